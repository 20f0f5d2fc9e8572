/*
 * Holds the tab-strip settings that TabLayout.setTabModel reads once. Each setter returns the same
 * model, so calls can be chained, and the properties can only be changed through these setters.
 * With the defaults, the strip scrolls, uses red, and has the indicator switched on, but its
 * height is 0, so TabStrip draws nothing until a height is set.
 */
package io.galvafen.tab.model

import android.graphics.Color
import android.view.View
import tablayout.ExtraListener
import tablayout.TabSwitchListener

/** What a TabLayout shows: its tab views, scrolling, indicator and listeners. */
class TabModel {
    var tabViews: List<View> = emptyList()
        private set
    /**
     * When false, TabLayout asks its controller to share the width evenly among the tabs.
     */
    var scrollable = true
        private set
    /**
     * TabLayout uses only the first color, and uses 0 when the array is empty.
     */
    var colors: IntArray = intArrayOf(Color.RED)
        private set
    var extraListener: ExtraListener? = null
        private set
    var indicatorVisible = true
        private set
    var indicatorHeight = 0f
        private set
    /**
     * Ignored while indicatorWidthWrapContent is true or while the value is 0; otherwise TabStrip
     * uses it as a fixed width centred on the tab.
     */
    var indicatorWidth = 0f
        private set
    var indicatorRadius = 0f
        private set
    var tabSwitchListener: TabSwitchListener? = null
        private set
    var indicatorWidthWrapContent = false
        private set

    fun setTabViews(views: List<View>) = apply { tabViews = views }
    fun setScrollable(scrollable: Boolean) = apply { this.scrollable = scrollable }
    /**
     * The vararg array is stored as passed, so setColors() with no arguments leaves an empty
     * array.
     */
    fun setColors(vararg colors: Int) = apply { this.colors = colors }
    fun setExtraListener(listener: ExtraListener?) = apply { extraListener = listener }
    fun setIndicatorVisible(visible: Boolean) = apply { indicatorVisible = visible }
    fun setIndicatorHeight(height: Float) = apply { indicatorHeight = height }
    fun setIndicatorWidth(width: Float) = apply { indicatorWidth = width }
    fun setIndicatorRadius(radius: Float) = apply { indicatorRadius = radius }
    fun setTabSwitchListener(listener: TabSwitchListener?) = apply { tabSwitchListener = listener }
    fun setIndicatorWidthWrapContent(wrap: Boolean) = apply { indicatorWidthWrapContent = wrap }
}
