/*
 * Koin definition for Bluetooth preferences that, unlike the per-user definitions, wraps the
 * app-wide PreferencesData resolved from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferences
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BluetoothPreferencesDefinition :
    Function2<Scope, DefinitionParameters, BluetoothPreferences> {
    /**
     * Parameters are unused, and the scope must already be able to provide PreferencesData, such
     * as the instance PreferencesDataDefinition creates.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BluetoothPreferences =
        BluetoothPreferencesSource(
            scope.get<PreferencesData>()
        )
}
