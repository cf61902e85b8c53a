/*
 * Binds an in-progress order's card, but only when the item really is OrderItem.InProgress. It
 * sets the priority stroke, the stop, finish and priority buttons, a running chronometer, the
 * voucher title and a frozen positions list. Each button hands the bound Order to the matching
 * callback from the constructor. The summary line is set whatever the item's subtype.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.data.orders.model.OrderPosition
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.OrderItem

class OrderInProgressViewHolder(
    itemView: View,
    private val onStopClickListener: (Order) -> Unit,
    private val onPriorityClickListener: (Order) -> Unit,
    private val onFinishClickListener: (Order) -> Unit
) : OrderViewHolder(itemView) {

    override fun bind(orderItem: OrderItem) = with(itemView) {
        (orderItem as? OrderItem.InProgress)?.let {
            setupPriorityStroke(it.order)
            setupButtons(it.order)
            setupOrderTime(it.startTime)
            it.order.voucher?.let { voucher -> setupTitle(voucher) }
            it.order.positions?.let { positions -> setupRecyclerView(positions) }
        }
        findViewById<TextView>(R.id.tv_positions_count).text = orderItem.getSummaryInfo()
    }

    /**
     * Chronometer shows elapsedRealtime minus base, so this base makes it start at startTime
     * milliseconds and count up. For example, startTime 4 000 shows 00:04 at bind time.
     */
    private fun setupOrderTime(startTime: Long) = with(itemView) {
        val elapsedTime = SystemClock.elapsedRealtime() - startTime
        findViewById<Chronometer>(R.id.ch_order_time).base = elapsedTime
        findViewById<Chronometer>(R.id.ch_order_time).start()
    }

    /**
     * Same frozen, non-scrolling setup as the other order cards, rebuilt on every bind.
     */
    private fun setupRecyclerView(positions: List<OrderPosition>) = with(itemView) {
        findViewById<RecyclerView>(R.id.rv_order_positions).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OrderPositionsAdapter(positions)
            isLayoutFrozen = true
        }
    }

    /**
     * pinListener receives the order, the button's view and that button's own callback, for each
     * of the three buttons.
     */
    private fun setupButtons(order: Order) = with(itemView) {
        pinListener(order, findViewById<TextView>(R.id.tv_stop), onStopClickListener)
        pinListener(order, findViewById<TextView>(R.id.tv_finish), onFinishClickListener)
        pinListener(order, findViewById<TextView>(R.id.tv_high_priority), onPriorityClickListener)
    }
}
