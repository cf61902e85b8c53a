/*
 * Base view holder for order cards in a RecyclerView: each subclass implements bind and uses the
 * shared helpers to draw a priority border on the card, attach a click callback and fill the
 * voucher number and name header.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.OrderItem

import org.jetbrains.anko.dip

abstract class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal fun setupPriorityStroke(order: Order) {
        val mcvOrderCard = itemView.findViewById<MaterialCardView>(R.id.mcv_order_card)
        // The border appears only when isHighPriority is exactly true, and both false and null
        // give zero width; BORDER_WIDTH is in dp and becomes pixels, e.g. 3 dp at density 2 gives
        // 6 px.
        mcvOrderCard.strokeWidth =
            if (order.isHighPriority == true) mcvOrderCard.context.dip(BORDER_WIDTH) else ZERO
        // Content padding is set to zero on every call, whatever the stroke width turns out to be.
        resetContentPadding(mcvOrderCard)
    }

    /**
     * The click handler captures this order, so it must be set again on each bind when the holder
     * is recycled for another order.
     */
    internal fun pinListener(order: Order, view: View, listener: (order: Order) -> Unit) {
        view.setOnClickListener {
            listener(order)
        }
    }

    internal fun setupTitle(voucher: Voucher) {
        itemView.findViewById<TextView>(R.id.tv_table_number).text =
            voucher.voucherNumber.orEmpty()
        itemView.findViewById<TextView>(R.id.tv_table_name).text = voucher.name.orEmpty()
        // The two brackets and the name are hidden together when the name is null or blank,
        // leaving only the voucher number.
        val visibility = if (voucher.name.isNullOrBlank()) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_right_bracket).visibility = visibility
        itemView.findViewById<TextView>(R.id.tv_left_bracket).visibility = visibility
        itemView.findViewById<TextView>(R.id.tv_table_name).visibility = visibility
    }

    abstract fun bind(orderItem: OrderItem)

    private fun resetContentPadding(card: MaterialCardView) {
        card.setContentPadding(0, 0, 0, 0)
    }

    private companion object {
        const val ZERO = 0
        const val BORDER_WIDTH = 3
    }
}
