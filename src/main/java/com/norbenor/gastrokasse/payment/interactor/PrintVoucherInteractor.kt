/*
 * Prints a voucher receipt either on a local Bluetooth printer or by asking the repository to have
 * it printed remotely, chosen by a stored printer-enabled flag. printVoucher picks the route, and
 * both routes report through three streams: a PrintState (printer enabled, socket connected,
 * printing in progress), an error event and a success event. The local route first checks for an
 * IO channel and a connected socket. It then cumulates non-hidden positions and hands everything
 * to a StarPrinter. setPrintState runs at construction and around each print, so observers see the
 * busy flag toggle.
 */
package com.norbenor.gastrokasse.payment.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.payment.model.PrintState
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printbt.printer.StarPrinter
import com.norbenor.gastrokasse.printer.pairing.BitmapAsset
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.gastrokasse.utils.CumulationHelper
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class PrintVoucherInteractor(
    private val vouchersRepository: VouchersDataSource,
    private val bluetoothController: BluetoothController,
    private val printPreferences: PrintPreferences,
    private val paperWidthPreferences: PaperWidthPreferences
) : PrintInteractor {

    /**
     * Mutable backing field that only this class writes; observers get the read-only printState
     * view.
     */
    private val _printState: MutableLiveData<PrintState> = MutableLiveData()
    override val printState: LiveData<PrintState> = _printState

    /**
     * Errors are posted with postValue, so they can be emitted from any thread.
     */
    private val _error: SingleLiveEvent<Error> = SingleLiveEvent()
    override val error: LiveData<Error> = _error

    private val _success: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val success: LiveData<Unit> = _success

    /**
     * Publishes an initial state with printing set to false, so observers have a value before any
     * print starts.
     */
    init {
        setPrintState(false)
    }

    override suspend fun printVoucher(
        voucherId: String,
        voucherDetails: VoucherDetails,
        totalPrice: String,
        tipAmount: String,
        bitmapAsset: BitmapAsset,
        totalLabel: String,
        tipLabel: String,
        currencyLabel: String
    ) {

        // The same "TAL_ID" key is read in setPrintState, so the published enabled flag matches
        // the route chosen here.
        val isPrinterEnabled = printPreferences.getIsPrinterEnabled("TAL_ID")

        // Local Bluetooth printer if enabled, otherwise the server prints the receipt
        if (isPrinterEnabled) {
            printTal(
                voucherDetails,
                totalPrice,
                tipAmount,
                totalLabel,
                tipLabel,
                currencyLabel,
                bitmapAsset
            )
        } else {
            executeTal(voucherId)
        }
    }

    private fun executeTal(vId: String) {
        setPrintState(true)
        // Success emits the success event and Error emits RemoteError carrying its response
        // status. Any other result type emits neither event, but the printing flag is still reset
        // afterwards.
        vouchersRepository.printTal(vId) { success ->
            if (success is RepositoryResult.Success) {
                _success.call()
            } else if (success is RepositoryResult.Error) {
                _error.postValue(Error.RemoteError(success.error))
            }
            setPrintState(false)
        }
    }

    private fun setPrintState(printing: Boolean) {
        // Assigning value, unlike postValue, updates synchronously and requires the main thread. A
        // missing socket counts as not connected.
        _printState.value = PrintState(
            printPreferences.getIsPrinterEnabled("TAL_ID"),
            bluetoothController.currentBluetoothSocket?.isConnected ?: false,
            printing
        )
    }

    private suspend fun printTal(
        voucher: VoucherDetails,
        totalPrice: String,
        tipAmount: String,
        totalLabel: String,
        tippingLabel: String,
        currencyLabel: String,
        bitmap: BitmapAsset
    ) {

        // The IO check comes before the socket check, so an unpaired printer reports
        // NoPrinterPaired rather than NoPrinterConnected. Both early returns happen before
        // setPrintState(true), so the busy flag is never raised for them.
        val bluetoothCommunication = bluetoothController.getIO()
        if (bluetoothCommunication == null) {
            _error.postValue(Error.NoPrinterPaired)
            return
        }

        val bluetoothSocket = bluetoothController.currentBluetoothSocket
        if (bluetoothSocket == null || !bluetoothSocket.isConnected) {
            _error.postValue(Error.NoPrinterConnected)
            return
        }

        setPrintState(true)
        val positions = createCumulatedVoucherPositions(voucher.positions)
        val printer = StarPrinter(bluetoothCommunication, paperWidthPreferences)
        printer.printVoucher(
            totalLabel,
            tippingLabel,
            currencyLabel,
            bitmap,
            voucher,
            positions,
            totalPrice,
            tipAmount
        )
        // Success is emitted only after printVoucher returns, and the busy flag is cleared after
        // that.
        _success.call()
        setPrintState(false)
    }

    /**
     * The printed and canceled lists are built concurrently, and coroutineScope waits for both.
     * The result lists printed entries first, e.g. 3 printed plus 1 canceled gives 4 items with
     * the canceled one last. A null input passes null on to both helpers.
     */
    private suspend fun createCumulatedVoucherPositions(voucherPositions: List<VoucherPosition>?): List<CumulatedVoucherPosition> =
        coroutineScope {
            val voucherPositionsNotHidden = voucherPositions?.filter { !it.isHidden }
            val printPositions =
                async { CumulationHelper.getPrintedPositions(voucherPositionsNotHidden) }
            val cancelPositions =
                async { CumulationHelper.getCanceledPositions(voucherPositionsNotHidden) }
            printPositions.await() + cancelPositions.await()
        }

    /**
     * NoPrinterPaired and NoPrinterConnected come only from the local route, and RemoteError only
     * from the repository route.
     */
    sealed class Error {
        object NoPrinterPaired : Error()
        object NoPrinterConnected : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }
}
