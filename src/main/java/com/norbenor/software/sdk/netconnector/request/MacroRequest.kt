/*
 * Runs a named interface macro: definition wraps the caller's JSON string as an application/json
 * body and passes it with macroName and headers_2 to executeInterfaceMacro, while fillHeader adds
 * a Content-Type header on top of the base headers.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call

class MacroRequest(
    encryptionInterceptor: EncryptionInterceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    private val macroName: String,
    private val json: String,
    handleSSl: Boolean
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSl
) {

    override fun fillHeader() {
        super.fillHeader()
        // Declares JSON as a header in addition to the media type already set on the body.
        addHeader("Content-Type", "application/json")
    }

    override fun definition(): Call<ResponseObject> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiCall!!.executeInterfaceMacro(macroName, body, headers_2)
    }

}
