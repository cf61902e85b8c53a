/*
 * Koin factory for the sync status data source, which has only a local half: a SyncStatusLocal
 * over LocalStorage, wrapped in a SyncStatusRepository.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusDataSource
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusLocal
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncStatusDataSourceFactory : (Scope, DefinitionParameters) -> SyncStatusDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncStatusDataSource {

        // The declared type tells get() which definition to resolve.
        val storage: LocalStorage = scope.get()

        val local : SyncStatusDataSource = SyncStatusLocal(storage)

        return SyncStatusRepository(local)
    }
}
