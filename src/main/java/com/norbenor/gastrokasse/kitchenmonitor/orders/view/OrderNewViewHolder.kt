/*
 * Binds a new order's card from any OrderItem subtype. It sets the priority stroke, the start and
 * priority buttons, a ticking relative creation time, the voucher title, the positions list and
 * the summary line. The background is set again on every bind. It is a pink colour resource when
 * isDurationExceeded returns true for the creation time. Otherwise, and when there is no creation
 * time, it is the default voucher drawable.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.text.format.DateUtils
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.data.orders.model.OrderPosition
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.OrderItem
import com.norbenor.gastrokasse.utils.isDurationExceeded
import com.norbenor.software.sdk.utils.DateHelper

class OrderNewViewHolder(
    itemView: View,
    private val dateHelper: DateHelper,
    private val onStartClickListener: (Order) -> Unit,
    private val onPriorityClickListener: (Order) -> Unit
) : OrderViewHolder(itemView) {

    override fun bind(orderItem: OrderItem) = with(itemView) {
        setupPriorityStroke(orderItem.order)
        setupStartButton(orderItem.order)
        setupOrderTime(orderItem.order.createdTime)
        // The background depends on the created time. Without one it falls back to the default
        // drawable.
        orderItem.order.createdTime?.let { time -> setupBackground(time) }
            ?: run {
                findViewById<ConstraintLayout>(R.id.cl_order).background =
                    ContextCompat.getDrawable(context, R.drawable.voucher_item_background)
            }
        orderItem.order.voucher?.let { voucher -> setupTitle(voucher) }
        orderItem.order.positions?.let { positions -> setupRecyclerView(positions) }
        findViewById<TextView>(R.id.tv_positions_count).text = orderItem.getSummaryInfo()
    }

    private fun setupBackground(createdTime: String) = with(itemView) {
        // Both the colour resource and the drawable resource resolve to a Drawable through
        // ContextCompat.getDrawable.
        val bgResource = if (isDurationExceeded(createdTime)) R.color.pink_bridesmaid
            else R.drawable.voucher_item_background
        val bg = ContextCompat.getDrawable(context, bgResource)
        findViewById<ConstraintLayout>(R.id.cl_order).background = bg
    }

    /**
     * The base is the millis of the parsed creation time. On every tick the listener replaces the
     * chronometer's usual elapsed-time text with a span from that base, such as "3 minutes ago",
     * so the text keeps updating while it runs.
     */
    private fun setupOrderTime(createdTime: String?) = with(itemView) {
        findViewById<Chronometer>(R.id.ch_order_time).apply {
            createdTime?.let { time ->
                val relativeTime = dateHelper.parseIsoStringToDateTime(time).millis
                val timeFormatter = Chronometer.OnChronometerTickListener { chronometer ->
                    chronometer.text =
                        DateUtils.getRelativeTimeSpanString(chronometer.base).toString()
                }
                setOnChronometerTickListener(timeFormatter)
                base = relativeTime
                start()
            }
            // Without a creation time the view is hidden, and no listener or base is set and start
            // is not called.
            visibility = if (createdTime == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * A new layout manager and adapter are made on every bind, and the frozen layout keeps the
     * inner list from scrolling.
     */
    private fun setupRecyclerView(positions: List<OrderPosition>) = with(itemView) {
        findViewById<RecyclerView>(R.id.rv_order_positions).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OrderPositionsAdapter(positions)
            isLayoutFrozen = true
        }
    }

    /**
     * Start and priority each pass this card's order to their own constructor callback.
     */
    private fun setupStartButton(order: Order) = with(itemView) {
        pinListener(order, findViewById<TextView>(R.id.tv_start), onStartClickListener)
        pinListener(order, findViewById<TextView>(R.id.tv_high_priority), onPriorityClickListener)
    }
}
