package com.norbenor.gastrokasse.data.orders.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.orders.OrdersDataSource
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList
import kotlin.collections.emptyList

/**
 * Remote Data source for orders
 */
class OrdersRemote(private val gsdRemoteData: GSDRemoteData) : OrdersDataSource {

    /**
     * Method to load orders from server
     *
     * @param categories List of categories to which load orders
     * @param observer Observer which will be notified about the server loading status
     */
    override fun loadOrders(categories: List<Int>, observer: (RepositoryResult<List<Order>>) -> Unit) {
        // A success with null elements is passed on as an empty list, so observers of this call
        // never get a null list.
        val loadCallback = object : NetDataLoadCallback<OrderList> {
            override fun success(resultObject: OrderList) {
                observer(
                    RepositoryResult.Success(resultObject.elements ?: emptyList())
                )
            }

            // The server status is passed on unchanged so the caller can decide how to report it.
            override fun error(response: ResponseStatus) {
                observer(
                    RepositoryResult.Error(response)
                )
            }
        }

        // For categories [3, 7] the body is {"category":[3,7]}. An empty list still sends
        // {"category":[]}.
        val jsonData: String = getJsonForGetOrders(categories)
        // OrderList is a concrete subclass so the Order element type survives erasure and Gson can
        // build the list.
        gsdRemoteData.executeMacro(GET_ORDERS, jsonData, OrderList::class.java, loadCallback);
    }

    /**
     * Method to prepare data for get orders
     *
     * @param categories List of categories to which load orders
     * @return Prepared JSON string
     */
    private fun getJsonForGetOrders(categories: List<Int>): String {
        val jCategoryArray: JsonArray = JsonArray()
        // Categories are sent in the given order, and duplicates are kept.
        for (entry in categories) {
            jCategoryArray.add(entry)
        }

        val jsonObject: JsonObject = JsonObject()
        jsonObject.add(CATEGORY, jCategoryArray)

        return jsonObject.toString()
    }

    /**
     * Method to change order status
     *
     * @param orderOid ID of order which status should be changed
     * @param previousStatus Previous order status id
     * @param newStatus New order status id
     * @param previousTime Previous time of servicing
     * @param newTime New time of servicing
     */
    override fun changeOrderStatus(
        orderOid: String,
        previousStatus: Int,
        newStatus: Int,
        previousTime: String,
        newTime: String,
        observer: (RepositoryResult<Order>) -> Unit
    ) {
        // On success the observer gets the Order object the server returns.
        val loadCallback = object : NetDataLoadCallback<Order> {
            override fun success(resultObject: Order) {
                observer(
                    RepositoryResult.Success(resultObject)
                )
            }

            override fun error(response: ResponseStatus) {
                observer(
                    RepositoryResult.Error(response)
                )
            }
        }

        // The body holds only the order id and the new status.
        val jsonData: String = getJsonForChangeOrderStatus(orderOid, newStatus)
        gsdRemoteData.executeMacro(CHANGE_ORDER_STATUS, jsonData, Order::class.java, loadCallback)
    }

    /**
     * Method to prepare data for change order status
     *
     * @param orderOid ID of order which status should be changed
     * @param status New order status id
     * @return Prepared JSON string
     */
    private fun getJsonForChangeOrderStatus(orderOid: String, status: Int): String {
        val jsonObject: JsonObject = JsonObject()
        // For order "A1" and status 2 the body is {"orderOid":"A1","status":2}.
        jsonObject.addProperty(ORDER_OID, orderOid)
        jsonObject.addProperty(STATUS, status)

        return jsonObject.toString()
    }

