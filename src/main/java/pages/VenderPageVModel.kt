package pages

import android.view.View
import com.fenverex.hippo.http.response.VenderResponse
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.laundry.item.ItemShopProductVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.core.viewmodel.common.frame.SmartRefreshVModel
import res.Drawables
import res.OrderType2

/**
 * The vending tab of the laundry screen: the store's products. Pull to refresh asks the screen
 * to fetch the store again ([refresh]), which comes back through [updateItems].
 */
class VenderPageVModel(
    private var items: List<VenderResponse>,
    private val refresh: () -> Unit
) : HFSRecyclerVModel() {

    init {
        addEmptyViewCreator(StateVModel(this, Drawables.empty_image, OrderType2.laundry_func_empty))
    }

    override fun onViewCreated(view: View) {
        smartRefreshVModel.setRefreshMode(SmartRefreshVModel.MODE_REFRESH)
        showItems()
    }

    /** Replaces the products shown (after the store was fetched again). */
    fun updateItems(list: List<VenderResponse>) {
        items = list
        if (isAttached()) showItems()
    }

    private fun showItems() {
        adapter.submitList(items.map { ItemShopProductVModel(it) })
        finishLoad()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        refresh()
        finishLoad()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        finishLoad()
    }
}
