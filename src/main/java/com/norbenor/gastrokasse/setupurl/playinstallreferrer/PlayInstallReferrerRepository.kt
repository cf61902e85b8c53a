/*
 * Connects to the Play install referrer service and reports the referrer string or an error
 * through the caller's observer. The setup callback reads the referrer only when the response code
 * is OK, maps every other code to ServiceNotSupported, and then closes the connection. A dropped
 * service connection is reported as LostConnectionToPlay.
 */
package com.norbenor.gastrokasse.setupurl.playinstallreferrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class PlayInstallReferrerRepository(
    private val referrerClient: InstallReferrerClient,
) : PlayInstallReferrerConnector {

    override fun loadReferrer(
        observer: (PlayInstallReferrerConnector.Result<String>) -> Unit,
    ) {
        referrerClient.startConnection(
            object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Any non-OK code, whatever its cause, is reported as ServiceNotSupported.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            val installReferrerData = referrerClient.installReferrer
                            val installReferrer = installReferrerData.installReferrer
                            observer(PlayInstallReferrerConnector.Result.Success(installReferrer))
                        }
                        else -> {
                            observer(
                                PlayInstallReferrerConnector.Result.Error(
                                    error = PlayInstallReferrerConnector.ReferrerError.ServiceNotSupported
                                )
                            )
                        }
                    }

                    // Runs after either branch, so the connection is closed once the result has
                    // been delivered.
                    referrerClient.endConnection()
                }

                // Called when the service link drops, and reported as an error without reading the
                // referrer.
                override fun onInstallReferrerServiceDisconnected() {
                    observer(
                        PlayInstallReferrerConnector.Result.Error(
                            error = PlayInstallReferrerConnector.ReferrerError.LostConnectionToPlay
                        )
                    )
                }
            }
        )
    }
}
