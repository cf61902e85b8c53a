/*
 * Holds one restaurant table record as a Realm object that Gson maps to and from JSON through its
 * exposed, renamed fields. Equality and hashing are value-based over all six fields, so two
 * separate instances with identical values compare equal and share a hash.
 */
package com.norbenor.gastrokasse.data.vouchers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Table : RealmObject() {

    /**
     * The server's object ID is the Realm primary key, so every stored table needs a distinct
     * value here.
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

    /**
     * Compares field by field rather than by reference; a difference in any field, including null
     * against a value, makes the tables unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Table

        if (objectID != other.objectID) return false
        if (className != other.className) return false
        if (storeTime != other.storeTime) return false
        if (remark != other.remark) return false
        if (room != other.room) return false
        if (number != other.number) return false

        return true
    }

    /**
     * Folds the same six fields as equals with a multiplier of 31, a null field counting as 0, so
     * equal tables always hash equally.
     */
    override fun hashCode(): Int {
        var result = objectID?.hashCode() ?: 0
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (room?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        return result
    }

}
