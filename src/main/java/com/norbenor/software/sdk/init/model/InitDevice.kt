/*
 * Holds the device, app and system-build details as a Gson-mapped object with only nullable string
 * properties. Each property carries a SerializedName that fixes its JSON key to the same text as
 * the property, so renaming a property in Kotlin does not change the JSON. Expose marks every
 * field, so all of them are kept even when Gson is set to skip fields that lack that annotation.
 * Any field left null is left out by a default Gson instance.
 */
package com.norbenor.software.sdk.init.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitDevice {
    /**
     * Keep this key and the key of each later field unchanged, since the serialized form depends
     * on these strings and not on the property names.
     */
    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null

    @SerializedName("deviceType")
    @Expose
    var deviceType: String? = null

    @SerializedName("language")
    @Expose
    var language: String? = null

    @SerializedName("appVersion")
    @Expose
    var appVersion: String? = null

    @SerializedName("apiVersion")
    @Expose
    var apiVersion: String? = null

    // SOFTWARE
    @SerializedName("gsdSdkCode")
    @Expose
    var gsdSdkCode: String? = null

    @SerializedName("gsdSdkVersion")
    @Expose
    var gsdSdkVersion: String? = null

    @SerializedName("appCode")
    @Expose
    var appCode: String? = null

    @SerializedName("applicationPackage")
    @Expose
    var applicationPackage: String? = null

    @SerializedName("firebaseToken")
    @Expose
    var firebaseToken: String? = null

    // SYSTEM BUILD
    @SerializedName("systemString")
    @Expose
    var systemString: String? = null

    @SerializedName("systemType")
    @Expose
    var systemType: String? = null

    @SerializedName("systemVersion")
    @Expose
    var systemVersion: String? = null

    @SerializedName("systemBuildVersion")
    @Expose
    var systemBuildVersion: String? = null

    @SerializedName("device")
    @Expose
    var device: String? = null

    @SerializedName("board")
    @Expose
    var board: String? = null

    @SerializedName("manufacturer")
    @Expose
    var manufacturer: String? = null

    @SerializedName("product")
    @Expose
    var product: String? = null

    @SerializedName("hardware")
    @Expose
    var hardware: String? = null
}
