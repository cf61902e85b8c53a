/*
 * Koin definition that connects print-logo preferences to the per-user preferences source taken
 * from the scope, returned under the PrintLogoPreferences type.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.printer.PrintLogoPreferenceSource
import com.norbenor.gastrokasse.sharedpreferences.printer.PrintLogoPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrintLogoPreferencesDefinition :
    Function2<Scope, DefinitionParameters, PrintLogoPreferences> {
    /**
     * Parameters are ignored, and each call builds a new PrintLogoPreferenceSource around the
     * resolved source.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PrintLogoPreferences =
        PrintLogoPreferenceSource(
            scope.get<UserScopePreferencesSource>()
        )
}
