/*
 * Fetches sync objects for a schema: fillHeader adds the syncVersion header to the base set, and
 * definition wraps the raw JSON string as an application/json body sent with headers_2.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call

class GetSyncObjectsRequest(
    encryptionInterceptor: EncryptionInterceptor, apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSl: Boolean,
    private val schemaName: String,
    private val syncVersion: String,
    private val json: String
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSl
) {

    override fun fillHeader() {
        // Calling super first keeps the base headers, and the sync version is added after them.
        super.fillHeader()
        addHeader(SYNC_VERSION, syncVersion)
    }

    override fun definition(): Call<ResponseObject> {
        // The json string is sent as it is, with no parsing or validation here.
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiCall!!.getSyncObjects(schemaName, headers_2, body)
    }

    private companion object {

        const val SYNC_VERSION = "syncVersion"
    }

}
