/*
 * Fetches by oid and field: definition passes oid, field, headers_2 and the query map to
 * getObject, and fillHeader adds a JSON Content-Type after the base headers.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import retrofit2.Call

class ObjectRequest(
    encryptionInterceptor: EncryptionInterceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    private val oid: String,
    private val field: String,
    private val queryMap: Map<String, String>,
    handleSSL: Boolean
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {
    override fun fillHeader() {
        super.fillHeader()
        addHeader("Content-Type", "application/json")
    }

    override fun definition(): Call<ResponseObject> {
        // Both oid and field are non-null strings, and nothing here checks their content.
        return apiCall!!.getObject(oid, field, headers_2, queryMap)
    }
}
