package app.lazyload

/** Hooks of a [LazyLoader]: the data is loaded once, the before/after hooks run on every load. */
interface LazyLoadListener {
    fun lazyLoadBefore() {}

    fun lazyLoadData()

    fun lazyLoadAfter() {}
}
