/*
 * Contract for fetching the server's service status asynchronously, handing Success or Error to
 * the observer instead of returning it.
 */
package com.norbenor.gastrokasse.data.serverstatus

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.request.servicestatus.ServiceStatusInfo

interface ServerStatusDataSource {
    fun loadServerStatus(gsdRemoteData: GSDRemoteData, observer: (RepositoryResult<ServiceStatusInfo>) -> Unit)
}
