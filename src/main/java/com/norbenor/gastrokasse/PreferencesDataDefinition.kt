/*
 * Creates the app-wide PreferencesData, which the Bluetooth, install-referrer and server
 * definitions resolve, as a PreferencesSource built over Koin's Android context.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData
import com.norbenor.gastrokasse.sharedpreferences.PreferencesSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PreferencesDataDefinition :
    Function2<Scope, DefinitionParameters, PreferencesData> {
    override fun
        /**
         * androidContext() works only if a context was registered when Koin was started.
         */
        invoke(scope: Scope, parameters: DefinitionParameters): PreferencesData =
        PreferencesSource(scope.androidContext())
}
