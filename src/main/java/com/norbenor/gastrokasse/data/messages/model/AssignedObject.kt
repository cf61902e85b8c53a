/*
 * Holds an object record that Gson fills from JSON and Realm stores as its own table, with the
 * object ID as primary key. All seven fields are private nullable strings, read and written only
 * through the paired getters and setters. JSON keys starting with a tilde hold system data, and
 * the others carry the German field names. equals and hashCode cover the same seven fields, so two
 * records that are equal always hash alike.
 */
package com.norbenor.gastrokasse.data.messages.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignedObject: RealmObject() {

    /**
     * Realm keeps at most one row for each objectID, so storing a record with an existing ID
     * reaches that same row.
     */
    @PrimaryKey
    @SerializedName("~ObjectID")
    @Expose
    private var objectID: String? = null

    @SerializedName("~StoreTime")
    @Expose
    private var storeTime: String? = null

    @SerializedName("Name")
    @Expose
    private var name: String? = null

    @SerializedName("Beschreibung")
    @Expose
    private var description: String? = null

    @SerializedName("Nummer")
    @Expose
    private var number: String? = null

    @SerializedName("Erstellungszeit")
    @Expose
    private var creationTime: String? = null

    @SerializedName("~ClassName")
    @Expose
    private var className: String? = null

    fun getClassName(): String? {
        return className
    }

    fun setClassName(className: String?) {
        this.className = className
    }


    fun getObjectID(): String? {
        return objectID
    }

    fun setObjectID(objectID: String?) {
        this.objectID = objectID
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


    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }


    fun getNumber(): String? {
        return number
    }

    fun setNumber(number: String?) {
        this.number = number
    }


    fun getCreationTime(): String? {
        return creationTime
    }

    fun setCreationTime(creationTime: String?) {
        this.creationTime = creationTime
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The classes must match exactly, so an instance of any subclass never equals a plain
        // AssignedObject.
        if (o == null || javaClass != o.javaClass) return false

        val that = o as AssignedObject

        // Each check treats two nulls as equal and a null against a non-null as unequal; otherwise
        // Kotlin != calls String.equals.
        if (if (className != null) className != that.className else that.className != null) return false
        if (if (objectID != null) objectID != that.objectID else that.objectID != null) return false
        if (if (storeTime != null) storeTime != that.storeTime else that.storeTime != null) return false
        if (if (name != null) name != that.name else that.name != null) return false
        if (if (description != null) description != that.description else that.description != null) return false
        if (if (number != null) number != that.number else that.number != null) return false
        return if (creationTime != null) creationTime == that.creationTime else that.creationTime == null
    }

    override fun hashCode(): Int {
        // Folds the fields in a fixed order with factor 31, and a null adds 0; if only
        // creationTime is set, the result is just its hash, since every earlier term is 0.
        var result = if (className != null) className!!.hashCode() else 0
        result = 31 * result + if (objectID != null) objectID!!.hashCode() else 0
        result = 31 * result + if (storeTime != null) storeTime!!.hashCode() else 0
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        result = 31 * result + if (number != null) number!!.hashCode() else 0
        result = 31 * result + if (creationTime != null) creationTime!!.hashCode() else 0
        return result
    }

}
