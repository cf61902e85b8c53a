/*
 * Sends a raw string body as a POST through DynamicApi and yields a ResponseObject. It extends the
 * headers from AbstractRequest and supplies the call definition.
 */
package com.norbenor.software.sdk.netconnector.request.generic

import com.norbenor.software.sdk.netconnector.api.DynamicApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call

/**
 * Generic implementation for POST requests.
 */
class PostRequest(
    interceptor: Interceptor,
    private val url: String,
    private val body: String,
    private val queryMap: Map<String, String>,
    apiClass: Class<DynamicApi>,
    accessData: AccessData,
    handleSSL: Boolean
) : AbstractRequest<DynamicApi, ResponseObject>(
    interceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    override fun fillHeader() {
        // The parent's headers are filled first, and then Content-Type is added for the JSON body.
        super.fillHeader()
        addHeader("Content-Type", "application/json")
    }

    override fun definition(): Call<ResponseObject>? {
        // The string is wrapped as it is with media type application/json, and the !! below throws
        // if getApiCall() returns null.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), body)
        return getApiCall()!!.post(url, requestBody, getHeaders(), queryMap)
    }
}
