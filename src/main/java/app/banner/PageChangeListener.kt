package app.banner

/** Page callbacks of a Banner, with positions already mapped to real (non looped) pages. */
interface PageChangeListener {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    fun onPageSelected(position: Int) {}

    fun onPageScrollStateChanged(state: Int) {}
}
