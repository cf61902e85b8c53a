/*
 * Koin factory that builds the waiters data source as a WaitersRepository over a local and a
 * remote WaitersDataSource. Each source receives one dependency resolved by type from the scope;
 * parameters are unused.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.waiters.WaitersDataSource
import com.norbenor.gastrokasse.data.waiters.WaitersRepository
import com.norbenor.gastrokasse.data.waiters.local.WaitersLocal
import com.norbenor.gastrokasse.data.waiters.remote.WaitersRemote

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WaitersDataSourceFactory : (Scope, DefinitionParameters) -> WaitersDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WaitersDataSource {

        val local: WaitersDataSource = WaitersLocal(scope.get())
        val remote: WaitersDataSource = WaitersRemote(scope.get())

        return WaitersRepository(local, remote)
    }
}
