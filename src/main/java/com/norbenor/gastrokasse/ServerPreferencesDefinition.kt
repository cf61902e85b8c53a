/*
 * Koin definition that provides server preferences backed by the app-wide PreferencesData instead
 * of the per-user source, resolved from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServerPreferencesDefinition :
    Function2<Scope, DefinitionParameters, ServerPreferences> {
    /**
     * Parameters are never read, and resolution fails if the scope cannot supply PreferencesData.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServerPreferences =
        ServerPreferencesSource(
            scope.get<PreferencesData>()
        )
    }
