/*
 * Controls an executing intention uses to continue, stop, retry or suspend.
 */
package com.norbenor.gastrokasse.offlinetools.api

interface IntentionCall {
	fun next()
	fun terminate()
	fun retry()
	fun suspendUntilNextIteration(reason: String? = null)
}
