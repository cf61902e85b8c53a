/*
 * Declares a callback-based contract for fetching the Play install referrer string, with a sealed
 * result that carries either the string or one of two error kinds.
 */
package com.norbenor.gastrokasse.setupurl.playinstallreferrer

interface PlayInstallReferrerConnector {

    sealed class Result<out T> {
        class Success<T>(val data: T): Result<T>()
        class Error(val error: ReferrerError): Result<Nothing>()
    }

    sealed class ReferrerError {
        object ServiceNotSupported: ReferrerError()
        object LostConnectionToPlay: ReferrerError()
    }

    fun loadReferrer(observer: (Result<String>) -> Unit)
}
