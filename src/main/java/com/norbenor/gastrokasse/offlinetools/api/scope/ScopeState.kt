/*
 * The four states an IntentionScope moves through while working its queue.
 */
package com.norbenor.gastrokasse.offlinetools.api.scope

sealed class ScopeState {
    object Idle : ScopeState()
    object Working : ScopeState()
    object Suspended : ScopeState()
    object Finished : ScopeState()
}
