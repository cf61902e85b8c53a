/*
 * Builds VoucherDetailsViewModel from two positional dependencies; Koin infers each one's type
 * from the matching constructor parameter, so both types must be registered in the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.voucherdetails.viewmodel.VoucherDetailsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoucherDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, VoucherDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VoucherDetailsViewModel =
            VoucherDetailsViewModel(
                    scope.get(),
                    scope.get()
            )
}
