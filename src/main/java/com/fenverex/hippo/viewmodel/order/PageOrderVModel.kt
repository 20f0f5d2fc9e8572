/*
 * Shows an order page with a tab header over a content list holding two order-list pages, switched
 * only by tabs. The pages are created when the lazy loader calls lazyLoadData, so the list stays
 * empty until then. Tab taps move the pager through the tab's callback. onTabSelected lets outside
 * code switch pages or refresh the current page, and it does nothing before loading or while no
 * pages exist.
 */
package com.fenverex.hippo.viewmodel.order

import android.view.View
import android.view.ViewGroup
import com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel
import io.galvafen.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.core.viewmodel.common.widget.ContentListVModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import layoutres.LayoutRes
import app.lazyload.LazyLoader as LazyHelper
import app.lazyload.LazyHelperProvider
import app.lazyload.LazyLoadListener
import app.list.DiffListAdapter

class PageOrderVModel : HeaderContentFooterVModel(), LazyHelperProvider, LazyLoadListener {

    /**
     * Built with this page as its listener, so the loader's lazyLoadData call reaches
     * initPageList.
     */
    override val lazyHelper: LazyHelper = LazyHelper(this)

    override val headerLayoutId: Int = LayoutRes.toolbar_tab

    private val contentVModel: ContentListVModel by lazy {
        // Needs getContext, so it should be first touched only once a context exists; adapter and
        // the tab callback both depend on it.
        ContentListVModel(DiffListAdapter(getContext(), this)).also {
            // horizontal pages (ViewPager2's default); only the tabs switch them
            it.setUserInputEnabled(false)
        }
    }

    private val adapter: DiffListAdapter by lazy {
        contentVModel.adapter
    }

    private val orderTabVModel: ItemOrderTabVModel by lazy {
        // The callback gets the tapped tab index and scrolls smoothly to that page; tab indices
        // match page positions 0 and 1 from initPageList.
        ItemOrderTabVModel { selected ->
            contentVModel.setCurrentItem(selected, true)
        }
    }

    override val contentViewModel: BaseViewModel?
        get() = contentVModel

    override fun onViewCreated(view: View) {
    }

    // Switches to the given page, or refreshes the current page when no index is given
    fun onTabSelected(integer: Int?) {
        if (!lazyHelper.isLoaded) {
            return
        }
        if (adapter.currentList.isEmpty()) {
            return
        }
        // Both null and -1 mean refresh the page at contentVModel.getIndex() instead of switching tabs.
        if (integer == null || integer == -1) {
            // The cast holds because initPageList adds only PageOrderListVModel items; the current
            // page is refreshed only after its own lazy load ran.
            val current = adapter.currentList.get(contentVModel.getIndex()) as PageOrderListVModel
            if (current.lazyHelper.isLoaded) {
                current.refreshList()
            }
        } else {
            // Also updates the tab so the highlight follows a page change made from outside, which
            // the tab callback cannot see.
            contentVModel.setCurrentItem(integer)
            orderTabVModel.setSelectedIndex(integer)
        }
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // Runs after super.initHeader so the header view exists before the tab view model is
        // attached to it.
        ViewModelHelper.attach(header(), this, orderTabVModel)
    }

    override fun lazyLoadAfter() {
        super.lazyLoadAfter()
    }

    override fun lazyLoadBefore() {
        super.lazyLoadBefore()
    }

    override fun lazyLoadData() {
        initPageList()
    }

    private fun initPageList() {
        // Order fixes positions: the false page is index 0 and the true page is index 1.
        adapter.addItems(
            listOf(
                PageOrderListVModel(false),
                PageOrderListVModel(true)
            )
        )
    }
}
