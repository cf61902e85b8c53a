package com.norbenor.gastrokasse.data.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Tip : RealmObject() {

    /**
     * The amount as text with a comma decimal separator, for example "1,50".
     */
    @Expose
    @SerializedName("value")
    var value: String? = null
}
