/*
 * Supplies print preferences to Koin by wrapping the per-user preferences source resolved from the
 * scope, so print settings are kept in that user-scoped store.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrintPreferencesDefinition :
    Function2<Scope, DefinitionParameters, PrintPreferences> {
    /**
     * Ignores the parameters and returns a fresh wrapper on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PrintPreferences =
        PrintPreferencesSource(
            scope.get<UserScopePreferencesSource>()
        )
}
