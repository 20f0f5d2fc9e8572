package com.fenverex.hippo.viewmodel.order

import android.view.View
import android.view.ViewGroup
import com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel
import io.galvafen.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.core.viewmodel.common.widget.e
import io.galvafen.mvvm.viewmodel.b_2
import layoutres.LayoutRes
import app.lazyload.LazyLoader as LazyHelper
import app.lazyload.LazyHelperProvider
import app.lazyload.LazyLoadListener
import app.list.DiffListAdapter

class PageOrderVModel : HeaderContentFooterVModel(), LazyHelperProvider, LazyLoadListener {

    override val lazyHelper: LazyHelper = LazyHelper(this)

    private val headerLayoutId: Int = LayoutRes.toolbar_tab

    private val contentVModel: e by lazy {
        e(DiffListAdapter(f(), this)).also {
            it.L(0)
            it.D0(false)
        }
    }

    private val adapter: DiffListAdapter by lazy {
        F().l0()
    }

    private val orderTabVModel: ItemOrderTabVModel by lazy {
        ItemOrderTabVModel { selected ->
            F().A0(selected, true)
        }
    }

    override fun D(): Int = headerLayoutId

    override fun F(): e = contentVModel

    override fun k(view: View) {
    }

    // Switches to the given page, or refreshes the current page when no index is given
    fun onTabSelected(integer: Int?) {
        // Pages are added only in lazyLoadData, so before the first lazy load there is nothing to
        // switch to or refresh.
        if (!lazyHelper.isLoaded) {
            return
        }
        // Guards the lookup below when the adapter holds no pages.
        if (adapter.currentList.isEmpty()) {
            return
        }
        // Both null and -1 mean refresh the page at F().k0() instead of switching tabs.
        if (integer == null || integer == -1) {
            // The cast holds because initPageList adds only PageOrderListVModel items.
            val current = adapter.currentList.get(F().k0()) as PageOrderListVModel
            // A page that has not lazy-loaded yet will fetch on its own first load, so it is not
            // refreshed here.
            if (current.lazyHelper.isLoaded) {
                current.refreshList()
            }
        } else {
            F().z0(integer)
            orderTabVModel.setSelectedIndex(integer)
        }
    }

    override fun z(header: () -> View) {
        super.z(header)
        // super.z must run first so the header view exists before the tab view model is bound into
        // it.
        b_2.d(header() as ViewGroup, this, orderTabVModel)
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

    /**
     * Order matters: index 0 is built with false and index 1 with true, matching the tab indices
     * passed to onTabSelected.
     */
    private fun initPageList() {
        adapter.addItems(
            listOf(
                PageOrderListVModel(false),
                PageOrderListVModel(true)
            )
        )
    }
}
