/*
 * Stores table display settings in PreferencesData: four string choices and two integer row
 * counts. Each setting has its own key and a fixed fallback that is returned until a value is
 * saved. Each getter shares one key constant with its matching save method. Changing a constant's
 * text therefore leaves values saved under the old key unread.
 */
package com.norbenor.gastrokasse.sharedpreferences.tableviewtype

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class TablePreferencesSource(private val preferencesData: PreferencesData) : TablePreferences {
    override fun getViewType(): String {
        // When nothing is saved, the fallback string is returned as it stands. saveViewType
        // accepts any string without checking it against known values.
        return preferencesData.getSharedString(TABLE_VIEW_TYPE, "TABLE_VIEW_CARDS")
    }

    override fun saveViewType(viewType: String) {
        preferencesData.saveSharedString(TABLE_VIEW_TYPE, viewType)
    }

    override fun getDetailsViewType(): String {
        return preferencesData.getSharedString(TABLE_DETAILS_VIEW_TYPE, "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT")
    }

    override fun saveDetailsViewType(viewType: String) {
        preferencesData.saveSharedString(TABLE_DETAILS_VIEW_TYPE, viewType)
    }

    override fun getProductsRowsCount(): Int {
        // Products and categories both fall back to DEFAULT_ROWS_COUNT, so with nothing saved each
        // count reads 2.
        return preferencesData.getSharedInt(TABLE_PRODUCT_ROWS_COUNT, DEFAULT_ROWS_COUNT)
    }

    override fun saveProductsRowsCount(count: Int) {
        preferencesData.saveSharedInt(TABLE_PRODUCT_ROWS_COUNT, count)
    }

    override fun getCategoriesRowsCount(): Int {
        return preferencesData.getSharedInt(TABLE_CATEGORY_ROWS_COUNT, DEFAULT_ROWS_COUNT)
    }

    override fun saveCategoriesRowsCount(count: Int) {
        preferencesData.saveSharedInt(TABLE_CATEGORY_ROWS_COUNT, count)
    }

    override fun getProductButtonType(): String {
        return preferencesData.getSharedString(PRODUCT_BUTTON_TYPE, "PRODUCT_BUTTON_NARROW")
    }

    override fun saveProductButtonType(type: String) {
        preferencesData.saveSharedString(PRODUCT_BUTTON_TYPE, type)
    }

    override fun getTableOverviewType(): String {
        return preferencesData.getSharedString(TABLE_OVERVIEW_TYPE, "TABLE_OVERVIEW_VERTICAL")
    }

    override fun saveTableOverviewType(type: String) {
        preferencesData.saveSharedString(TABLE_OVERVIEW_TYPE, type)
    }

    private companion object {
        const val TABLE_VIEW_TYPE = "TABLE_VIEW_TYPE"
        const val TABLE_DETAILS_VIEW_TYPE = "TABLE_DETAILS_VIEW_TYPE"
        const val TABLE_PRODUCT_ROWS_COUNT = "TABLE_PRODUCT_ROWS_COUNT"
        const val TABLE_CATEGORY_ROWS_COUNT = "TABLE_CATEGORY_ROWS_COUNT"
        const val PRODUCT_BUTTON_TYPE = "PRODUCT_BUTTON_TYPE"

        /**
         * Both row-count getters use this value. Changing it changes the default for products and
         * categories together.
         */
        const val DEFAULT_ROWS_COUNT = 2

        const val TABLE_OVERVIEW_TYPE = "TABLE_OVERVIEW_TYPE"
    }
}
