/*
 * Coordinates a password change: the server is asked first, and the new password is stored locally
 * only after a Success result, so a failed server call leaves the local copy unchanged.
 */
package com.norbenor.gastrokasse.data.password

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.model.ResponseObject

class ChangePasswordRepository(private val local: ChangePasswordDataSource, private val remote: ChangePasswordDataSource) : ChangePasswordDataSource
{
    override fun changePassword(oldPassword: String, newPassword: String, observer: (completion: RepositoryResult<ResponseObject>) -> Unit) {
        remote.changePassword(oldPassword, newPassword) {
            if (it is RepositoryResult.Success) {
                // Runs before the observer, so the observer is notified only after the local store
                // is updated.
                local.changePassword(newPassword)
            }
            observer(it)
        }
    }

    override fun changePassword(newPassword: String) {
        throw NotImplementedError(this::class.java.name)
    }
}
