/*
 * Gson fills an employee record from JSON using the annotated key names, and Realm stores it with
 * the picture and contact person kept as linked objects.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Employee : RealmObject() {

    @SerializedName("Bild")
    @Expose
    var avatar: Avatar? = null

    @SerializedName("Mitarbeiteransprechpartner")
    @Expose
    var contactPerson: ContactPerson? = null


    @SerializedName("Name1")
    @Expose
    var name1: String? = null

    @SerializedName("Name2")
    @Expose
    var name2: String? = null

    @SerializedName("Name3")
    @Expose
    var name3: String? = null

    /**
     * Realm keys rows by this ID, so two employees with equal IDs map to one stored row.
     */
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

}
