/*
 * Produces the conversation data source for Koin: LocalStorage feeds a ConversationLocal, the
 * remote connector feeds a ConversationRemote, and a ConversationRepository built from the two is
 * returned.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.conversation.ConversationDataSource
import com.norbenor.gastrokasse.data.conversation.ConversationRepository
import com.norbenor.gastrokasse.data.conversation.local.ConversationLocal
import com.norbenor.gastrokasse.data.conversation.remote.ConversationRemote
import com.norbenor.software.sdk.netconnector.GSDRemoteData

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConversationDataSourceDefinition : (Scope, DefinitionParameters) -> ConversationDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ConversationDataSource {
        val localStorage: LocalStorage = scope.get()
        val localDataSource = ConversationLocal(localStorage)

        // Local storage is resolved before the remote connector, and each get() is independent, so
        // this order only decides which missing definition fails first.
        val remoteData: GSDRemoteData = scope.get()
        val remoteDataSource = ConversationRemote(remoteData)

        return ConversationRepository(localDataSource, remoteDataSource)
    }
}
