/*
 * Remote side of the print logo. It asks the SDK to download a file by logo id into a given
 * directory, and turns the SDK file callback into a RepositoryResult delivered to the observer.
 */
package com.norbenor.gastrokasse.printsettings.logo

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.FileCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class RemotePrintLogo(private val gsdRemoteData: GSDRemoteData) : PrintLogoDataSource {

    override fun downloadLogo(
        logoId: String,
        directory: String,
        observer: (RepositoryResult<String>) -> Unit
    ) {
        gsdRemoteData.downloadFile(logoId, directory,
            object : FileCallback {
                // The result string is forwarded unchanged, and the repository stores it as the
                // logo path.
                override fun success(resultObject: String) {
                    observer.invoke(RepositoryResult.Success(resultObject))
                }

                // Failures carry the SDK ResponseStatus inside RepositoryResult.Error.
                override fun error(response: ResponseStatus) {
                    observer.invoke(RepositoryResult.Error(response))
                }

                // Progress and cancel hooks are left empty, so callers cannot track or cancel a
                // download.
                override fun publishProgress(progress: Long, size: Long) {
                }

                override fun publishCancelCallback(callback: CancelLoadCallback) {
                }
            }
        )
    }
}
