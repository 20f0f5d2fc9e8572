/*
 * Feeds a RecyclerView from a DiffUtil-backed list of LayoutItem entries, inflating each row as a
 * data binding. The layout id that subclasses return per position doubles as the view type, so
 * onCreateViewHolder gets it back as viewType and inflates it directly.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import holder.BindingViewHolder
import io.galvafen.mvvm.viewmodel.BaseViewModel as LayoutItem

/**
 * List adapter that inflates a data binding per view type, the view type being a layout id.
 */
abstract class DataBindingListAdapter(
    val context: Context,
    diffCallback: DiffUtil.ItemCallback<LayoutItem>
) : ListAdapter<LayoutItem,BindingViewHolder>(diffCallback) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding : ViewDataBinding = DataBindingUtil.inflate(inflater,viewType,parent,false)
        return BindingViewHolder(binding)
    }

    protected abstract fun getItemLayoutId(position: Int): Int

    override fun getItemViewType(position: Int): Int = getItemLayoutId(position)

}
