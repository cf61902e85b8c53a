/*
 * Runs a server-side template picked by name and ID. A caller-supplied JSON string is posted as
 * the body with the request headers, plus a JSON content type.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call

/**
 * Unlike its sibling requests, this one accepts any OkHttp Interceptor, not only an
 * EncryptionInterceptor.
 */
class TemplateRequest(
    interceptor: Interceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    private val templateName: String,
    private val templateID: String,
    private val json: String,
    handleSSl: Boolean,
) : AbstractRequest<GSDApi, ResponseObject>(
    interceptor, apiClass, ResponseObject::class.java, accessData, handleSSl
) {

    override fun fillHeader() {
        super.fillHeader()
        addHeader("Content-Type", "application/json")
    }

    override fun definition(): Call<ResponseObject> {
        // This media type has no charset, unlike SimpleRequest's JSON constant. The json string is
        // sent as given and not parsed.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)

        return apiCall!!.executeTemplate(
            templateName, templateID, requestBody, getHeaders()
        )
    }
}
