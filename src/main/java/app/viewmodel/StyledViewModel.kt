/*
 * StyledViewModel keeps a view's style as observable fields for a data-bound layout: background,
 * size, margins, paddings, visibility, focus and gravity. It also keeps a click callback. The init
 * block sets the defaults. Each setter writes a field. The Dimen variants first turn a dimension
 * resource id into pixels through getDimensionPixelOffset, and the horizontal and vertical
 * variants write both sides. A click reaches the stored callback only through a listener made by
 * createClickListener.
 */
package app.viewmodel

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.galvafen.mvvm.viewmodel.BaseViewModel

/**
 * 简单数据model
 *  1.background
 *  2.click
 *  3.visible
 *  4.paddings
 *  5.dimensions
 *
 */
abstract class StyledViewModel : BaseViewModel() {
    //click listener
    private var clickListener: ((View) -> Unit)? = null

    //style for view
    //background
    val background: ObservableField<Drawable> = ObservableField()
    //dimension
    val width = ObservableInt()
    val height = ObservableInt()

    //margin
    val marginLeft = ObservableInt()
    val marginRight = ObservableInt()
    val marginBottom = ObservableInt()
    val marginTop = ObservableInt()

    //padding
    val paddingStart = ObservableInt()
    val paddingEnd = ObservableInt()
    val paddingBottom = ObservableInt()
    val paddingTop = ObservableInt()

    val visible = ObservableBoolean()
    val focusable = ObservableBoolean()

    val gravity = ObservableInt()
    private val selected = ObservableBoolean()


    /**
     * These open setters run while the base class is being constructed. A subclass override
     * therefore executes before the subclass's own properties are initialised.
     */
    init {
        // Defaults: width MATCH_PARENT, height WRAP_CONTENT, visible and focusable true, gravity
        // 0.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setVisible(true)
        setFocusable(true)
        setGravity(0)

    }

    /**
     * dimension
     */
    open fun setWidth(width: Int) {
        this.width.set(width)
    }

    open fun setHeight(height: Int) {
        this.height.set(height)
    }

    /**
     * This goes through setHeight, so an override of setHeight also applies to the dimension form.
     */
    open fun setHeightDimen(heightId: Int) {
        setHeight(getDimensionPixelOffset(heightId))
    }

    /**
     * paddings
     */
    open fun setPaddingStart(paddingStart: Int) {
        this.paddingStart.set(paddingStart)
    }

    /**
     * Writes the field directly, so an override of setPaddingStart is bypassed here. The same
     * holds for the top and bottom Dimen setters.
     */
    open fun setPaddingStartDimen(paddingStartId: Int) {
        this.paddingStart.set(getDimensionPixelOffset(paddingStartId))
    }

    open fun setPaddingEnd(paddingEnd: Int) {
        this.paddingEnd.set(paddingEnd)
    }

    open fun setPaddingTop(paddingTop: Int) {
        this.paddingTop.set(paddingTop)
    }

    open fun setPaddingTopDimen(paddingTopId: Int) {
        this.paddingTop.set(getDimensionPixelOffset(paddingTopId))
    }

    open fun setPaddingBottom(paddingBottom: Int) {
        this.paddingBottom.set(paddingBottom)
    }

    open fun setPaddingBottomDimen(paddingBottomId: Int) {
        this.paddingBottom.set(getDimensionPixelOffset(paddingBottomId))
    }


    /**
     * The argument order is start, top, end, bottom. The fields are set directly rather than
     * through the single-side setters.
     */
    open fun setPaddings(paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int) {
        this.paddingStart.set(paddingStart)
        this.paddingEnd.set(paddingEnd)
        this.paddingTop.set(paddingTop)
        this.paddingBottom.set(paddingBottom)
    }

    /**
     * This goes through setPaddingStart and setPaddingEnd, so their overrides apply.
     */
    open fun setPaddingHorizontal(paddingHorizontal: Int) {
        setPaddingStart(paddingHorizontal)
        setPaddingEnd(paddingHorizontal)
    }

    open fun setPaddingHorizontalDimen(paddingHorizontalId: Int) {
        setPaddingHorizontal(getDimensionPixelOffset(paddingHorizontalId))
    }

    open fun setPaddingVertical(paddingVertical: Int) {
        setPaddingTop(paddingVertical)
        setPaddingBottom(paddingVertical)
    }

    open fun setPaddingVerticalDimen(verticalResId: Int) {
        setPaddingVertical(getDimensionPixelOffset(verticalResId))
    }

    /**
     * margins
     */

    fun setMargins(marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int) {
        // The argument order is left, top, right, bottom, which differs from the padding order
        // above.
        this.marginLeft.set(marginLeft)
        this.marginRight.set(marginRight)
        this.marginTop.set(marginTop)
        this.marginBottom.set(marginBottom)
    }

    /**
     * Example: with margins left 4, top 8, right 4, bottom 8, calling setMarginHorizontal(16)
     * gives 16, 8, 16, 8.
     */
    fun setMarginHorizontal(marginHorizontal: Int) {
        // Top and bottom margins stay as they are.
        setMargins(marginHorizontal, marginTop.get(), marginHorizontal, marginBottom.get())
    }

    fun setMarginHorizontalDimen(marginHorizontalId: Int) {
        setMarginHorizontal(this.getDimensionPixelOffset(marginHorizontalId))
    }

    /**
     * Only the bottom margin changes, and it is written directly without going through setMargins.
     */
    open fun setMarginBottomDimen(marginBottomId: Int) {
        this.marginBottom.set(this.getDimensionPixelOffset(marginBottomId))
    }

    fun setMarginTop(marginTop: Int) {
        this.marginTop.set(marginTop)
    }

    /**
     * setMargins is not open, so subclasses cannot intercept either of the vertical or horizontal
     * paths.
     */
    fun setMarginVertical(marginVertical: Int) {
        // Left and right margins stay as they are.
        setMargins(marginLeft.get(), marginVertical, marginRight.get(), marginVertical)
    }

    fun setMarginVerticalDimen(marginVerticalResId: Int) {
        setMarginVertical(getDimensionPixelOffset(marginVerticalResId))
    }


    /**
     * background and click listener
     */
    open fun setBackgroundColor(color: Int) {
        // Each call wraps the colour int in a new ColorDrawable.
        setBackground(ColorDrawable(color))
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun setBackgroundResource(resourceId: Int) {
        // When getDrawable gives null, the current background is left unchanged.
        getDrawable(resourceId)?.let {
            setBackground(it)
        }
    }

    open fun setBackground(drawable: Drawable) {
        background.set(drawable)
    }

    /**
     * @see setBackgroundResource
     */
    open fun setBackgroundResId(resourceId: Int) {
        // Same behaviour as setBackgroundResource: a null drawable leaves the background as it is.
        getDrawable(resourceId)?.let {
            setBackground(it)
        }
    }

    /**
     * set on click listener
     */
    open fun setOnClickCallback(click: (View) -> Unit) {
        // Only one callback is kept, and a new call replaces the previous one.
        this.clickListener = click
    }

    open fun setFocusable(focusable: Boolean) {
        this.focusable.set(focusable)
    }

    open fun setVisible(visible: Boolean) {
        this.visible.set(visible)
    }

    open fun setGravity(gravity: Int) {
        this.gravity.set(gravity)
    }

    /**
     * Each call returns a new listener that reads clickListener at click time. A callback set
     * after the listener was created is still used, and while none is set the click does nothing.
     */
    open fun createClickListener(): View.OnClickListener = View.OnClickListener {
        clickListener?.invoke(it)
    }

    //end style
}
