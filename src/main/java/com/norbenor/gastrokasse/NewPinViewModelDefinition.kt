/*
 * Koin definition function that builds a fresh NewPinViewModel per call, taking no dependencies
 * from the Scope or the parameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.lock.pin.viewmodel.NewPinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewPinViewModelDefinition : (Scope, DefinitionParameters) -> NewPinViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewPinViewModel {
        return NewPinViewModel()
    }
}
