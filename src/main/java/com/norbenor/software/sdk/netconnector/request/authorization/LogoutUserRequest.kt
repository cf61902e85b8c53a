/*
 * Builds the server-side logout call with a default EncryptionInterceptor and the ResponseObject
 * response type.
 */
package com.norbenor.software.sdk.netconnector.request.authorization

import com.norbenor.software.sdk.netconnector.api.GSDLoginAPI
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import retrofit2.Call

/**
 * This request is used when the user wants to logout on the server side.
 */
internal class LogoutUserRequest(
    apiClass: Class<GSDLoginAPI>,
    accessData: AccessData,
    handleSSL: Boolean
) : AbstractRequest<GSDLoginAPI, ResponseObject>(
    EncryptionInterceptor(),
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    /**
     * Passes the headers held by the base request unchanged; with no overrides here, callback
     * handling and the renewal and offline flags stay as the base class defines them.
     */
    override fun definition(): Call<ResponseObject> {
        return getApiCall()!!.logout(headers)
    }
}
