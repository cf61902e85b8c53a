/*
 * Repository that hands version-info loading straight to its remote source, passing the observer
 * through so results arrive as the source delivers them.
 */
package com.norbenor.gastrokasse.data.versioninfo

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.request.versioninfo.VersionInfo

class VersionInfoRepository (private val remote: VersionInfoDataSource) : VersionInfoDataSource {

    override fun loadVersionInfo(observer: (RepositoryResult<VersionInfo>) -> Unit) {
        remote.loadVersionInfo(observer)
    }

}
