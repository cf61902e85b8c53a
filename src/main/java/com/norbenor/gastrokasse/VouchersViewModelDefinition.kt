/*
 * Koin definition that assembles a VouchersViewModel from seven dependencies covering user,
 * voucher and split-table data, amount logging, intention sync, and the Bluetooth controller and
 * its preferences.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferences
import com.norbenor.gastrokasse.vouchers.viewmodel.VouchersViewModel
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import org.koin.core.definition.Definition

/**
 * All seven arguments are positional, so adding or reordering constructor parameters means
 * updating this list. Every one of these types must be registered, or get throws when the view
 * model is requested.
 */
val VouchersViewModelDefinition: Definition<VouchersViewModel> = {
    VouchersViewModel(
        get<LoggedUserRepository>(),
        get<VouchersDataSource>(),
        get<SplitTableDataSource>(),
        get<AmountsLogger>(),
        get<GsdIntentionSyncManager>(),
        get<BluetoothController>(),
        get<BluetoothPreferences>()
    )
}
