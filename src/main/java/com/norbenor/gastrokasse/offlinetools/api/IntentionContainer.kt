/*
 * Stored queue entry pairing an intention with its priority, uuid and last failure reason.
 */
package com.norbenor.gastrokasse.offlinetools.api

data class IntentionContainer(
	val priority: Int,
	val uuid: String,
	val intention: Intention,
	val lastFailReason: String? = null
) {
	val followId: String = intention.followId
}
