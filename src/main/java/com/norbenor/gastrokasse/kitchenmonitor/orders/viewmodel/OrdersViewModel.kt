/*
 * Drives a kitchen order screen: the numeric ids of the chosen kitchen categories select which
 * orders and total positions the repository loads, and the category names form the title.
 * Mediators map repository LiveData into display items, while load and update callbacks toggle
 * three private loading flags and post typed errors. setupKitchenCategories must run before orders
 * or totalPositions is first read.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.orders.OrdersDataSource
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper
import com.norbenor.gastrokasse.kitchenmonitor.orders.OrderItemFactory
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.OrderItem
import com.norbenor.gastrokasse.kitchenmonitor.orders.model.TotalPositionItem
import com.norbenor.gastrokasse.utils.MultipleLiveData
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

import org.joda.time.DateTime
import org.joda.time.Period

class OrdersViewModel(private val repository: OrdersDataSource) : ViewModel() {

    /**
     * Stays null until setupKitchenCategories runs; every load and both mediators take their ids
     * from it, dropping categories whose id is missing or not an integer.
     */
    private var kitchenCategories: List<MealType>? = null
    val title = MutableLiveData<String>()

    /**
     * Lazy, so it can use the flags declared below, which hold false by first access; shows true
     * while any request runs, e.g. false, true, false gives true.
     */
    val loadingIndicator: LiveData<Boolean> by lazy {
        MultipleLiveData<Boolean>().apply {
            addSources(areOrdersLoading, areTotalPositionsLoading, isOrderLoading) { a, b, c ->
                postValue(a || b || c)
            }
        }
    }
    private val areOrdersLoading = MutableLiveData<Boolean>().apply { value = false }
    val error = MutableLiveData<Error>()

    private val areTotalPositionsLoading = MutableLiveData<Boolean>().apply { value = false }
    private val isOrderLoading = MutableLiveData<Boolean>().apply { value = false }

    val orders: LiveData<List<OrderItem>> by lazy {
        MediatorLiveData<List<OrderItem>>().apply {
            // The ids are read once, on first access; if the categories are still null then, no
            // source is added and this list never updates.
            kitchenCategories?.mapNotNull { it.id?.toIntOrNull() }?.let { ids ->
                addSource(repository.getOrders(ids)) {
                    if (it is RepositoryResult.Success) {
                        // False sorts before true, so orders whose status is not 0 come first and
                        // status 0 orders last; the stable sort keeps repository order within each
                        // group.
                        postValue(toOrderItems(it.data).sortedWith(Comparator { a, b ->
                            compareValues(a.order.status == 0, b.order.status == 0)
                        }))
                    }
                }
            }
        }
    }

    val totalPositions: LiveData<List<TotalPositionItem>> by lazy {
        MediatorLiveData<List<TotalPositionItem>>().apply {
            kitchenCategories?.mapNotNull { it.id?.toIntOrNull() }?.let { ids ->
                addSource(repository.getTotalPositions(ids)) {
                    if (it is RepositoryResult.Success) {
                        postValue(toTotalPositionItems(it.data))
                    }
                }
            }
        }
    }

    fun setupKitchenCategories(newKitchenCategories: List<MealType>) {
        kitchenCategories = newKitchenCategories
        loadOrders()
        loadTotalPositions()
        title.postValue(newKitchenCategories.mapNotNull { it.name }.joinToString())
    }

    fun loadOrders() {
        val ids = kitchenCategories?.mapNotNull { it.id?.toIntOrNull() }
        // Missing or non-integer ids post an error and skip the request, so the loading flag is
        // never raised.
        if (ids.isNullOrEmpty()) {
            error.postValue(Error.KitchenCategoriesEmptyError); return
        }

        areOrdersLoading.postValue(true)
        repository.loadOrders(ids) {
            if (it is RepositoryResult.Error)
                error.postValue(Error.RemoteError(it.error))
            // Cleared on every result, success or error, so the indicator cannot stay on.
            areOrdersLoading.postValue(false)
        }
    }

    fun loadTotalPositions() {
        val ids = kitchenCategories?.mapNotNull { it.id?.toIntOrNull() }
        if (ids.isNullOrEmpty()) {
            error.postValue(Error.KitchenCategoriesEmptyError); return
        }

        areTotalPositionsLoading.postValue(true)
        repository.loadTotalPositions(ids) {
            if (it is RepositoryResult.Error)
                error.postValue(Error.RemoteError(it.error))
            areTotalPositionsLoading.postValue(false)
        }
    }

    fun changeOrderStatus(order: Order, newStatus: Int) {
        order.objectId.let {
            if (it.isNullOrEmpty()) {
                error.postValue(Error.OrderIdIsEmptyError); return
            }

            isOrderLoading.postValue(true)
            // Now minus the ISO-8601 period in timeInProgress, e.g. PT15M subtracts 900000 ms;
            // null or blank subtracts nothing.
            val newTime = DateTime(DateTime.now()
                .getMillis() - (order.timeInProgress?.takeIf { it.isNotBlank() }?.let {
                Period.parse(it).toStandardDuration().millis
            } ?: 0L
                ))
                .toString("yyyyMMdd'T'HHmmssZ")
            // A missing current status is sent as 0, and deliveryTime falls back to the computed
            // time.
            repository.changeOrderStatus(
                it,
                (order.status ?: 0),
                newStatus,
                order.deliveryTime ?: newTime,
                newTime
            ) {
                // Only total positions are reloaded on success; the order list is not requested
                // again here.
                if (it is RepositoryResult.Success) {
                    loadTotalPositions()
                } else if (it is RepositoryResult.Error) {
                    error.postValue(Error.RemoteError(it.error))
                }
                isOrderLoading.postValue(false)
            }
        }
    }

    fun changeOrderPriority(order: Order, isHigherPriority: Boolean) {
        order.objectId.let {
            if (it.isNullOrEmpty()) {
                error.postValue(Error.OrderIdIsEmptyError); return
            }

            isOrderLoading.postValue(true)
            repository.changeOrderPriority(it, isHigherPriority) {
                if (it is RepositoryResult.Success) {
                    loadTotalPositions()
                } else if (it is RepositoryResult.Error) {
                    error.postValue(Error.RemoteError(it.error))
                }
                isOrderLoading.postValue(false)
            }
        }
    }

    private fun toOrderItems(orderList: List<Order>): List<OrderItem> {
        return orderList.mapNotNull { OrderItemFactory.getOrderItem(it, kitchenCategories) }
    }

    private fun toTotalPositionItems(wrapperList: List<TotalPositionsWrapper>): List<TotalPositionItem> {
        // A null category name becomes an empty string, and a wrapper with null positions
        // contributes no items.
        return wrapperList.flatMap {
            it.totalPositions?.map { pos -> TotalPositionItem(pos, (it.categoryName ?: "")) } ?: emptyList()
        }
    }

    /**
     * Posted to error: a remote failure with its response status, no usable category ids, or an
     * order without an object id.
     */
    sealed class Error {
        class RemoteError(val responseStatus: ResponseStatus) : Error()
        object KitchenCategoriesEmptyError : Error()
        object OrderIdIsEmptyError : Error()
    }
}
