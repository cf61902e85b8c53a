/*
 * Represents a table reservation that Gson maps from JSON and Realm stores under objectID. It
 * holds a name, begin and end as strings, the number of persons, a remark and a phone number. The
 * isWalkIn flag is set only locally: it has no @SerializedName or @Expose, yet Realm keeps it like
 * any other field. equals and hashCode cover the nine JSON fields and leave isWalkIn out, so a
 * walk-in and a booked reservation with the same data compare equal.
 */
package com.norbenor.gastrokasse.data.vouchers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open so that Realm can subclass it for managed instances.
 */
open class Reservation : RealmObject() {

    @SerializedName("~ObjectID")
    @Expose
    @PrimaryKey
    private var objectID: String? = null
    @SerializedName("~ClassName")
    @Expose
    private var className: String? = null
    @SerializedName("~StoreTime")
    @Expose
    private var storeTime: String? = null
    @SerializedName("name")
    @Expose
    private var name: String? = null
    /**
     * Kept as raw strings. Nothing in this class parses them or checks that begin comes before
     * end.
     */
    @SerializedName("begin")
    @Expose
    private var begin: String? = null
    @SerializedName("end")
    @Expose
    private var end: String? = null
    @SerializedName("persons")
    @Expose
    private var persons: Int? = null
    @SerializedName("remark")
    @Expose
    private var remark: String? = null
    @SerializedName("phoneNumber")
    @Expose
    private var phoneNumber: String? = null

    private var isWalkIn: Boolean = false

    fun getObjectID(): String? {
        return objectID
    }

    fun setObjectID(objectID: String?) {
        this.objectID = objectID
    }

    fun getClassName(): String? {
        return className
    }

    fun setClassName(className: String?) {
        this.className = className
    }

    fun getStoreTime(): String? {
        return storeTime
    }

    fun setStoreTime(storeTime: String?) {
        this.storeTime = storeTime
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getBegin(): String? {
        return begin
    }

    fun setBegin(begin: String?) {
        this.begin = begin
    }

    fun getEnd(): String? {
        return end
    }

    fun setEnd(end: String?) {
        this.end = end
    }

    fun getPersons(): Int? {
        return persons
    }

    fun setPersons(persons: Int?) {
        this.persons = persons
    }

    fun getRemark(): String? {
        return remark
    }

    fun setRemark(remark: String?) {
        this.remark = remark
    }

    fun getPhoneNumber(): String? {
        return phoneNumber
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    fun isWalkIn(): Boolean = isWalkIn

    fun setWalkIn(walkIn: Boolean) {
        isWalkIn = walkIn
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Reservation

        if (objectID != other.objectID) return false
        if (className != other.className) return false
        if (storeTime != other.storeTime) return false
        if (name != other.name) return false
        if (begin != other.begin) return false
        if (end != other.end) return false
        if (persons != other.persons) return false
        if (remark != other.remark) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    /**
     * Adds persons directly rather than calling its hashCode, which for an Int gives the same
     * value. For example, with persons set to 4 and every other field null, the persons step
     * yields 4. The two later steps multiply that by 31 twice, giving 3,844.
     */
    override fun hashCode(): Int {
        var result = objectID?.hashCode() ?: 0
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (begin?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (persons ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

}
