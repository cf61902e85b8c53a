/*
 * Sends an updated object to the sync endpoint. The schema name, object ID and JSON body go to
 * updateSyncObject, with a syncVersion header added on top of the base headers.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call

class UpdateSyncObjectRequest(
    encryptionInterceptor: EncryptionInterceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSl: Boolean,
    private val schemaName: String,
    private val syncVersion: String,
    private val objectId: String,
    private val json: String
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSl
) {

    private companion object {
        const val SYNC_VERSION = "syncVersion"
    }

    override fun fillHeader() {
        super.fillHeader()
        // The caller's sync version is sent with the update as the syncVersion header.
        addHeader(SYNC_VERSION,syncVersion)
    }

    override fun definition(): Call<ResponseObject> {
        // The json string is wrapped as-is in an application/json body with no charset and is not
        // parsed here.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)

        // Argument order differs from executeTemplate: here the headers come before the body.
        return apiCall!!.updateSyncObject(
            schemaName, objectId, getHeaders(), requestBody
        )
    }
}
