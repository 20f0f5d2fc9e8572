/*
 * Renders a list of BaseViewModel rows. Each model's layoutId becomes the view type, and
 * onCreateViewHolder inflates that layout into a binding through ViewModelHelper. onBindViewHolder
 * then binds the row's model together with parent. submitViewModels replaces the whole list and
 * redraws every row.
 */
package recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper

/** Shows a list of view models; each row is its view model's layout bound with [parent]. */
class ViewModelAdapter(
    private val context: Context,
    private val parent: BaseViewModel,
) : RecyclerView.Adapter<ViewModelAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var currentList: List<BaseViewModel> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun submitViewModels(items: List<BaseViewModel>) {
        // The list is copied, so later edits to the caller's list cannot change what getItemCount
        // and onBindViewHolder see.
        currentList = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Models that share a layoutId share one view type, so their holders are recycled for each
     * other.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].layoutId

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): Holder =
        Holder(ViewModelHelper.inflate(context, viewType, group, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        ViewModelHelper.bind(holder.binding, parent, currentList[position])
    }
}
