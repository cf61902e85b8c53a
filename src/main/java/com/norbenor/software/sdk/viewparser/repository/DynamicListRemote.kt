/*
 * Remote source that turns the callback-based network call for a dynamic list into a suspend
 * function returning a RepositoryResult.
 */
package com.norbenor.software.sdk.viewparser.repository

import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class DynamicListRemote(
    private val gsdRemoteData: GSDRemoteData
) : DynamicListDataSource {

    /**
     * The coroutine stays suspended until a callback fires. Success and error each resume it once,
     * and a second resume of the same continuation would throw.
     */
    override suspend fun getDynamicList(): RepositoryResult<DynamicList> =
        suspendCoroutine { c ->
            gsdRemoteData.getDynamicList(
                object : NetDataLoadCallback<DynamicList> {
                    override fun success(resultObject: DynamicList) {
                        c.resume(RepositoryResult.Success(resultObject))
                    }

                    // A failure comes back as a value carrying the ResponseStatus rather than as
                    // an exception, so callers branch on the result type.
                    override fun error(response: ResponseStatus) {
                        c.resume(RepositoryResult.Error(response))
                    }
                }
            )
        }

}
