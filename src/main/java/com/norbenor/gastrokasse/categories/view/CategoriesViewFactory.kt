/*
 * Maps the stored details view type to the category item layout, the list orientation and the row
 * count. Left or right placements give a vertical list of vertical items. Top placements and any
 * unknown value give horizontal ones.
 */
package com.norbenor.gastrokasse.categories.view

import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences

object CategoriesViewFactory {

  fun getItemLayoutId(tablePreferences: TablePreferences): Int {
    // Unknown types fall through to the horizontal item, the same as the top placements.
    return when (tablePreferences.getDetailsViewType()) {
      "TABLE_DETAILS_CATEGORIES_RIGHT_PRODUCTS_RIGHT",
      "TABLE_DETAILS_CATEGORIES_LEFT_PRODUCTS_LEFT" -> {
        R.layout.item_category_vertical
      }
      "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_TOP",
      "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_RIGHT",
      "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT" -> {
        R.layout.item_category_horizontal
      }
      else -> {
        R.layout.item_category_horizontal
      }
    }
  }

  fun getRecyclerViewOrientation(tablePreferences: TablePreferences): Int {
    // Kept in step with getItemLayoutId, so vertical items always go with a vertical list.
    return when (tablePreferences.getDetailsViewType()) {
      "TABLE_DETAILS_CATEGORIES_LEFT_PRODUCTS_LEFT",
      "TABLE_DETAILS_CATEGORIES_RIGHT_PRODUCTS_RIGHT" -> RecyclerView.VERTICAL
      "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT",
      "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_RIGHT",
      "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_TOP" -> RecyclerView.HORIZONTAL
      else -> RecyclerView.HORIZONTAL
    }
  }

  fun getRowsCount(tablePreferences: TablePreferences): Int {
    // Returned unchanged; CategoriesFragment uses it as the grid's span count.
    return tablePreferences.getCategoriesRowsCount()
  }
}
