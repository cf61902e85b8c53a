/*
 * Defines the recipient source contract. Each method by default throws NotImplementedError with
 * the implementing class name, so an implementation overrides only the calls it supports.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository

import androidx.lifecycle.LiveData

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

interface RecipientsDataSource {
	fun loadRecipients(observer: (RepositoryResult<List<Recipient>>) -> Unit) {
		throw NotImplementedError(this::class.java.name)
	}

	fun getRecipients(): LiveData<RepositoryResult<List<Recipient>>> {
		throw NotImplementedError(this::class.java.name)
	}

	fun saveRecipients(recipients: List<Recipient>) {
		throw NotImplementedError(this::class.java.name)
	}
}
