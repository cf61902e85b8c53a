/*
 * Combines a local and a remote profile-details source. Reads come straight from the local store.
 * Loads and edits go to the remote source, and on success they are written locally before the
 * caller's observer runs. A successful edit also writes the returned contact person into the
 * logged-in user record. Failed results reach the observer unchanged, with no local writes.
 */
package com.norbenor.gastrokasse.data.profiledetails

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails
import com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

class ProfileDetailsRepository(
    private val loggedUserRepository: LoggedUserRepository,
    private val local: ProfileDetailsDataSource,
    private val remote: ProfileDetailsDataSource
) : ProfileDetailsDataSource {

    override fun getProfileDetails(contactPersonId: String) = local.getProfileDetails(contactPersonId)

    override fun loadProfileDetails(
        contactPersonId: String,
        observer: (RepositoryResult<ProfileDetails>) -> Unit
    ) {
        remote.loadProfileDetails(contactPersonId) { result ->
            if (result is RepositoryResult.Success) {
                // Caching comes before notifying, so the local copy is written by the time the
                // caller sees the result.
                local.saveProfileDetails(result.data)
            }
            observer(result)
        }
    }

    override fun editProfileDetails(
        contactPersonId: String,
        profileDetails: ProfileDetails,
        observer: (RepositoryResult<ContactPerson>) -> Unit
    ) {
        remote.editProfileDetails(contactPersonId, profileDetails) { result ->
            if (result is RepositoryResult.Success) {
                updateContactPerson(result.data)
                // Saves the submitted profileDetails rather than server data, because the result
                // carries only a ContactPerson.
                local.saveProfileDetails(profileDetails)
            }
            observer(result)
        }
    }

    private fun updateContactPerson(contactPerson: ContactPerson) {
        // Does nothing when no user is logged in. If the user has no employee, the assignment is
        // skipped but the user is still saved.
        loggedUserRepository.loggedUser?.let { user ->
            user.employee?.contactPerson = contactPerson
            loggedUserRepository.saveLoggedUser(user)
        }
    }
}
