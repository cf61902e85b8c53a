/*
 * Holds a user's account data as Gson parses it, with links to the employee and groups, and Realm
 * stores it under a fixed key.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LoggedUser : RealmObject() {

    /**
     * This key has no JSON mapping and defaults to "1", so unless it is reassigned each saved user
     * shares one key.
     */
    @PrimaryKey
    var userId: String = DEFAULT_USER_ID

    @SerializedName("~ClassName")
    @Expose
    var className: String? = null

    @SerializedName("Description")
    @Expose
    var description: String? = null

    @SerializedName("Employee")
    @Expose
    var employee: Employee? = null

    @SerializedName("Groups")
    @Expose
    var groups: Groups? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("~ObjectID")
    @Expose
    var objectID: String? = null

    @SerializedName("~StoreTime")
    @Expose
    var storeTime: String? = null

    companion object {
        const val DEFAULT_USER_ID = "1"
        /**
         * Holds the key's property name as a string for field-name queries, so it must stay equal
         * to userId.
         */
        const val FIELD_NAME = "userId"
    }
}
