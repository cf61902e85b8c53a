/*
 * Binds one aggregated position row, showing its count, description, category name and the
 * vouchers that contain it.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.TotalPositionItem

class TotalPositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(totalPositionItem: TotalPositionItem) {
        itemView.findViewById<TextView>(R.id.tv_position_count).text =
            totalPositionItem.totalPosition.count.toString()
        itemView.findViewById<TextView>(R.id.tv_position_description).text =
            totalPositionItem.totalPosition.description.orEmpty()
        itemView.findViewById<TextView>(R.id.tv_position_category).text =
            totalPositionItem.categoryName
        // Each voucher becomes "number (name)", and the entries are joined with ", ", so two
        // vouchers give "12 (Terrace), 7 (Bar)". A null voucher list gives an empty string.
        itemView.findViewById<TextView>(R.id.tv_table_list).text =
            totalPositionItem.totalPosition.vouchers?.map {
                "${it.number} (${it.name})"
            }?.joinToString().orEmpty()
    }
}
