package app.lazyload

/** A page that owns a LazyLoader; its pager calls lazyHelper.load() when the page is shown. */
interface LazyHelperProvider {
    val lazyHelper: LazyLoader
}
