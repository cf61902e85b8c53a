/*
 * Callbacks a voucher row fires on a row tap, a row long press, and a tap on its details label.
 */
package com.norbenor.gastrokasse.vouchers.view

import com.norbenor.gastrokasse.vouchers.model.SelectableVoucher

interface VoucherItemClickListener {

    fun onVoucherClick(selectableVoucher: SelectableVoucher)
    fun onVoucherLongClick(selectableVoucher: SelectableVoucher)
    fun onOverviewClick(selectableVoucher: SelectableVoucher)

}
