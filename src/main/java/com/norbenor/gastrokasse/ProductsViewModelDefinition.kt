/*
 * Koin definition that creates ProductsViewModel with the ProductsDataSource resolved from the
 * scope. The definition parameters are ignored, so each instance depends only on that
 * registration.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.products.viewmodel.ProductsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductsViewModelDefinition : Function2<Scope, DefinitionParameters, ProductsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ProductsViewModel = ProductsViewModel(scope.get<ProductsDataSource>())
}
