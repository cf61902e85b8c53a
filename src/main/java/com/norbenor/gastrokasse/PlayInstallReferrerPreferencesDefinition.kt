/*
 * Koin definition that provides install-referrer preferences backed by the app-wide
 * PreferencesData instead of the per-user source, resolving it from the scope on each call.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData
import com.norbenor.gastrokasse.sharedpreferences.playinstallreferrer.PlayInstallReferrerPreferences
import com.norbenor.gastrokasse.sharedpreferences.playinstallreferrer.PlayInstallReferrerPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayInstallReferrerPreferencesDefinition :
    Function2<Scope, DefinitionParameters, PlayInstallReferrerPreferences> {
    override fun
        /**
         * The definition parameters are never read, and resolution fails if the scope has no
         * PreferencesData.
         */
        invoke(scope: Scope, parameters: DefinitionParameters): PlayInstallReferrerPreferences =
        PlayInstallReferrerPreferencesSource(
            scope.get<PreferencesData>()
        )
}
