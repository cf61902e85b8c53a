/*
 * Fetches the server's public key from the login API, sending the API key and a JSON content type,
 * and hands the parsed ResponseObject or a ResponseStatus to the callback set through
 * setDataLoadCallback.
 */
package com.norbenor.software.sdk.netconnector.request.authorization

import com.norbenor.software.sdk.netconnector.api.GSDLoginAPI
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import com.norbenor.software.sdk.utils.getResponseStatus
import retrofit2.Call
import retrofit2.Response

internal class ServerPublicKeyRequest(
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

    private var callback: NetDataLoadCallback<ResponseObject>? = null

    override fun setDataLoadCallback(externalCallback: NetDataLoadCallback<ResponseObject>) {
        super.setDataLoadCallback(externalCallback)
        callback = externalCallback
    }

    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        // Only code 200 is success, and its body is expected to be present; any other code becomes
        // a ResponseStatus built from the response.
        if (response.code() == 200) {
            callback?.success(response.body()!!)
        } else {
            val responseStatus = getResponseStatus(response)
            callback?.error(responseStatus)
        }
    }

    override fun onFailure(call: Call<ResponseObject>, t: Throwable) {
        // Transport failures map to status code 0 with the exception message, or an empty message
        // when it is null.
        callback?.error(getResponseStatus(0, t.message ?: ""))
    }

    override fun definition(): Call<ResponseObject> {
        return getApiCall()!!.getSecureKey(accessData.apiKey, "application/json")
    }

    /**
     * Neither automatic session renewal nor offline auto-save applies to this request.
     */
    override fun automaticallyRenewSession(): Boolean {
        return false
    }

    override fun offlineAutoSave(): Boolean {
        return false
    }
}
