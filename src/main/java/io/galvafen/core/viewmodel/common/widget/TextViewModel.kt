package io.galvafen.core.viewmodel.common.widget

import adapters.BindingAdapters
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.viewmodel.StyledViewModel
import res.LayoutRes

/** A TextView: text, color, size, gravity and a left drawable. */
open class TextViewModel : StyledViewModel() {

    override val layoutId: Int
        get() = LayoutRes.widget_text_view

    val text = ObservableField<CharSequence>()
    val textColor = ObservableInt()
    /** Text size in px; 0 keeps the layout's size. */
    val textSize = ObservableInt()
    val textGravity = ObservableInt()
    /** Drawable resource shown left of the text; 0 for none. */
    val drawableLeft = ObservableInt()

    private var textView: TextView? = null

    fun setText(text: CharSequence?) {
        this.text.set(text)
        apply()
    }

    fun setTextRes(@StringRes textRes: Int) = setText(getString(textRes))

    /** [colorRes] is a color resource. */
    fun setTextColor(@ColorRes colorRes: Int) {
        textColor.set(getColor(colorRes))
        apply()
    }

    fun setTextGravity(gravity: Int) {
        textGravity.set(gravity)
        apply()
    }

    fun setTextSizeDimen(@DimenRes sizeRes: Int) {
        textSize.set(getDimensionPixelSize(sizeRes))
        apply()
    }

    fun setDrawableLeft(@DrawableRes drawableRes: Int) {
        drawableLeft.set(drawableRes)
        apply()
    }

    override fun onViewCreated(view: View) {
        textView = view as? TextView
        apply()
    }

    private fun apply() {
        val view = textView ?: return
        view.text = text.get()
        if (textColor.get() != 0) view.setTextColor(textColor.get())
        if (textSize.get() > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.get().toFloat())
        if (gravity.get() != 0) view.gravity = gravity.get()
        if (textGravity.get() != 0) view.gravity = textGravity.get()
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft.get(), 0, 0, 0)
        // The styled background and paddings (a button's), which the layout's binding leaves out.
        background.get()?.let { view.background = it }
        view.setPaddingRelative(paddingStart.get(), paddingTop.get(), paddingEnd.get(), paddingBottom.get())
        // The styled size and margins, in the container the view was put in.
        BindingAdapters.setSize(view, width.get(), height.get())
        BindingAdapters.setMargin(view, marginLeft.get(), marginTop.get(), marginRight.get(), marginBottom.get())
    }
}
