/*
 * Koin definition function returning a newly constructed PatternUnlockViewModel on every call; it
 * consults neither the Scope nor the DefinitionParameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.lock.pattern.viewmodel.PatternUnlockViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PatternUnlockViewModelDefinition : (Scope, DefinitionParameters) -> PatternUnlockViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PatternUnlockViewModel {
        return PatternUnlockViewModel()
    }
}
