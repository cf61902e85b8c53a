/*
 * Reports scope outcomes by scope id; IntentionScope calls onScopeFailed from terminate and
 * onScopeFinished when nothing is left to run.
 */
package com.norbenor.software.sdk.offlinetools.api.scope

/**
 * Callbacks keyed by scope id.
 */
interface ScopeEventListener {

    fun onScopeFailed(id: String)
    fun onScopeFinished(id: String)
    fun onScopeExecuted(id: String)
    fun onScopeUnableToExecute(id: String)
}
