/*
 * Koin factory function that creates a CardTypesViewModel and passes it the RoomsDataSource bound
 * without a qualifier in the calling scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.payment.cardtype.viewmodel.CardTypesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardTypesViewModelDefinition :
  Function2<Scope, DefinitionParameters, CardTypesViewModel> {

  /**
   * If no RoomsDataSource is registered, scope.get throws before the view model is built.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): CardTypesViewModel =
    CardTypesViewModel(
      scope.get<RoomsDataSource>(qualifier = null, parameters = null)
    )
}
