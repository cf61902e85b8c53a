/*
 * Sends the patchFile call for an upload id with the request headers and the given query
 * parameters as they are. There is no onResponse override here, so the result goes through
 * AbstractRequest's own handling, with session renewal on and offline autosave off.
 */
package com.norbenor.software.sdk.netconnector.files.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData

import okhttp3.Interceptor

import retrofit2.Call

class PatchFileRequest(interceptor: Interceptor,
                       apiClass: Class<GSDApi>,
                       private val uploadId: String,
                       accessData: AccessData,
                       private val queryParams: Map<String, String>,
                       handleSSL: Boolean)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {

    override fun definition(): Call<ResponseObject> {
        return apiCall!!.patchFile(uploadId, headers, queryParams)
    }

    override fun automaticallyRenewSession() = true
    override fun offlineAutoSave() = false
}
