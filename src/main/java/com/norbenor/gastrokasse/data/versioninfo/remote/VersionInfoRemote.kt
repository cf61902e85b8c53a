/*
 * Loads version info through the network SDK and adapts its two-method callback into the single
 * observer function the repositories use, turning success and failure into RepositoryResult
 * values.
 */
package com.norbenor.gastrokasse.data.versioninfo.remote

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.versioninfo.VersionInfoDataSource
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.versioninfo.VersionInfo

class VersionInfoRemote(private val gsdRemoteData: GSDRemoteData) : VersionInfoDataSource {

    override fun loadVersionInfo(observer: (RepositoryResult<VersionInfo>) -> Unit) {
        gsdRemoteData.getVersionInfo(object : NetDataLoadCallback<VersionInfo>{
            override fun success(resultObject: VersionInfo) {
                // The loaded object is wrapped as a success result.
                observer(RepositoryResult.Success(resultObject))
            }
            override fun error(response: ResponseStatus) {
                // Failures carry the SDK's ResponseStatus unchanged as the error payload.
                observer(RepositoryResult.Error(response))
            }
        })
    }

}
