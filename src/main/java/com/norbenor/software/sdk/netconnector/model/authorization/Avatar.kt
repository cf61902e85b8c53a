/*
 * Realm-storable Gson model that holds a class name, object id and store time read from
 * tilde-prefixed JSON keys. The class is open because Realm subclasses its model classes.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Avatar : RealmObject() {
    @SerializedName("~ClassName")
    @Expose
    var className: String? = null

    @SerializedName("~ObjectID")
    @Expose
    var objectID: String? = null

    @SerializedName("~StoreTime")
    @Expose
    var storeTime: String? = null
}
