package app.list

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LayoutIdAdapter
import diff.DiffableItem
import app.diff.ItemDiffCallback
import app.holder.BindingViewHolder
import io.galvafen.mvvm.viewmodel.ViewModel
import io.galvafen.mvvm.viewmodel.ViewModelBinder

open class DiffListAdapter(
    context: Context,
    val parent: ViewModel,
    diffCallback: DiffUtil.ItemCallback<ViewModel> = defaultDiffCallback
) : LayoutIdAdapter(context, diffCallback) {
    fun insertItem(index: Int, item: ViewModel) {
        // A new list is needed, because submitting the same instance as currentList is ignored.
        currentList.toMutableList().apply {
            // An index outside 0..size throws IndexOutOfBoundsException.
            add(index, item)
            submitList(this)
        }
    }

    fun addItem(item: ViewModel) {
        currentList.toMutableList().apply {
            add(item)
            submitList(this)
        }
    }

    fun addItems(items: List<ViewModel>) {
        currentList.toMutableList().apply {
            addAll(items)
            submitList(this)
        }
    }

    fun clear() {
        // Submitting null empties the list.
        submitList(null)
    }

    open fun bindItem(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        (item as? DiffableItem<*>) ?: run {
            Log.w(
                item.javaClass.simpleName,
                "${item.javaClass.simpleName}" + " needs to implement IDiffComparator interface and handle judgment rules, so the list performance will be better！"
            )
        }
        ViewModelBinder.bind(this, holder, item)
    }

    fun removeItem(index: Int) {
        // Out-of-range indices are silently ignored, unlike in insertItem.
        when (index) {
            in 0 until currentList.size -> {
                currentList.toMutableList().apply {
                    removeAt(index)
                    submitList(this)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must be a BindingViewHolder, or the cast throws ClassCastException.
        bindItem(holder as BindingViewHolder, position)
    }

    companion object {
        private val defaultDiffCallback: ItemDiffCallback = ItemDiffCallback()
    }
}
