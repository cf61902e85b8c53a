/*
 * Gson model of a patch response: the tilde-prefixed JSON keys fill class name, object id and
 * store time, and any key missing from the reply leaves its field null.
 */
package com.norbenor.software.sdk.netconnector.files.upload.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilePatchResponse {

    @SerializedName("~ClassName")
    @Expose
    var className: String? = null

    @SerializedName("~ObjectID")
    @Expose
    var objectID: String? = null

    @SerializedName("~StoreTime")
    @Expose
    var storeTime: String? = null

}
