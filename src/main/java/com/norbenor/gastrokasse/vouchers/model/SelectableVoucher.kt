/*
 * Pairs a voucher with its selection and synchronization flags for display.
 */
package com.norbenor.gastrokasse.vouchers.model

import com.norbenor.gastrokasse.data.vouchers.model.Voucher

data class SelectableVoucher(val voucher: Voucher, val isSelected: Boolean, val isSynchronized: Boolean)
