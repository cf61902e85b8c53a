/*
 * Picks the voucher dashboard layout from the stored table details view type. As a side effect, it
 * logs the chosen type to the tracker. Each call logs exactly one event before it returns the
 * layout id, so callers that ask for the layout more than once also log more than once.
 */
package com.norbenor.gastrokasse.voucherdashboard.view

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.firebasetracker.tabledetailsviewtype.TableDetailsViewTypeLogger
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences

object VoucherDashboardViewFactory {

    fun getDashboardViewLayoutId(
        tablePreferences: TablePreferences,
        logger: TableDetailsViewTypeLogger
    ): Int {
        // Matching uses exact, case-sensitive strings, so any other stored value falls through to
        // the else branch.
        return when (tablePreferences.getDetailsViewType()) {
            "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT" -> {
                logger.logCategoriesTopProductsLeftType()
                R.layout.fragment_voucher_dashboard_categories_top_products_left
            }
            "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_TOP" -> {
                logger.logCategoriesTopProductsTopType()
                R.layout.fragment_voucher_dashboard_categories_top_products_top
            }
            "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_RIGHT" -> {
                logger.logCategoriesTopProductsRightType()
                R.layout.fragment_voucher_dashboard_categories_top_products_right
            }
            "TABLE_DETAILS_CATEGORIES_LEFT_PRODUCTS_LEFT" -> {
                logger.logCategoriesLeftProductsLeftType()
                R.layout.fragment_voucher_dashboard_categories_left_products_left
            }
            "TABLE_DETAILS_CATEGORIES_RIGHT_PRODUCTS_RIGHT" -> {
                logger.logCategoriesRightProductsRightType()
                R.layout.fragment_voucher_dashboard_categories_right_products_right
            }
            else -> {
                logger.logCategoriesTopProductsLeftType()
                R.layout.fragment_voucher_dashboard_categories_top_products_left
            }
        }
    }
}
