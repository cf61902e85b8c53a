package com.norbenor.gastrokasse.data.avatar

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.model.authorization.Avatar

/**
 * Avatar file transfers. Every method returns nothing and reports its outcome only through the
 * observer, as a Success or as an Error with the response status.
 */
interface AvatarDataSource {

    /**
     * @param observer calls the observe when got localPath to downloaded picture or error
     */
    fun downloadAvatar(avatarId: String, observer: (RepositoryResult<String>) -> Unit)

    /**
     * @param observer calls the observer with the uploaded avatar or error
     */
    fun updateAvatar(
        filePath: String,
        replaceId: String,
        observer: (RepositoryResult<out Avatar>) -> Unit
    )

    /**
     * @param observer calls the observer with the uploaded avatar or error
     */
    fun uploadNewAvatar(
        filePath: String,
        contactPersonId: String,
        observer: (RepositoryResult<out Avatar>) -> Unit
    )
}
