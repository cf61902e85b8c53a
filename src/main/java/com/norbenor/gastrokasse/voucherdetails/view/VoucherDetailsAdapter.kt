/*
 * Feeds a RecyclerView from a list it owns and replaces as a whole. updatePositions swaps in new
 * rows together with a currency formatter and the half-portion discount. Each bind hands the row,
 * formatter and discount to the view holder, which also gets the listener for the row's actions.
 * Until the first update the list is empty and the formatter is CurrencyUtils' default.
 */
package com.norbenor.gastrokasse.voucherdetails.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.SelectableCumulatedVoucherPosition
import java.text.NumberFormat

/**
 * The voucher's positions, identical ones cumulated into one row.
 */
class VoucherDetailsAdapter(
    private val listener: VoucherDetailsAdapterListener
) : RecyclerView.Adapter<VoucherDetailsViewHolder>() {

    /**
     * Row actions reported back to the screen. The view holder decides which gesture calls which
     * method.
     */
    interface VoucherDetailsAdapterListener {
        fun onVoucherPositionClone(voucherPosition: VoucherPosition)
        fun onVoucherPositionEdit(cumulatedVoucherPosition: CumulatedVoucherPosition)
        fun onVoucherPositionDelete(voucherPosition: VoucherPosition)
        fun onVoucherPositionCancel(voucherPosition: CumulatedVoucherPosition)
        fun onVoucherPositionClick(voucherPosition: SelectableCumulatedVoucherPosition)
        fun onVoucherPositionLongClick(voucherPosition: SelectableCumulatedVoucherPosition)
    }

    /**
     * Filled by copying on each update, so later structural changes to the caller's list do not
     * show here.
     */
    private val positions: MutableList<SelectableCumulatedVoucherPosition> = mutableListOf()
    private var numberFormat: NumberFormat = CurrencyUtils.getCurrencyFormatter()
    private var halfPortionDiscount: Double? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherDetailsViewHolder =
        VoucherDetailsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.invoice_item, parent, false),
            listener
        )

    override fun getItemCount(): Int = positions.size

    override fun onBindViewHolder(holder: VoucherDetailsViewHolder, position: Int) {
        holder.bind(positions[position], numberFormat, halfPortionDiscount)
    }

    fun updatePositions(
        positions: List<SelectableCumulatedVoucherPosition>,
        currency: String,
        halfPortionDiscount: Double?
    ) {
        // The formatter is rebuilt for the given currency before the rows are replaced, so every
        // row bound afterwards uses it.
        numberFormat = CurrencyUtils.getCurrencyFormatter(currency)
        this.halfPortionDiscount = halfPortionDiscount
        this.positions.clear()
        this.positions.addAll(positions)
        // Whole-list refresh with no diffing, so every visible row is bound again with the new
        // formatter and discount.
        notifyDataSetChanged()
    }
}
