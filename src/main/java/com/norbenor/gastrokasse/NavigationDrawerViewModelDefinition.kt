/*
 * Creates NavigationDrawerViewModel when Koin invokes this function object, taking the logged-user
 * repository and the avatar storage and repository from the scope; each get() fails if no matching
 * definition is registered.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.drawer.NavigationDrawerViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NavigationDrawerViewModelDefinition : Function2<Scope, DefinitionParameters, NavigationDrawerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NavigationDrawerViewModel = NavigationDrawerViewModel(
            loggedUserRepository = scope.get(),
            avatarStorage = scope.get(),
            avatarRepository = scope.get()
    )
}
