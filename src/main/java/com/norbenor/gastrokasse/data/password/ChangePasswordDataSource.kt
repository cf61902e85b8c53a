/*
 * Declares both password-change operations with default bodies that throw NotImplementedError
 * naming the concrete class, so each implementation overrides only the form it supports.
 */
package com.norbenor.gastrokasse.data.password

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.model.ResponseObject

interface ChangePasswordDataSource
{
    fun changePassword(oldPassword: String, newPassword: String, observer: (completion: RepositoryResult<ResponseObject>) -> Unit) {
        throw NotImplementedError(this::class.java.name)
    }

    fun changePassword(newPassword: String) {
        throw NotImplementedError(this::class.java.name)
    }
}
