/*
 * Keeps one IntentionScope per followId and drives their execution. Construction reads every
 * stored record, turns each into an Intention through the configured scopeMapper and groups them
 * into scopes. addIntention saves a new container and puts it in the matching scope or a new one.
 * The execute methods reactivate Suspended scopes and run Idle ones. The ScopeEventListener
 * callbacks chain the work: a finished scope is cleared and the next idle one is started, while a
 * failed or unable scope is dropped from the set. The configured action listener, if any, hears
 * about each step.
 */
package com.norbenor.software.sdk.offlinetools.api

import com.norbenor.software.sdk.offlinetools.RealmStorage
import com.norbenor.software.sdk.offlinetools.api.configuration.IntentionConfiguration
import com.norbenor.software.sdk.offlinetools.api.data.IntentionDataSource
import com.norbenor.software.sdk.offlinetools.api.data.IntentionStorage
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention
import com.norbenor.software.sdk.offlinetools.api.scope.IntentionScope
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeEventListener
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeState
import com.norbenor.software.sdk.offlinetools.uuidsource.UuidData

class IntentionController(
    private val intentionStorage: IntentionDataSource,
    private val intentionDefinition: IntentionConfiguration
) : ScopeEventListener {

    /**
     * mutableSetOf gives an insertion-ordered LinkedHashSet, so the next idle scope is the
     * earliest added idle one. It is declared above init so it already exists when init fills it.
     */
    private val scopes: MutableSet<IntentionScope> = mutableSetOf()

    private fun loadIntentions(): List<IntentionContainer> {
        checkIntentionConfiguration()

        return intentionStorage.loadAll().map { intention ->
            val followId = intentionDefinition.scopeMapper!!.invoke(intention)
            buildIntentionContainer(
                intention = followId,
                realmIntention = intention
            )
        }
    }

    /**
     * Returns the live set, not a copy, so changes made by callers alter what the controller runs.
     */
    fun getIntentionScopes(): MutableSet<IntentionScope> {
        return scopes
    }

    /**
     * Groups stored containers by followId into one scope each, and groupBy keeps the order in
     * which loadAll returned the records.
     */
    init {
        loadIntentions().groupBy { container ->
            container.followId
        }.map { group ->
            IntentionScope(
                group.key,
                intentionStorage,
                this
            ).also { scope ->
                scope.addIntentionContainers(group.value)
            }
        }.also { list ->
            scopes.addAll(list)
        }
    }

    private fun checkIntentionConfiguration() {
        // Construction fails with IllegalStateException when no scopeMapper was configured.
        intentionDefinition.scopeMapper ?: throw IllegalStateException("Missing intention configuration.")
    }

    fun addIntention(intention: Intention, priority: Int) {
        // A fresh uuid is made on each call, so adding the same intention twice stores two
        // containers.
        val uuid = UuidData().getRandomUuid()
        val intentionContainer = IntentionContainer(
            priority, uuid, intention
        )
        // The container is persisted before it joins a scope, so it is already in storage even if
        // scope handling throws.
        intentionStorage.save(intentionContainer)

        // addToScope returns Unit, which is non-null, so the elvis branch runs only when no scope
        // matches.
        findScope(intention)?.let {
            addToScope(intentionContainer)
        } ?: createNewScope(intentionContainer)
    }

    private fun findScope(intention: Intention): IntentionScope? {
        return scopes.find { scope ->
            scope.id == intention.followId
        }
    }

    private fun addToScope(intentionContainer: IntentionContainer) {
        scopes.find { scope ->
            scope.id == intentionContainer.followId
        }?.addIntentionContainer(intentionContainer)
        intentionDefinition.intentionActionListener?.onAddedToScope()
    }

    private fun createNewScope(intentionContainer: IntentionContainer) {
        scopes.add(IntentionScope(intentionContainer.followId, intentionStorage, this))
        scopes.find { scope ->
            scope.id == intentionContainer.followId
        }?.addIntentionContainer(intentionContainer)
        intentionDefinition.intentionActionListener?.onAddedToScope()
    }

    private fun buildIntentionContainer(
        intention: Intention,
        realmIntention: RealmIntention
    ): IntentionContainer {
        return IntentionContainer(
            priority = realmIntention.priority,
            uuid = realmIntention.uuid!!,
            intention = intention,
            lastFailReason = realmIntention.lastFailReason
        )
    }

    /**
     * Starts at most one idle scope and reactivates suspended ones only afterwards, so those
     * scopes are not candidates in this call and wait for the next trigger.
     */
    private fun executeNextScope() {
        if (hasIdleScope()) {
            getNextScope()?.execute()
        }
        setAllSuspendedScopesToIdle()
        intentionDefinition.intentionActionListener?.onScopeExecuted()
    }

    /**
     * Reactivates this scope if it is suspended. With an unknown id nothing runs, yet the listener
     * still gets onScopeExecuted.
     */
    fun executeScope(id: String) {
        setSuspendedScopeToIdle(id)
        if (hasIdleScope()) {
            getScope(id)?.execute()
        }
        intentionDefinition.intentionActionListener?.onScopeExecuted()
    }

    fun executeAll() {
        setAllSuspendedScopesToIdle()
        // The loop ends only if execute moves each started scope out of Idle; otherwise the same
        // scope is found again.
        while (hasIdleScope()) {
            getNextScope()?.execute()
        }
        intentionDefinition.intentionActionListener?.onScopeExecuted()
    }

    override fun onScopeFinished(id: String) {
        // Clears the finished scope's intentions but keeps the scope in the set, then starts the
        // next idle one.
        getScope(id)?.clearIntentions()
        executeNextScope()
        intentionDefinition.intentionActionListener?.onScopeFinished()
    }

    override fun onScopeExecuted(id: String) {
        // Runs the same scope again rather than moving on to another one.
        getScope(id)?.execute()
        intentionDefinition.intentionActionListener?.onScopeExecuted()
    }

    override fun onScopeUnableToExecute(id: String) {
        // Once the scope is dropped, a later addIntention with this followId creates a fresh
        // scope.
        getScope(id)?.let {
            scopes.remove(it)
        }
        intentionDefinition.intentionActionListener?.onScopeUnableToExecute()
    }

    override fun onScopeFailed(id: String) {
        getScope(id)?.let {
            scopes.remove(it)
        }
        intentionDefinition.intentionActionListener?.onScopeFailed()
    }

    private fun hasIdleScope(): Boolean {
        val filter = scopes.filter {
            it.currentState == ScopeState.Idle
        }
        return filter.isNotEmpty()
    }

    private fun getScope(id: String): IntentionScope? {
        return scopes.find {
            it.id == id
        }
    }

    private fun getNextScope(): IntentionScope? {
        return scopes.find {
            it.currentState == ScopeState.Idle
        }
    }

    /**
     * Called after the next scope is chosen in executeNextScope, but before the loop in
     * executeAll, so there every suspended scope can run.
     */
    private fun setAllSuspendedScopesToIdle() {
        scopes.filter {
            it.currentState == ScopeState.Suspended
        }.forEach {
            it.reactivateScope()
        }
    }

    private fun setSuspendedScopeToIdle(scopeId: String) {
        getScope(scopeId)?.let {
            if (it.currentState == ScopeState.Suspended) {
                it.reactivateScope()
            }
        }
    }
}

/** Builds an [IntentionController] backed by realm storage and configured by [init] */
fun intentionController(
    storage: RealmStorage,
    init: IntentionConfiguration.() -> Unit
): IntentionController {
    val configuration = IntentionConfiguration()
    configuration.init()
    // The constructor loads stored intentions at once, so init must set scopeMapper or this call
    // throws.
    return IntentionController(
        IntentionStorage(storage),
        configuration
    )
}
