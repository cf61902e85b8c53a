/*
 * Asks the server to delete an upload id. The body goes to the external callback only when three
 * things hold: the status is accepted, a body is present and an external callback is set.
 * Otherwise the internal callback gets an error that carries the real HTTP code.
 */
package com.norbenor.software.sdk.netconnector.files.request

import com.norbenor.software.sdk.netconnector.StatusUtils
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.utils.getResponseStatus

import okhttp3.Interceptor

import retrofit2.Call
import retrofit2.Response

internal class FileDeleteUploadIdRequest(
    interceptor: Interceptor,
    apiClass: Class<GSDApi>,
    private val uploadId: String,
    accessData: AccessData,
    handleSSL: Boolean
) : AbstractRequest<GSDApi, ResponseObject>(
    interceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL)
{

    override fun definition(): Call<ResponseObject> {
        return getApiCall()!!.deleteUploadId(uploadId, headers)
    }

    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        // With no external callback set, even an accepted response is reported as an error,
        // carrying its own status code.
        if (StatusUtils.isResponseSucceed(response.code()) && response.body() != null && externalCallback != null) {
            externalCallback?.success(response.body()!!)
        } else {
            internalCallback?.error(getResponseStatus(response.code(), "FileDeleteUploadIdRequest error while processing"))
        }
    }
}
