/*
 * Holds one group read from JSON by Gson and stored by Realm; the Groups class keeps instances of
 * it in a list.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Group  : RealmObject(){

    @SerializedName("Description")
    @Expose
    var description: String? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    /**
     * As the primary key, this ID picks out one stored group row, so a repeated ID means the same
     * row.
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
