/*
 * Shows SelectableVoucher entries. VouchersViewFactory picks both the row layout and the matching
 * holder type from TablePreferences. setVouchers replaces the list and rebinds every row.
 */
package com.norbenor.gastrokasse.vouchers.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.vouchers.model.SelectableVoucher

/**
 * The hall's vouchers as list rows or cards, as the table view type in TablePreferences says.
 */
class VouchersAdapter(
    private val listener: VoucherItemClickListener,
    private val tablePreferences: TablePreferences
) : RecyclerView.Adapter<VoucherViewHolder>() {

    private val vouchers: MutableList<SelectableVoucher> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(VouchersViewFactory.getItemLayoutId(tablePreferences), parent, false)
        // Layout and holder come from two separate reads of tablePreferences, and the holder class
        // has to fit the layout inflated above.
        return VouchersViewFactory.getViewHolder(tablePreferences, itemView, listener)
    }

    override fun getItemCount(): Int = vouchers.size

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(vouchers[position])
    }

    /**
     * Copies into the adapter's own list and redraws all rows with notifyDataSetChanged.
     */
    fun setVouchers(newVouchers: List<SelectableVoucher>) {
        vouchers.clear()
        vouchers.addAll(newVouchers)
        notifyDataSetChanged()
    }
}
