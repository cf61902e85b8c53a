/*
 * Realm-persisted currency record that Gson fills from the description, symbol and iso JSON keys.
 * Equality and hashing compare these three strings by value, with two nulls counting as equal.
 */
package com.norbenor.gastrokasse.data.mealtypes.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Currency : RealmObject() {
    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("symbol")
    @Expose
    var symbol: String? = null

    @SerializedName("iso")
    @Expose
    var iso: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Currency
        if (description != other.description) return false
        if (symbol != other.symbol) return false
        if (iso != other.iso) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal currencies hash alike; with all three null
     * the result is 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (iso?.hashCode() ?: 0)
        return result
    }
}
