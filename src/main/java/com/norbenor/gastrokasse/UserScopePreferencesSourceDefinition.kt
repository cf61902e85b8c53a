/*
 * A Koin definition that builds UserScopePreferencesSource from the scope's Android context and
 * the LoggedUserRepository resolved from the same scope. The user-scoped preference definitions
 * get their storage from this one.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs both androidContext and a LoggedUserRepository definition; every source built on
 * UserScopePreferencesSource inherits these requirements.
 */
internal object UserScopePreferencesSourceDefinition :
    Function2<Scope, DefinitionParameters, UserScopePreferencesSource> {
    /**
     * The context is passed first and the repository second, matching the constructor. The
     * injection parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserScopePreferencesSource =
        UserScopePreferencesSource(
            scope.androidContext(),
            scope.get<LoggedUserRepository>()
        )
}
