/*
 * Forwards every GET and POST request to a single DynamicRequestSource and returns its result
 * unchanged, with no caching or local storage.
 */
package com.norbenor.software.sdk.viewparser.repository

import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

internal class DynamicRequestRepository(
    private val remote: DynamicRequestSource
) :
    DynamicRequestSource {

    override suspend fun executeGetRequest(
        url: String,
        parameters: Map<String, Any>
    ): RepositoryResult<ResponseObject> {
        return remote.executeGetRequest(url, parameters)
    }

    override suspend fun executePostRequest(
        url: String,
        parameters: Map<String, Any>,
        queryParameters: Map<String, Any>
    ): RepositoryResult<ResponseObject> {
        // Body and query maps keep their positions; swapping them would send query values as the
        // JSON body.
        return remote.executePostRequest(url, parameters, queryParameters)
    }

}
