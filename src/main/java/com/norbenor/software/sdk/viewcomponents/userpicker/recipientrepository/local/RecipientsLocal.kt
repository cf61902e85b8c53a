/*
 * Keeps recipients in the Realm instance held by RealmStorage. It serves reads and saves, and
 * leaves loadRecipients on the throwing default.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.local

import androidx.lifecycle.LiveData

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.offlinetools.RealmStorage
import com.norbenor.software.sdk.utils.asListRepositoryResultLiveData
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsDataSource

class RecipientsLocal(realmStorage: RealmStorage) : RecipientsDataSource {
	private val realm = realmStorage.realm

	override fun getRecipients(): LiveData<RepositoryResult<List<Recipient>>> {
		// findAll returns every stored Recipient, and the helper wraps these results together with
		// the same realm.
		val results = realm.where(Recipient::class.java).findAll()
		return results.asListRepositoryResultLiveData(realm)
	}

	override fun saveRecipients(recipients: List<Recipient>) {
		// executeTransaction commits when the block finishes. insertOrUpdate overwrites rows with
		// a matching objectID, so saving a reloaded list adds no duplicates.
		realm.executeTransaction {
			it.insertOrUpdate(recipients)
		}
	}
}
