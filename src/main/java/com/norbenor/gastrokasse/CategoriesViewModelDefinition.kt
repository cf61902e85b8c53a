/*
 * Koin definition that builds CategoriesViewModel with the CategoriesDataSource resolved from the
 * scope. The parameters go unused, and scope.get throws if that type is not registered.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.categories.viewmodel.CategoriesViewModel
import com.norbenor.gastrokasse.data.categories.CategoriesDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoriesViewModelDefinition : Function2<Scope, DefinitionParameters, CategoriesViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): CategoriesViewModel = CategoriesViewModel(scope.get<CategoriesDataSource>())
}
