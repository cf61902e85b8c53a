/*
 * Contract that a split-move intention hands its decisions to: it computes a priority from a
 * follow id and a base priority, and handles a move's success or error using the container,
 * attempt and positions involved.
 */
package com.norbenor.gastrokasse.split.move.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.offlinetools.api.IntentionCall

interface IntentionService<T> {

    fun getPriority(followId: String, basePriority: Int): Int

    fun onSuccess(containerId: String, result: T, intentionCall: IntentionCall)

    fun onError(
            response: RepositoryResult.Error,
            intentionCall: IntentionCall,
            attempt: Int,
            followId: String,
            containerId: String,
            targetVoucherUuid: String,
            positionsIds: List<String>
    )

}
