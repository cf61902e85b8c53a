/*
 * Maps a JSON response's "~Count" and "~Elements" keys through Gson annotations. Either field
 * stays null when its key is missing.
 */
package com.norbenor.software.sdk.netconnector.model.sort

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResponseDataList<T> {

    @SerializedName("~Count")
    @Expose
    var count: Int? = null

    @SerializedName("~Elements")
    @Expose
    var elements: List<T>? = null

}
