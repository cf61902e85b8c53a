/*
 * Koin factory function that produces a ChangePasswordViewModel from the ChangePasswordDataSource
 * registered without a qualifier in the calling scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.password.ChangePasswordDataSource
import com.norbenor.gastrokasse.passwordsettings.ChangePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelDefinition : Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {

  /**
   * The data source is looked up again on each invocation.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): ChangePasswordViewModel =
    ChangePasswordViewModel(
      scope.get<ChangePasswordDataSource>(qualifier = null, parameters = null)
    )
}
