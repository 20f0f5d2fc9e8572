package io.galvafen.core.viewmodel.common.component

import app.databinding.HeaderTitleBinding
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import coreres.Colors
import coreres.Icons
import coreres.LayoutRes
import io.galvafen.core.viewmodel.common.widget.ImageViewModel
import io.galvafen.core.viewmodel.common.widget.TextViewModel
import io.image.enums.ImageShapeType
import app.AppContextHolder
import res.DimenRes
import res.ImageResources
import app.viewmodel.StyledViewModel

open class HeaderTitleVModel(private val statusBarEnabled: Boolean = false) : StyledViewModel() {
    private val elevationEnabled = ObservableBoolean()
    private val elevation = ObservableInt()
    private val leftItems = ObservableField<MutableList<StyledViewModel>>(mutableListOf())
    private val rightItems = ObservableField<MutableList<StyledViewModel>>(mutableListOf())
    private val centerItems = ObservableField<MutableList<StyledViewModel>>(mutableListOf())

    /**
     * Extends the header height by the status bar height when enabled.
     */
    private fun applyStatusBarPadding() {
        // The base height is headerPadding. With the status bar enabled, a headerPadding of 48 and
        // a status bar of 72 give a top margin of 72 and a height of 120.
        var headerHeight = getDimensionPixelOffset(DimenRes.headerPadding)
        if (statusBarEnabled) {
            setMarginTop(BarUtils.getStatusBarHeight())
            headerHeight += BarUtils.getStatusBarHeight()
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(headerHeight)
    }

    /**
     * This block sits after the property declarations, so the observables already exist when
     * enableElevation runs.
     */
    init {
        applyStatusBarPadding()
        // Elevation starts disabled, but the elevation value still holds the headerElevation
        // dimension.
        enableElevation(false)
        setVisible(true)
        setFocusable(true)
        setGravity(Gravity.NO_GRAVITY)
    }

    /**
     * Items are appended in call order. The list is changed in place and set() is never called, so
     * ObservableField sends no change notification. Add items before binding.
     */
    fun addCenterItems(vararg item: StyledViewModel) {
        centerItems.get()?.addAll(item)
    }

    fun addLeftItems(vararg item: StyledViewModel) {
        leftItems.get()?.addAll(item)
    }

    override fun onViewCreated(view: View) {
        // The items go into the header's three containers once its view exists.
        val binding = getViewInterface().binding as HeaderTitleBinding
        leftItems.get()?.forEach { ViewModelHelper.attach(binding.leftContainer!!, this, it) }
        centerItems.get()?.forEach { ViewModelHelper.attach(binding.centerContainer!!, this, it) }
        rightItems.get()?.forEach { ViewModelHelper.attach(binding.rightContainer!!, this, it) }
    }

    fun addRightItems(vararg item: StyledViewModel) {
        rightItems.get()?.addAll(item)
    }

    open fun enableElevation(enabled: Boolean, elevationPx: Int = getDimensionPixelOffset(DimenRes.headerElevation)) {
        this.elevationEnabled.set(enabled)
        this.elevation.set(elevationPx)
    }

    fun getCenterItems(): ObservableField<MutableList<StyledViewModel>> {
        return centerItems
    }

    fun getElevation(): ObservableInt {
        return elevation
    }

    fun getElevationEnabled(): ObservableBoolean {
        return elevationEnabled
    }

    fun getLeftItems(): ObservableField<MutableList<StyledViewModel>> {
        return leftItems
    }

    fun getRightItems(): ObservableField<MutableList<StyledViewModel>> {
        return rightItems
    }

    override val layoutId: Int get() {
        return LayoutRes.headerTitle
    }

    companion object {

        /**
         * With a null activity, the click does nothing.
         */
        fun createBackImageViewModel(activity: Activity?, imageRes: Int = Icons.back) =
            ImageViewModel(ImageShapeType.SQUARE).apply {
                // The width is a fixed dimension, while the height follows the header.
                setWidth(AppContextHolder.getDimensionPixelOffset(DimenRes.backIconSize))
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setImageRes(imageRes)
                setPaddingStartDimen(DimenRes.backIconPadding)
                setOnClickCallback { activity?.finish() }
            }

        /**
         * Unlike createTitle, this sets no background colour.
         */
        fun createTitleFromRes(activity: Activity, titleRes: Int, colorRes: Int = Colors.primary): HeaderTitleVModel {
            return HeaderTitleVModel(false).apply {
                val title = createTextFromRes(titleRes).apply {
                    // This colour replaces the titleColor that createText applied.
                    setTextColor(colorRes)
                }
                addCenterItems(title)
                addLeftItems(createBackImageViewModel(activity))
            }
        }

        fun createTitle(activity: Activity, title: String): HeaderTitleVModel {
            return HeaderTitleVModel(false).apply {
                // The local title shadows the String parameter.
                val title = createText(title).apply {
                    setTextColor(Colors.primary)
                }
                addCenterItems(title)
                addLeftItems(createBackImageViewModel(activity))
                setBackgroundColor(getColor(ImageResources.titleBackground))
            }
        }

        fun createTextFromRes(textRes: Int): TextViewModel {
            return createText(AppContextHolder.getString(textRes))
        }

        fun createText(text: String): TextViewModel {
            return TextViewModel().apply {
                // The text is centred, wraps its width and is spaced by titleMargin on both sides.
                setTextGravity(Gravity.CENTER)
                setText(text)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                setMarginHorizontalDimen(DimenRes.titleMargin)
                setTextSizeDimen(DimenRes.titleTextSize)
                setTextColor(ImageResources.titleColor)
            }
        }
    }
}
