/*
 * Binds an active voucher row with its number, guest count, waiter name and an entrees label for
 * the last meal, and reports taps with that voucher.
 */
package com.norbenor.gastrokasse.split.view

import android.view.View
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.split.model.SplitVoucherItem.Type
import com.norbenor.gastrokasse.vouchers.view.VoucherViewHolder

class SplitVoucherViewHolder(
  itemView: View,
  private val clickListener: SplitViewHolder.OnItemClickListener
) : SplitViewHolder(itemView) {

  private companion object {

    /**
     * Used when peopleCount is null, so the guests plural is then resolved for zero.
     */
    const val DEFAULT_GUESTS_COUNT = 0
  }

  override fun bind(type: Type) {
    // A non-Active item or a null voucher leaves the view untouched.
    with(itemView) {
      (type as? Type.Active)?.activeVoucher?.let { voucher ->
        findViewById<TextView>(R.id.tv_table_name).text = voucher.voucherNumber
        (voucher.peopleCount ?: DEFAULT_GUESTS_COUNT).let { guestsCount ->
          findViewById<TextView>(R.id.tv_guests).text =
            resources.getQuantityString(R.plurals.guests, guestsCount, guestsCount)
        }
        // A missing owner yields an empty name.
        findViewById<TextView>(R.id.tv_waiter_name).text = voucher.owner?.getName().orEmpty()
        // Only the last entry in meals feeds the label, through its dish count and name; a null or
        // empty list leaves the text empty.
        findViewById<TextView>(R.id.tv_entrees).text =
          voucher.meals?.lastOrNull()?.let {
            VoucherViewHolder.ENTREES_LABEL.invoke(
              it.getDishesCount(),
              it.getName()
            )
          }
            .orEmpty()

        setOnClickListener {
          clickListener.onVoucherClick(voucher)
        }
      }
    }
  }
}
