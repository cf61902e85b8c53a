/*
 * Shared base for voucher row holders, so an adapter binds list or card rows through bind alone;
 * the companion holds the entrees label formatter.
 */
package com.norbenor.gastrokasse.vouchers.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.vouchers.model.SelectableVoucher

abstract class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(selectableVoucher: SelectableVoucher)

    companion object {
        // A null part becomes empty, so (2, null) gives "2 " and (null, null) a single space.
        val ENTREES_LABEL: (dishesCount: Int?, dishesLabel: String?) -> String =
            { dishesCount, dishesLabel -> "${dishesCount ?: ""} ${dishesLabel ?: ""}" }
    }
}
