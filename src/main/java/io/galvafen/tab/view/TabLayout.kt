/*
 * Hosts a TabStrip in a horizontal scroll view and keeps the selected tab in step with both taps
 * and a pager. setTabModel copies the indicator settings into the strip, sizes the tabs, and
 * builds a TabStripController whose listener routes taps to setSelectedIndex and to the model's
 * listeners. Pager callbacks move the indicator and scroll the strip. The selected index and tab
 * width persist across calls and are applied again when a new model is set.
 */
package io.galvafen.tab.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import app.ui.tabs.TabStripController
import io.galvafen.tab.model.TabModel
import tablayout.PageMediator
import tablayout.TabSwitchListener

/** Scrollable tab strip built from a [TabModel]; follows a pager as its [PageMediator]. */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs), PageMediator {
    /**
     * The only child of the scroll view; the tab views are placed in it by the controller.
     */
    private val strip = TabStrip(context)
    private var controller: TabStripController? = null
    private var model: TabModel? = null
    /**
     * Last chosen position; it is compared with a tapped position to detect a reselect.
     */
    private var selected = 0
    /**
     * Applied to each tab view; setTabWidth may change it before or after a model is set.
     */
    private var tabWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        isHorizontalScrollBarEnabled = false
        // Stretches the strip to at least the viewport width, so a few tabs can still fill the
        // screen.
        isFillViewport = true
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setTabModel(model: TabModel?) {
        // A null model, or the model already in use, leaves the current tabs and controller
        // untouched.
        if (model == null || model === this.model) return
        this.model = model
        strip.indicatorVisible = model.indicatorVisible
        strip.indicatorHeight = model.indicatorHeight
        strip.indicatorWidth = model.indicatorWidth
        strip.indicatorRadius = model.indicatorRadius
        strip.indicatorWrapContent = model.indicatorWidthWrapContent
        // When the colors array is empty, the color is 0, so the indicator is fully transparent.
        strip.indicatorColor = model.colors.firstOrNull() ?: 0
        // Runs before the controller is built, so the tabs carry their width before they are
        // placed.
        applyTabWidth()
        controller = TabStripController.Builder(context)
            .setContainer(this)
            .setTabStrip(strip)
            .setTabs(model.tabViews)
            // A fixed (non scrollable) strip shares its width evenly.
            .setEqualWidth(!model.scrollable)
            .setListener(object : TabSwitchListener {
                // Without a model listener, every tab may be switched to.
                override fun isSwitchTab(position: Int): Boolean =
                    model.tabSwitchListener?.isSwitchTab(position) ?: true

                override fun onChooseTab(position: Int) {
                    // Checked before setSelectedIndex updates selected; in the other order, every
                    // tap would look like a reselect.
                    if (position == selected) model.extraListener?.onTabReselected(position)
                    setSelectedIndex(position)
                    model.tabSwitchListener?.onChooseTab(position)
                }
            })
            .build()
        // Restores the previous selection on the new tabs; it is 0 for the first model.
        controller?.selectTab(selected)
    }

    fun setSelectedIndex(index: Int) {
        selected = index
        controller?.selectTab(index)
        // Offset 0 places the indicator exactly under the tab, with no part of it moved toward the
        // next one.
        strip.moveIndicator(index, 0f)
    }

    fun setTabWidth(width: Int) {
        tabWidth = width
        applyTabWidth()
    }

    private fun applyTabWidth() {
        // Existing LinearLayout params are kept and only their width changes; other params are
        // replaced with new ones of full height.
        model?.tabViews?.forEach { tab ->
            val params = tab.layoutParams as? android.widget.LinearLayout.LayoutParams
                ?: android.widget.LinearLayout.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            params.width = tabWidth
            tab.layoutParams = params
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The indicator follows the pager's swipe between position and position + 1.
        strip.moveIndicator(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        setSelectedIndex(position)
        // Also scrolls the strip so the selected tab becomes visible, which a tap handled through
        // setSelectedIndex does not do.
        controller?.scrollToTab(position, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
