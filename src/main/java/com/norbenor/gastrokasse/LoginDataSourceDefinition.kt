/*
 * Gives Koin the login data source: a LoginRemote is built directly and wrapped in a
 * LoginRepository.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.login.LoginDataSource
import com.norbenor.gastrokasse.data.login.LoginRemote
import com.norbenor.gastrokasse.data.login.LoginRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginDataSourceDefinition : (Scope, DefinitionParameters) -> LoginDataSource {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoginDataSource {
        // Nothing is taken from the scope, because LoginRemote is created here without
        // dependencies.
        val remote = LoginRemote()
        return LoginRepository(remote)
    }
}
