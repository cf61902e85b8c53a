/*
 * Koin definition that builds VoucherDashboardViewModel from ten dependencies resolved from the
 * scope. They cover voucher data, splitting and cancelling, intention syncing, Bluetooth printing
 * and print preferences. Nothing is read from the definition parameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.gastrokasse.split.move.intention.IntentionService
import com.norbenor.gastrokasse.voucherdashboard.viewmodel.VoucherDashboardViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoucherDashboardViewModelDefinition : Function2<Scope, DefinitionParameters, VoucherDashboardViewModel> {
    /**
     * If any of the ten types is not registered, scope.get throws when the view model is first
     * requested, not when the module loads.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): VoucherDashboardViewModel =
        VoucherDashboardViewModel(
            scope.get<VoucherDetailsDataSource>(),
            scope.get<SplitTableDataSource>(),
            scope.get<MealTypesDataSource>(),
            scope.get<CancelDataSource>(),
            scope.get<NewVoucherDataSource>(),
            scope.get<GsdIntentionSyncManager>(),
            scope.get<IntentionService<SplitStatus>>(),
            scope.get<BluetoothController>(),
            scope.get<PrintPreferences>(),
            scope.get<PaperWidthPreferences>(),
        )
}
