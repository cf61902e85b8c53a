/*
 * Holds the prefix, source and postfix strings that Gson fills by their serialized names; reading
 * one that was never set throws.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.deserializer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResultBinder {
    @SerializedName("prefix")
    @Expose
    lateinit var prefix: String

    @SerializedName("source")
    @Expose
    lateinit var source: String

    @SerializedName("postfix")
    @Expose
    lateinit var postfix: String
}
