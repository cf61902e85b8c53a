/*
 * Stores an owner record with the same JSON keys and fields as Guest, mapped by Gson and persisted
 * by Realm with objectID as the primary key. Its equals and hashCode look only at objectID and the
 * three name fields. As a result, two owners that differ only in className or storeTime count as
 * equal and share a hash code.
 */
package com.norbenor.gastrokasse.data.vouchers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open so that Realm can generate its managed subclass.
 */
open class Owner : RealmObject() {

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
    @SerializedName("name1")
    @Expose
    private var name1: String? = null
    @SerializedName("name2")
    @Expose
    private var name2: String? = null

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

    fun getName1(): String? {
        return name1
    }

    fun setName1(name1: String?) {
        this.name1 = name1
    }

    fun getName2(): String? {
        return name2
    }

    fun setName2(name2: String?) {
        this.name2 = name2
    }


    /**
     * className and storeTime are not compared here. hashCode skips the same two fields, so owners
     * that are equal still produce the same hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Owner

        if (objectID != other.objectID) return false
        if (name != other.name) return false
        if (name1 != other.name1) return false
        if (name2 != other.name2) return false

        return true
    }

    /**
     * With all four fields null the result is 0. With only name2 set, the result is just the hash
     * of name2, because the earlier zeros stay zero when multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = objectID?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (name1?.hashCode() ?: 0)
        result = 31 * result + (name2?.hashCode() ?: 0)
        return result
    }
}
