/*
 * Creates ProductSearchViewModel from the voucher-details and products repositories, each resolved
 * from the Koin scope by its parameter type, so both must be declared in a loaded module
 * beforehand.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.productsearch.viewmodel.ProductSearchViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductSearchViewModelDefinition :
        Function2<Scope, DefinitionParameters, ProductSearchViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductSearchViewModel =
            ProductSearchViewModel(
                    voucherDetailsRepository = scope.get(),
                    productsRepository = scope.get()
            )
}
