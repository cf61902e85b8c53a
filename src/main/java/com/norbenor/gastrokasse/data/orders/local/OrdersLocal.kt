/*
 * Keeps orders and totals in Realm through the single realm instance taken from LocalStorage.
 * Orders are grouped per category in OrdersWrapper objects, and reads return LiveData built by
 * asListRepositoryResultLiveData over live query results. Each write runs in its own
 * executeTransaction. Status and priority updates match orders by objectId across all wrappers.
 */
package com.norbenor.gastrokasse.data.orders.local

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.asListRepositoryResultLiveData
import com.norbenor.gastrokasse.data.orders.OrdersDataSource
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.data.orders.model.OrdersWrapper
import com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper
import com.norbenor.gastrokasse.utils.deleteCascade
import io.realm.RealmList
import io.realm.kotlin.where

class OrdersLocal(localStorage: LocalStorage) : OrdersDataSource {

    private val realm = localStorage.realm

    /**
     * Each wrapper found for the requested categories is mapped to its orders list.
     */
    override fun getOrders(categories: List<Int>) =
        realm.where<OrdersWrapper>().`in`("categoryId", categories.toTypedArray()).findAll()
            .asListRepositoryResultLiveData(realm) { it.orders }

    override fun saveOrders(categories: List<Int>, orders: List<Order>) {
        // Example: categories [1, 2] with orders in categories 1, 1, 3 give {1: [a, b], 3: [c], 2:
        // []}, so category 3 is written too, even though it was not requested.
        val updatesMap = orders
            .groupBy { it.category }.toMutableMap()
        // Categories without any orders still get an (empty) wrapper so stale orders are cleared
        categories.forEach { id -> updatesMap[id] = updatesMap[id]?.let { it } ?: emptyList() }
        realm.executeTransaction {
            updatesMap.forEach { map ->
                val categoryOrders = OrdersWrapper().apply {
                    categoryId = map.key
                    this.orders = RealmList(*map.value.toTypedArray())
                }

                // Before the new wrapper is inserted, the old wrapper for the category is passed
                // to deleteCascade along with the selectors for its orders and each order's
                // positions.
                it.where<OrdersWrapper>().equalTo("categoryId", map.key).findFirst()
                    ?.deleteCascade({ wrapper -> wrapper.orders }, { order -> order.positions })
                it.insertOrUpdate(categoryOrders)
            }
        }
    }

    override fun saveOrder(order: Order) {
        realm.executeTransaction { it.insertOrUpdate(order) }
    }

    /**
     * Every Order with this objectId is deleted; if none match, the transaction changes nothing.
     */
    override fun deleteOrder(orderOid: String) {
        realm.executeTransaction {
            it.where<Order>().equalTo("objectId", orderOid).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Every matching order gets the same status and delivery time; an unknown objectId updates
     * nothing.
     */
    override fun updateOrderStatus(orderOid: String, status: Int, deliveryTime: String) {
        realm.executeTransaction {
            val order = it.where<Order>().equalTo("objectId", orderOid).findAll()
            order.forEach {
                it.run {
                    this.deliveryTime = deliveryTime
                    this.status = status
                }
            }
        }
    }

    override fun updateOrderPriority(orderOid: String, isHighPriority: Boolean) {
        realm.executeTransaction {
            val order = it.where<Order>().equalTo("objectId", orderOid).findAll()
            order.forEach { it.isHighPriority = isHighPriority }
        }
    }

    override fun getTotalPositions(categories: List<Int>) =
        realm.where<TotalPositionsWrapper>().`in`("categoryId", categories.toTypedArray()).findAll()
            .asListRepositoryResultLiveData(realm)

    /**
     * Unlike saveOrders, nothing is deleted first, so stored totals for categories missing from
     * the list stay as they were.
     */
    override fun saveTotalPositions(totalPositionsWrapper: List<TotalPositionsWrapper>) {
        realm.executeTransaction { it.insertOrUpdate(totalPositionsWrapper) }
    }

}
