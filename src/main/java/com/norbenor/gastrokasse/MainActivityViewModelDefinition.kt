/*
 * Builds MainActivityViewModel for Koin, resolving the sync-status, logged-user and login
 * repositories from the given scope by each constructor parameter's type; the definition
 * parameters go unused.
 */
package com.norbenor.gastrokasse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainActivityViewModelDefinition : Function2<Scope, DefinitionParameters, MainActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainActivityViewModel = MainActivityViewModel(
            syncStatusRepository = scope.get(),
            loggedUserRepository = scope.get(),
            loginRepository = scope.get()
    )
}
