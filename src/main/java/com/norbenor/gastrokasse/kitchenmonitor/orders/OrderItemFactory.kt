/*
 * Turns an order into the list item variant matching its status code and attaches its meal type.
 * Status 10 gives New, status 20 gives InProgress with the elapsed time, and any other status
 * gives Finished.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders

import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.OrderItem
import com.norbenor.software.sdk.utils.DateHelper
import org.joda.time.DateTime

object OrderItemFactory {
  fun getOrderItem(order: Order, categories: List<MealType>?): OrderItem {
    // get order category
    val category: MealType = getCategory(categories, order)
    // get order item
    return when (order.status) {
      10 -> OrderItem.New(order, category)
      20 -> {
        // A missing or blank delivery time counts as 0, so the duration then equals the current
        // epoch millis.
        val orderCreatedTimeMillis = order.deliveryTime
          ?.takeIf { it.isNotBlank() }
          ?.let { DateHelper().parseIsoStringToDateTime(it).millis }
          ?: 0L
        // For example, a delivery time of 12:00 read at 12:05 gives 300000 ms.
        val durationTimeMillis = DateTime.now().millis - orderCreatedTimeMillis
        OrderItem.InProgress(order, category, durationTimeMillis)
      }
      else -> OrderItem.Finished(order, category)
    }
  }

  // a category without id counts as -1
  private fun getCategory(categories: List<MealType>?, order: Order) =
    categories?.find { (it.id?.toInt() ?: -1) == order.category } ?: MealType()
}
