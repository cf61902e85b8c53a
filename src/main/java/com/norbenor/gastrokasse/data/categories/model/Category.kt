/*
 * Describes a category record that Realm stores with objectID as primary key and that Gson maps to
 * JSON keys such as "~ObjectID" and "roomOids". Equality and hashing use all six fields, so two
 * instances match only when id, class name, store time, name, flag and room list all agree.
 */
package com.norbenor.gastrokasse.data.categories.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Category : RealmObject() {
    @PrimaryKey
    @SerializedName("~ObjectID")
    @Expose
    var objectID: String? = null

    @SerializedName("~ClassName")
    @Expose
    var className: String? = null

    @SerializedName("~StoreTime")
    @Expose
    var storeTime: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("isOthers")
    @Expose
    var isOthers: Boolean? = null

    @SerializedName("roomOids")
    @Expose
    var roomIds: RealmList<String>? = null

    companion object {
        /**
         * Holds the same text as the isOthers property name and its JSON key.
         */
        const val IS_OTHERS = "isOthers"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // Category.
        if (javaClass != other?.javaClass) return false

        other as Category

        if (objectID != other.objectID) return false
        if (className != other.className) return false
        if (storeTime != other.storeTime) return false
        if (name != other.name) return false
        if (isOthers != other.isOthers) return false
        if (roomIds != other.roomIds) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines field hashes with multiplier 31; with every field null the result stays 0, and
        // with only objectID set to hash h it becomes h times 31 to the fifth power.
        var result = objectID?.hashCode() ?: 0
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (isOthers?.hashCode() ?: 0)
        result = 31 * result + (roomIds?.hashCode() ?: 0)
        return result
    }
}
