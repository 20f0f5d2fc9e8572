package app.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import io.galvafen.mvvm.viewmodel.BaseViewModel as LayoutItem

/**
 * Uses the layout id of each item as its view type.
 */
abstract class LayoutIdAdapter(context: Context, diffCallback: DiffUtil.ItemCallback<LayoutItem>)
    : DataBindingListAdapter(context, diffCallback) {
    override fun getItemLayoutId(position: Int): Int {
        // The item's layoutId doubles as its view type, which the base adapter inflates directly.
        return currentList[position].layoutId
    }
}
