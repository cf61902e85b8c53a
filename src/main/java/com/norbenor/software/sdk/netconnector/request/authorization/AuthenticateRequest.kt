/*
 * Sends the plain authentication call of the login API and reports its outcome to one
 * NetDataLoadCallback. definition builds the call from the AccessData authorization and API key,
 * fillHeader adds the JSON content type and the app key, and the object is its own Retrofit
 * callback, so onResponse or onFailure passes on a ResponseObject or a ResponseStatus.
 * setDataLoadCallback must run before a non-200 result or a failure arrives, because those paths
 * dereference the stored callback with !!.
 */
package com.norbenor.software.sdk.netconnector.request.authorization

import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.logger.logInfo
import com.norbenor.software.sdk.netconnector.api.GSDLoginAPI
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import com.norbenor.software.sdk.utils.getResponseStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AuthenticateRequest(
        encryptionInterceptor: EncryptionInterceptor,
        apiClass: Class<GSDLoginAPI>,
        accessData: AccessData,
        handleSSL: Boolean) : AbstractRequest<GSDLoginAPI, ResponseObject>(
        encryptionInterceptor,
        apiClass,
        ResponseObject::class.java,
        accessData,
        handleSSL
), Callback<ResponseObject> {
    /**
     * Set only through setDataLoadCallback, which also hands the same callback to the base class.
     */
    private var callback: NetDataLoadCallback<ResponseObject>? = null

    override fun setDataLoadCallback(externalCallback: NetDataLoadCallback<ResponseObject>) {
        super.setDataLoadCallback(externalCallback)
        callback = externalCallback
    }

    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        // Only status 200 counts as success; a 200 without a body is still reported as an error,
        // with status code 0.
        if (response.code() == 200) {
            val responseBody: ResponseObject? = response.body()
            if (responseBody != null) {
                callback?.success(responseBody)
                logInfo("Authentication request finished with success")
            } else {
                callback?.error(getResponseStatus(0, "Unknown issue while authenticating"))
            }
        } else {
            // Any other code is turned into a ResponseStatus built from the response, and its
            // message is logged before the error is passed on.
            val responseStatus: ResponseStatus = getResponseStatus(response)
            logError("Authentication request finished error message ${responseStatus.statusMessage!!}")
            callback!!.error(responseStatus)
        }
    }

    override fun fillHeader() {
        addHeader("Content-Type", "application/json")
        addHeader("appkey", accessData.apiKey)
    }

    override fun onFailure(call: Call<ResponseObject?>, t: Throwable) {
        logError("Authentication request finished exception ${t.message}")
        // Transport failures carry status code 0 and the exception message, or a fixed text when
        // the message is null.
        callback!!.error(getResponseStatus(0, t.message ?: "Unknown failure"))
    }

    override fun definition(): Call<ResponseObject> {
        return getApiCall()!!.authenticate(accessData.authorization, accessData.apiKey, "application/json")
    }

    /**
     * The authentication request opts out of automatic session renewal and offline auto-save.
     */
    override fun automaticallyRenewSession(): Boolean {
        return false
    }

    override fun offlineAutoSave(): Boolean {
        return false
    }
}
