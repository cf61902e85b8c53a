/*
 * Pairs a GiftVoucher with a deletion-in-progress flag that defaults to false.
 */
package com.norbenor.gastrokasse.giftvoucherdialog.model

data class DeletableGiftVoucher(
    val giftVoucher: GiftVoucher,
    val isDeleting: Boolean = false
)
