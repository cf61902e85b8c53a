/*
 * Fetches the list of conversations from GSDApi.getConversations, sending the base-class headers
 * and the caller's query map; the reply is a ResponseObject.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject

import okhttp3.Interceptor

import retrofit2.Call

class ConversationsRequest(interceptor: Interceptor,
                           private val queryMap: Map<String, String>,
                           apiClass: Class<GSDApi>,
                           accessData: AccessData,
                           handleSSL: Boolean)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {

    /**
     * apiCall must already be created by the base class.
     */
    override fun definition(): Call<ResponseObject> = apiCall!!.getConversations(headers, queryMap)
}
