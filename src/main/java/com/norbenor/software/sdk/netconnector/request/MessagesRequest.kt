/*
 * Fetches messages: definition passes headers and the query map to getMessages and returns the
 * Call, with ResponseObject as the response type.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject

import okhttp3.Interceptor

import retrofit2.Call

class MessagesRequest(
    interceptor: Interceptor,
    private val queryMap: Map<String, String>,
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
    override fun definition(): Call<ResponseObject> {
        // Unlike the JSON-posting requests, this one uses headers, not headers_2, and adds no
        // Content-Type of its own.
        return apiCall!!.getMessages(headers, queryMap)
    }

}
