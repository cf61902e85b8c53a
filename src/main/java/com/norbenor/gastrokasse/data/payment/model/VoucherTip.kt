/*
 * Realm-storable wrapper for an optional tip, which Gson maps to and from the JSON key "tip".
 */
package com.norbenor.gastrokasse.data.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class VoucherTip(
    @Expose
    @SerializedName("tip")
    var tip: Tip? = null
) : RealmObject()
