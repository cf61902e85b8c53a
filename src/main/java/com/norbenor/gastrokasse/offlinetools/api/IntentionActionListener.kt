/*
 * Callbacks that notify a listener of scope lifecycle events and of additions to a scope.
 */
package com.norbenor.gastrokasse.offlinetools.api

interface IntentionActionListener {
	fun onScopeFailed()
	fun onAddedToScope()
	fun onScopeUnableToExecute()
	fun onScopeExecuted()
	fun onScopeFinished()
}
