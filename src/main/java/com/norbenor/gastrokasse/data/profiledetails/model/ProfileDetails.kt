/*
 * A Realm-stored record of a contact's profile: an object ID as primary key plus three name fields
 * and a phone number, each mapped by Gson to its server JSON key.
 */
package com.norbenor.gastrokasse.data.profiledetails.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileDetails(
    @PrimaryKey
    @SerializedName("~ObjectID")
    @Expose
    var objectId: String? = null,

    @SerializedName("Name1")
    @Expose
    var name1: String? = null,

    @SerializedName("Name2")
    @Expose
    var name2: String? = null,

    @SerializedName("Name3")
    @Expose
    var name3: String? = null,

    @SerializedName("Telefon")
    @Expose
    var phoneNumber: String? = null,
) : RealmObject() {

    companion object {
        /**
         * Holds the Kotlin property name of the primary key, not its JSON key "~ObjectID".
         */
        const val OBJECT_ID = "objectId"
    }
}
