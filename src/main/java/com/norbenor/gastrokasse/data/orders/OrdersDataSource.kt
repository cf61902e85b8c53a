/*
 * Declares operations on orders and total positions, each with a default body that throws
 * NotImplementedError naming the implementing class. An implementation overrides only the calls it
 * supports, and any other call fails at runtime. Both groups follow the same shape: a load method
 * delivers a RepositoryResult to a callback, a get method exposes one as LiveData, and save
 * methods take data that has already been fetched.
 */
package com.norbenor.gastrokasse.data.orders

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper

interface OrdersDataSource {

    /**
     * Orders are selected by a list of category numbers, which getOrders and saveOrders also take.
     */
    fun loadOrders(categories: List<Int>, observer: (result: RepositoryResult<List<Order>>)->Unit) {
        throw NotImplementedError(this::class.java.name)
    }

    fun getOrders(categories: List<Int>) : LiveData<RepositoryResult<List<Order>>> {
        throw NotImplementedError(this::class.java.name)
    }

    fun saveOrders(categories: List<Int>, orders: List<Order>) {
        throw NotImplementedError(this::class.java.name)
    }

    fun saveOrder(order: Order) {
        throw NotImplementedError(this::class.java.name)
    }

    fun updateOrderStatus(orderOid: String, status: Int, deliveryTime: String) {
        throw NotImplementedError(this::class.java.name)
    }

    /**
     * Takes the previous and new status and time along with the order ID, and the updated Order
     * comes back through the observer.
     */
    fun changeOrderStatus(
        orderOid: String,
        previousStatus: Int,
        newStatus: Int,
        previousTime: String,
        newTime: String,
        observer: (result: RepositoryResult<Order>) -> Unit
    ) {
        throw NotImplementedError(this::class.java.name)
    }

    fun changeOrderPriority(orderOid: String, isHighPriority: Boolean, observer: (result: RepositoryResult<Order>) -> Unit) {
        throw NotImplementedError(this::class.java.name)
    }

    fun updateOrderPriority(orderOid: String, isHighPriority: Boolean) {
        throw NotImplementedError(this::class.java.name)
    }

    fun deleteOrder(orderOid: String) {
        throw NotImplementedError(this::class.java.name)
    }



    fun loadTotalPositions(categories: List<Int>, observer: (result: RepositoryResult<List<TotalPositionsWrapper>>)->Unit) {
        throw NotImplementedError(this::class.java.name)
    }

    fun getTotalPositions(categories: List<Int>) : LiveData<RepositoryResult<List<TotalPositionsWrapper>>> {
        throw NotImplementedError(this::class.java.name)
    }

    fun saveTotalPositions(totalPositionsWrapper: List<TotalPositionsWrapper>) {
        throw NotImplementedError(this::class.java.name)
    }
}
