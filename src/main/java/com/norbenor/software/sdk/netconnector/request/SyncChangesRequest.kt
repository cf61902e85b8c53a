/*
 * Fetches changes for one named schema through getSyncChanges. The caller's sync version is sent
 * as a header, and the given query parameters are passed through unchanged.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import retrofit2.Call

class SyncChangesRequest(
    encryptionInterceptor: EncryptionInterceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSL: Boolean,
    private val schemaName: String,
    private val syncVersion: String,
    private val queryParams: Map<String, String>
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    private companion object {
        const val SYNC_VERSION = "syncVersion"
    }

    override fun fillHeader() {
        super.fillHeader()
        // Added after the base headers, so a syncVersion header set by the base class would be
        // replaced or duplicated, depending on addHeader.
        addHeader(SYNC_VERSION, syncVersion)
    }

    /**
     * The !! throws if apiCall is still null when the call is defined.
     */
    override fun definition(): Call<ResponseObject> = apiCall!!.getSyncChanges(
        schemaName,
        getHeaders(),
        queryParams
    )
}
