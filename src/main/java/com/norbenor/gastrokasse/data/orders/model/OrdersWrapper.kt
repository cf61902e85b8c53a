package com.norbenor.gastrokasse.data.orders.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The stored orders of one kitchen category.
 */
open class OrdersWrapper : RealmObject() {

    @PrimaryKey
    var categoryId: Int? = null

    var orders: RealmList<Order>? = null
}
