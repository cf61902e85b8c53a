/*
 * Callbacks the controller fires as intentions join scopes and as scopes run, finish or fail.
 */
package com.norbenor.software.sdk.offlinetools.api

interface IntentionActionListener {

    fun onScopeExecuted()
    fun onScopeFinished()
    fun onScopeFailed()
    fun onScopeUnableToExecute()
    fun onAddedToScope()
}
