/*
 * Keeps recipients in the Realm instance taken from LocalStorage. getRecipients queries every
 * stored DfRecipient and exposes the live results as LiveData of RepositoryResult. saveRecipients
 * writes a whole list in a single transaction.
 */
package com.norbenor.gastrokasse.data.recipients.local

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.asListRepositoryResultLiveData
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import com.norbenor.gastrokasse.data.recipients.RecipientsDataSource
import io.realm.Realm

class RecipientsLocal(localStorage: LocalStorage): RecipientsDataSource {

    private val realm = localStorage.realm

    override fun getRecipients(): LiveData<RepositoryResult<List<DfRecipient>>> = realm.where(DfRecipient::class.java)
            .findAll()
            .asListRepositoryResultLiveData(realm)

    override fun saveRecipients(dfRecipients: List<DfRecipient>) {
        // The whole list is written in one transaction. Rows that share a primary key with an
        // incoming recipient are updated rather than duplicated.
        realm.executeTransaction {
            it.insertOrUpdate(dfRecipients)
        }
    }

}
