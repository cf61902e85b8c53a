/*
 * Lists the documents of a folder chosen by type: folderType, headers and the query map go
 * unchanged to getFolderDocumentsByType, and the Call yields a ResponseObject.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject

import okhttp3.Interceptor

import retrofit2.Call

class FolderDocumentsByTypeRequest(
    interceptor: Interceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSL: Boolean,
    private val folderType: String,
    private val queryMap: Map<String, String>
) : AbstractRequest<GSDApi, ResponseObject>(
    interceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    override fun definition(): Call<ResponseObject> {
        // Same shape as the by-path request; only the endpoint method and its first argument
        // differ.
        return apiCall!!.getFolderDocumentsByType(folderType, headers, queryMap)
    }

}
