/*
 * A RecyclerView adapter for AvailableVoucher items. It keeps its own copy of the list, inflates
 * item_available_vouchers rows and hands the same listener to every view holder. It binds each row
 * by position.
 */
package com.norbenor.gastrokasse.availablevouchers.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher

/**
 * The hall's free tables; a tap on one reports it to the listener.
 */
class AvailableVouchersAdapter(private val listener: AvailableVouchersAdapterListener) :
    RecyclerView.Adapter<AvailableVouchersViewHolder>() {

    interface AvailableVouchersAdapterListener {
        fun onAvailableVoucherSelected(availableVoucher: AvailableVoucher)
    }

    /**
     * Owned by the adapter and filled only by updateVouchers, so it never aliases a caller's list.
     */
    private val vouchers: MutableList<AvailableVoucher> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableVouchersViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_available_vouchers, parent, false)
        return AvailableVouchersViewHolder(itemView, listener)
    }

    override fun getItemCount(): Int = vouchers.size

    override fun onBindViewHolder(holder: AvailableVouchersViewHolder, position: Int) {
        holder.bind(vouchers[position])
    }

    /**
     * Clears and then copies, so later changes to newVouchers do not reach the adapter. An empty
     * list empties the view. notifyDataSetChanged redraws every row.
     */
    fun updateVouchers(newVouchers: List<AvailableVoucher>) {
        vouchers.clear()
        vouchers.addAll(newVouchers)
        notifyDataSetChanged()
    }
}
