package app.lazyload

/** A page that loads its data the first time it is shown (see LazyLoader). */
interface LazyLoadListener {
    fun lazyLoadBefore() {}

    fun lazyLoadData()

    fun lazyLoadAfter() {}
}
