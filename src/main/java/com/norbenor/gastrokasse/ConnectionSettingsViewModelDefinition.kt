/*
 * Acts as a Koin definition function for ConnectionSettingsViewModel. It resolves the remote-data
 * connector, the server-status source and the version-info source from the given Scope and ignores
 * DefinitionParameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.connectionsettings.viewmodel.ConnectionSettingsViewModel
import com.norbenor.gastrokasse.data.serverstatus.ServerStatusDataSource
import com.norbenor.gastrokasse.data.versioninfo.VersionInfoDataSource
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConnectionSettingsViewModelDefinition : (Scope, DefinitionParameters) -> ConnectionSettingsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConnectionSettingsViewModel {
        val remoteDataSource = scope.get<GSDRemoteData>()
        val serverStatusDataSource = scope.get<ServerStatusDataSource>()
        val versionInfoDataSource = scope.get<VersionInfoDataSource>()

        // Named arguments map each resolved data source onto the constructor's repository
        // parameters, so this call stays correct if the constructor's parameter order changes.
        return ConnectionSettingsViewModel(
            gsdRemoteData = remoteDataSource,
            serverStatusRepository = serverStatusDataSource,
            versionInfoRepository = versionInfoDataSource
        )
    }
}
