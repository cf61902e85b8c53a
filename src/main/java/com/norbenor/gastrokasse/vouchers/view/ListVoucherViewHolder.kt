/*
 * Binds one SelectableVoucher into a list-style row: it fills the table, guest, waiter and
 * last-meal labels, routes clicks to a VoucherItemClickListener, reflects selection in the
 * background and a ViewSwitcher, shows a card payment icon from a status code and marks unsynced
 * vouchers. bind is the only entry point and runs the private setup steps in order, each looking
 * up its own views on itemView. Rows are reused for other vouchers, so each step writes both the
 * shown and the hidden state, and nothing from an earlier voucher stays.
 */
package com.norbenor.gastrokasse.vouchers.view

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.vouchers.model.SelectableVoucher

class ListVoucherViewHolder(
    itemView: View,
    private val voucherItemClickListener: VoucherItemClickListener
) : VoucherViewHolder(itemView) {

    override fun bind(selectableVoucher: SelectableVoucher) = with(itemView) {
        setupVoucherLabels(selectableVoucher.voucher)

        setupVoucherClickListeners(selectableVoucher)

        setupBackgroundColor(selectableVoucher.isSelected)

        switchView(
            findViewById<ViewSwitcher>(R.id.view_switcher),
            selectableVoucher.isSelected,
            findViewById<TextView>(R.id.tv_details),
            findViewById<ImageView>(R.id.iv_selection_mark)
        )

        // A null paymentStatus becomes 0, which matches neither 10 nor 30, so the card payment
        // icon is hidden.
        val statusCode = selectableVoucher.voucher.paymentStatus?.statusCode ?: 0
        setupPaymentStatusBar(paymentStatusCode = statusCode)

        setupSynchronizationStatus(selectableVoucher.isSynchronized)
    }

    private fun setupVoucherLabels(voucher: Voucher) {
        with(itemView) {
            setupTitle(this, voucher.voucherNumber, voucher.name)

            // A null peopleCount counts as 0 and is passed both as the plural quantity and as the
            // format argument, so 3 picks the plural form for 3 and inserts 3.
            val guestCount = voucher.peopleCount ?: 0
            findViewById<TextView>(R.id.tv_guests).text =
                resources.getQuantityString(R.plurals.guests, guestCount, guestCount)

            findViewById<TextView>(R.id.tv_waiter_name).text = voucher.owner?.getName() ?: ""

            // Only the last meal in the list is shown, through ENTREES_LABEL; a null or empty list
            // leaves the label empty. For example, count 2 and name X give "2 X".
            findViewById<TextView>(R.id.tv_entrees).text = voucher.meals
                ?.lastOrNull()
                ?.let { ENTREES_LABEL(it.getDishesCount(), it.getName()) }
                ?: ""

            // The view is set to GONE when the guest or its name is null, so the row collapses
            // instead of keeping an empty gap; the old text is left but is not visible.
            findViewById<TextView>(R.id.tv_guest_name).apply {
                voucher.guest?.getName()?.let {
                    text = it
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun setupTitle(itemView: View, number: String?, name: String?) = with(itemView) {
        findViewById<TextView>(R.id.tv_table_number).text = number ?: ""

        // The bracket views and the table name are shown or hidden as a group, so the brackets
        // never appear around a null or blank name.
        if (name.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_right_bracket).visibility = View.GONE
            findViewById<TextView>(R.id.tv_left_bracket).visibility = View.GONE
            findViewById<TextView>(R.id.tv_table_name).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_right_bracket).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_left_bracket).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_table_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_table_name).text = name
        }
    }

    /**
     * The listeners are set again on each bind so they capture the current item rather than the
     * one a reused row showed before.
     */
    private fun setupVoucherClickListeners(selectableVoucher: SelectableVoucher) = with(itemView) {
        findViewById<TextView>(R.id.tv_details).setOnClickListener {
            voucherItemClickListener.onOverviewClick(selectableVoucher)
        }

        setOnClickListener {
            voucherItemClickListener.onVoucherClick(selectableVoucher)
        }

        setOnLongClickListener {
            voucherItemClickListener.onVoucherLongClick(selectableVoucher)
            // Returning true marks the long press as handled, so the row's plain click does not
            // fire after it.
            true
        }
    }

    private fun setupBackgroundColor(isSelected: Boolean) = with(itemView) {
        // When the row is selected a color resource is passed to ContextCompat.getDrawable, which
        // resolves it to a solid color drawable; otherwise the item background drawable is used.
        val backgroundColorId =
            if (isSelected) R.color.light_blue else R.drawable.voucher_item_background

        findViewById<ConstraintLayout>(R.id.cl_voucher).background =
            ContextCompat.getDrawable(context, backgroundColorId)
    }

    // Status codes 10 and 30 show the card payment icon, 30 tints it as failed
    private fun setupPaymentStatusBar(paymentStatusCode: Int) = with(itemView) {
        val isCardPayment = paymentStatusCode == 10 || paymentStatusCode == 30
        val isPaymentFailed = paymentStatusCode == 30

        // The tint is set even when the icon ends up hidden; SRC_IN paints the icon's opaque
        // pixels dark_red for status 30 and mariner for status 10.
        val iconColor = context.getIconColor(isFailed = isPaymentFailed)

        findViewById<ImageView>(R.id.iv_card_payment).setColorFilter(
            iconColor,
            PorterDuff.Mode.SRC_IN
        )

        findViewById<ImageView>(R.id.iv_card_payment).visibility =
            if (isCardPayment) View.VISIBLE else View.GONE
    }

    private fun setupSynchronizationStatus(isSynchronized: Boolean) {
        // The icon is visible only when the voucher is not synchronized.
        itemView.findViewById<ImageView>(R.id.iv_not_synced).visibility =
            if (isSynchronized) View.GONE else View.VISIBLE
    }

    /**
     * Resolves the resource id from getColorResId into a packed ARGB color int for setColorFilter.
     */
    @ColorInt
    private fun Context.getIconColor(isFailed: Boolean): Int =
        ContextCompat.getColor(this, getColorResId(isFailed))

    @ColorRes
    private fun getColorResId(isFailed: Boolean): Int =
        if (isFailed) R.color.dark_red else R.color.mariner
}
