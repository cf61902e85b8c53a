/*
 * Realm-backed profile-details source. Reads query ProfileDetails by objectId and expose the
 * matches as LiveData, and saves write inside a transaction. Load and edit are not overridden, so
 * they fall through to the interface's throwing defaults.
 */
package com.norbenor.gastrokasse.data.profiledetails.local

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.asRepositoryResultLiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.profiledetails.ProfileDetailsDataSource
import com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails

import io.realm.Realm

class ProfileDetailsLocal(localStorage: LocalStorage) : ProfileDetailsDataSource {

    /**
     * This one Realm instance, taken at construction, is shared by every query and transaction
     * here.
     */
    val realm: Realm = localStorage.realm

    override fun getProfileDetails(contactPersonId: String): LiveData<RepositoryResult<ProfileDetails>> = realm.where(ProfileDetails::class.java)
        .equalTo("objectId", contactPersonId)
        .findAll()
        .asRepositoryResultLiveData(realm)

    override fun saveProfileDetails(profileDetails: ProfileDetails) {
        // executeTransaction commits when the block finishes and cancels the write if the block
        // throws.
        realm.executeTransaction {
            it.insertOrUpdate(profileDetails)
        }
    }

}
