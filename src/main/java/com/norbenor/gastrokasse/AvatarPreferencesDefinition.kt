/*
 * Supplies avatar preferences to Koin by wrapping the per-user preferences source resolved from
 * the scope, so avatar settings are stored in that user-scoped store.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.avatar.AvatarPreferences
import com.norbenor.gastrokasse.sharedpreferences.avatar.AvatarPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AvatarPreferencesDefinition :
    Function2<Scope, DefinitionParameters, AvatarPreferences> {
    /**
     * Ignores the definition parameters and returns a fresh wrapper on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AvatarPreferences =
        AvatarPreferencesSource(
            scope.get<UserScopePreferencesSource>()
        )
}
