/*
 * Builds the change-password data source for Koin by resolving password storage and remote data
 * from the scope, wrapping them in local and remote sources, and combining those in a
 * ChangePasswordRepository returned as the interface.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.password.ChangePasswordDataSource
import com.norbenor.gastrokasse.data.password.ChangePasswordLocal
import com.norbenor.gastrokasse.data.password.ChangePasswordRemote
import com.norbenor.gastrokasse.data.password.ChangePasswordRepository
import com.norbenor.gastrokasse.data.password.PasswordStorage
import com.norbenor.software.sdk.netconnector.GSDRemoteData

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePasswordDataSourceDefinition : (Scope, DefinitionParameters) -> ChangePasswordDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ChangePasswordDataSource {
        // The local side is backed by PasswordStorage rather than LocalStorage; the declared type
        // selects which definition scope.get() resolves.
        val passwordStorage: PasswordStorage = scope.get()
        val localDataSource = ChangePasswordLocal(passwordStorage)

        val remoteData: GSDRemoteData = scope.get()
        val remoteDataSource = ChangePasswordRemote(remoteData)

        return ChangePasswordRepository(localDataSource, remoteDataSource)
    }

}
