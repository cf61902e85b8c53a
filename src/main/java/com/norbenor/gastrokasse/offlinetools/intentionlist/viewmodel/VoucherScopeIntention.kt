/*
 * Holds one intention scope for display: its id, the matching voucher or null, its state, and its
 * intention count and containers.
 */
package com.norbenor.gastrokasse.offlinetools.intentionlist.viewmodel

import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.software.sdk.offlinetools.api.IntentionContainer
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeState

data class VoucherScopeIntention(
    val id: String,
    val voucher: Voucher?,
    val state: ScopeState,
    val intentionsAmount: Int,
    val intentions: List<IntentionContainer>
)
