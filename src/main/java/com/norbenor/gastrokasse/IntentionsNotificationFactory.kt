/*
 * Koin factory for IntentionsNotification that builds it from the Android context stored in the
 * scope, so that context must be registered with Koin before resolution; parameters are ignored.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.offlinetools.workmanager.IntentionsNotification

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IntentionsNotificationFactory : (Scope, DefinitionParameters) -> IntentionsNotification {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IntentionsNotification {
        return IntentionsNotification(scope.androidContext())
    }
}
