/*
 * Binds a finished order's card: creation time relative to now, voucher title, a frozen list of
 * the order's positions, and the summary line. The title and the positions list are only set when
 * the order has a voucher or a position list. The creation time's view is hidden when there is no
 * time.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.orders.model.OrderPosition
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.OrderItem
import java.text.SimpleDateFormat
import java.util.Locale

class OrderFinishedViewHolder(
    itemView: View
) : OrderViewHolder(itemView) {

    /**
     * Parses compact timestamps with a numeric zone offset. It is lazy, so the formatter is only
     * built once a holder binds a time.
     */
    private val formatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.getDefault())
    }

    override fun bind(orderItem: OrderItem) = with(itemView) {
        setupOrderTime(orderItem.order.createdTime)
        orderItem.order.voucher?.let { voucher -> setupTitle(voucher) }
        orderItem.order.positions?.let { positions -> setupRecyclerView(positions) }
        findViewById<TextView>(R.id.tv_positions_count).text = orderItem.getSummaryInfo()
    }

    /**
     * A time shows as a span such as "5 minutes ago". A string that does not match the formatter's
     * pattern makes parse throw a ParseException.
     */
    private fun setupOrderTime(createdTime: String?) = with(itemView) {
        val stage = if (createdTime == null) View.GONE else {
            val relativeTime = formatter.parse(createdTime).time
            findViewById<TextView>(R.id.tv_order_time).text =
                DateUtils.getRelativeTimeSpanString(relativeTime).toString()
            View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_order_time).visibility = stage
    }

    /**
     * A new layout manager and adapter are made on every bind. Freezing the layout stops the inner
     * list from laying out or scrolling by itself.
     */
    private fun setupRecyclerView(positions: List<OrderPosition>) = with(itemView) {
        findViewById<RecyclerView>(R.id.rv_order_positions).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OrderPositionsAdapter(positions)
            isLayoutFrozen = true
        }
    }
}
