/*
 * Groups one category's total positions under its id and name, for reading from JSON by Gson and
 * storing with Realm.
 */
package com.norbenor.gastrokasse.data.orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TotalPositionsWrapper : RealmObject() {

    /**
     * Realm primary key, so each stored wrapper needs its own category id.
     */
    @Expose
    @SerializedName(CATEGORY_ID)
    @PrimaryKey
    var categoryId: Int? = null

    @Expose
    @SerializedName("categoryName")
    var categoryName: String? = null

    @Expose
    @SerializedName("totalPositions")
    var totalPositions: RealmList<TotalPosition>? = null


    /**
     * Declared const so the annotation above can use it as its argument.
     */
    companion object {
        const val CATEGORY_ID: String = "categoryId"
    }

}
