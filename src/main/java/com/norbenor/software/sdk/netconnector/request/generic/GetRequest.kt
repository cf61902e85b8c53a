/*
 * A generic GET call through DynamicApi that yields a ResponseObject. It passes its interceptor,
 * access data and SSL flag to AbstractRequest and supplies only the call definition.
 */
package com.norbenor.software.sdk.netconnector.request.generic

import com.norbenor.software.sdk.netconnector.api.DynamicApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData

import okhttp3.Interceptor

import retrofit2.Call

/**
 * Generic implementation for GET requests.
 */
class GetRequest(
    interceptor: Interceptor,
    private val url: String,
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

    override fun definition(): Call<ResponseObject>? {
        // Sends url, the headers from getHeaders() and queryMap to DynamicApi.get; the !! throws
        // if getApiCall() returns null.
        return getApiCall()!!.get(url, getHeaders(), queryMap)
    }
}
