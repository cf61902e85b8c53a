/*
 * Base holder for the split voucher list: each subclass binds one SplitVoucherItem.Type and
 * reports taps through OnItemClickListener, which has one callback per row kind.
 */
package com.norbenor.gastrokasse.split.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.split.model.SplitVoucherItem.Type

abstract class SplitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  abstract fun bind(type: Type)

  interface OnItemClickListener {
    fun onVoucherClick(voucher: Voucher?)
    fun onSplitNewTableClick()
    fun onInactiveVoucherClick(voucher: AvailableVoucher)
  }
}
