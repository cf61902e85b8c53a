/*
 * Koin factory for the version info data source: a VersionInfoRepository over a single remote
 * source, which takes one dependency resolved by type from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.versioninfo.VersionInfoDataSource
import com.norbenor.gastrokasse.data.versioninfo.VersionInfoRepository
import com.norbenor.gastrokasse.data.versioninfo.remote.VersionInfoRemote

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VersionInfoDataSourceFactory : (Scope, DefinitionParameters) -> VersionInfoDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VersionInfoDataSource {

        val remote: VersionInfoDataSource = VersionInfoRemote(scope.get())

        return VersionInfoRepository(remote)
    }
}
