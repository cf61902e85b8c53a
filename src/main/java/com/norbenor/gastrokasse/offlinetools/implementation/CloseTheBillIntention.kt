/*
 * Wraps a string id as an Intention, returning it unchanged as the followId the offline tools use
 * to identify it.
 */
package com.norbenor.gastrokasse.offlinetools.implementation

import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall

class CloseTheBillIntention(private val id: String): Intention {
    override val followId: String
        get() = id

    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
    }
}
