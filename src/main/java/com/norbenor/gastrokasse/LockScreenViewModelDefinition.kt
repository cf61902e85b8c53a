/*
 * Koin factory function that builds a LockScreenViewModel around the LockScreenDataSource
 * registered without a qualifier in the given scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.lock.LockScreenDataSource
import com.norbenor.gastrokasse.lock.LockScreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LockScreenViewModelDefinition :
  Function2<Scope, DefinitionParameters, LockScreenViewModel> {
  /**
   * Each call returns a fresh instance.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): LockScreenViewModel =
    LockScreenViewModel(scope.get<LockScreenDataSource>(qualifier = null, parameters = null))
}
