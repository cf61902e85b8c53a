/*
 * Adds intentions to an intention controller, optionally skipping duplicates and starting their
 * scope at once, and reports whether a scope is still active.
 */
package com.norbenor.software.sdk.offlinetools

import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionController
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeState

class GsdIntention(private val intentionController: IntentionController) : GsdIntentionSyncManager {

    override fun addIntention(
        intention: Intention,
        priority: Int,
        executeImmediately: Boolean,
        allowDuplications: Boolean
    ) {
        if (allowDuplications || !isDuplicated(intention)) {
            intentionController.addIntention(intention, priority)
        }

        // Runs the scope for the intention's followId even when the intention was skipped as a
        // duplicate.
        if (executeImmediately) {
            intentionController.executeScope(intention.followId)
        }
    }

    /**
     * Two intentions match when their followId and class name agree. Only the first scope with
     * that id is searched, and only while it is Idle or Suspended, so a Working or Finished scope
     * never reports a duplicate.
     */
    private fun isDuplicated(intention: Intention): Boolean {
        val intentionKey = intention.followId + intention::class.qualifiedName

        val existingIntentions = intentionController.getIntentionScopes().firstOrNull {
            it.id == intention.followId
        }?.takeIf {
            it.currentState == ScopeState.Idle || it.currentState == ScopeState.Suspended
        }?.intentionsContainerRepository?.getAllIntentions()

        val duplicatedIntention = existingIntentions?.find {
            it.getIntention().followId + it.getIntention()::class.qualifiedName == intentionKey
        }
        return duplicatedIntention != null
    }

    override suspend fun execute() {
        intentionController.executeAll()
    }

    /**
     * Any state other than Finished counts as active, and no matching scope gives false.
     */
    override fun isActiveScopeExisting(followId: String): Boolean {
        return intentionController.getIntentionScopes().firstOrNull { it.id == followId }
            ?.let { it.currentState != ScopeState.Finished } ?: false
    }

    companion object {
        const val INTENTION_NOT_REGISTERED = "Not registered intention"
    }
}
