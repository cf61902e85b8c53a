/*
 * Handles the single-argument form by passing the new password to PasswordStorage.
 */
package com.norbenor.gastrokasse.data.password

class ChangePasswordLocal(private val passwordStorage: PasswordStorage) : ChangePasswordDataSource
{
    override fun changePassword(newPassword: String) {
        passwordStorage.storePassword(newPassword)
    }
}
