/*
 * Exposes the unfinished intention scopes from the sync data source as LiveData, each paired with
 * the voucher whose id matches the scope id. The first read of intentions starts a loop on scope.
 * Each pass maps the scopes through toScopeIntentions and getVoucher, then posts the list.
 */
package com.norbenor.gastrokasse.offlinetools.intentionlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.software.sdk.offlinetools.IntentionSyncDataSource
import com.norbenor.software.sdk.offlinetools.api.scope.IntentionScope
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IntentionsViewModel(private val intentionsSyncDataSource: IntentionSyncDataSource, private val vouchersRepository: VouchersDataSource) :
    ViewModel() {

    /**
     * Read only when intentions is first accessed, so a replacement scope must be assigned before
     * that; assigning it later does not move the running loop.
     */
    var scope: CoroutineScope = viewModelScope

    // Polls the unfinished intention scopes once a second while the scope is active.
    val intentions: LiveData<List<VoucherScopeIntention>> by lazy {
        val data = MutableLiveData<List<VoucherScopeIntention>>()
        scope.launch {
            while (this.isActive) {
                val intentions = intentionsSyncDataSource.intentions
                    .filter { it.currentState != ScopeState.Finished }
                    .toScopeIntentions()
                withContext(Dispatchers.Main) {
                    data.postValue(intentions)
                }
                delay(1000L)
            }
        }

        // Returned before the first poll runs, so observers see no value until the loop posts its
        // first list.
        data
    }

    private fun List<IntentionScope>.toScopeIntentions(): List<VoucherScopeIntention> {
        return this.map { scope ->
            VoucherScopeIntention(
                id = scope.id,
                voucher = getVoucher(id = scope.id),
                state = scope.currentState,
                intentionsAmount = scope.intentionsContainerRepository.getCount(),
                intentions = scope.intentionsContainerRepository.getAllIntentions()
            )
        }
    }

    private fun getVoucher(id: String): Voucher? {
        // An error result maps to null, so a scope whose voucher cannot be loaded is still listed,
        // with its voucher left null.
        return when (val result = vouchersRepository.getVoucher(id)) {
            is RepositoryResult.Success -> result.data
            is RepositoryResult.Error -> null
        }
    }
}
