/*
 * Shows a list of view models in a RecyclerView and diffs each new list against the previous one
 * with the given item callback. Every edit copies latestList, changes the copy and submits it, so
 * back-to-back edits build on each other. clear submits null, which resets latestList to empty.
 * Binding hands each item and the parent view model to ViewModelHelper.
 */
package app.list

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LayoutIdAdapter
import diff.DiffableItem
import app.diff.ItemDiffCallback
import holder.BindingViewHolder
import io.galvafen.mvvm.viewmodel.BaseViewModel as ViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper

open class DiffListAdapter(
    context: Context,
    val parent: ViewModel,
    diffCallback: DiffUtil.ItemCallback<ViewModel> = defaultDiffCallback
) : LayoutIdAdapter(context, diffCallback) {
    // The list last submitted: currentList changes to it only once its diff is done, so each
    // change starts from this one.
    private var latestList: List<ViewModel> = emptyList()

    override fun submitList(list: List<ViewModel>?) {
        latestList = list ?: emptyList()
        super.submitList(list)
    }

    fun insertItem(index: Int, item: ViewModel) {
        // index must lie in 0..size, otherwise add throws IndexOutOfBoundsException.
        latestList.toMutableList().apply {
            add(index, item)
            submitList(this)
        }
    }

    fun addItem(item: ViewModel) {
        latestList.toMutableList().apply {
            add(item)
            submitList(this)
        }
    }

    fun addItems(items: List<ViewModel>) {
        latestList.toMutableList().apply {
            addAll(items)
            submitList(this)
        }
    }

    fun clear() {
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
        ViewModelHelper.bind(holder.binding, parent, item)
    }

    fun removeItem(index: Int) {
        // Out-of-range indexes are ignored: for a 3-item list, removeItem(3) submits nothing.
        when (index) {
            in 0 until latestList.size -> {
                latestList.toMutableList().apply {
                    removeAt(index)
                    submitList(this)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Binding goes through the open bindItem so that subclasses can change it.
        bindItem(holder, position)
    }

    companion object {
        private val defaultDiffCallback: ItemDiffCallback = ItemDiffCallback()
    }
}
