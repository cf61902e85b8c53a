/*
 * Combines a local and a remote recipient source: fetches go to the remote, and successful results
 * are written to the local source before the caller is told. Reads and saves go straight to the
 * local source.
 */
package com.norbenor.gastrokasse.data.recipients

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.model.DfRecipient

class RecipientsRepository(private val local: RecipientsDataSource, private val remote: RecipientsDataSource) : RecipientsDataSource {

    override fun loadRecipients(observer: (RepositoryResult<List<DfRecipient>>) -> Unit) {
        remote.loadRecipients {
            when(it) {
                is RepositoryResult.Success -> {
                    // Saving is started before the observer is called. Error results skip the save
                    // and are forwarded unchanged.
                    saveRecipients(it.data)
                }
                else -> Unit
            }
            observer(it)
        }
    }

    /**
     * Served only from the local source, so this LiveData reflects what loadRecipients has saved.
     */
    override fun getRecipients(): LiveData<RepositoryResult<List<DfRecipient>>> {
        return local.getRecipients()
    }

    override fun saveRecipients(dfRecipients: List<DfRecipient>) {
        local.saveRecipients(dfRecipients)
    }
}
