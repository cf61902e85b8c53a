/*
 * Defines the contract for printing a voucher: a suspend call takes the voucher, amounts, labels
 * and a bitmap, and progress, failure and success are exposed as observable LiveData.
 */
package com.norbenor.gastrokasse.payment.interactor

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.payment.model.PrintState
import com.norbenor.gastrokasse.printer.pairing.BitmapAsset

interface PrintInteractor {

    val printState: LiveData<PrintState>
    /**
     * Errors use the type nested in PrintVoucherInteractor, not one declared here.
     */
    val error: LiveData<PrintVoucherInteractor.Error>
    val success: LiveData<Unit>

    suspend fun printVoucher(
        voucherId: String,
        voucherDetails: VoucherDetails,
        totalPrice: String,
        tipAmount: String,
        bitmapAsset: BitmapAsset,
        totalLabel: String,
        tipLabel: String,
        currencyLabel: String
    )
}
