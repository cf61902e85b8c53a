/*
 * Feeds a fixed list of order positions to a RecyclerView, one row each. Each holder gets an
 * inflated item_order_position row, and each row is bound by its index.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.orders.model.OrderPosition

class OrderPositionsAdapter(
    private val ordersPositions: List<OrderPosition>
)  : RecyclerView.Adapter<OrderPositionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPositionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed so the row's layout params are resolved against it. attachToRoot is
        // false because RecyclerView adds the row itself.
        val view = inflater.inflate(R.layout.item_order_position, parent, false)
        return OrderPositionViewHolder(view)
    }

    override fun getItemCount(): Int = ordersPositions.size

    override fun onBindViewHolder(holder: OrderPositionViewHolder, position: Int) =
        holder.bind(ordersPositions[position])
}
