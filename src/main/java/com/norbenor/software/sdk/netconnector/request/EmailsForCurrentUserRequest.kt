/*
 * Requests the current user's emails: definition passes headers and the caller's query map
 * unchanged to getEmailsForCurrentUser, and AbstractRequest is given ResponseObject as the
 * response type.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import retrofit2.Call

class EmailsForCurrentUserRequest(
    interceptor: EncryptionInterceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSL: Boolean,
    private val queryMap: Map<String, String>
) : AbstractRequest<GSDApi, ResponseObject>(
    interceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    override fun definition(): Call<ResponseObject> {
        // The !! throws a NullPointerException if apiCall is still null when definition runs.
        return apiCall!!.getEmailsForCurrentUser(headers, queryMap)
    }

}
