/*
 * Patches one object: definition wraps bodyJson with SimpleRequest.JSON as the media type and
 * sends it to patchObject with the object id, headers_2 and a fixed query map.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject

import okhttp3.Interceptor
import okhttp3.RequestBody

import retrofit2.Call

class PatchObjectRequest(
    interceptor: Interceptor,
    private val objectId: String,
    private val bodyJson: String,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSL: Boolean
) : AbstractRequest<GSDApi, ResponseObject>(
    interceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    // Fixed store options sent with every patch
    private val queryMap: Map<String, String> = mapOf(
        "storeMode" to "10",
        "storeSecurityPolice" to "40"
    )

    override fun definition(): Call<ResponseObject> {
        // A new RequestBody is built on each call, from the same bodyJson string.
        val body = RequestBody.create(SimpleRequest.JSON, bodyJson)
        return apiCall!!.patchObject(objectId, body, headers_2, queryMap)
    }

    /**
     * Always false for patch requests, whatever the base class returns.
     */
    override fun offlineAutoSave(): Boolean = false

}
