/*
 * Derives intention counts from the controller's scopes, reading them again on every property
 * access.
 */
package com.norbenor.software.sdk.offlinetools

import com.norbenor.software.sdk.offlinetools.api.IntentionController
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeState

class IntentionSyncRepository(private val intentionController: IntentionController) : IntentionSyncDataSource {

    override val intentions get() = intentionController.getIntentionScopes().toList()

    /**
     * Includes the intentions in every scope state, Finished scopes too.
     */
    override val intentionsCount get() = intentionController.getIntentionScopes().sumOf { it.intentionsContainerRepository.getCount() }

    /**
     * Each Working scope counts one intention as in progress: a Working scope with 3 intentions
     * and an Idle scope with 2 give 2 + 2 = 4. Finished scopes are left out.
     */
    override val notSynchronizedIntentionsAmount: Int
        get() {
            val idleAndSuspendedIntentionsAmount = intentionController.getIntentionScopes()
                .filter { it.currentState == ScopeState.Idle || it.currentState == ScopeState.Suspended }
                .sumOf { it.intentionsContainerRepository.getCount() }
            val intentionAmountFromWorkingScopes = intentionController.getIntentionScopes()
                .filter { it.currentState == ScopeState.Working }
                .sumOf { it.intentionsContainerRepository.getCount() - 1 }
            return idleAndSuspendedIntentionsAmount + intentionAmountFromWorkingScopes
        }

    /**
     * Counts the Working scopes, treating each as one intention that is currently synchronizing.
     */
    override val synchronizingIntentionsAmount get() = intentionController.getIntentionScopes().filter { it.currentState == ScopeState.Working }.size
}
