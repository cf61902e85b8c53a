/*
 * Builds MovePositionsViewModel for Koin from one dependency, looked up in the scope by the type
 * of the constructor's single parameter; the definition parameters are ignored.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.split.move.MovePositionsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MovePositionsViewModelDefinition : Function2<Scope, DefinitionParameters, MovePositionsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MovePositionsViewModel =
            MovePositionsViewModel(
                    scope.get()
            )
}
