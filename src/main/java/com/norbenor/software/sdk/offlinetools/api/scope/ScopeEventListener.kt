package com.norbenor.software.sdk.offlinetools.api.scope

/**
 * Callbacks keyed by scope id; finish and execute callbacks are suspending.
 */
interface ScopeEventListener {

    fun onScopeFailed(id: String)
    suspend fun onScopeFinished(id: String)
    suspend fun onScopeExecuted(id: String)
    fun onScopeUnableToExecute(id: String)
}
