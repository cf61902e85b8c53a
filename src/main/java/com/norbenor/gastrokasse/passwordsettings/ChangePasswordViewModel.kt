/*
 * Validates a password-change form held in LiveData and, if it passes, sends the change through
 * the data source, reporting loading state, errors and success through observable fields. Each
 * setter stores its field and recomputes whether the confirm button is enabled. submitPassword
 * runs the local checks first, then calls the repository; on success a one-shot event fires, and
 * on failure a remote error is posted. setupSavedPassword must run before submitting, because the
 * entered current password is checked by comparing its MD5 with savedPassword.
 */
package com.norbenor.gastrokasse.passwordsettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.password.ChangePasswordDataSource
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.utils.string.toMd5

class ChangePasswordViewModel(private val repository: ChangePasswordDataSource) : ViewModel() {
    val loadingIndicator: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val error: MutableLiveData<Error> = MutableLiveData()

    /**
     * Compared with the toMd5() output of the entered passwords, so it must hold the current
     * password in that hashed form.
     */
    var savedPassword: String = ""
    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val repeatedPassword = MutableLiveData<String>()
    val isConfirmButtonActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val changePasswordSucceeded: SingleLiveEvent<Void> = SingleLiveEvent()

    sealed class Error {
        object NoError : Error()
        object PasswordsAreDifferent : Error()
        object OldPasswordIsTheSame : Error()
        object WrongCurrentPassword : Error()
        object NotAllFieldsFilled: Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    fun setupSavedPassword(password: String) { savedPassword = password }

    fun setCurrentPassword(newCurrentPassword: String) {
        currentPassword.value = newCurrentPassword
        isConfirmButtonActive.value = areAllPasswordsFilled()
    }

    fun setNewPassword(newNewPassword: String) {
        newPassword.value = newNewPassword
        isConfirmButtonActive.value = areAllPasswordsFilled()
    }

    fun setRepeatedPassword(newRepeatedPassword: String) {
        repeatedPassword.value = newRepeatedPassword
        isConfirmButtonActive.value = areAllPasswordsFilled()
    }

    fun submitPassword() {
        // Failed checks have already posted their specific error and hidden the loading indicator.
        if (!isPasswordChangePossible()) return

        error.postValue(Error.NoError)
        loadingIndicator.postValue(true)

        val passToSet = newPassword.value
        val currentPass = currentPassword.value

        // Also narrows both values to non-null Strings for the repository call.
        if (passToSet.isNullOrBlank() || currentPass.isNullOrEmpty()) {
            onRequestTerminated(Error.NotAllFieldsFilled)
            return
        }

        // On success only the one-shot event fires. On error the repository's status is wrapped in
        // RemoteError and the loading indicator is switched off.
        repository.changePassword(currentPass, passToSet) { result ->
            when (result) {
                is RepositoryResult.Success -> {
                    changePasswordSucceeded.call()
                }
                is RepositoryResult.Error -> {
                    onRequestTerminated(Error.RemoteError(result.error))
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, posting that error. For example,
     * a correct current password with a mismatched repeat gives PasswordsAreDifferent and never
     * reaches the same-as-old check. The `.let { false }` posts the error and then makes that
     * branch return false.
     */
    private fun isPasswordChangePossible(): Boolean {
        val currentPass = currentPassword.value
        val passToSet = newPassword.value
        val passToCompare = repeatedPassword.value

        return if (!areAllPasswordsFilled())
            onRequestTerminated(Error.NotAllFieldsFilled).let { false }
        else if (!arePasswordsEqual(currentPass?.toMd5(), savedPassword))
            onRequestTerminated(Error.WrongCurrentPassword).let { false }
        else if (!arePasswordsEqual(passToSet, passToCompare))
            onRequestTerminated(Error.PasswordsAreDifferent).let { false }
        else if (arePasswordsEqual(passToSet?.toMd5(), savedPassword))
            onRequestTerminated(Error.OldPasswordIsTheSame).let { false }
        else true
    }

    private fun arePasswordsEqual(firstPassword: String?, secondPassword: String?) = firstPassword == secondPassword

    /**
     * Uses isNullOrBlank, so a field holding only spaces counts as unfilled and keeps the button
     * disabled.
     */
    private fun areAllPasswordsFilled() = !currentPassword.value.isNullOrBlank()
            && !newPassword.value.isNullOrBlank()
            && !repeatedPassword.value.isNullOrBlank()

    private fun onRequestTerminated(reason: Error?) {
        loadingIndicator.postValue(false)
        error.postValue(reason)
    }
}
