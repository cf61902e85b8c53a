/*
 * Renders one cumulated voucher position as a recycler row and routes the user's actions on it
 * back to the adapter's listener. bind is the only entry point: it rewrites every view of the
 * reused row and replaces the click, long-click and more-button listeners, so each listener
 * captures the position currently bound. The more button opens a popup menu chosen by the same
 * status precedence as the status icon, and each menu pick becomes a listener call. Plain clicks
 * pass through a debounce kept in clickTime, which lives as long as the holder, across rebinds.
 */
package com.norbenor.gastrokasse.voucherdetails.view

import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.SelectableCumulatedVoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.getCostLabel
import com.norbenor.gastrokasse.voucherdetails.model.getTotalPriceLabel

import java.text.NumberFormat

/**
 * Keeps no row data between binds except the debounce time; everything shown comes from the last
 * bind call.
 */
class VoucherDetailsViewHolder(
    itemView: View,
    private val listener: VoucherDetailsAdapter.VoucherDetailsAdapterListener
) :
    RecyclerView.ViewHolder(itemView) {

    private val context = itemView.context

    /**
     * Uptime in milliseconds of the last click accepted by timeAwareClick; zero until the first
     * accepted click.
     */
    private var clickTime: Long = 0

    private companion object {
        /**
         * Still the default debounce window of 1000 ms for timeAwareClick.
         */
        @Deprecated("Use timeAwareClick function instead.")
        const val CLICK_DELAY_TIME = 1000;
    }

    /**
     * Every setter must run on each bind because row views are recycled; skipping one would leave
     * the state of a previously bound position visible. setupCheckBox runs after
     * setupPopUpMenuButton and decides whether the more button is shown.
     */
    fun bind(
        voucherPosition: SelectableCumulatedVoucherPosition,
        numberFormat: NumberFormat,
        halfPortionDiscount: Double?
    ) {
        setupBackgroundColor(voucherPosition.cumulatedVoucherPosition.voucherPosition)
        setupCostLabels(
            voucherPosition.cumulatedVoucherPosition,
            numberFormat,
            halfPortionDiscount
        )
        setupProductInfoLabels(voucherPosition.cumulatedVoucherPosition.voucherPosition)
        setupStatusIcon(voucherPosition.cumulatedVoucherPosition.voucherPosition)
        setupPopUpMenuButton(voucherPosition.cumulatedVoucherPosition)
        setupCheckBox(voucherPosition)
        setupClickListener(voucherPosition)
        setupLongClickListener(voucherPosition)
    }

    private fun setupBackgroundColor(voucherPosition: VoucherPosition) {
        // The background is gray only for positions flagged changed that are neither canceled nor
        // removed; a null flag fails its equality check, so it yields white.
        val canceledOrRemoved =
            voucherPosition.isChanged == true && voucherPosition.isCanceled == false &&
                    voucherPosition.isRemoved == false

        val backgroundColor =
            if (canceledOrRemoved) R.color.gainsboro else R.color.white

        itemView
            .findViewById<ConstraintLayout>(R.id.cl_voucher_item)
            .background = ContextCompat.getDrawable(context, backgroundColor)
    }

    private fun setupProductInfoLabels(voucherPosition: VoucherPosition) {
        itemView.apply {
            findViewById<TextView>(R.id.tv_invoice_product).text =
                voucherPosition.productNameBon

            // Icons use INVISIBLE rather than GONE, so each keeps its slot in the layout while
            // hidden.
            findViewById<ImageView>(R.id.iv_half_portion).visibility =
                if (voucherPosition.portionType == "halfPortion") View.VISIBLE else View.INVISIBLE

            findViewById<ImageView>(R.id.iv_discount).visibility =
                if ((voucherPosition.discount ?: 0) > 0) View.VISIBLE else View.INVISIBLE

            findViewById<ImageView>(R.id.iv_take_away).visibility =
                if (voucherPosition.takeaway == true) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setupCostLabels(
        cumulatedVoucherPosition: CumulatedVoucherPosition,
        numberFormat: NumberFormat,
        halfPortionDiscount: Double?
    ) {
        itemView.apply {
            findViewById<TextView>(R.id.tv_invoice_amount).text =
                cumulatedVoucherPosition.amount.toString()

            findViewById<TextView>(R.id.tv_invoice_cost).text =
                cumulatedVoucherPosition.getCostLabel(numberFormat, halfPortionDiscount)

            // The marker is shown for a negative cumulated amount, e.g. -1, or for a removed
            // position; otherwise GONE also frees its space.
            findViewById<ImageView>(R.id.iv_canceled_marker).visibility =
                if (cumulatedVoucherPosition.amount < 0 ||
                    cumulatedVoucherPosition.voucherPosition.isRemoved
                ) View.VISIBLE else View.GONE

            findViewById<TextView>(R.id.tv_invoice_price).text =
                cumulatedVoucherPosition.getTotalPriceLabel(
                    numberFormat,
                    halfPortionDiscount
                )
        }
    }

    private fun setupStatusIcon(voucherPosition: VoucherPosition) {
        // Added-to-intention wins over unprinted, so a position with both flags gets the adjust
        // icon; getVoucherPositionMenuId uses the same order.
        val iconResourceId = when {
            voucherPosition.isAddedToIntention -> R.drawable.ic_adjust_black_24dp
            voucherPosition.isUnprinted -> R.drawable.ic_empty_dot
            else -> R.drawable.ic_black_dot
        }

        val statusIcon = ContextCompat.getDrawable(context, iconResourceId)

        itemView.findViewById<ImageView>(R.id.iv_invoice_status).setImageDrawable(statusIcon)
    }

    private fun setupPopUpMenuButton(cumulatedVoucherPosition: CumulatedVoucherPosition) {
        itemView.findViewById<ImageView>(R.id.tv_invoice_more).setOnClickListener {
            if (canPerformActions(cumulatedVoucherPosition))
                showVoucherPositionPopUpMenu(cumulatedVoucherPosition)
            else
                Toast.makeText(
                    context,
                    R.string.table_details_no_action_possible,
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    /**
     * Actions are allowed when the cumulated entry has underlying position ids or the position is
     * still unprinted; a printed entry with an empty id list gets the toast instead.
     */
    private fun canPerformActions(cumulatedVoucherPosition: CumulatedVoucherPosition) =
        cumulatedVoucherPosition.cumulatedPositionsIds.isNotEmpty() ||
                cumulatedVoucherPosition.voucherPosition.isUnprinted

    private fun showVoucherPositionPopUpMenu(cumulatedVoucherPosition: CumulatedVoucherPosition) {
        val menuId = getVoucherPositionMenuId(cumulatedVoucherPosition.voucherPosition)

        // The theme wrapper applies PopupMenuStyle to the popup without changing the row's own
        // context.
        val contextThemeWrapper =
            ContextThemeWrapper(context, R.style.PopupMenuStyle)

        PopupMenu(
            contextThemeWrapper,
            itemView.findViewById<ImageView>(R.id.tv_invoice_more)
        ).apply {
            inflate(menuId)
            setOnMenuItemClickListener { menuItem ->
                onMenuItemClick(menuItem, cumulatedVoucherPosition)
                // Returning true marks the menu click as handled.
                true
            }
            show()
        }
    }

    private fun getVoucherPositionMenuId(voucherPosition: VoucherPosition) = when {
        voucherPosition.isAddedToIntention -> R.menu.item_added_to_intention_menu
        voucherPosition.isUnprinted -> R.menu.item_unprinted_menu
        else -> R.menu.item_printed_menu
    }

    private fun onMenuItemClick(
        menuItem: MenuItem,
        cumulatedVoucherPosition: CumulatedVoucherPosition
    ) {
        // Menu ids not listed here are ignored. Edit and cancel pass the whole cumulated entry;
        // delete and clone pass only its single voucher position.
        when (menuItem.itemId) {
            R.id.edit_product_menu_item,
            R.id.edit_printed_product_menu_item ->
                listener.onVoucherPositionEdit(cumulatedVoucherPosition)

            R.id.delete_product_menu_item ->
                listener.onVoucherPositionDelete(cumulatedVoucherPosition.voucherPosition)

            R.id.clone_product_menu_item,
            R.id.clone_printed_product_menu_item ->
                listener.onVoucherPositionClone(cumulatedVoucherPosition.voucherPosition)

            R.id.cancel_product_menu_item ->
                listener.onVoucherPositionCancel(cumulatedVoucherPosition)
        }
    }

    private fun setupCheckBox(voucherPosition: SelectableCumulatedVoucherPosition) {
        with(itemView) {
            val isMultipleSelectionEnabled = voucherPosition.isMultipleSelectionEnabled
            val checkBox = findViewById<CheckBox>(R.id.check_box)
            // Unprinted positions get the mariner tint and an enabled box; printed ones are gray
            // and disabled, though their checked state still mirrors isSelected.
            val checkBoxColorId =
                if (voucherPosition.cumulatedVoucherPosition.voucherPosition.isUnprinted)
                    R.color.mariner
                else R.color.grey
            checkBox.context?.let {
                checkBox.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(it, checkBoxColorId))
            }
                checkBox.isEnabled =
                    voucherPosition.cumulatedVoucherPosition.voucherPosition.isUnprinted
            checkBox.isChecked = voucherPosition.isSelected
            // In multiple-selection mode the check box takes the place of the more button, so the
            // two are never visible together.
            checkBox.visibility =
                if (isMultipleSelectionEnabled) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.tv_invoice_more).visibility =
                if (isMultipleSelectionEnabled) View.GONE else View.VISIBLE
        }
    }

    private fun setupClickListener(voucherPosition: SelectableCumulatedVoucherPosition) {
        itemView.setOnClickListener {
            // The click is debounced, so a quick double tap sends only one click to the listener.
            timeAwareClick {
                listener.onVoucherPositionClick(
                    voucherPosition
                )
            }
        }
    }

    private fun setupLongClickListener(voucherPosition: SelectableCumulatedVoucherPosition) {
        itemView.setOnLongClickListener {
            listener.onVoucherPositionLongClick(voucherPosition)
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
    }

    // Ignores clicks that follow the previous one within delayTime milliseconds
    private fun timeAwareClick(delayTime: Int = CLICK_DELAY_TIME,
                               action:()-> Unit) {
        // Example with the default 1000 ms: after a click accepted at 5000, a tap at 5600 is
        // dropped since 600 < 1000, and one at 6100 passes. Dropped taps leave clickTime
        // unchanged, so the window runs from the last accepted click.
        if (SystemClock.elapsedRealtime() - clickTime < delayTime)
            return
        clickTime = SystemClock.elapsedRealtime()
        action()
    }
}
