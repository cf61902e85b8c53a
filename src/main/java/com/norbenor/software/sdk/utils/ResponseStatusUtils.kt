/*
 * Builds ResponseStatus objects from a code and message, from an Error's code, or from a Retrofit
 * response. For a response, a status parsed from the JSON error body wins, and the HTTP code and
 * reason phrase are the fallback.
 */
package com.norbenor.software.sdk.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import retrofit2.Response

fun getResponseStatus(code: Int, message: String) = ResponseStatus().apply {
    internalStatus = code
    statusMessage = message
}

/**
 * Only internalStatus is set here; statusMessage is not assigned.
 */
fun getResponseStatus(error: Error) = ResponseStatus().apply {
    internalStatus = error.code
}

@JvmName("responseStatusOf")
fun Error.getResponseStatus() = getResponseStatus(this)

fun getResponseStatus(response: Response<ResponseObject>): ResponseStatus {

    val status = response.errorBody()
        ?.let {
            val gson = Gson()
            return@let try {
                // string() reads the error body stream, so it can be read only once; a body that
                // parses to null or has no status also falls through to the fallback.
                gson.fromJson(it.string(), ResponseObject::class.java)?.status
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    return status ?: getResponseStatus(response.code(), response.message())
}
