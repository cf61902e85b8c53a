/*
 * Supplies Koin with the logged-user live data source, resolving LocalStorage from the scope and
 * wrapping a LoggedUserLiveDataLocal in a LoggedUserLiveDataRepository.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.loggeduser.LoggedUserLiveDataLocal
import com.norbenor.gastrokasse.data.loggeduser.LoggedUserLiveDataRepository
import com.norbenor.gastrokasse.data.loggeduser.LoggedUserLiveDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoggedUserLiveDataSourceDefinition : (Scope, DefinitionParameters) -> LoggedUserLiveDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoggedUserLiveDataSource {
        val localStorage: LocalStorage = scope.get()
        // The local source is declared as the same LoggedUserLiveDataSource interface the
        // repository is returned as, and no remote source is involved.
        val localDataSource: LoggedUserLiveDataSource = LoggedUserLiveDataLocal(localStorage)


        return LoggedUserLiveDataRepository(localDataSource)
    }
}
