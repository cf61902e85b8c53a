/*
 * Turns the logged-in user LiveData into the drawer header's data: a local avatar file path and
 * the user's full name. Both mediators subscribe lazily to the same lazily fetched loggedUser
 * source and ignore non-success results. The avatar comes from local storage when its saved store
 * time is up to date and a local file exists; otherwise it is downloaded and the new store time is
 * saved. Values are posted, so observers receive them asynchronously on the main thread.
 */
package com.norbenor.gastrokasse.drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.avatar.AvatarDataSource
import com.norbenor.gastrokasse.data.loggeduser.LoggedUserLiveDataSource
import com.norbenor.gastrokasse.utils.AvatarStorage
import com.norbenor.gastrokasse.utils.isUpToDate
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser
import com.norbenor.software.sdk.utils.string.joinNotEmpty

class NavigationDrawerViewModel(
    private val loggedUserRepository: LoggedUserLiveDataSource,
    private val avatarStorage: AvatarStorage,
    private val avatarRepository: AvatarDataSource
) : ViewModel() {

    /**
     * It is typed as MutableLiveData so that handleUserAvatar and synchronizeAvatar can post into
     * this same mediator.
     */
    val avatarPath: MutableLiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            // loggedUser is declared further down, but it is lazy, so it is resolved only when
            // this mediator is first built.
            addSource(loggedUser) { result ->
                if (result is RepositoryResult.Success) {
                    handleUserAvatar(result.data)
                }
            }
        }
    }

    private fun handleUserAvatar(user: LoggedUser) {
        val objectId = user.employee?.contactPerson?.avatar?.objectID
        val storeTime = user.employee?.contactPerson?.avatar?.storeTime

        // A user without an avatar id posts nothing, so the header keeps whatever it showed
        // before.
        objectId?.let {
            val localAvatarFile = avatarStorage.getAvatar(objectId)

            if (isUpToDate(avatarStorage.getAvatarStoreTime(), storeTime) && localAvatarFile != null)
                localAvatarFile.path?.let {
                    avatarPath.postValue(it)
                }
            else synchronizeAvatar(objectId, storeTime)
        }
    }

    private fun synchronizeAvatar(avatarId: String, storeTime: String?) {
        avatarRepository.downloadAvatar(avatarId) { result ->
            if (result is RepositoryResult.Success) {
                // The store time is saved only after a successful download, and only if the user
                // record has one. A failed download posts nothing, so the next user emission tries
                // again.
                storeTime?.let { avatarStorage.saveAvatarStoreTime(it) }
                avatarPath.postValue(result.data)
            }
        }
    }

    private val loggedUser: LiveData<RepositoryResult<LoggedUser>> by lazy {
        loggedUserRepository.getLoggedUserLiveData()
    }

    val fullName: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(loggedUser) { result ->
                if (result is RepositoryResult.Success) {
                    val person = result.data.employee?.contactPerson

                    // Non-null names are joined with SPACE_CHAR, so name1 "Anna" and name2 "Berg"
                    // give "Anna Berg". An empty result is not posted, and the previous name stays
                    // shown.
                    listOfNotNull(person?.name1, person?.name2).joinNotEmpty(SPACE_CHAR).also {
                        if (it.isNotEmpty()) postValue(it)
                    }
                }
            }
        }
    }

    companion object {
        const val SPACE_CHAR = " "
    }
}
