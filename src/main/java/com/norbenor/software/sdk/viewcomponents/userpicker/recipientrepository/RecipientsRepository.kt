/*
 * Puts a remote and a local source behind one interface. Loads come from the remote, and on
 * success the data is saved locally before the observer is called. Reads and saves go to the local
 * source only.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

class RecipientsRepository(private val local: RecipientsDataSource, private val remote: RecipientsDataSource) : RecipientsDataSource {
	override fun loadRecipients(observer: (RepositoryResult<List<Recipient>>) -> Unit) {
		remote.loadRecipients { result ->
			if(result is RepositoryResult.Success)
				saveRecipients(result.data)
			observer(result)
		}
	}

	override fun getRecipients() = local.getRecipients()
	override fun saveRecipients(recipients: List<Recipient>) = local.saveRecipients(recipients)
}
