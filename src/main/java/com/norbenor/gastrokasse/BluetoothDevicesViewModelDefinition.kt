/*
 * Koin definition that builds BluetoothDevicesViewModel from the BluetoothController and
 * BluetoothPreferences registered in the scope, and takes nothing from the definition parameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printer.pairing.BluetoothDevicesViewModel
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferences

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BluetoothDevicesViewModelDefinition : Function2<Scope, DefinitionParameters, BluetoothDevicesViewModel> {
    /**
     * Arguments are passed by position, so their order must follow the constructor's.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): BluetoothDevicesViewModel = BluetoothDevicesViewModel(scope.get<BluetoothController>(), scope.get<BluetoothPreferences>())
}
