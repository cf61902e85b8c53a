/*
 * Requests sync schemas for a list of names. The names travel as one comma-joined schemaNames
 * query parameter alongside the request headers.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import com.norbenor.software.sdk.utils.string.joinNotEmpty
import retrofit2.Call

class SyncSchemaRequest(
    encryptionInterceptor: EncryptionInterceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSL: Boolean,
    private val syncNames: List<String>
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    private companion object {
        const val COMMA = ","
        const val SCHEMA_NAMES = "schemaNames"
    }

    override fun definition(): Call<ResponseObject> {
        // The whole list is folded into a single value with COMMA through joinNotEmpty, so the
        // server gets one schemaNames parameter rather than one per name.
        val queryParams = mapOf(Pair(SCHEMA_NAMES, syncNames.joinNotEmpty(COMMA)))
        return apiCall!!.getSyncSchema(getHeaders(), queryParams)
    }
}
