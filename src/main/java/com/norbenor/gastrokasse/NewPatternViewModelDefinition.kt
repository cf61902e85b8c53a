/*
 * Koin definition function that returns a new NewPatternViewModel on each invocation, needing
 * nothing from the Scope or its DefinitionParameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.lock.pattern.viewmodel.NewPatternViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewPatternViewModelDefinition : (Scope, DefinitionParameters) -> NewPatternViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewPatternViewModel {
        return NewPatternViewModel()
    }
}
