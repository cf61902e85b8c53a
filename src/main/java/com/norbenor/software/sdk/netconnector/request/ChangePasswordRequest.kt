/*
 * Sends a password change as a JSON body to GSDApi.changePassword; the API class is fixed to
 * GSDApi rather than passed in, and the reply is parsed as a ResponseObject.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import okhttp3.RequestBody

import retrofit2.Call

class ChangePasswordRequest(encryptionInterceptor: EncryptionInterceptor,
                            private val bodyJson: String,
                            accessData: AccessData,
                            handleSSL: Boolean
)
    : AbstractRequest<GSDApi, ResponseObject>(encryptionInterceptor, GSDApi::class.java, ResponseObject::class.java, accessData, handleSSL) {

    override fun definition(): Call<ResponseObject> {
        // The body string is sent unchanged, tagged with the SimpleRequest.JSON media type;
        // nothing here checks that it is valid JSON.
        val requestBody: RequestBody = RequestBody.create(SimpleRequest.JSON, bodyJson)
        return apiCall!!.changePassword(requestBody, headers)
    }
}
