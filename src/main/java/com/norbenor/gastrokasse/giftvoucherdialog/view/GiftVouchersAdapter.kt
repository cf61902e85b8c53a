/*
 * Shows a list of deletable gift vouchers and formats each amount with a currency formatter.
 * setGiftVouchers replaces that formatter together with the list. The remove callback is handed to
 * each view holder when the holder is created, so setOnRemoveClickListener has to be called before
 * the list first lays out its rows.
 */
package com.norbenor.gastrokasse.giftvoucherdialog.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.giftvoucherdialog.model.DeletableGiftVoucher
import com.norbenor.gastrokasse.utils.CurrencyUtils
import java.text.NumberFormat

/**
 * The gift vouchers added to a voucher, each with what it pays and its remove button.
 */
class GiftVouchersAdapter : RecyclerView.Adapter<GiftVoucherViewHolder>() {

    private val giftVouchers: MutableList<DeletableGiftVoucher> = mutableListOf()
    /**
     * Default formatter, used until setGiftVouchers supplies the voucher's currency.
     */
    private var numberFormat: NumberFormat = CurrencyUtils.getCurrencyFormatter()
    /**
     * Null until it is set; holders created while it is null get no remove callback.
     */
    private var onRemoveClickListener: ((DeletableGiftVoucher) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GiftVoucherViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_gift_voucher, parent, false),
        onRemoveClickListener
    )

    override fun getItemCount(): Int = giftVouchers.size

    override fun onBindViewHolder(holder: GiftVoucherViewHolder, position: Int) {
        holder.bind(giftVouchers[position], numberFormat)
    }

    fun setOnRemoveClickListener(listener: (DeletableGiftVoucher) -> Unit) {
        onRemoveClickListener = listener
    }

    /**
     * The formatter is switched before notifyDataSetChanged, so every rebound row uses the new
     * currency. The entries are copied into the adapter's own list, so later changes to the
     * caller's list do not show here.
     */
    fun setGiftVouchers(giftVouchers: List<DeletableGiftVoucher>, currency: String) {
        numberFormat = CurrencyUtils.getCurrencyFormatter(currency)
        this.giftVouchers.clear()
        this.giftVouchers.addAll(giftVouchers)
        notifyDataSetChanged()
    }
}
