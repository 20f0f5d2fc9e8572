package tablayout

/** Told when the already selected tab is clicked again. */
fun interface ExtraListener {
    fun onTabReselected(position: Int)
}
