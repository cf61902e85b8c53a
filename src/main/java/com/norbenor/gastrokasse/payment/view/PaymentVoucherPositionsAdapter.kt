/*
 * Shows cumulated voucher positions with one layout, formats amounts with a currency formatter,
 * and passes an optional half-portion discount to every row. updatePositions sets the formatter,
 * the discount and the list together, so the three match when the rows are redrawn.
 */
package com.norbenor.gastrokasse.payment.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gastrokasse.voucherdetails.model.SelectableCumulatedVoucherPosition
import java.text.NumberFormat

/**
 * The positions to pay, identical ones cumulated into one row.
 */
class PaymentVoucherPositionsAdapter : RecyclerView.Adapter<PaymentVoucherPositionViewHolder>() {

    private val positions: MutableList<SelectableCumulatedVoucherPosition> = mutableListOf()
    private var numberFormat: NumberFormat = CurrencyUtils.getCurrencyFormatter()
    /**
     * Null until updatePositions runs, and it may stay null; each holder gets the value as it is.
     */
    private var halfPortionDiscount: Double? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentVoucherPositionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_payment_voucher_position, parent, false)
    )

    override fun getItemCount(): Int = positions.size

    override fun onBindViewHolder(holder: PaymentVoucherPositionViewHolder, position: Int) {
        // Only the cumulated position is bound; the selectable wrapper's own state is not passed
        // to the row.
        holder.bind(positions[position].cumulatedVoucherPosition, numberFormat, halfPortionDiscount)
    }

    fun updatePositions(positions: List<SelectableCumulatedVoucherPosition>, currency: String, halfPortionDiscount: Double?) {
        numberFormat = CurrencyUtils.getCurrencyFormatter(currency)
        this.halfPortionDiscount = halfPortionDiscount
        this.positions.clear()
        this.positions.addAll(positions)
        notifyDataSetChanged()
    }
}
