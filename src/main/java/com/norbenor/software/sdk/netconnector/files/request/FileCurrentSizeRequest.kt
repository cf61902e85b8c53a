/*
 * Asks the server how many bytes of the file with fileId it already holds. definition() builds the
 * Retrofit call from the headers that fillHeader() filled. onResponse() sends a non-null body to
 * the external callback. Every other outcome goes to the internal callback as an error with status
 * code 0, so the real HTTP code appears only in the log line.
 */
package com.norbenor.software.sdk.netconnector.files.request

import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.StatusUtils
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.utils.getResponseStatus

import okhttp3.Interceptor

import retrofit2.Call
import retrofit2.Response

internal class FileCurrentSizeRequest(
    interceptor: Interceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    private val fileId: String,
    handleSSL: Boolean
) : AbstractRequest<GSDApi, ResponseObject>(
    interceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL)
{

    override fun definition(): Call<ResponseObject> {
        // getApiCall()!! throws a NullPointerException if the base class returns no API instance.
        return getApiCall()!!.getFileUploadedSize(fileId, headers)
    }

    override fun fillHeader() {
        super.fillHeader()

        // This value is added after the base class has added its headers.
        addHeader("Content-Type", "application/json")
    }

    /**
     * A success with a null body is reported as an error.
     */
    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        logError("Response ${response.code()}")
        // Whatever code is rejected, the error carries 0, so listeners cannot tell a rejected
        // status from an empty body by the code.
        if (StatusUtils.isResponseSucceed(response.code())) {
            val body = response.body()
            if (body != null) {
                externalCallback?.success(body)
            } else {
                internalCallback?.error(getResponseStatus(0, "Error while processing: FileCurrentSizeRequest"))
            }
        } else {
            internalCallback?.error(getResponseStatus(0, "Error while processing: FileCurrentSizeRequest"))
        }
    }
}
