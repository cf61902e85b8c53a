/*
 * Assembles the cancel data source for Koin: local storage and remote data are resolved from the
 * scope, each is wrapped in its own local or remote source, and both go into a new
 * CancelRepository.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.cancel.CancelRepository
import com.norbenor.gastrokasse.data.cancel.local.CancelLocal
import com.norbenor.gastrokasse.data.cancel.remote.CancelRemote
import com.norbenor.software.sdk.netconnector.GSDRemoteData

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelDataSourceDefinition : (Scope, DefinitionParameters) -> CancelDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CancelDataSource {
        // Koin throws here if no LocalStorage definition can be reached from this scope, so the
        // later lookups never run.
        val localStorage: LocalStorage = scope.get()
        val localDataSource = CancelLocal(localStorage)

        val remoteData: GSDRemoteData = scope.get()
        val remoteDataSource = CancelRemote(remoteData)

        return CancelRepository(localDataSource, remoteDataSource)
    }
}
