/*
 * Koin definition that builds CreateVoucherViewModel from six dependencies, each resolved from the
 * scope by its type argument. Definition parameters are never read, so every instance comes only
 * from what the module graph provides.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.createvoucher.viewmodel.CreateVoucherViewModel
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateVoucherViewModelDefinition : Function2<Scope, DefinitionParameters, CreateVoucherViewModel> {
    /**
     * Each scope.get result is passed by position and must stay in the constructor's order. If any
     * of the six types is missing, get throws when the view model is requested, not when the
     * module loads.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): CreateVoucherViewModel =
        CreateVoucherViewModel(
            scope.get<NewVoucherDataSource>(),
            scope.get<LoggedUserRepository>(),
            scope.get<VouchersDataSource>(),
            scope.get<VoucherDetailsDataSource>(),
            scope.get<GsdIntentionSyncManager>(),
            scope.get<RoomPreferences>(),
        )
}
