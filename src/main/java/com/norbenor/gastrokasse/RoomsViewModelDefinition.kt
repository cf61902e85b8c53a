/*
 * Koin factory function that creates a RoomsViewModel from two unqualified scope bindings: the
 * RoomsDataSource and the AmountsLogger from the Firebase tracker package.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.rooms.viewmodel.RoomsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomsViewModelDefinition : Function2<Scope, DefinitionParameters, RoomsViewModel> {

  /**
   * Both lookups run in constructor order before the view model is built.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): RoomsViewModel =
    RoomsViewModel(
      scope.get<RoomsDataSource>(qualifier = null, parameters = null),
      scope.get<AmountsLogger>(qualifier = null, parameters = null)
    )
}
