/*
 * Realm-persisted record of a table that can take a new voucher, filled from JSON by Gson through
 * the @Expose and @SerializedName keys. Every field is a nullable string except the in-use flag
 * and the reservations list. equals and hashCode compare the same eight fields, so equal instances
 * also match in hashed collections.
 */
package com.norbenor.gastrokasse.data.newvoucher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AvailableVoucher : RealmObject() {

    /**
     * Realm primary key, read from the JSON key "~ObjectID"; at most one stored voucher can hold a
     * given value.
     */
    @PrimaryKey
    @Expose
    @SerializedName("~ObjectID")
    var objectID: String? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    @Expose
    @SerializedName("remark")
    var remark: String? = null

    @Expose
    @SerializedName("room")
    var room: String? = null

    @Expose
    @SerializedName("number")
    var number: String? = null

    @Expose
    @SerializedName("tableIsInUse")
    var tableIsInUse: Boolean = false

    /**
     * The JSON key is singular, but it is read into a list of reservations.
     */
    @Expose
    @SerializedName("reservation")
    var reservations: RealmList<Reservation>? = null

    companion object {
        /**
         * Names the Kotlin field for Realm queries, not the JSON key.
         */
        const val OBJECT_ID_KEY = "objectID"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailableVoucher

        if (objectID != other.objectID) return false
        if (className != other.className) return false
        if (storeTime != other.storeTime) return false
        if (remark != other.remark) return false
        if (room != other.room) return false
        if (number != other.number) return false
        if (tableIsInUse != other.tableIsInUse) return false
        if (reservations != other.reservations) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field folds in with a factor of 31, and null fields add 0.
        var result = objectID?.hashCode() ?: 0
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (room?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + tableIsInUse.hashCode()
        result = 31 * result + (reservations?.hashCode() ?: 0)
        return result
    }
}
