/*
 * Records which arrangement of categories and products the table details view uses.
 */
package com.norbenor.gastrokasse.firebasetracker.tabledetailsviewtype

interface TableDetailsViewTypeLogger {
    fun logCategoriesTopProductsTopType()
    fun logCategoriesTopProductsLeftType()
    fun logCategoriesTopProductsRightType()
    fun logCategoriesLeftProductsLeftType()
    fun logCategoriesRightProductsRightType()
}
