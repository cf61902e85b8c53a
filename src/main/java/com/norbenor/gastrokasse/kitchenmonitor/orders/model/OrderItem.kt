/*
 * Wraps an order with its meal category in one of three states (new, in progress, finished). The
 * view holders pick a layout from this state. Equality and hashing use only the order and the
 * concrete subclass, so the same order in another category is equal, but the same order in another
 * state is not.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.model

import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.orders.model.Order

sealed class OrderItem(
    val order: Order,
    val category: MealType
) {

    /**
     * Null counts count as 0: counts 2 and 3 in category "Soup" give "#5 x Soup". A missing
     * position list or category name gives "".
     */
    fun getSummaryInfo(): String {
        val positionCount = order.positions?.sumBy { it.count ?: 0 }
        val shortName = category.name
        return if (positionCount == null || shortName == null)
             "" else "#$positionCount x $shortName"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderItem
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int = order.hashCode()

    class New(order: Order, category: MealType) : OrderItem(order, category)
    class InProgress(order: Order, category: MealType, val startTime: Long) : OrderItem(order, category)
    class Finished(order: Order, category: MealType) : OrderItem(order, category)
}
