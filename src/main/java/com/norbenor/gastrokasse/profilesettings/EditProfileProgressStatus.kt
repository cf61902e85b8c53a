/*
 * Dialog states: InProgress, Success, and Error with an optional reason text.
 */
package com.norbenor.gastrokasse.profilesettings

sealed class EditProfileProgressStatus {
    object InProgress : EditProfileProgressStatus()
    class Error(val reason: String?) : EditProfileProgressStatus()
    object Success : EditProfileProgressStatus()
}
