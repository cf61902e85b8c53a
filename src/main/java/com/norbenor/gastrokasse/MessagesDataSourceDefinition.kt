/*
 * Creates the messages data source for Koin: local storage backs a MessagesLocal, while remote
 * data and a UuidSource are both resolved from the scope for MessagesRemote, and the two sources
 * form a MessagesRepository.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.data.messages.MessagesRepository
import com.norbenor.gastrokasse.data.messages.local.MessagesLocal
import com.norbenor.gastrokasse.data.messages.remote.MessagesRemote
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.software.sdk.netconnector.GSDRemoteData

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MessagesDataSourceDefinition : (Scope, DefinitionParameters) -> MessagesDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MessagesDataSource {
        val localStorage: LocalStorage = scope.get()
        val localDataSource = MessagesLocal(localStorage)

        val remoteData: GSDRemoteData = scope.get()
        // The UuidSource is resolved from the scope rather than created here, so whichever
        // definition the scope holds is what MessagesRemote receives.
        val uuidSource: UuidSource = scope.get()
        val remoteDataSource = MessagesRemote(remoteData, uuidSource)

        return MessagesRepository(localDataSource, remoteDataSource)
    }
}
