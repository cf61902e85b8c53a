/*
 * Resolves whether the app starts logged in and synced, and publishes the answer once through
 * loggedUserData. Sync state comes from the sync status repository. A login flag is checked
 * against the stored user, and if none is stored, a fresh login is attempted with the saved access
 * data. Every branch ends in postLoggedUserData, so the activity always receives a result. The
 * login branch may finish later, in the repository callback.
 */
package com.norbenor.gastrokasse

import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.login.LoginDataSource
import com.norbenor.gastrokasse.data.login.model.LoginCredentials
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusDataSource
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import com.norbenor.software.sdk.netconnector.request.AccessData

class MainActivityViewModel(private val syncStatusRepository: SyncStatusDataSource,
	private val loggedUserRepository: LoggedUserRepository,
	private val loginRepository: LoginDataSource): ViewModel() {
	data class LoggedUserData(val isUserLoggedIn: Boolean, val isDataSynced: Boolean)

	val loggedUserData = SingleLiveEvent<LoggedUserData>()

	fun checkLoggedUserData(isUserLoggedIn: Boolean, accessData: AccessData?) {
		/**
		 * Only success versus error matters here; the error's content is ignored.
		 */
		val isDataSynced = when (syncStatusRepository.getSyncStatus()) {
			is RepositoryResult.Success -> true
			is RepositoryResult.Error -> false
		}
		if (!isUserLoggedIn) postLoggedUserData(false, isDataSynced)
		else checkStoredUserAuthentication(isDataSynced, accessData)
	}

	private fun checkStoredUserAuthentication(isDataSynced: Boolean, accessData: AccessData?) {
		// Logged in by flag but no stored user, so the session is rebuilt from the saved access
		// data.
		if (loggedUserRepository.getLoggedUser() == null) {
			recreateUserAuthentication(isDataSynced, accessData)
		} else postLoggedUserData(true, isDataSynced)
	}

	private fun recreateUserAuthentication(isDataSynced: Boolean, accessData: AccessData?) {
		val baseUrl = accessData?.baseUrl
		val userName = accessData?.authorization?.user
		val password = accessData?.authorization?.pass
		// Any missing or empty field reports logged out at once, with no network call.
		if (baseUrl.isNullOrEmpty() || userName.isNullOrEmpty() || password.isNullOrEmpty()) postLoggedUserData(false, isDataSynced)
		else authenticate(userName, password, baseUrl, isDataSynced)
	}

	private fun authenticate(name: String, password: String, url: String, isDataSynced: Boolean) {
		val credentials = LoginCredentials(name, password, url)
		loginRepository.logIn(credentials) { result ->
			val isUserLoggedIn = result is RepositoryResult.Success
			postLoggedUserData(isUserLoggedIn, isDataSynced)
		}
	}

	private fun postLoggedUserData(isUserLoggedIn: Boolean, isDataSynced: Boolean) {
		// postValue can be called from any thread, so the login callback may post from a
		// background thread.
		loggedUserData.postValue(LoggedUserData(isUserLoggedIn, isDataSynced))
	}
}
