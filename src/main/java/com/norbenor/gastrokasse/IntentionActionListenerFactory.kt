/*
 * Koin factory for the IntentionActionListener binding; it uses neither the scope nor the
 * parameters and returns a new NotificationIntentionActionListener each time it is invoked.
 */
package com.norbenor.gastrokasse

import com.norbenor.software.sdk.offlinetools.api.IntentionActionListener
import com.norbenor.gastrokasse.offlinetools.api.NotificationIntentionActionListener

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IntentionActionListenerFactory : (Scope, DefinitionParameters) -> IntentionActionListener {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IntentionActionListener {
        return NotificationIntentionActionListener()
    }
}
