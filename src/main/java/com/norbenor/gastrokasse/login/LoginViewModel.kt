/*
 * Checks the username and password on the device, posting a specific Error and stopping if either
 * is blank, then sends the MD5 hash of the password with the username and database URL to the
 * login repository. The repository's callback decides the outcome. On a failed login it posts a
 * RemoteError and hides the loading indicator. On success it reads the sync status and emits one
 * navigation target through loginSucceeded. All results reach the UI through postValue, so the
 * callback may run off the main thread.
 */
package com.norbenor.gastrokasse.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.login.LoginDataSource
import com.norbenor.gastrokasse.data.login.model.LoginCredentials
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusDataSource
import com.norbenor.gastrokasse.lock.LockScreen
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.utils.string.toMd5

class LoginViewModel(
    private val lockScreenPreferences: LockScreenPreferences,
    private val loginRepository: LoginDataSource,
    private val syncStatusRepository: SyncStatusDataSource,
    private val lockScreen: LockScreen
) : ViewModel() {

    /**
     * Errors the UI can show; NoError is posted to clear an earlier error before a new request
     * starts.
     */
    sealed class Error {
        object WrongUsernameOrPassword : Error()
        object UsernameAndPasswordAreBlank : Error()
        object UsernameIsBlank : Error()
        object PasswordIsBlank : Error()
        object NoError : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    sealed class AfterLoginNavigation {
        object OpenLockType : AfterLoginNavigation()
        object OpenRooms : AfterLoginNavigation()
        object OpenSync : AfterLoginNavigation()
    }

    val loadingIndicator: MediatorLiveData<Boolean> = MediatorLiveData()
    val error: MediatorLiveData<Error> = MediatorLiveData()

    /*
     * One-shot event telling the UI where to navigate after a successful login.
     */
    val loginSucceeded: SingleLiveEvent<AfterLoginNavigation> = SingleLiveEvent()

    fun logIn(username: String, password: String, databaseUrl: String) {

        // A blank field has already posted its own Error inside the check, so the method returns
        // without showing the loading indicator or contacting the repository.
        if(!isLoginSucceeded(username, password)) {
            return
        }

        error.postValue(Error.NoError)
        loadingIndicator.postValue(true)

        // Only this hash leaves the view model; the plain password is never put into the
        // credentials.
        val md5Hash: String = password.toMd5()

        val credentials = LoginCredentials(username, md5Hash, databaseUrl)

        loginRepository.logIn(credentials) { result ->
            when(result) {
                is RepositoryResult.Success -> {
                    // Sync status is read only after a successful login. If it cannot be read, the
                    // user is sent to the sync screen. If it can, the next screen depends on the
                    // lock setup.
                    syncStatusRepository.getSyncStatus().let { status ->
                        when (status) {
                            is RepositoryResult.Success -> loginSucceeded.postValue(checkLockType())
                            is RepositoryResult.Error -> loginSucceeded.postValue(AfterLoginNavigation.OpenSync)
                        }
                    }
                }
                is RepositoryResult.Error -> {
                    // The repository's response status is wrapped so the UI can tell a remote
                    // failure apart from the local blank-field errors.
                    error.postValue(Error.RemoteError(result.error))
                    loadingIndicator.postValue(false)
                }
            }
        }
    }

    private fun checkLockType() : AfterLoginNavigation {
        return if(isLockTypeSetAlready()) AfterLoginNavigation.OpenRooms else AfterLoginNavigation.OpenLockType
    }

    /**
     * The leading true has no effect. The non-short-circuit and evaluates both sides, so both the
     * lock and the preference are always read. The result is true only when no lock is active and
     * an initial lock was selected; an active lock gives false, which leads to OpenLockType.
     */
    private fun isLockTypeSetAlready() : Boolean = true and
            !lockScreen.isLockActive() and
            lockScreenPreferences.initialLockSelected

    private fun isLoginSucceeded(email: String, password: String): Boolean {
        // Both-blank is tested first, so an empty username with a whitespace-only password yields
        // UsernameAndPasswordAreBlank rather than UsernameIsBlank.
        val emailAndPasswordAreBlank = email.isBlank() and password.isBlank()
        return when {
            emailAndPasswordAreBlank -> {
                error.postValue(Error.UsernameAndPasswordAreBlank)
                false
            }
            email.isBlank() -> {
                error.postValue(Error.UsernameIsBlank)
                false
            }
            password.isBlank() -> {
                error.postValue(Error.PasswordIsBlank)
                false
            }
            else -> true
        }
    }
}
