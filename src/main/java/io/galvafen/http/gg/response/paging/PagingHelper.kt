/*
 * Counts pages in memory: nextPage() increments page before returning it, so the first call after
 * pageReset() yields 1 and isFirstPage() becomes true. The nextPage field is never assigned here,
 * so isLastPage() stays true until a caller sets it.
 */
package io.galvafen.http.gg.response.paging

/**
 *  分页管理
 */
class PagingHelper : IPaging {
    var page: Int = 0
    var total: Int = 0
    var nextPage: Int? = null
    var pageSize: Int = 20

    override fun pageReset() {
        // Only page is cleared; total, nextPage and pageSize keep their previous values.
        page = 0
    }

    override fun nextPage(): Int {
        page++
        return page
    }

    override fun currentPage(): Int {
        return page
    }

    override fun isFirstPage(): Boolean {
        return page == 1
    }

    override fun isLastPage(): Boolean {
        return nextPage == null
    }

    override fun pageSize(): Int {
        return pageSize
    }

    override fun total(): Int {
        return total
    }
}
