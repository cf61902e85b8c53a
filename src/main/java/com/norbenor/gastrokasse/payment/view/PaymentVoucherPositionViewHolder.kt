/*
 * Fills one payment list row from a cumulated voucher position: the amount, the cost and total
 * price text, and marker icons for half portion, discount, takeaway and negative amounts. The cost
 * and total labels come from extension functions that take the caller's NumberFormat and optional
 * half-portion discount. The product name and flags are read from the wrapped VoucherPosition.
 */
package com.norbenor.gastrokasse.payment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.getCostLabel
import com.norbenor.gastrokasse.voucherdetails.model.getTotalPriceLabel
import java.text.NumberFormat

class PaymentVoucherPositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bind(
    voucherPosition: CumulatedVoucherPosition,
    numberFormat: NumberFormat,
    halfPortionDiscount: Double?
  ) = with(itemView) {
    // Cost labels need the whole cumulated entry, but product labels use only its inner position.
    setupCostLabels(voucherPosition, numberFormat, halfPortionDiscount)
    setupProductInfoLabels(voucherPosition.voucherPosition)
  }

  private fun setupProductInfoLabels(voucherPosition: VoucherPosition) = with(itemView) {
    findViewById<TextView>(R.id.tv_invoice_product).text = voucherPosition.productNameBon
    findViewById<ImageView>(R.id.iv_half_portion).visibility =
        if (voucherPosition.portionType == "halfPortion") View.VISIBLE else View.INVISIBLE
    findViewById<ImageView>(R.id.iv_discount).visibility =
        if ((voucherPosition.discount ?: 0) > 0) View.VISIBLE else View.INVISIBLE
    findViewById<ImageView>(R.id.iv_take_away).visibility =
        if (voucherPosition.takeaway == true) View.VISIBLE else View.INVISIBLE
  }

  private fun setupCostLabels(
    cumulatedVoucherPosition: CumulatedVoucherPosition,
    numberFormat: NumberFormat,
    halfPortionDiscount: Double?
  ) = with(itemView) {
    findViewById<TextView>(R.id.tv_invoice_amount).text = cumulatedVoucherPosition.amount.toString()
    findViewById<TextView>(R.id.tv_invoice_cost).text =
        cumulatedVoucherPosition.getCostLabel(numberFormat, halfPortionDiscount)
    findViewById<TextView>(R.id.tv_invoice_price).text =
        cumulatedVoucherPosition.getTotalPriceLabel(numberFormat, halfPortionDiscount)
    findViewById<ImageView>(R.id.iv_canceled_marker).visibility =
        if (cumulatedVoucherPosition.amount < 0) View.VISIBLE else View.GONE
  }
}
