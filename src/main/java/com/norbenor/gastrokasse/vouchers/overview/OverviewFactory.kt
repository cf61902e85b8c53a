/*
 * Maps the stored table overview type string to the dialog layout, the dialog window width and the
 * meal row layout. TABLE_OVERVIEW_HORIZONTAL selects horizontal layouts at full width;
 * TABLE_OVERVIEW_VERTICAL and any other value fall back to vertical layouts with wrapped width.
 * The three functions must stay in step so that the dialog and its rows use the same orientation.
 */
package com.norbenor.gastrokasse.vouchers.overview

import android.view.ViewGroup
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences

object OverviewFactory {

    fun getLayoutId(tablePreferences: TablePreferences): Int =
        when (tablePreferences.getTableOverviewType()) {
            "TABLE_OVERVIEW_VERTICAL" -> R.layout.dialog_table_overview_vertical
            "TABLE_OVERVIEW_HORIZONTAL" -> R.layout.dialog_table_overview_horizontal
            else -> R.layout.dialog_table_overview_vertical
        }

    fun getWidthLayoutParamsId(tablePreferences: TablePreferences): Int =
        when (tablePreferences.getTableOverviewType()) {
            "TABLE_OVERVIEW_VERTICAL" -> ViewGroup.LayoutParams.WRAP_CONTENT
            "TABLE_OVERVIEW_HORIZONTAL" -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

    fun getMealStatusLayoutId(tablePreferences: TablePreferences): Int =
        when (tablePreferences.getTableOverviewType()) {
            "TABLE_OVERVIEW_VERTICAL" -> R.layout.item_meal_status_vertical
            "TABLE_OVERVIEW_HORIZONTAL" -> R.layout.item_meal_status_horizontal
            else -> R.layout.item_meal_status_vertical
        }
}
