/*
 * Koin definition function that constructs a new PinUnlockViewModel each time it runs, using
 * neither the Scope nor any DefinitionParameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.lock.pin.viewmodel.PinUnlockViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PinUnlockViewModelDefinition : (Scope, DefinitionParameters) -> PinUnlockViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PinUnlockViewModel {
        return PinUnlockViewModel()
    }
}
