/*
 * Runs queued intentions one at a time as a state machine over ScopeState. execute takes the head
 * container from the in-memory repository and passes itself to the intention as its IntentionCall.
 * The intention answers with next, retry, suspendUntilNextIteration or terminate, which drop,
 * repeat or pause that entry in memory and in the IntentionDataSource. An empty queue fires
 * onScopeFinished and terminate fires onScopeFailed, both ending in Finished. Adding containers
 * moves a Finished or Suspended scope back to Idle.
 */
package com.norbenor.gastrokasse.offlinetools.api.scope

import com.norbenor.gastrokasse.offlinetools.api.IntentionCall
import com.norbenor.gastrokasse.offlinetools.api.IntentionContainer
import com.norbenor.gastrokasse.offlinetools.api.data.IntentionContainerDataSource
import com.norbenor.gastrokasse.offlinetools.api.data.IntentionContainerRepository
import com.norbenor.gastrokasse.offlinetools.api.data.IntentionDataSource

class IntentionScope (val id: String, private val storage: IntentionDataSource, private val scopeEventListener: ScopeEventListener) : IntentionCall {

    /**
     * Counts retries of the current head intention; it is passed to the intention and reset to
     * zero whenever the scope moves past or pauses on that entry.
     */
    private var executionAttempt = 0

    var intentionsContainerRepository : IntentionContainerDataSource =
        IntentionContainerRepository()

    var currentState: ScopeState = ScopeState.Idle

    /**
     * Uuid of the container currently being run, used by the callbacks to remove it or record its
     * failure reason.
     */
    private var executedIntentionId: String = ""

    private var executedIntentionFollowId: String = ""

    fun addIntentionContainer(intentionContainer: IntentionContainer) {
        intentionsContainerRepository.addIntentionContainer(intentionContainer)
        reactivateScope()
    }

    fun addIntentionContainers(intentionContainers: List<IntentionContainer>) {
        intentionsContainerRepository.addIntentionContainers(intentionContainers)
        reactivateScope()
    }

    /**
     * Only changes the state; nothing runs until execute is called again.
     */
    fun reactivateScope() {
        if (currentState is ScopeState.Finished || currentState is ScopeState.Suspended) {
            currentState = ScopeState.Idle
            return
        }
    }

    override fun next() {
        executionAttempt = 0
        // The finished entry is removed before idle and execute, so getFirst then returns the
        // following container.
        removeIntention(executedIntentionId)
        resetExecutionId()
        idle()
        execute()
    }

    override fun suspendUntilNextIteration(reason: String?) {
        // The reason is stored only when non-null. The entry stays queued, and a later execute
        // accepts the Suspended state and runs it again.
        reason?.let{storage.saveLastFailReason(executedIntentionId, reason)}
        executionAttempt = 0
        stop()
    }

    /**
     * Example: a first failure moves the attempt from 0 to 1, and the same head container is run
     * again with attempt 1.
     */
    override fun retry() {
        executionAttempt += 1
        // execute returns early while Working, so the state has to be reset to Idle first.
        idle()
        execute()
    }

    private fun removeIntention(id: String) {
        intentionsContainerRepository.removeContainers(id)
        storage.remove(id)
    }

    override fun terminate() {
        executionAttempt = 0
        removeIntention(executedIntentionId)
        // A failed intention also drops the other persisted intentions that share its followId.
        storage.removeByFollowId(executedIntentionFollowId)
        resetExecutionId()
        scopeEventListener.onScopeFailed(id)
        finish()
    }

    fun execute()  {
        // A call while Working or Finished does nothing, so only one intention is in progress at a
        // time.
        if (currentState is ScopeState.Idle || currentState is ScopeState.Suspended) {
            currentState = ScopeState.Working
        }  else {
            return
        }
        val intentionContainer = intentionsContainerRepository.getFirst()
        val instruction = intentionContainer?.intention
        if (intentionContainer != null && instruction != null) {
            executedIntentionId = intentionContainer.uuid
            executedIntentionFollowId = intentionContainer.followId
            // The scope stays Working until the intention calls back through one of the
            // IntentionCall methods.
            instruction.execute(this, executionAttempt)
        } else {
            // Nothing left to run
            scopeEventListener.onScopeFinished(id)
            finish()
        }
    }

    private fun stop() {
        currentState = ScopeState.Suspended
    }

    private fun idle() {
        currentState = ScopeState.Idle
    }

    private fun finish() {
        currentState = ScopeState.Finished
    }

    private fun resetExecutionId() {
        executedIntentionId = ""
    }

    fun clearIntentions() {intentionsContainerRepository.clearIntentions()}
}
