/*
 * Lifecycle states of an IntentionScope; execute starts work only from Idle or Suspended.
 */
package com.norbenor.software.sdk.offlinetools.api.scope

sealed class ScopeState {
    object Idle : ScopeState()
    object Working : ScopeState()
    object Suspended : ScopeState()
    object Finished : ScopeState()
}
