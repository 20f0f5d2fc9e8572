package pages

import android.view.View
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.WasherDryerResponse
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.core.viewmodel.common.frame.SmartRefreshVModel
import res.Drawables
import res.OrderType2

/**
 * One tab of the laundry screen: the washers or the dryers of the store. Pull to refresh asks
 * the screen to fetch the store again ([refresh]), which comes back through [updateItems].
 */
class LaundryPageVModel(
    private val type: ProductType,
    private var items: List<WasherDryerResponse>,
    private val refresh: () -> Unit
) : HFSRecyclerVModel() {

    init {
        addEmptyViewCreator(StateVModel(this, Drawables.empty_image, OrderType2.laundry_func_empty))
    }

    override fun onViewCreated(view: View) {
        smartRefreshVModel.setRefreshMode(SmartRefreshVModel.MODE_REFRESH)
        showItems()
    }

    /** Replaces the machines shown (after the store was fetched again). */
    fun updateItems(list: List<WasherDryerResponse>) {
        items = list
        if (isAttached()) showItems()
    }

    private fun showItems() {
        adapter.submitList(items.map { ItemLaundryMachineVModel(type, it, refresh) })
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
