/*
 * Relays each of the three ViewPager2 page-change callbacks to the PageMediator with the same
 * arguments, after running the base class's version. Because the class is open, a subclass
 * override must call super to keep the mediator notified.
 */
package app.pager

import androidx.viewpager2.widget.ViewPager2
import tablayout.PageMediator

/**
 * Forwards ViewPager2 callbacks to the mediator implementation.
 */
open class PageChangeForwarder(private val mediator: PageMediator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        mediator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        mediator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        mediator.onPageSelected(position)
    }
}
