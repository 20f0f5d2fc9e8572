/*
 * Adapts an IndicatorAdapter to RecyclerView, taking the item count from getCount and each view
 * from createHolderView. Every position is its own view type, so the viewType handed to
 * createHolderView equals the position. Binding does nothing.
 */
package io.solritec.indicator

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class IndicatorRecyclerAdapter(private val indicator: IndicatorAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = indicator.getCount()

    class IndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = indicator.createHolderView(parent, viewType)
        return IndicatorViewHolder(view)
    }
}
