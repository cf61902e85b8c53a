/*
 * Remote source that turns the callback-based GSDRemoteData load into a suspend call; only
 * getDynamicView is overridden, so the other three operations throw NotImplementedError.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.repository

import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class DynamicViewRemote(private val gsdRemoteData: GSDRemoteData) : DynamicViewDataSource {

    override suspend fun getDynamicView(viewId: String): RepositoryResult<DynamicView> {
        // suspendCoroutine keeps the caller suspended until one of the callbacks resumes it. Both
        // outcomes resume normally, so a failure comes back as RepositoryResult.Error carrying the
        // ResponseStatus instead of as a thrown exception.
        return suspendCoroutine { continuation ->
            gsdRemoteData.getDynamicView(object : NetDataLoadCallback<DynamicView> {
                override fun success(resultObject: DynamicView) {
                    continuation.resume(RepositoryResult.Success(resultObject))
                }

                override fun error(response: ResponseStatus) {
                    continuation.resume(RepositoryResult.Error(response))
                }
            })
        }
    }
}
