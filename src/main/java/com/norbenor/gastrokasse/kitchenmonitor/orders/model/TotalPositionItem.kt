/*
 * Pairs a total position with the category name it is listed under.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.model

import com.norbenor.gastrokasse.data.orders.model.TotalPosition

data class TotalPositionItem(
    val totalPosition: TotalPosition,
    val categoryName: String
)
