/*
 * Wraps an IntentionController so intentions are queued into scopes keyed by their followId, can
 * skip duplicates, and can start that scope at once. The duplicate check only looks at a scope
 * that is Idle or Suspended. A scope in any other state never blocks an add.
 */
package com.norbenor.gastrokasse.offlinetools

import com.norbenor.gastrokasse.offlinetools.api.Intention
import com.norbenor.gastrokasse.offlinetools.api.IntentionController
import com.norbenor.gastrokasse.offlinetools.api.scope.ScopeState

class GsdIntention(private val intentionController: IntentionController) : GsdIntentionSyncManager {

    override fun addIntention(
        intention: Intention,
        priority: Int,
        executeImmediately: Boolean,
        allowDuplications: Boolean
    ) {
        // With the default allowDuplications = true, the duplicate lookup is skipped entirely.
        if (allowDuplications || !isDuplicated(intention)) {
            intentionController.addIntention(intention, priority)
        }

        if (executeImmediately) {
            // This runs even when the intention was dropped as a duplicate, so the existing
            // pending scope still gets started.
            intentionController.executeScope(intention.followId)
        }
    }

    private fun isDuplicated(intention: Intention): Boolean {
        // Example: followId "t1" and class a.B give the key "t1a.B". A stored intention matches
        // only with the same followId and the same class.
        val followIdCombination = intention.followId + intention::class.qualifiedName
        val intentionScope = intentionController.intentionScopes
            .find { it.id == intention.followId }
            ?.takeIf {
                it.currentState == ScopeState.Idle || it.currentState == ScopeState.Suspended
            }

        intentionScope?.let {
            return intentionScope.intentionsContainerRepository.allIntentions
                .any {
                    it.intention.followId + it.intention::class.qualifiedName == followIdCombination
                }
        }

        return false
    }

    override fun execute() {
        intentionController.executeAll()
    }

    override fun isActiveScopeExisting(followId: String): Boolean {
        return intentionController.intentionScopes
            .find { it.id == followId }
            ?.let { it.currentState != ScopeState.Finished } ?: false
    }
}
