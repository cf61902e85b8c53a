package com.norbenor.software.sdk.offlinetools.api.scope

import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.software.sdk.offlinetools.api.IntentionContainer
import com.norbenor.software.sdk.offlinetools.api.data.IntentionContainerDataSource
import com.norbenor.software.sdk.offlinetools.api.data.IntentionContainerRepository
import com.norbenor.software.sdk.offlinetools.api.data.IntentionDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntentionScope(
    val id: String,
    private val storage: IntentionDataSource,
    private val scopeEventListener: ScopeEventListener
) : IntentionCall {

    private var executionAttempt = 0
    var intentionsContainerRepository: IntentionContainerDataSource = IntentionContainerRepository()
    var currentState: ScopeState = ScopeState.Idle
    private var executedIntentionId = ""
    private var executedIntentionFollowId = ""

    fun addIntentionContainer(intentionContainer: IntentionContainer) {
        intentionsContainerRepository.addIntentionContainer(intentionContainer)
        reactivateScope()
    }

    fun addIntentionContainers(intentionContainers: List<IntentionContainer>) {
        intentionsContainerRepository.addIntentionContainers(intentionContainers)
        reactivateScope()
    }

    /**
     * Working is left alone, so adding containers mid-run cannot restart execution.
     */
    fun reactivateScope() {
        if (currentState == ScopeState.Finished || currentState == ScopeState.Suspended) {
            currentState = ScopeState.Idle
        }
    }

    /**
     * Success path: drops the executed intention, then runs the next container. Other intentions
     * that share its followId stay queued and stored.
     */
    override fun next() {
        executionAttempt = 0
        removeIntention(executedIntentionId)
        resetExecutionId()
        idle()
        execute()
    }

    /**
     * The fail reason is saved against the current intention. The scope stays Suspended until
     * execute is called again.
     */
    override fun suspendUntilNextIteration(reason: String?) {
        reason?.let {
            storage.saveLastFailReason(executedIntentionId, it)
        }
        executionAttempt = 0
        stop()
    }

    /**
     * Nothing is removed, so the same first container runs again with a higher attempt count.
     */
    override fun retry() {
        executionAttempt++
        idle()
        execute()
    }

    private fun removeIntention(id: String) {
        intentionsContainerRepository.removeContainers(id)
        storage.remove(id)
    }

    /**
     * Drops the failing intention and the stored intentions that share its followId, then reports
     * failure and ends the scope.
     */
    override fun terminate() {
        executionAttempt = 0
        removeIntention(executedIntentionId)
        storage.removeByFollowId(executedIntentionFollowId)
        resetExecutionId()
        scopeEventListener.onScopeFailed(id)
        finish()
    }

    /**
     * Runs only from Idle or Suspended. Setting Working first turns repeat calls into no-ops until
     * the intention calls back. A missing container or intention reports finished. The intention
     * runs as a coroutine on the main thread, at once when called there.
     */
    fun execute() {
        if (currentState == ScopeState.Idle || currentState == ScopeState.Suspended) {
            currentState = ScopeState.Working
            val intentionContainer = intentionsContainerRepository.getFirst()
            val nextIntentionToExecute = intentionContainer?.getIntention()
            if (intentionContainer == null || nextIntentionToExecute == null) {
                scopeEventListener.onScopeFinished(id)
                finish()
            } else {
                executedIntentionId = intentionContainer.uuid
                executedIntentionFollowId = intentionContainer.followId
                val attempt = executionAttempt
                CoroutineScope(Dispatchers.Main.immediate).launch {
                    nextIntentionToExecute.execute(this@IntentionScope, attempt)
                }
            }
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

    fun clearIntentions() {
        intentionsContainerRepository.clearIntentions()
    }
}
