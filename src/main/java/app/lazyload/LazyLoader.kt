/*
 * Runs lazyLoadData at most once per instance, while the before and after hooks run on every load
 * call.
 */
package app.lazyload

class LazyLoader(
        private var load: LazyLoadListener
) {
    var isLoaded: Boolean = false
        private set

    fun load() {
        this.load.lazyLoadBefore()
        if (!this.isLoaded) {
            this.isLoaded = true
            this.load.lazyLoadData()
        }
        this.load.lazyLoadAfter()
    }
}
