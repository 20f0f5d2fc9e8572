package io.galvafen.http.gg.response.paging

/** A view model that loads its list page by page. */
interface IPagingHandler {
    val pageHelper: PagingHelper
}
