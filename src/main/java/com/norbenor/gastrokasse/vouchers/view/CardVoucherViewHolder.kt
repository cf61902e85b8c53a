/*
 * Binds one voucher card from a SelectableVoucher. bind fills the title, guests, waiter, last meal
 * and guest labels, wires the click listeners, sets the background and the selection ViewSwitcher,
 * tints the card-payment icon and shows the not-synced marker. Every visibility and text is set on
 * both branches of each condition, so binding a holder again leaves nothing from the earlier
 * voucher. User actions go to VoucherItemClickListener. The details label leads to the overview, a
 * tap on the card to a voucher click, and a long press to a long click.
 */
package com.norbenor.gastrokasse.vouchers.view

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.vouchers.model.SelectableVoucher

class CardVoucherViewHolder(
    itemView: View,
    private val voucherItemClickListener: VoucherItemClickListener
) : VoucherViewHolder(itemView) {

    override fun bind(selectableVoucher: SelectableVoucher) {
        with(itemView) {
            setupVoucherLabels(selectableVoucher.voucher)
            setupVoucherClickListeners(selectableVoucher)
            setupBackgroundColor(selectableVoucher.isSelected)
            switchView(
                findViewById<ViewSwitcher>(R.id.view_switcher),
                selectableVoucher.isSelected,
                findViewById<TextView>(R.id.tv_details),
                findViewById<ImageView>(R.id.iv_selection_mark)
            )
            // A missing payment status becomes 0, which is neither 10 nor 30, so the payment icon
            // is hidden.
            setupPaymentStatusBar(selectableVoucher.voucher.paymentStatus?.statusCode ?: 0)
            setupSynchronizationStatus(selectableVoucher.isSynchronized)
        }
    }

    private fun setupVoucherLabels(voucher: Voucher) {
        with(itemView) {
            setupTitle(itemView, voucher.voucherNumber, voucher.name)
            // A null peopleCount counts as 0. The count both picks the plural form and fills its
            // placeholder.
            val guestsCount = voucher.peopleCount ?: 0
            findViewById<TextView>(R.id.tv_guests).text = resources.getQuantityString(
                R.plurals.guests,
                guestsCount,
                guestsCount
            )

            findViewById<TextView>(R.id.tv_waiter_name).text = voucher.owner?.getName() ?: ""
           // Only the last meal is shown; a null or empty meal list gives an empty label.
           findViewById<TextView>(R.id.tv_entrees).text = voucher.meals?.lastOrNull()?.let {
                VoucherViewHolder.ENTREES_LABEL(it.getDishesCount(), it.getName())
           } ?: ""

            findViewById<TextView>(R.id.tv_guest_name).text = voucher.guest?.getName() ?: ""
        }
    }

    private fun setupTitle(itemView: View, number: String?, name: String?) {
        itemView.findViewById<TextView>(R.id.tv_table_number).text =
            number ?: ""
        // A null or blank name hides both brackets together with the name, so no empty brackets
        // appear. The other branch makes all three visible again.
        if (name.isNullOrBlank()) {
            itemView.findViewById<TextView>(R.id.tv_right_bracket).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_left_bracket).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_table_name).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_right_bracket).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_left_bracket).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_table_name).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_table_name).text = name
        }
    }

    private fun setupVoucherClickListeners(selectableVoucher: SelectableVoucher) {
        with(itemView) {
            // This listener sits on the details label only and sends an overview click instead of
            // the card's own click.
            findViewById<TextView>(R.id.tv_details).setOnClickListener {
                voucherItemClickListener.onOverviewClick(selectableVoucher)
            }
            setOnClickListener {
                voucherItemClickListener.onVoucherClick(selectableVoucher)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for it.
            setOnLongClickListener {
                voucherItemClickListener.onVoucherLongClick(selectableVoucher)
                true
            }
        }
    }

    private fun setupBackgroundColor(isSelected: Boolean) {
        with(itemView) {
            // A selected card gets the light_blue resource and any other card gets the item
            // background drawable. Both are loaded through getDrawable.
            val color = if (isSelected) R.color.light_blue else R.drawable.voucher_item_background
            findViewById<ConstraintLayout>(R.id.cl_voucher).background = ContextCompat.getDrawable(context, color)
        }
    }

    private fun setupPaymentStatusBar(paymentStatusCode: Int) {
        with(itemView) {
            // Card payment icon is shown for status codes 10 and 30; 30 is drawn as failed
            val isPaid =
                paymentStatusCode == 10 || paymentStatusCode == 30
            val isFailed = paymentStatusCode == 30
            // Trace: code 30 gives a visible dark_red icon, code 10 a visible mariner icon, and
            // any other code, such as 20, hides the icon.
            val color = getIconColor(context, isFailed)

            // SRC_IN keeps the icon's shape but replaces its colour with the chosen tint.
            findViewById<ImageView>(R.id.iv_card_payment).setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )

            findViewById<ImageView>(R.id.iv_card_payment).visibility =
                if (isPaid) View.VISIBLE else View.GONE
        }
    }

    private fun setupSynchronizationStatus(isSynchronized: Boolean) {
        // The marker appears only when the voucher is not synchronized.
        itemView.findViewById<ImageView>(R.id.iv_not_synced).visibility =
            if (isSynchronized) View.GONE else View.VISIBLE
    }

    /**
     * Turns the colour resource into a colour int through the card's context, as setColorFilter
     * needs an int.
     */
    private fun getIconColor(context: Context, isFailed: Boolean): Int =
        ContextCompat.getColor(context, getColorResId(isFailed))

    private fun getColorResId(isFailed: Boolean): Int =
        if (isFailed) R.color.dark_red else R.color.mariner
}
