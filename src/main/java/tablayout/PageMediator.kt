package tablayout

/** Receives a pager's page callbacks (those of ViewPager2.OnPageChangeCallback). */
interface PageMediator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
