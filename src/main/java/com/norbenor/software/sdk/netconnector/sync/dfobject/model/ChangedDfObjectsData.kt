/*
 * Holds a Gson-mapped change report made of two time strings and two lists of string entries,
 * named changed and deleted. Each field stays null when its JSON key is missing.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangedDfObjectsData {
    @SerializedName("lastChangeTime")
    @Expose
    var lastChangeTime: String? = null

    @SerializedName("lastDeletedTime")
    @Expose
    var lastDeletedTime: String? = null

    @SerializedName("changed")
    @Expose
    var changed: List<String>? = null

    @SerializedName("deleted")
    @Expose
    var deleted: List<String>? = null
}
