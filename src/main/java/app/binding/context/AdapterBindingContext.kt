package app.binding.context

import app.list.DiffListAdapter
import holder.BindingViewHolder

/** A [BindingContext] of one list item: its adapter and view holder. */
interface AdapterBindingContext : BindingContext {
    val adapter: DiffListAdapter
    val viewHolder: BindingViewHolder
}
