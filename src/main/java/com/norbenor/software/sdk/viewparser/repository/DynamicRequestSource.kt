/*
 * Declares the suspend contract for GET and POST requests with loosely typed parameter maps, each
 * returning a RepositoryResult that wraps a ResponseObject.
 */
package com.norbenor.software.sdk.viewparser.repository

import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

interface DynamicRequestSource {
    suspend fun executeGetRequest(
        url: String,
        parameters: Map<String, Any>
    ): RepositoryResult<ResponseObject>

    suspend fun executePostRequest(
        url: String,
        parameters: Map<String, Any>,
        queryParameters: Map<String, Any>,
    ): RepositoryResult<ResponseObject>
}
