/*
 * Deletes one synced object, identified by schema name and object id, through
 * GSDApi.deleteSyncObject; the sync version travels as an extra header rather than in the call
 * arguments.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import retrofit2.Call

class DeleteSyncObjectRequest(encryptionInterceptor: EncryptionInterceptor,
                              apiClass: Class<GSDApi>,
                              accessData: AccessData,
                              handleSSl: Boolean,
                              private val schemaName: String,
                              private val syncVersion: String,
                              private val objectId: String)
    : AbstractRequest<GSDApi, ResponseObject>(encryptionInterceptor, apiClass, ResponseObject::class.java, accessData, handleSSl) {

    private companion object {
        const val SYNC_VERSION: String = "syncVersion"
    }

    /**
     * super runs first so the default headers are in place, then the syncVersion header is added
     * to them.
     */
    override fun fillHeader() {
        super.fillHeader()
        addHeader(SYNC_VERSION, syncVersion)
    }

    /**
     * Only schemaName and objectId are passed directly; syncVersion reaches the server solely
     * through headers.
     */
    override fun definition(): Call<ResponseObject> = apiCall!!.deleteSyncObject(schemaName, objectId, headers)
}
