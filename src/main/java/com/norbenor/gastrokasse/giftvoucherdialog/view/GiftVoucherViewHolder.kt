/*
 * Binds one gift voucher row: the voucher number, its local charge formatted with the given
 * NumberFormat, and a ViewSwitcher that the item's isDeleting flag drives between the remove
 * button and a progress bar. A tap on remove is passed to the optional callback.
 */
package com.norbenor.gastrokasse.giftvoucherdialog.view

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.giftvoucherdialog.model.DeletableGiftVoucher
import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher
import com.norbenor.gastrokasse.utils.switchView
import java.text.NumberFormat

class GiftVoucherViewHolder(
 itemView: View,
 private var onRemoveClickListener: ((DeletableGiftVoucher) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

 fun bind(deletableGiftVoucher: DeletableGiftVoucher, numberFormatter: NumberFormat) {
  itemView.apply {
   findViewById<TextView>(R.id.tv_name).text = deletableGiftVoucher.giftVoucher.number
   findViewById<TextView>(R.id.tv_value).text = deletableGiftVoucher.giftVoucher.getFormattedPriceLabel(numberFormatter)
   findViewById<ViewSwitcher>(R.id.vs_remove).switchView(
    deletableGiftVoucher.isDeleting,
    findViewById<ImageButton>(R.id.ib_remove),
    findViewById<ProgressBar>(R.id.progress_bar)
   )
   // The listener is set again on every bind, so a recycled holder always reports the voucher it
   // shows now.
   findViewById<ImageButton>(R.id.ib_remove).setOnClickListener {
    onRemoveClickListener?.invoke(deletableGiftVoucher)
   }
  }
 }

 /**
  * A voucher with no local charge yet shows a formatted zero, not an empty label.
  */
 private fun GiftVoucher.getFormattedPriceLabel(numberFormatter: NumberFormat): String =
  numberFormatter.format(localChargeValue ?: 0.0)

}
