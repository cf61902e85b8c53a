package com.norbenor.gastrokasse.sharedpreferences.tableviewtype

/**
 * View and button types are free strings; the source's fallback names are the only values the
 * shown code defines.
 */
interface TablePreferences {
    // The type of used view type on the table
    fun getViewType(): String
    fun saveViewType(viewType: String)

    // The type of used view on the table details
    fun getDetailsViewType(): String
    fun saveDetailsViewType(viewType: String)

    // The number of shown rows of products
    fun getProductsRowsCount(): Int
    fun saveProductsRowsCount(count: Int)

    // The number of shown rows of categories
    fun getCategoriesRowsCount(): Int
    fun saveCategoriesRowsCount(count: Int)

    // The type for the product buttons
    fun getProductButtonType(): String
    fun saveProductButtonType(type: String)

    // The type for the table overview
    fun getTableOverviewType(): String
    fun saveTableOverviewType(type: String)
}
