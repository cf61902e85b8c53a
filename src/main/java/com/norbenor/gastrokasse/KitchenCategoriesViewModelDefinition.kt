/*
 * Koin factory function that creates a KitchenCategoriesViewModel for the kitchen monitor and
 * passes it the unqualified MealTypesDataSource from the calling scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.kitchenmonitor.categories.viewmodel.KitchenCategoriesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KitchenCategoriesViewModelDefinition :
  Function2<Scope, DefinitionParameters, KitchenCategoriesViewModel> {

  /**
   * A new view model is built on every invocation.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): KitchenCategoriesViewModel =
    KitchenCategoriesViewModel(
      scope.get<MealTypesDataSource>(qualifier = null, parameters = null)
    )
}
