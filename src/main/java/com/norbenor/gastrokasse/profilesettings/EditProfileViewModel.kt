/*
 * Exposes the logged-in contact person's profile details and avatar file path as LiveData, and
 * runs profile saves and avatar changes that report through a progress-open flag and a status. The
 * contact person id is read again from the logged user repository on every call. If no user is
 * logged in, saves end in Error(null) and the lazy sources stay empty. The avatar path comes from
 * the local cache when its store time is up to date; otherwise it comes from a download, which
 * then records the new store time.
 */
package com.norbenor.gastrokasse.profilesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.avatar.AvatarDataSource
import com.norbenor.gastrokasse.data.loggeduser.LoggedUserLiveDataSource
import com.norbenor.gastrokasse.data.profiledetails.ProfileDetailsDataSource
import com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails
import com.norbenor.gastrokasse.utils.AvatarStorage
import com.norbenor.gastrokasse.utils.isUpToDate
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

class EditProfileViewModel constructor(
    private val avatarStorage: AvatarStorage,
    private val avatarDataSource: AvatarDataSource,
    private val loggedUserLiveDataRepository: LoggedUserLiveDataSource,
    private val loggedUserRepository: LoggedUserRepository,
    private val profileDetailsDataSource: ProfileDetailsDataSource
) : ViewModel() {

    /**
     * Built on first access. If no contact person id exists at that moment, no source is ever
     * added and this stays empty even after a later login. Only Success results are posted; errors
     * leave the last value in place.
     */
    val profileDetails: LiveData<ProfileDetails> by lazy {
        val liveData = MediatorLiveData<ProfileDetails>()
        getContactPersonId()?.let {
            liveData.addSource(profileDetailsDataSource.getProfileDetails(it)) { result ->
                if (result is RepositoryResult.Success) {
                    liveData.postValue(result.data)
                }
            }
        }
        liveData
    }

    /**
     * Declared mutable so that handleUserAvatar and synchronizeAvatar can post to it. Every
     * Success emission of the logged-user source runs the cache check again, and may trigger a
     * download.
     */
    val avatarPath: MutableLiveData<String> by lazy {
        val liveData = MediatorLiveData<String>()
        liveData.addSource(loggedUserLiveDataRepository.getLoggedUserLiveData()) { result ->
            if (result is RepositoryResult.Success) {
                handleUserAvatar(result.data)
            }
        }
        liveData
    }

    val progressStatus = MutableLiveData<EditProfileProgressStatus>()

    val isProgressOpened: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun loadProfileDetails() {
        getContactPersonId()?.let {
            // The empty callback discards the result. Observers see new data only if it arrives
            // through the LiveData that profileDetails subscribed to.
            profileDetailsDataSource.loadProfileDetails(it) { }
        }
    }

    private fun handleUserAvatar(loggedUser: LoggedUser) {
        loggedUser.employee?.contactPerson?.avatar?.let { avatarLinkId ->
            val storeTime = avatarLinkId.storeTime
            avatarLinkId.objectID?.let { avatarId ->
                val localAvatar = avatarStorage.getAvatar(avatarId)
                val localStoreTime = avatarStorage.getAvatarStoreTime()
                // The cache is used only when the stored time is up to date against the server
                // store time and a local avatar exists. A null local path then posts nothing and
                // does not fall back to a download.
                val isCachedAvatarActual = isUpToDate(localStoreTime, storeTime)
                if (isCachedAvatarActual && localAvatar != null) {
                    localAvatar.path?.let {
                        avatarPath.postValue(it)
                    }
                } else {
                    synchronizeAvatar(avatarId, storeTime)
                }
            }
        }
    }

    /**
     * The store time is saved only after a successful download. A failed download keeps the old
     * time, so the next logged-user emission tries again.
     */
    private fun synchronizeAvatar(avatarId: String, storeTime: String?) {
        avatarDataSource.downloadAvatar(avatarId) { result ->
            if (result is RepositoryResult.Success) {
                storeTime?.let {
                    avatarStorage.saveAvatarStoreTime(it)
                }
                avatarPath.postValue(result.data)
            }
        }
    }

    fun saveProfileDetails(profileDetails: ProfileDetails) {
        // The dialog and InProgress are set before the id check, so a missing id still shows
        // Error(null) in an open dialog. The id then overwrites any objectId the caller set.
        showProgressDialog()
        showProgressStatus(EditProfileProgressStatus.InProgress)
        val loggedUserObjectId = getContactPersonId()
        if (loggedUserObjectId == null) {
            showProgressStatus(EditProfileProgressStatus.Error(null))
        } else {
            profileDetails.objectId = loggedUserObjectId
            profileDetailsDataSource.editProfileDetails(loggedUserObjectId, profileDetails) { result ->
                if (result is RepositoryResult.Success) {
                    showProgressStatus(EditProfileProgressStatus.Success)
                } else if (result is RepositoryResult.Error) {
                    showProgressStatus(EditProfileProgressStatus.Error(result.error.statusMessage))
                }
            }
        }
    }

    fun updateAvatar(path: String) {
        showProgressDialog()
        showProgressStatus(EditProfileProgressStatus.InProgress)
        // An existing avatar id means the avatar is replaced in place. Without one, a new avatar
        // is uploaded against the contact person id.
        val avatarId = loggedUserRepository.getLoggedUser()?.employee?.contactPerson?.avatar?.objectID
        if (avatarId != null) {
            avatarDataSource.updateAvatar(path, avatarId) { result ->
                if (result is RepositoryResult.Success) {
                    showProgressStatus(EditProfileProgressStatus.Success)
                } else if (result is RepositoryResult.Error) {
                    showProgressStatus(EditProfileProgressStatus.Error(result.error.statusMessage))
                }
            }
        } else {
            uploadNewAvatar(path)
        }
    }

    private fun uploadNewAvatar(path: String) {
        // Repeats the dialog and InProgress values that updateAvatar, its only caller, has just
        // set.
        showProgressDialog()
        showProgressStatus(EditProfileProgressStatus.InProgress)
        val contactPersonId = getContactPersonId()
        if (contactPersonId == null) {
            showProgressStatus(EditProfileProgressStatus.Error(null))
        } else {
            avatarDataSource.uploadNewAvatar(path, contactPersonId) { result ->
                if (result is RepositoryResult.Success) {
                    showProgressStatus(EditProfileProgressStatus.Success)
                } else if (result is RepositoryResult.Error) {
                    showProgressStatus(EditProfileProgressStatus.Error(result.error.statusMessage))
                }
            }
        }
    }

    private fun getContactPersonId(): String? {
        return loggedUserRepository.getLoggedUser()?.employee?.contactPerson?.objectID
    }


    private fun showProgressDialog() {
        // These use a synchronous value set, so they must run on the main thread, unlike the
        // postValue calls made inside data-source callbacks.
        isProgressOpened.value = true
    }

    private fun showProgressStatus(progressStatus: EditProfileProgressStatus) {
        this.progressStatus.value = progressStatus
    }

    fun closeProgressDialog() {
        // This is the only place the flag returns to false. Success and Error statuses leave the
        // dialog open.
        isProgressOpened.value = false
    }
}
