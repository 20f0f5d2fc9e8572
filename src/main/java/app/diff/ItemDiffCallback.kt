/*
 * Tells RecyclerView's DiffUtil how to compare BaseViewModel entries: two entries are the same
 * item only when their layoutId matches and equals holds, and their contents are compared with
 * DiffableItem.itemEquals when both sides support it.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil.ItemCallback as BaseItemCallback
import diff.DiffableItem
import io.galvafen.mvvm.viewmodel.BaseViewModel

class ItemDiffCallback : BaseItemCallback<BaseViewModel>() {

    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean {
        return oldItem.layoutId == newItem.layoutId && oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean {
        return if (oldItem is DiffableItem<*> && newItem is DiffableItem<*>) {
            // The cast to Any? lets the old item's itemEquals accept the new item's payload
            // whatever its type argument.
            @Suppress("UNCHECKED_CAST")
            (oldItem as DiffableItem<Any?>).itemEquals(newItem.item)
        } else {
            oldItem == newItem
        }
    }
}
