/*
 * Prints a voucher with the shop logo. The logo bitmap is loaded first, then a coroutine in the
 * caller's scope switches to the main dispatcher and calls the print interactor with the voucher
 * details, totals and labels.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import com.norbenor.gastrokasse.printer.pairing.BitmapAsset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PrintVoucherLauncher(
    private val viewModel: PaymentViewModel,
    private val voucherId: String,
    private val totalLabel: String,
    private val tipLabel: String,
    private val currencyLabel: String
) {
    /**
     * Throws IllegalArgumentException right away if the view model has no voucher details yet; the
     * details are captured at this point, before the logo loads.
     */
    fun invoke(coroutineScope: CoroutineScope) {
        viewModel
            .voucherDetails
            .value
            .let { requireNotNull(it) }
            .also { voucherDetails ->
                viewModel
                    .printLogoDataSource
                    .getLogoPath()
                    .let { logoPath ->
                        // Printing starts once the logo bitmap has been loaded
                        viewModel.bitmapAssetProvider.loadLogoBitmapAsset(logoPath) { bitmapAsset: BitmapAsset? ->
                            coroutineScope
                                .launch {
                                    // printVoucher runs on the main dispatcher whatever thread
                                    // delivers the bitmap callback.
                                    withContext(Dispatchers.Main) {
                                        // Total and tip are read when this coroutine runs, not
                                        // when invoke was called, and a null bitmap asset makes
                                        // requireNotNull throw inside the coroutine.
                                        viewModel.printVoucherInteractor.printVoucher(
                                            voucherId,
                                            voucherDetails,
                                            viewModel.totalPrice.value.toString(),
                                            viewModel.tipAmount.value.toString(),
                                            requireNotNull(bitmapAsset),
                                            totalLabel,
                                            tipLabel,
                                            currencyLabel
                                        )
                                    }
                                }
                        }
                    }
            }
    }
}
