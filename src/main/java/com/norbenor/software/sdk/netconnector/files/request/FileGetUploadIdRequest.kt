/*
 * Requests a new upload id from the server, sending only the headers. An accepted response with a
 * body goes to the external callback. Any other answer goes to the internal callback as an error
 * with status code 0, so the HTTP code is lost.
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

internal class FileGetUploadIdRequest(
    interceptor: Interceptor,
    apiClass: Class<GSDApi>,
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
        return getApiCall()!!.getFileUploadId(headers)
    }

    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        // If no external callback is set, an accepted response is dropped without any error being
        // reported.
        if (StatusUtils.isResponseSucceed(response.code()) && response.body() != null) {
            externalCallback?.success(response.body()!!)
        } else {
            internalCallback?.error(getResponseStatus(0, "FileGetUploadIdRequest error while processing"))
        }
    }
}
