package com.norbenor.gastrokasse.data.cancel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The cancellation reasons offered when positions are cancelled.
 */
open class CancellationReasons : RealmObject() {

    @Expose
    @SerializedName("elements")
    var elements: RealmList<String>? = null
}
