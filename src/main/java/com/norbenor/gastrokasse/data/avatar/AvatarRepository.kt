package com.norbenor.gastrokasse.data.avatar

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.utils.AvatarStorage
import com.norbenor.software.sdk.netconnector.model.authorization.Avatar
import com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

class AvatarRepository(
    private val loggedUserRepository: LoggedUserRepository,
    private val avatarStorage: AvatarStorage,
    private val remote: AvatarDataSource
) : AvatarDataSource {

    /**
     * Downloads avatar file from remote to local storage
     * @param observer calls the observe when got localPath to downloaded picture or error
     */
    override fun downloadAvatar(avatarId: String, observer: (RepositoryResult<String>) -> Unit) =
        remote.downloadAvatar(avatarId, observer)

    /**
     * Uploads avatar to remote, save updated avatar in logged user and updates Avatar Storage
     * @param observer calls the observer with the uploaded avatar or error
     */
    override fun updateAvatar(
        filePath: String,
        replaceId: String,
        observer: (RepositoryResult<out Avatar>) -> Unit
    ) = remote.updateAvatar(filePath, replaceId) {
        // Local state changes before the observer runs, so the observer already sees the updated
        // storage and user. An error leaves local state untouched.
        if (it is RepositoryResult.Success) updateAvatar(filePath, it.data)
        observer(it)
    }

    /**
     * Uploads avatar to remote, save updated avatar in logged user and updates Avatar Storage
     * @param observer calls the observer with the uploaded avatar or error
     */
    override fun uploadNewAvatar(
        filePath: String,
        contactPersonId: String,
        observer: (RepositoryResult<out Avatar>) -> Unit
    ) = remote.uploadNewAvatar(filePath, contactPersonId) {
        if (it is RepositoryResult.Success) updateAvatar(filePath, it.data)
        observer(it)
    }

    /**
     * Storage is always updated. The logged user is changed and saved only if one exists. It is
     * still saved when it has no employee or contact person, with the avatar left unset.
     */
    private fun updateAvatar(filePath: String, avatar: Avatar) {
        avatarStorage.updateAvatar(filePath, avatar)
        loggedUserRepository.loggedUser?.let { loggedUser ->
            val person: ContactPerson? = loggedUser.employee?.contactPerson
            person?.avatar = avatar
            loggedUserRepository.saveLoggedUser(loggedUser)
        }
    }
}
