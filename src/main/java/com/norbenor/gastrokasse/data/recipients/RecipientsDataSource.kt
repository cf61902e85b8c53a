/*
 * Recipient data-source contract whose every default body throws NotImplementedError carrying the
 * implementing class name. Each implementation overrides only the operations it supports, and
 * calling one it leaves out fails at run time.
 */
package com.norbenor.gastrokasse.data.recipients

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import kotlin.NotImplementedError

interface RecipientsDataSource {

    fun getRecipients(): LiveData<RepositoryResult<List<DfRecipient>>> = throw NotImplementedError(this::class.java.name)

    fun loadRecipients(observer: (RepositoryResult<List<DfRecipient>>) -> Unit) {
        throw NotImplementedError(this::class.java.name)
    }

    fun saveRecipients(dfRecipients: List<DfRecipient>) {
        throw NotImplementedError(this::class.java.name)
    }
}
