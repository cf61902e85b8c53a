/*
 * Koin definition that creates ReservationsViewModel from NewVoucherDataSource,
 * VoucherDetailsDataSource and GsdIntentionSyncManager, each resolved from the scope by type.
 * Parameters passed at injection are ignored, and a missing registration makes scope.get throw
 * when the view model is requested.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.reservationsdialog.viewmodel.ReservationsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReservationsViewModelDefinition : Function2<Scope, DefinitionParameters, ReservationsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ReservationsViewModel = ReservationsViewModel(
        scope.get<NewVoucherDataSource>(),
        scope.get<VoucherDetailsDataSource>(),
        scope.get<GsdIntentionSyncManager>(),
    )
}
