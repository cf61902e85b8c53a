/*
 * Turns each table details layout choice into a string event on the injected ActionTracker.
 */
package com.norbenor.gastrokasse.firebasetracker.tabledetailsviewtype

import com.norbenor.gastrokasse.firebasetracker.ActionTracker

class TableDetailsViewTypeTracker(private val actionTracker: ActionTracker) :
    TableDetailsViewTypeLogger {

    /**
     * TABLE_DETAILS_VIEW is the single key for every event here, and the layout is carried as the
     * value, so one event name holds all five choices.
     */
    private companion object {
        const val TABLE_DETAILS_VIEW = "TableDetailsView"
        const val CATEGORIES_TOP_PRODUCTS_TOP = "CategoriesTopProductsTop"
        const val CATEGORIES_TOP_PRODUCTS_LEFT = "CategoriesTopProductsLeft"
        const val CATEGORIES_TOP_PRODUCTS_RIGHT = "CategoriesTopProductsRight"
        const val CATEGORIES_LEFT_PRODUCTS_LEFT = "CategoriesLeftProductsLeft"
        const val CATEGORIES_RIGHT_PRODUCTS_RIGHT = "CategoriesRightProductsRight"
    }

    /**
     * Each method sends one constant, with no arguments and no state, so repeated calls log
     * repeated events.
     */
    override fun logCategoriesTopProductsTopType() =
        actionTracker.logEvent(TABLE_DETAILS_VIEW, CATEGORIES_TOP_PRODUCTS_TOP)

    override fun logCategoriesTopProductsLeftType() =
        actionTracker.logEvent(TABLE_DETAILS_VIEW, CATEGORIES_TOP_PRODUCTS_LEFT)

    override fun logCategoriesTopProductsRightType() =
        actionTracker.logEvent(TABLE_DETAILS_VIEW, CATEGORIES_TOP_PRODUCTS_RIGHT)

    override fun logCategoriesLeftProductsLeftType() =
        actionTracker.logEvent(TABLE_DETAILS_VIEW, CATEGORIES_LEFT_PRODUCTS_LEFT)

    override fun logCategoriesRightProductsRightType() =
        actionTracker.logEvent(TABLE_DETAILS_VIEW, CATEGORIES_RIGHT_PRODUCTS_RIGHT)

}
