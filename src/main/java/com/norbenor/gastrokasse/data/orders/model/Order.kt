/*
 * A Realm and Gson model of a kitchen order, keyed by objectId, with its voucher and OrderPosition
 * list nested inside. equals and hashCode both cover all eleven fields. Two orders are equal only
 * when every value matches, including store, created and in-progress times.
 */
package com.norbenor.gastrokasse.data.orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A kitchen order of one voucher and category. Status 10 is new, 20 in progress, 30 finished.
 */
open class Order : RealmObject() {

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    @Expose
    @SerializedName("createdTime")
    var createdTime: String? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null

    @Expose
    @SerializedName("voucher")
    var voucher: Voucher? = null

    @Expose
    @SerializedName("positions")
    var positions: RealmList<OrderPosition>? = null

    /**
     * The primary key, so each stored Order must carry a distinct objectId.
     */
    @PrimaryKey
    @Expose
    @SerializedName("~ObjectID")
    var objectId: String? = null

    @Expose
    @SerializedName("timeInProgress")
    var timeInProgress: String? = null

    @Expose
    @SerializedName("category")
    var category: Int? = null

    @Expose
    @SerializedName("deliveryTime")
    var deliveryTime: String? = null

    @Expose
    @SerializedName("isHighPriority")
    var isHighPriority: Boolean? = null

    /**
     * Comparing javaClass rather than using an is-check means an instance of any other runtime
     * class is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Order

        if (storeTime != other.storeTime) return false
        if (createdTime != other.createdTime) return false
        if (status != other.status) return false
        if (className != other.className) return false
        // voucher and positions are compared with their own equals, so this check is only as deep
        // as Voucher and RealmList make it.
        if (voucher != other.voucher) return false
        if (positions != other.positions) return false
        if (objectId != other.objectId) return false
        if (timeInProgress != other.timeInProgress) return false
        if (category != other.category) return false
        if (deliveryTime != other.deliveryTime) return false
        if (isHighPriority != other.isHighPriority) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals, so equal orders hash alike. Nulls add 0
        // and Int fields add their raw value. Example: an Order with only status = 10 hashes to 10
        // * 31^8 wrapped to Int, because status is third of the eleven fields.
        var result = storeTime?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (status ?: 0)
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (voucher?.hashCode() ?: 0)
        result = 31 * result + (positions?.hashCode() ?: 0)
        result = 31 * result + (objectId?.hashCode() ?: 0)
        result = 31 * result + (timeInProgress?.hashCode() ?: 0)
        result = 31 * result + (category ?: 0)
        result = 31 * result + (deliveryTime?.hashCode() ?: 0)
        result = 31 * result + (isHighPriority?.hashCode() ?: 0)
        // All fields are mutable, so changing one after using an Order as a HashMap key or HashSet
        // element changes its hash and breaks lookups.
        return result
    }
}
