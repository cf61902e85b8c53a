/*
 * Describes one meal as Gson maps it from JSON and Realm persists it. Unlike the other models here
 * it has no @PrimaryKey, so Realm does not enforce a unique id. The count and status are boxed
 * Int? values, so a key missing from the JSON stays null instead of becoming zero.
 */
package com.norbenor.gastrokasse.data.vouchers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Open so that Realm can subclass it for managed objects.
 */
open class Meal : RealmObject() {

    @SerializedName("~StoreTime")
    @Expose
    private var storeTime: String? = null
    @SerializedName("id")
    @Expose
    private var id: String? = null
    @SerializedName("name")
    @Expose
    private var name: String? = null
    /**
     * An absent value stays null. hashCode counts that null as 0, the same as a real count of 0
     * would add, but equals still tells the two apart.
     */
    @SerializedName("dishesCount")
    @Expose
    private var dishesCount: Int? = null
    @SerializedName("deliveryTime")
    @Expose
    private var deliveryTime: String? = null
    @SerializedName("status")
    @Expose
    private var status: Int? = null

    fun getStoreTime(): String? {
        return storeTime
    }

    fun setStoreTime(storeTime: String?) {
        this.storeTime = storeTime
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getDishesCount(): Int? {
        return dishesCount
    }

    fun setDishesCount(dishesCount: Int?) {
        this.dishesCount = dishesCount
    }

    fun getDeliveryTime(): String? {
        return deliveryTime
    }

    fun setDeliveryTime(deliveryTime: String?) {
        this.deliveryTime = deliveryTime
    }

    fun getStatus(): Int? {
        return status
    }

    fun setStatus(status: Int?) {
        this.status = status
    }

    /**
     * Compares every field, starting with storeTime, so two meals with the same id but different
     * store times are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Meal

        if (storeTime != other.storeTime) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (dishesCount != other.dishesCount) return false
        if (deliveryTime != other.deliveryTime) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storeTime?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (dishesCount?.hashCode() ?: 0)
        result = 31 * result + (deliveryTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
