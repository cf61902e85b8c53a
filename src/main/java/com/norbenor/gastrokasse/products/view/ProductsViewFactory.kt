/*
 * Chooses how the product grid is laid out and which item layout each product uses, from the
 * stored table-view preferences. The details view type string decides the layout manager: products
 * on top give a horizontal grid whose span count is the configured number of rows. Products at a
 * side give a vertical grid with that many columns, and any other value gives a single-column
 * list. The product button type picks the wide item layout or the default one.
 */
package com.norbenor.gastrokasse.products.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences

object ProductsViewFactory {
    fun getLayoutManager(tablePreferences: TablePreferences, context: Context): RecyclerView.LayoutManager {
        // Used as the span count, which GridLayoutManager rejects with an exception when it is
        // below one.
        val productsRowsCount = tablePreferences.getProductsRowsCount()
        return when (tablePreferences.getDetailsViewType()) {
            "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_TOP" -> GridLayoutManager(
                    context,
                    productsRowsCount,
                    RecyclerView.HORIZONTAL,
                    false
            )
            "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT",
            "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_RIGHT",
            "TABLE_DETAILS_CATEGORIES_LEFT_PRODUCTS_LEFT",
            "TABLE_DETAILS_CATEGORIES_RIGHT_PRODUCTS_RIGHT" -> GridLayoutManager(
                    context,
                    productsRowsCount
            )
            else -> LinearLayoutManager(context)
        }
    }

    fun getProductLayoutId(
        tablePreferences: TablePreferences
    ): Int {
        // Any value other than "PRODUCT_BUTTON_WIDE", unknown ones included, gets the default item
        // layout.
        return when (tablePreferences.getProductButtonType()) {
            "PRODUCT_BUTTON_WIDE" -> R.layout.item_product_wide
            else -> R.layout.item_product
        }
    }
}
