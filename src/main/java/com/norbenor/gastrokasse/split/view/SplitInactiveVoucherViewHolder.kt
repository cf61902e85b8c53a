/*
 * Binds an inactive voucher row, showing its number and remark, and passes taps on the row to the
 * listener.
 */
package com.norbenor.gastrokasse.split.view

import android.view.View
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.split.model.SplitVoucherItem.Type

class SplitInactiveVoucherViewHolder(
  itemView: View,
  private val clickListener: SplitViewHolder.OnItemClickListener
) : SplitViewHolder(itemView) {
  override fun bind(type: Type) {
    // If the item is not Inactive or has no voucher, nothing is set, so a reused view keeps its
    // earlier texts and click handler.
    with(itemView) {
      (type as? Type.Inactive)?.inactiveVoucher?.let { voucher ->
        findViewById<TextView>(R.id.tv_table_name).text = voucher.number.orEmpty()
        findViewById<TextView>(R.id.tv_table_description).text = voucher.remark.orEmpty()

        setOnClickListener {
          clickListener.onInactiveVoucherClick(voucher)
        }
      }
    }
  }
}
