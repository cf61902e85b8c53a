/*
 * Forwards each server-status request unchanged to the injected data source.
 */
package com.norbenor.gastrokasse.data.serverstatus

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.request.servicestatus.ServiceStatusInfo

class ServerStatusRepository(private val remote: ServerStatusDataSource) : ServerStatusDataSource {

    override fun loadServerStatus(
        gsdRemoteData: GSDRemoteData,
        observer: (RepositoryResult<ServiceStatusInfo>) -> Unit
    ) {
        // Passes the same observer through, so results reach the caller exactly as the source
        // reports them.
        return remote.loadServerStatus(gsdRemoteData, observer)
    }

}
