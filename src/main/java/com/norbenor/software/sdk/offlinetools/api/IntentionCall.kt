/*
 * Handle passed to Intention.execute, offering next, retry, terminate and suspend calls with an
 * optional reason.
 */
package com.norbenor.software.sdk.offlinetools.api

interface IntentionCall {
    fun next()
    fun retry()
    fun terminate()
    fun suspendUntilNextIteration(reason: String? = null)
}
