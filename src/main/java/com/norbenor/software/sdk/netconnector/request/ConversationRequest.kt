/*
 * Fetches one conversation, identified by messageOid, from GSDApi.getConversation, together with
 * the base-class headers and a caller-supplied query map.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject

import okhttp3.Interceptor

import retrofit2.Call

class ConversationRequest(interceptor: Interceptor,
                          private val messageOid: String,
                          private val queryMap: Map<String, String>,
                          apiClass: Class<GSDApi>,
                          accessData: AccessData,
                          handleSSL: Boolean)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {

    /**
     * messageOid goes first as its own argument, separate from the query map; apiCall must already
     * exist.
     */
    override fun definition(): Call<ResponseObject> = apiCall!!.getConversation(messageOid, headers, queryMap)
}
