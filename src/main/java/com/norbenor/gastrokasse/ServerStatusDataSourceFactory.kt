/*
 * Koin factory for the server status data source: a ServerStatusRepository over a remote source
 * alone, with no local half.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.serverstatus.ServerStatusDataSource
import com.norbenor.gastrokasse.data.serverstatus.ServerStatusRepository
import com.norbenor.gastrokasse.data.serverstatus.remote.ServerStatusRemote

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServerStatusDataSourceFactory : (Scope, DefinitionParameters) -> ServerStatusDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServerStatusDataSource {

        // This remote source takes no constructor argument, so nothing is resolved from the scope.
        val remote = ServerStatusRemote()

        return ServerStatusRepository(remote)
    }
}
