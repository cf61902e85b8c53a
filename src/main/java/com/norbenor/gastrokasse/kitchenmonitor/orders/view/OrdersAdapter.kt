/*
 * Shows kitchen orders with three row layouts chosen from the OrderItem subtype. getItemViewType
 * maps each item to a constant, onCreateViewHolder turns that constant into the matching holder
 * and layout, and onBindViewHolder hands the item over. The four click listeners default to no-ops
 * and are passed into holders at creation, so they should be set before the list is first shown.
 * setOrders replaces the list and redraws all rows.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.OrderItem
import com.norbenor.software.sdk.utils.DateHelper

/**
 * The kitchen's orders, each as the card of its stage: new, in progress or finished.
 */
class OrdersAdapter : RecyclerView.Adapter<OrderViewHolder>() {

    private var orders: List<OrderItem> = emptyList()
    private var onStartClickListener: (Order) -> Unit = {}
    private var onStopClickListener: (Order) -> Unit = {}
    private var onFinishClickListener: (Order) -> Unit = {}
    private var onPriorityClickListener: (Order) -> Unit = {}

    fun setOnStartClickListener(listener: (Order) -> Unit) { onStartClickListener = listener }
    fun setOnStopClickListener(listener: (Order) -> Unit) { onStopClickListener = listener }
    fun setOnFinishClickListener(listener: (Order) -> Unit) { onFinishClickListener = listener }
    fun setOnPriorityClickListener(listener: (Order) -> Unit) { onPriorityClickListener = listener }

    /**
     * This when is used as an expression with no else, so it covers every OrderItem subtype. A new
     * subtype needs its own constant here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (orders[position]) {
        is OrderItem.New -> NEW
        is OrderItem.InProgress -> IN_PROGRESS
        is OrderItem.Finished -> FINISHED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Example: an OrderItem.InProgress gives type 1, which inflates item_order_in_progress
        // with the stop, priority and finish callbacks. Any type other than 0 and 1 falls to the
        // finished layout, which gets no callbacks.
        return when (viewType) {
            // Each new-order holder gets its own DateHelper.
            NEW -> OrderNewViewHolder(inflater.inflate(R.layout.item_order_new, parent, false), DateHelper(),
                onStartClickListener, onPriorityClickListener)
            IN_PROGRESS -> OrderInProgressViewHolder(inflater.inflate(R.layout.item_order_in_progress, parent, false),
                onStopClickListener, onPriorityClickListener, onFinishClickListener)
            else -> OrderFinishedViewHolder(inflater.inflate(R.layout.item_order_finished, parent, false))
        }
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) = holder.bind(orders[position])

    fun setOrders(newOrders: List<OrderItem>) {
        orders = newOrders
        notifyDataSetChanged()
    }

    /**
     * View type ids; they only need to differ from each other.
     */
    private companion object {
        const val NEW = 0
        const val IN_PROGRESS = 1
        const val FINISHED = 2
    }
}
