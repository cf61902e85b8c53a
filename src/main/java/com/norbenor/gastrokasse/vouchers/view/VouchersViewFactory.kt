/*
 * Chooses the voucher row holder, row layout and RecyclerView layout manager from the view type
 * stored in TablePreferences. Only the exact string "TABLE_VIEW_LIST" selects the list form, and
 * any other value, including null, falls to the card form. Each method reads the preference on its
 * own, so callers should call all three while the preference holds the same value; otherwise a
 * holder could be paired with the other form's layout.
 */
package com.norbenor.gastrokasse.vouchers.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.firebasetracker.tableviewtype.TableViewTypeLogger
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.spancount.SpanCountCalculationUtil
import com.norbenor.gastrokasse.spancount.SpanCountCalculator
import com.norbenor.gastrokasse.spancount.SpanCountUtils

object VouchersViewFactory {

    fun getViewHolder(
        tablePreferences: TablePreferences,
        itemView: View,
        onVoucherClick: VoucherItemClickListener
    ): VoucherViewHolder =
        if (tablePreferences.getViewType() == "TABLE_VIEW_LIST")
            ListVoucherViewHolder(itemView, onVoucherClick)
        else CardVoucherViewHolder(itemView, onVoucherClick)

    fun getItemLayoutId(tablePreferences: TablePreferences) =
        if (tablePreferences.getViewType() == "TABLE_VIEW_LIST")
            R.layout.list_voucher_item
        else R.layout.card_voucher_item

    /**
     * Logs the chosen type each time a layout manager is created, so repeated calls log
     * repeatedly.
     */
    fun getLayoutManager(
        tablePreferences: TablePreferences,
        context: Context,
        logger: TableViewTypeLogger
    ): RecyclerView.LayoutManager =
        if (tablePreferences.getViewType() == "TABLE_VIEW_LIST") {
            logger.logListType()
            LinearLayoutManager(context)
        } else {
            logger.logCardsType()
            GridLayoutManager(
                context,
                getSpanCount(context)
            )
        }

    /**
     * Reads orientation and the screenLayout size bits and lets SpanCountCalculator choose between
     * a default and two size-checked calculations for that orientation.
     */
    private fun getSpanCount(context: Context): Int {
        val orientation = context.resources.configuration.orientation
        val screenLayoutSize = context.resources.configuration.screenLayout

        val xlargeCalculation = SpanCountCalculationUtil(PORTRAIT_XLARGE, LANDSCAPE_XLARGE) {
            SpanCountUtils.isXlarge(screenLayoutSize)
        }
        val normalSpanCalculation = SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_NORMAL) {
            SpanCountUtils.isNormal(screenLayoutSize)
        }
        // The default carries no size check and combines the normal portrait value with the xlarge
        // landscape value.
        val defaultCalculation = SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_XLARGE)

        return SpanCountCalculator(defaultCalculation, normalSpanCalculation, xlargeCalculation)
            .calculate(orientation)
    }


    /**
     * All three calculations are built from the same pair of values, 2 and 3, so which one the
     * calculator picks does not change the span count until these differ.
     */
    private const val PORTRAIT_NORMAL = 2
    private const val LANDSCAPE_NORMAL = 3
    private const val PORTRAIT_XLARGE = 2
    private const val LANDSCAPE_XLARGE = 3

}
