/*
 * Realm-storable Gson model of a contact. The "Bild" key maps to a nested Avatar, Name1 to Name3
 * map to three name fields, and the tilde-prefixed keys give class name, object id and store time.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContactPerson : RealmObject() {
    @SerializedName("Bild")
    @Expose
    var avatar: Avatar? = null

    @SerializedName("~ClassName")
    @Expose
    var className: String? = null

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
     * The object id is the Realm primary key, so two stored contacts cannot share one id.
     */
    @SerializedName("~ObjectID")
    @Expose
    @PrimaryKey
    var objectID: String? = null

    @SerializedName("~StoreTime")
    @Expose
    var storeTime: String? = null
}
