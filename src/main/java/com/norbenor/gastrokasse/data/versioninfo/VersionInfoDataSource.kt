/*
 * Callback-based contract for loading version info; each outcome arrives as one RepositoryResult.
 */
package com.norbenor.gastrokasse.data.versioninfo

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.request.versioninfo.VersionInfo

interface VersionInfoDataSource {

    fun loadVersionInfo(observer: (RepositoryResult<VersionInfo>) -> Unit)

}
