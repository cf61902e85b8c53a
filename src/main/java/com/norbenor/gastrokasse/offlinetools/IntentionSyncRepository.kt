/*
 * Derives sync statistics by reading the controller's intention scopes on every property access,
 * with nothing cached. The counts come from each scope's container repository and its current
 * ScopeState.
 */
package com.norbenor.gastrokasse.offlinetools

import com.norbenor.gastrokasse.offlinetools.api.IntentionController
import com.norbenor.gastrokasse.offlinetools.api.scope.IntentionScope
import com.norbenor.gastrokasse.offlinetools.api.scope.ScopeState

class IntentionSyncRepository(private val intentionController: IntentionController) :
	IntentionSyncDataSource {

	override val intentions: List<IntentionScope>
		get() = intentionController.intentionScopes.toList()

	override val intentionsCount: Int
		get() = intentionController.intentionScopes.sumOf { it.intentionsContainerRepository.count }

	override val notSynchronizedIntentionsAmount: Int
		get() {
			val intentionScopes = intentionController.intentionScopes
			val idleScopes = intentionScopes
				.filter { it.currentState == ScopeState.Idle || it.currentState == ScopeState.Suspended }
			val executingScopes = intentionScopes
				.filter { it.currentState == ScopeState.Working }
			val amountOfIdleScopes = idleScopes.sumOf { it.intentionsContainerRepository.count }
			// the intention currently being executed in a working scope is not counted
			val amountOfExecutingScopes =
				executingScopes.sumOf { it.intentionsContainerRepository.count - 1 }

			// Example: an Idle scope holding 3 intentions and a Working scope holding 2 give 3 +
			// (2 - 1) = 4.
			return amountOfIdleScopes + amountOfExecutingScopes
		}

	/**
	 * Counts working scopes rather than intentions, which matches the one intention per working
	 * scope subtracted above.
	 */
	override val synchronizingIntentionsAmount: Int
		get() = intentionController.intentionScopes
			.filter { it.currentState == ScopeState.Working }
			.size
}
