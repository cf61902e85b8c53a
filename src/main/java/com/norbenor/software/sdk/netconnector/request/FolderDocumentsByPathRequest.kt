/*
 * Lists the documents of a folder addressed by path: the path goes as the first argument of
 * getFolderDocumentsByPath, with headers and the query map, and the result is typed as
 * ResponseObject.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject

import okhttp3.Interceptor

import retrofit2.Call

class FolderDocumentsByPathRequest(
    interceptor: Interceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSL: Boolean,
    private val folderPath: String,
    private val queryMap: Map<String, String>
) : AbstractRequest<GSDApi, ResponseObject>(
    interceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    override fun definition(): Call<ResponseObject> {
        // folderPath is passed as given, with no encoding or checks here.
        return apiCall!!.getFolderDocumentsByPath(folderPath, headers, queryMap)
    }

}
