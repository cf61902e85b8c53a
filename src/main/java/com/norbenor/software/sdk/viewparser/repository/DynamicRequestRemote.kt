/*
 * Adapts the callback-based GSDRemoteData client to the suspend request contract. Each request
 * suspends its coroutine and hands the continuation, wrapped in PassData, to the client. Body
 * parameters are encoded as a JSON string, and query parameters as maps of strings.
 */
package com.norbenor.software.sdk.viewparser.repository

import com.google.gson.JsonObject
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.utils.PassData
import kotlin.coroutines.suspendCoroutine

internal class DynamicRequestRemote(
    private val gsdRemoteData: GSDRemoteData
) :
    DynamicRequestSource {
    override suspend fun executeGetRequest(
        url: String,
        parameters: Map<String, Any>
    ): RepositoryResult<ResponseObject> {
        // The coroutine stays suspended until the continuation handed to PassData is resumed;
        // resuming it twice throws IllegalStateException.
        return suspendCoroutine { continuation ->
            gsdRemoteData.executeGetRequest(
                url, parameters.toQuery(),
                PassData(continuation)
            )
        }
    }

    override suspend fun executePostRequest(
        url: String,
        parameters: Map<String, Any>,
        queryParameters: Map<String, Any>
    ): RepositoryResult<ResponseObject> {
        return suspendCoroutine { continuation ->
            gsdRemoteData.executePostRequest(
                url, parameters.toJson(), queryParameters.toQuery(),
                PassData(continuation)
            )
        }
    }

    /**
     * Every value becomes its toString(), so mapOf("page" to 2) yields mapOf("page" to "2").
     */
    private fun Map<String, Any>.toQuery(): Map<String, String> {
        return entries.associate { it.key to it.value.toString() }
    }

    private fun Map<String, Any>.toJson(): String {
        val jsonObject = JsonObject()
        // Strings, numbers, booleans and chars keep their JSON type; anything else is added as its
        // toString() text, so a list value 1, 2 becomes the string "[1, 2]".
        entries.forEach { (key, value) ->
            when (value) {
                is String -> jsonObject.addProperty(key, value)
                is Number -> jsonObject.addProperty(key, value)
                is Boolean -> jsonObject.addProperty(key, value)
                is Char -> jsonObject.addProperty(key, value)
                else -> jsonObject.addProperty(key, value.toString())
            }
        }
        return jsonObject.toString()
    }
}
