/*
 * Builds the profile-details data source for Koin from three scope lookups: LocalStorage for
 * ProfileDetailsLocal, remote data for ProfileDetailsRemote, and the SDK's LoggedUserRepository,
 * which ProfileDetailsRepository receives directly.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.profiledetails.ProfileDetailsDataSource
import com.norbenor.gastrokasse.data.profiledetails.ProfileDetailsRepository
import com.norbenor.gastrokasse.data.profiledetails.local.ProfileDetailsLocal
import com.norbenor.gastrokasse.data.profiledetails.remote.ProfileDetailsRemote
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileDetailsDataSourceDefinition : (Scope, DefinitionParameters) -> ProfileDetailsDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfileDetailsDataSource {
        val localStorage: LocalStorage = scope.get()
        val localDataSource = ProfileDetailsLocal(localStorage)

        val remoteData: GSDRemoteData = scope.get()
        val remoteDataSource = ProfileDetailsRemote(remoteData)

        // Among these definitions, only this one also resolves LoggedUserRepository. It is passed
        // first in the constructor call, ahead of the local and remote sources.
        val loggedUserRepository: LoggedUserRepository = scope.get()

        return ProfileDetailsRepository(loggedUserRepository, localDataSource, remoteDataSource)
    }
}
