/*
 * Supplies Koin with a factory that builds an AutoLogoutViewModel around the AutoLogoutDataSource
 * bound without a qualifier in the given scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.autologout.AutoLogoutDataSource
import com.norbenor.gastrokasse.autologout.AutoLogoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutoLogoutViewModelDefinition :
  Function2<Scope, DefinitionParameters, AutoLogoutViewModel> {
  /**
   * Each call constructs a new view model.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): AutoLogoutViewModel =
    AutoLogoutViewModel(scope.get<AutoLogoutDataSource>(qualifier = null, parameters = null))
}
