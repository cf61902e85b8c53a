/*
 * Pairs a cumulated voucher position with its selection state for the list.
 */
package com.norbenor.gastrokasse.voucherdetails.model

data class SelectableCumulatedVoucherPosition(
    val cumulatedVoucherPosition: CumulatedVoucherPosition,
    val isSelected: Boolean,
    val isMultipleSelectionEnabled: Boolean
)
