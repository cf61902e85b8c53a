package com.norbenor.gastrokasse.offlinetools.api

import com.norbenor.gastrokasse.offlinetools.api.data.IntentionDataSource
import com.norbenor.gastrokasse.offlinetools.api.scope.IntentionScope
import com.norbenor.gastrokasse.offlinetools.api.scope.ScopeEventListener
import com.norbenor.gastrokasse.offlinetools.api.scope.ScopeState
import com.norbenor.gastrokasse.utils.uuidsource.UuidData
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention

/**
 * Keeps one in-memory scope per followId and receives the scopes' own events as their listener.
 */
class IntentionController(
    private val intentionStorage: IntentionDataSource,
    private val intentionDefinition: IntentionConfiguration
) : ScopeEventListener {

    private val scopes = mutableSetOf<IntentionScope>()

    init {
        // Construction rebuilds the scopes from storage, so it throws if no scope function is
        // configured; stored records sharing a followId end up in the same scope.
        loadIntentions().groupBy { it.followId }.forEach { entry ->
            // Collects all intentions with a unique followId
            val intentionScope = IntentionScope(entry.key, intentionStorage, this)
            intentionScope.addIntentionContainers(entry.value)
            scopes.add(intentionScope)
        }
    }

    private fun loadIntentions(): List<IntentionContainer> {
        checkIntentionConfiguration()
        // The scope function turns each stored record back into an intention; a stored record
        // without a uuid makes this throw.
        return intentionStorage.loadAll().map { realmIntention ->
            buildIntentionContainer(intentionDefinition.scopeConfig?.scopeFunction!!.invoke(realmIntention), realmIntention)
        }
    }

    /**
     * Returns the live set itself, so callers see later additions and removals.
     */
    val intentionScopes: Set<IntentionScope> get() = scopes

    private fun checkIntentionConfiguration() {
        if (intentionDefinition.scopeConfig?.scopeFunction == null) {
            throw IllegalStateException("Missing intention configuration.")
        }
    }

    fun addIntention(intention: Intention, priority: Int) {
        // Persist the intention before adding it to a scope
        val container = IntentionContainer(priority = priority, uuid = UuidData().randomUuid, intention = intention)
        intentionStorage.save(container)
        // A scope matches when its id equals the intention's followId; otherwise a new scope is
        // created for it.
        if (findScope(intention) != null) {
            addToScope(container)
        } else {
            createNewScope(container)
        }
    }

    private fun findScope(intention: Intention): IntentionScope? = scopes.firstOrNull { scope ->
        scope.getId() == intention.followId
    }

    private fun addToScope(intentionContainer: IntentionContainer) {
        scopes.find { scope ->
            scope.getId() == intentionContainer.followId
        }?.addIntentionContainer(intentionContainer)
        intentionDefinition.intentionActionListener?.onAddedToScope()
    }

    private fun createNewScope(intentionContainer: IntentionContainer) {
        scopes.add(IntentionScope(id = intentionContainer.followId, intentionStorage = intentionStorage, scopeEventListener = this))
        scopes.find { scope ->
            scope.getId() == intentionContainer.followId
        }?.addIntentionContainer(intentionContainer)
        intentionDefinition.intentionActionListener?.onAddedToScope()
    }

    private fun buildIntentionContainer(intention: Intention, realmIntention: RealmIntention) = IntentionContainer(
        priority = realmIntention.priority,
        uuid = realmIntention.uuid!!,
        intention = intention,
        lastFailReason = realmIntention.lastFailReason
    )

    // Assumes that the local variable scopes contains all work created during initialization and the current life cycle
    private fun executeNextScope() {
        // In case we found an idle scope we want to execute this before setting the suspended ones to idle
        if (hasIdleScope()) {
            // mutableSetOf keeps insertion order, so the earliest added idle scope is picked
            // first.
            getNextScope()?.execute()
        }
        // Reactivate all suspended scopes so they are idle for future work
        setAllSuspendedScopesToIdle()
        intentionDefinition.intentionActionListener?.onScopeExecuted()
    }

    fun executeScope(id: String) {
        // If the scope we want to execute is suspended we reactivate it.
        setSuspendedScopeToIdle(scopeId = id)
        if (hasIdleScope()) {
            // If we have an idle scope we want to leave all other suspended scopes in their state
            // and execute this one now.
            getScope(id)?.execute()
        }
        intentionDefinition.intentionActionListener?.onScopeExecuted()
    }

    fun executeAll() {
        // Suspended scopes can be idle again for a retry
        setAllSuspendedScopesToIdle()
        // Continue to execute as long as there is an idle scope
        while (hasIdleScope()) {
            // The loop ends only once every scope has left the Idle state or been removed, so
            // execute must change the state of the scope it runs.
            getNextScope()?.execute()
        }
        intentionDefinition.intentionActionListener?.onScopeExecuted()
    }

    // ScopeEventListener interface
    override fun onScopeFinished(id: String) {
        // Delete all scope intentions
        getScope(id)?.clearIntentions()
        // Continue to execute if other scopes left idle
        executeNextScope()
        intentionDefinition.intentionActionListener?.onScopeFinished()
    }

    override fun onScopeExecuted(id: String) {
        // Each executed event runs the same scope again.
        getScope(id)?.execute()
        intentionDefinition.intentionActionListener?.onScopeExecuted()
    }

    override fun onScopeUnableToExecute(id: String) {
        // Remove scope if the scope is not able to execute.
        getScope(id)?.let { scopes.remove(it) }
        intentionDefinition.intentionActionListener?.onScopeUnableToExecute()
    }

    override fun onScopeFailed(id: String) {
        getScope(id)?.let { scopes.remove(it) }
        intentionDefinition.intentionActionListener?.onScopeFailed()
    }

    // Methods without interface override
    private fun hasIdleScope(): Boolean = scopes.any { scope -> scope.getCurrentState() == ScopeState.Idle }

    private fun getScope(id: String): IntentionScope? = scopes.find { scope -> scope.getId() == id }

    private fun getNextScope(): IntentionScope? = scopes.firstOrNull { scope -> scope.getCurrentState() == ScopeState.Idle }

    private fun setAllSuspendedScopesToIdle() {
        // Set all suspended scopes to idle to give them another try
        scopes.filter { scope -> scope.getCurrentState() == ScopeState.Suspended }.forEach { scope -> scope.reactivateScope() }
    }

    private fun setSuspendedScopeToIdle(scopeId: String) {
        getScope(scopeId).let { scope ->
            if (scope?.getCurrentState() == ScopeState.Suspended) {
                scope?.reactivateScope()
            }
        }
    }
}
