/*
 * Relays ViewPager2 page callbacks to a Banner's pageChangeListener, mapping positions through
 * PageIndexHelper with the banner's isInfinite and realCount. In infinite mode it swaps an edge
 * placeholder page for its real page without animation. The banner is held weakly, so each
 * callback returns early once it is collected. onPageSelected records the page, and the next idle
 * or dragging state change performs the swap.
 */
package app.banner

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import io.component.banner.Banner
import io.component.banner.PageIndexHelper
import java.lang.ref.WeakReference

/**
 * Page change listener.
 */
internal class BannerPageListener(
    b: Banner
) : OnPageChangeCallback() {

    private val bannerRef: WeakReference<Banner> = WeakReference(b)
    private var selectedPage = -1
    private var isDragging = false

    private fun toRealIndex(position: Int): Int {
        val banner = bannerRef.get()
        // Falls back to index 0 when the banner has already been collected.
        return banner?.let { PageIndexHelper.wrapPageIndex(banner.isInfinite, position, banner.realCount) }
                ?: 0
    }

    override fun onPageScrollStateChanged(state: Int) {
        val banner = bannerRef.get() ?: return
        when (state) {
            SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING -> {
                isDragging = state == SCROLL_STATE_DRAGGING
                // Example with realCount 3: selecting page 1 jumps to page 4, and selecting page 5
                // jumps to page 2.
                if (selectedPage == -1 || !banner.isInfinite) return
                // 滚动到首尾的占位页时跳转到对应的真实页
                if (selectedPage == 1) {
                    banner.setCurrentItem(banner.realCount + 1, false)
                } else if (selectedPage == banner.realCount + 2) {
                    banner.setCurrentItem(2, false)
                }
            }
            else -> isDragging = true
        }
        banner.pageChangeListener?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val banner = bannerRef.get() ?: return
        banner.pageChangeListener?.onPageScrolled(
            toRealIndex(position),
            positionOffset,
            positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        val banner = bannerRef.get() ?: return
        selectedPage = position
        // Only forwards when the last scroll state was not idle, so a selection that arrives while
        // idle is recorded but not reported.
        if (isDragging) {
            banner.pageChangeListener?.onPageSelected(toRealIndex(position))
        }
    }
}
