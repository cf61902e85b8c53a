/*
 * Combines a local and a remote OrdersDataSource: plain reads and writes go straight to the local
 * store, while load and change calls go to the remote source. On a remote answer the local store
 * is updated first and only then is the observer called, so local LiveData already holds the new
 * state. Status and priority changes are applied locally before the remote call and rolled back
 * locally if the remote call reports an error.
 */
package com.norbenor.gastrokasse.data.orders

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper

class OrdersRepository(private val local: OrdersDataSource, private val remote: OrdersDataSource) : OrdersDataSource {

    override fun getOrders(categories: List<Int>) = local.getOrders(categories)

    override fun saveOrders(categories: List<Int>, orders: List<Order>) = local.saveOrders(categories, orders)

    /**
     * A successful result replaces the cached orders for these categories; an error leaves the
     * cache as it was and is only passed on.
     */
    override fun loadOrders(categories: List<Int>, observer: (RepositoryResult<List<Order>>) -> Unit) =
        remote.loadOrders(categories) {
            if (it is RepositoryResult.Success) saveOrders(categories, it.data)
            observer(it)
        }

    override fun changeOrderStatus(
        orderOid: String,
        previousStatus: Int,
        newStatus: Int,
        previousTime: String,
        newTime: String,
        observer: (RepositoryResult<Order>) -> Unit
    ) {
        // Optimistic update: the UI reading local data sees the new status at once, before the
        // server answers.
        updateOrderStatus(orderOid, newStatus, newTime)
        remote.changeOrderStatus(orderOid, previousStatus, newStatus, previousTime, newTime) {
            // On success with new status 30 the order is removed locally, otherwise the server's
            // copy overwrites it; on error the previous status and time are written back.
            if (it is RepositoryResult.Success) if (newStatus == 30) deleteOrder(orderOid) else saveOrder(it.data)
            else if (it is RepositoryResult.Error) updateOrderStatus(orderOid, previousStatus, previousTime)
            observer(it)
        }
    }

    override fun changeOrderPriority(
        orderOid: String,
        isHighPriority: Boolean,
        observer: (RepositoryResult<Order>) -> Unit
    ) {
        // Same optimistic pattern as changeOrderStatus, applied to the priority flag.
        updateOrderPriority(orderOid, isHighPriority)
        remote.changeOrderPriority(orderOid, isHighPriority) {
            // The server's value wins on success, with a null flag stored as false; on error the
            // flag is set to the opposite of the requested value, which restores the state before
            // the call.
            if (it is RepositoryResult.Success) updateOrderPriority(orderOid, it.data.isHighPriority == true)
            else if (it is RepositoryResult.Error) updateOrderPriority(orderOid, !isHighPriority)
            observer(it)
        }
    }

    override fun saveOrder(order: Order) = local.saveOrder(order)

    override fun deleteOrder(orderOid: String) = local.deleteOrder(orderOid)

    override fun updateOrderStatus(orderOid: String, status: Int, deliveryTime: String) =
        local.updateOrderStatus(orderOid, status, deliveryTime)

    override fun updateOrderPriority(orderOid: String, isHighPriority: Boolean) =
        local.updateOrderPriority(orderOid, isHighPriority)

    override fun getTotalPositions(categories: List<Int>) = local.getTotalPositions(categories)

    override fun saveTotalPositions(totalPositionsWrapper: List<TotalPositionsWrapper>) =
        local.saveTotalPositions(totalPositionsWrapper)

    /**
     * Fetched totals are written locally on success before the observer runs, as in loadOrders.
     */
    override fun loadTotalPositions(
        categories: List<Int>,
        observer: (RepositoryResult<List<TotalPositionsWrapper>>) -> Unit
    ) =
        remote.loadTotalPositions(categories) {
            if (it is RepositoryResult.Success) saveTotalPositions(it.data)
            observer(it)
        }
}
