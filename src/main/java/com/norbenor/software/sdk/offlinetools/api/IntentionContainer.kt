/*
 * Pairs an intention with its priority, uuid and last fail reason; the controller builds one per
 * stored or added intention.
 */
package com.norbenor.software.sdk.offlinetools.api

data class IntentionContainer(
    val priority: Int,
    val uuid: String,
    val intention: Intention,
    val lastFailReason: String? = null
) {
    /**
     * Copied once from the intention; since it sits outside the constructor, the generated equals
     * and hashCode leave it out.
     */
    val followId: String = intention.followId

    @JvmName("intentionOf")
    fun getIntention() = intention
}
