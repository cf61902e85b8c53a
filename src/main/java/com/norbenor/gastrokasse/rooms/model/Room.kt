/*
 * Describes one room as a Realm object that Gson can map to and from JSON, with each JSON key
 * given by its @SerializedName rather than the property name.
 */
package com.norbenor.gastrokasse.rooms.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Room : RealmObject() {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("cashboxName")
    var cashboxName: String? = null

    @Expose
    @SerializedName("headwaiter")
    var headwaiter: String? = null

    @Expose
    @SerializedName("cardPaymentPossible")
    var isCardPaymentPossible: Boolean? = null

    @Expose
    @SerializedName("cardReaderAvailable")
    var isCardReaderAvailable: Boolean? = null

    @Expose
    @SerializedName("cardTypesList")
    var cardTypes: RealmList<String>? = null

    /**
     * This is the Realm primary key, filled from the JSON key "~ObjectID".
     */
    @Expose
    @SerializedName("~ObjectID")
    @PrimaryKey
    var objectID: String? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    companion object {
        /**
         * Holds the primary-key property's name as a string, spelled exactly like objectID above.
         */
        const val OBJECT_ID = "objectID"
    }
}
