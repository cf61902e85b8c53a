/*
 * A unit of work routed to a scope by followId, which reports its outcome through an
 * IntentionCall.
 */
package com.norbenor.gastrokasse.offlinetools.api

interface Intention {
	val followId: String

	fun execute(intentionCall: IntentionCall, attempt: Int)
}
