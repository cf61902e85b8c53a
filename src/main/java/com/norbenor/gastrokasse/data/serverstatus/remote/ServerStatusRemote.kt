/*
 * Fetches the service status through GSDRemoteData and adapts the SDK callback into a
 * RepositoryResult for the observer. The GSDRemoteData instance is supplied with each call rather
 * than held by the class.
 */
package com.norbenor.gastrokasse.data.serverstatus.remote

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.serverstatus.ServerStatusDataSource
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.servicestatus.ServiceStatusInfo

class ServerStatusRemote : ServerStatusDataSource {

    override fun loadServerStatus(
        gsdRemoteData: GSDRemoteData,
        observer: (RepositoryResult<ServiceStatusInfo>) -> Unit
    ) {
        // Success wraps the returned ServiceStatusInfo as it is, and error passes the SDK's
        // ResponseStatus through unchanged, so callers can inspect its details.
        gsdRemoteData.getServiceStatus(object : NetDataLoadCallback<ServiceStatusInfo> {

            override fun success(resultObject: ServiceStatusInfo) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }

        })

    }
}
