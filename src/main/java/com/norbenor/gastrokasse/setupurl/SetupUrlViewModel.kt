/*
 * Validates a server URL entered during setup, checks the server through the status repository,
 * and publishes the outcome as LiveData. Separately, it reads the install referrer to find a
 * preset URL. loadServerStatus first runs local checks, which post their own error, then clears
 * the error, shows loading and waits for the repository callback. loadReferrerUrl extracts the
 * gsd_url value and posts it through referrerUrl.
 */
package com.norbenor.gastrokasse.setupurl

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.serverstatus.ServerStatusDataSource
import com.norbenor.gastrokasse.setupurl.playinstallreferrer.PlayInstallReferrerConnector
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.utils.string.isUrlValid

class SetupUrlViewModel(
    private val serverStatusRepository: ServerStatusDataSource,
    private val playInstallReferrerRepository: PlayInstallReferrerConnector
) : ViewModel() {

    val loadingIndicator = MediatorLiveData<Boolean>()
    val error = MediatorLiveData<Error>()
    val urlIsValid = SingleLiveEvent<String>()
    val clearRealmData = SingleLiveEvent<Void>()
    val referrerUrl = SingleLiveEvent<String>()

    /**
     * savedUrl is the URL stored earlier. When the check succeeds for a different URL,
     * clearRealmData fires before urlIsValid, so data from the old server can be dropped first.
     * postValue lets every one of these updates come from any thread.
     */
    fun loadServerStatus(serverUrl: String, gsdRemoteData: GSDRemoteData, savedUrl: String) {
        if (!isServerUrlValid(serverUrl)) {
            return
        }

        // The previous error is cleared only after the input has passed validation, so a failed
        // local check leaves its own error in place.
        error.postValue(Error.NoError)
        loadingIndicator.postValue(true)

        serverStatusRepository.loadServerStatus(gsdRemoteData) { result ->
            when (result) {
                is RepositoryResult.Success -> {
                    if (savedUrl != serverUrl) {
                        clearRealmData.call()
                    }
                    urlIsValid.postValue(serverUrl)
                }
                is RepositoryResult.Error -> {
                    error.postValue(Error.RemoteError(result.error))
                    loadingIndicator.postValue(false)
                }
            }
        }
    }

    /**
     * Checks run in order and only the first failure is posted: a blank string gives UrlIsBlank,
     * even though it would also fail isUrlValid.
     */
    private fun isServerUrlValid(serverUrl: String): Boolean {
        return when {
            serverUrl.isBlank() -> {
                error.postValue(Error.UrlIsBlank)
                false
            }
            !serverUrl.isUrlValid() -> {
                error.postValue(Error.UrlIsInvalid)
                false
            }
            else -> true
        }
    }

    /**
     * A referrer without a gsd_url parameter posts nothing, while a failure in the referrer
     * connector is posted as ReferrerError.
     */
    fun loadReferrerUrl() {
        playInstallReferrerRepository.loadReferrer { result ->
            when (result) {
                is PlayInstallReferrerConnector.Result.Success -> {
                    val url = getReferrerUrl(result.data)
                    if (url != null) {
                        referrerUrl.postValue(url)
                    }
                }
                is PlayInstallReferrerConnector.Result.Error -> {
                    error.postValue(Error.ReferrerError(result.error))
                }
            }
        }
    }

    private fun getReferrerUrl(installReferrer: String): String? {
        // Lookbehind and lookahead keep only the value, and the lazy quantifier stops at the first
        // ampersand. For "a=1&gsd_url=abc&b=2" the match is "abc"; for "a=1&gsd_url=abc" the end
        // of input ends the match.
        val regex = "(?<=gsd_url=).*?(?=&|$)".toPattern()
        val matcher =
            regex.matcher(installReferrer)
        return if (matcher.find()) {
            matcher.group()
        } else null
    }

    /**
     * Sealed, so observers can branch over every case; NoError stands for the cleared state.
     */
    sealed class Error {
        object UrlIsBlank : Error()
        object UrlIsInvalid : Error()

        @Suppress("EmptyClass")
        object ServerIsNotResponding : Error()
        object NoError : Error()
        class ReferrerError(val error: PlayInstallReferrerConnector.ReferrerError) : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    private companion object {
        @Deprecated("")
        const val AND = "&"
        @Deprecated("")
        const val EQUAL = "="
        @Deprecated("")
        const val GSD_URL = "gsd_url"
    }
}
