/*
 * Acts as a Koin definition function for PaymentViewModel. It first assembles a
 * PrintVoucherInteractor from the vouchers source, the Bluetooth controller and the two
 * print-related preference stores. It then resolves the payment, voucher, table-split, room,
 * meal-type, sync, logging, notification and logo dependencies from the Scope and creates a
 * GiftVoucherChargeCalculation directly. Everything is passed positionally to the constructor, and
 * DefinitionParameters are not read.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.giftvoucherdialog.viewmodel.GiftVoucherChargeCalculation
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.payment.interactor.PrintVoucherInteractor
import com.norbenor.gastrokasse.payment.notification.PaymentNotification
import com.norbenor.gastrokasse.payment.viewmodel.PaymentViewModel
import com.norbenor.gastrokasse.printbt.BitmapAssetProvider
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoDataSource
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentViewModelDefinition : (Scope, DefinitionParameters) -> PaymentViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentViewModel {
        val printVouchersDataSource = scope.get<VouchersDataSource>()
        val bluetoothDataSource = scope.get<BluetoothController>()
        val printPreferences = scope.get<PrintPreferences>()
        val paperWidthPreferences = scope.get<PaperWidthPreferences>()
        // The interactor is constructed here instead of resolved, so every PaymentViewModel gets
        // its own instance, wired to whatever the scope returns for these four dependencies.
        val printVoucherInteractor = PrintVoucherInteractor(
            printVouchersDataSource,
            bluetoothDataSource,
            printPreferences,
            paperWidthPreferences
        )
        val paymentReportsDataSource = scope.get<PaymentDataSource>()
        val voucherDetailsDataSource = scope.get<VoucherDetailsDataSource>()
        // VouchersDataSource is requested a second time. Whether this is the same object as
        // printVouchersDataSource depends on how that type is registered in Koin, as a single or
        // as a factory.
        val vouchersDataSource = scope.get<VouchersDataSource>()
        val splitTableDataSource = scope.get<SplitTableDataSource>()
        val roomsDataSource = scope.get<RoomsDataSource>()
        val mealTypesDataSource = scope.get<MealTypesDataSource>()
        val syncManager = scope.get<GsdIntentionSyncManager>()
        val amountsLogger = scope.get<AmountsLogger>()
        val paymentNotification = scope.get<PaymentNotification>()
        val room = scope.get<RoomPreferences>()
        // Created directly with no arguments, so it takes no part in Koin resolution.
        val giftVoucherChargeCalculation =
            GiftVoucherChargeCalculation()
        // The explicit type annotation lets the reified get() infer BitmapAssetProvider without a
        // type argument.
        val bitmapAssetProvider: BitmapAssetProvider = scope.get()
        val logoDataSource = scope.get<PrintLogoDataSource>()

        // Arguments are positional and must track PaymentViewModel's constructor order exactly;
        // Kotlin allows the trailing comma after logoDataSource.
        return PaymentViewModel(
            paymentReportsDataSource,
            voucherDetailsDataSource,
            vouchersDataSource,
            splitTableDataSource,
            roomsDataSource,
            mealTypesDataSource,
            syncManager,
            amountsLogger,
            paymentNotification,
            room,
            giftVoucherChargeCalculation,
            printVoucherInteractor,
            bitmapAssetProvider,
            logoDataSource,
        )
    }
}
