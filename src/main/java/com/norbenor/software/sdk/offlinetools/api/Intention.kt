/*
 * A unit of work grouped by followId, run with a call and an attempt number.
 */
package com.norbenor.software.sdk.offlinetools.api

interface Intention {

    val followId: String

    suspend fun execute(intentionCall: IntentionCall, attempt: Int)
}
