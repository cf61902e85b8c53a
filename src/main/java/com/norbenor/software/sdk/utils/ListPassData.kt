/*
 * Lets a list-loading network callback resume a suspended coroutine. Success yields the response's
 * elements, or an empty list when elements is null. Failure yields RepositoryResult.Error.
 */
package com.norbenor.software.sdk.utils

import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import kotlin.coroutines.Continuation

class ListPassData <T : ResponseDataList<K>, K>(continuation: Continuation<RepositoryResult<List<K>>>) :
    NetData<T>(
        { continuation.resumeActive(RepositoryResult.Success(it.elements ?: emptyList())) },
        { continuation.resumeActive(RepositoryResult.Error(it)) })
