/*
 * Supplies Koin with the recipients data source: LocalStorage and the remote connector are
 * resolved from the scope, wrapped in RecipientsLocal and RecipientsRemote, and combined into a
 * RecipientsRepository.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.recipients.RecipientsDataSource
import com.norbenor.gastrokasse.data.recipients.RecipientsRepository
import com.norbenor.gastrokasse.data.recipients.local.RecipientsLocal
import com.norbenor.gastrokasse.data.recipients.remote.RecipientsRemote
import com.norbenor.software.sdk.netconnector.GSDRemoteData

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecipientsDataSourceDefinition : (Scope, DefinitionParameters) -> RecipientsDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RecipientsDataSource {
        // Each invoke call creates new local, remote and repository objects, and only the resolved
        // dependencies come from the scope.
        val localStorage: LocalStorage = scope.get()
        val localDataSource = RecipientsLocal(localStorage)

        val remoteData: GSDRemoteData = scope.get()
        val remoteDataSource = RecipientsRemote(remoteData)

        return RecipientsRepository(localDataSource, remoteDataSource)
    }
}
