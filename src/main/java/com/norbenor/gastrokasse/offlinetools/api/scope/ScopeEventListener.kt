/*
 * Receives callbacks, keyed by scope id, when a scope finishes, fails, executes or cannot execute.
 */
package com.norbenor.gastrokasse.offlinetools.api.scope

interface  ScopeEventListener {

    fun onScopeFinished(id: String)
    fun onScopeFailed(id: String)
    fun onScopeUnableToExecute(id: String)
    fun onScopeExecuted(id: String)
}
