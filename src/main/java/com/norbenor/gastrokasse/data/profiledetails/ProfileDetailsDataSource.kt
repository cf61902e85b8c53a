/*
 * Declares the profile-details contract shared by the local, remote and combining sources. It
 * offers a LiveData read, a callback-based load, a save, and an edit whose callback receives the
 * updated contact person. Each implementation overrides only the operations it serves.
 */
package com.norbenor.gastrokasse.data.profiledetails

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails
import com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson

// Operations a source does not support fail with NotImplementedError by default.
interface ProfileDetailsDataSource {

    /**
     * The thrown error carries the implementing class name, which shows which source lacked the
     * operation.
     */
    fun getProfileDetails(contactPersonId: String) : LiveData<RepositoryResult<ProfileDetails>> = throw NotImplementedError(this::class.java.name)
    fun loadProfileDetails(contactPersonId: String, observer: (RepositoryResult<ProfileDetails>) -> Unit): Unit = throw NotImplementedError(this::class.java.name)
    fun saveProfileDetails(profileDetails: ProfileDetails):Unit = throw NotImplementedError(this::class.java.name)
    fun editProfileDetails(contactPersonId: String, profileDetails: ProfileDetails, observer: (RepositoryResult<ContactPerson>) -> Unit): Unit = throw NotImplementedError(this::class.java.name)
}
