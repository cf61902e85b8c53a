/*
 * Koin definition that builds the auto-logout preferences by wrapping the per-user
 * UserScopePreferencesSource resolved from the scope that is being asked for the instance.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.autologout.AutoLogoutPreferences
import com.norbenor.gastrokasse.sharedpreferences.autologout.AutoLogoutPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutoLogoutPreferencesDefinition :
    Function2<Scope, DefinitionParameters, AutoLogoutPreferences> {
    /**
     * Parameters are never read; each call constructs a new wrapper, and resolution fails if the
     * scope cannot supply UserScopePreferencesSource.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutoLogoutPreferences =
        AutoLogoutPreferencesSource(
            scope.get<UserScopePreferencesSource>()
        )
}