    /**
     * Method to change order priority
     *
     * @param orderOid ID of order which status should be changed
     * @param isHighPriority Flag to set high (TRUE) or low (FALSE) priority to the order
     */
    override fun changeOrderPriority(
        orderOid: String,
        isHighPriority: Boolean,
        observer: (RepositoryResult<Order>) -> Unit
    ) {
        val loadCallback = object : NetDataLoadCallback<Order> {
            override fun success(resultObject: Order) {
                observer(
                    RepositoryResult.Success(resultObject)
                )
            }

            override fun error(response: ResponseStatus) {
                observer(
                    RepositoryResult.Error(response)
                )
            }
        }

        val jsonData: String = getJsonForChangeOrderPriority(orderOid, isHighPriority)
        gsdRemoteData.executeMacro(CHANGE_ORDER_PRIORITY, jsonData, Order::class.java, loadCallback)
    }

    /**
     * Method to prepare data for change order priority
     *
     * @param orderOid ID of order which status should be changed
     * @param isHighPriority Flag to set high (TRUE) or low (FALSE) priority to the order
     * @return Prepared JSON string
     */
    private fun getJsonForChangeOrderPriority(orderOid: String, isHighPriority: Boolean): String {
        val jsonObject: JsonObject = JsonObject()
        jsonObject.addProperty(ORDER_OID, orderOid)
        // The flag is written as a JSON boolean, for example
        // {"orderOid":"A1","isHighPriority":true}.
        jsonObject.addProperty(IS_HIGH_PRIORITY, isHighPriority)

        return jsonObject.toString()
    }

    /**
     * Method to load total positions from server
     *
     * @param categories List of categories to which load total positions
     * @param observer Observer which will be notified about the server loading status
     */
    override fun loadTotalPositions(
        categories: List<Int>,
        observer: (RepositoryResult<List<TotalPositionsWrapper>>) -> Unit
    ) {
        // As in loadOrders, null elements become an empty list.
        val loadCallback = object : NetDataLoadCallback<TotalPositionList> {
            override fun success(resultObject: TotalPositionList) {
                observer(
                    RepositoryResult.Success(resultObject.elements ?: emptyList())
                )
            }

            override fun error(response: ResponseStatus) {
                observer(
                    RepositoryResult.Error(response)
                )
            }
        }

        // This body has the same shape as the one for GET_ORDERS, a "category" array of ids.
        val jsonData: String = getJsonForGetAllOrdersProducts(categories)
        // TotalPositionList plays the same role for TotalPositionsWrapper that OrderList plays for
        // Order.
        gsdRemoteData.executeMacro(GET_ALL_ORDERS_PRODUCTS, jsonData, TotalPositionList::class.java, loadCallback)
    }

    /**
     * Method to prepare data for get all orders products
     *
     * @param categories List of categories to which load total positions
     * @return Prepared JSON string
     */
    private fun getJsonForGetAllOrdersProducts(categories: List<Int>): String {
        val jCategoryArray: JsonArray = JsonArray()
        for (entry in categories) {
            jCategoryArray.add(entry)
        }

        val jsonObject: JsonObject = JsonObject()
        jsonObject.add(CATEGORY, jCategoryArray)

        return jsonObject.toString()
    }

    /**
     * Model for order list response to deserialize JSON
     */
    private class OrderList : ResponseDataList<Order>()

    /**
     * Model for total position list response to deserialize JSON
     */
    private class TotalPositionList : ResponseDataList<TotalPositionsWrapper>()

    /**
     * These names go to the server exactly as written, so changing one changes which macro is
     * called or which field is sent.
     */
    private companion object {

        // Remote macro names
        const val GET_ORDERS = "GSDGK_GetOrders"
        const val GET_ALL_ORDERS_PRODUCTS = "GSDGK_GetAllOrdersProducts"
        const val CHANGE_ORDER_STATUS = "GSDGK_ChangeOrderStatus"
        const val CHANGE_ORDER_PRIORITY = "GSDGK_ChangeOrderPriority"

        // JSON properties
        const val CATEGORY = "category"
        const val ORDER_OID = "orderOid"
        const val STATUS = "status"
        const val IS_HIGH_PRIORITY = "isHighPriority"
    }
}
