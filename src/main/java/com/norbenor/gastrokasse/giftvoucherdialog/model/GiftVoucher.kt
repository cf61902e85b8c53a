/*
 * Models a gift voucher stored in Realm and mapped to JSON by Gson, with nullable amounts. equals
 * and hashCode are hand-written over one shared field set, so equal vouchers hash alike.
 */
package com.norbenor.gastrokasse.giftvoucherdialog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Open because Realm subclasses its model classes, and Kotlin classes are final by default.
 */
open class GiftVoucher : RealmObject() {

    @SerializedName("~ClassName")
    @Expose
    var className: String? = null

    @SerializedName("~ObjectID")
    @Expose
    var objectID: String? = null

    @SerializedName("~StoreTime")
    @Expose
    var storeTime: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    @SerializedName("value")
    @Expose
    var value: Double? = null

    @SerializedName("number")
    @Expose
    var number: String? = null

    @SerializedName("leftValue")
    @Expose
    var leftValue: Double? = null

    @SerializedName("chargeValue")
    @Expose
    var chargeValue: Double? = null

    @Ignore
    var localChargeValue: Double? = null

    /**
     * True only for the same runtime class with className, objectID, storeTime, uuid, value,
     * leftValue, chargeValue and localChargeValue all equal; two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GiftVoucher

        if (className != other.className) return false
        if (objectID != other.objectID) return false
        if (storeTime != other.storeTime) return false
        if (uuid != other.uuid) return false
        if (value != other.value) return false
        if (leftValue != other.leftValue) return false
        if (chargeValue != other.chargeValue) return false
        if (localChargeValue != other.localChargeValue) return false

        return true
    }

    /**
     * Folds those same fields with multiplier 31 and null as 0, so a voucher whose fields are all
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = className?.hashCode() ?: 0
        result = 31 * result + (objectID?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (leftValue?.hashCode() ?: 0)
        result = 31 * result + (chargeValue?.hashCode() ?: 0)
        result = 31 * result + (localChargeValue?.hashCode() ?: 0)
        return result
    }
}
