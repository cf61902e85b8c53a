package com.norbenor.software.sdk.netconnector.model.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The server's public key as PEM-like text; stays null when the key is absent.
 */
class PublicKey {

    @SerializedName("key")
    @Expose
    var key: String? = null
}
