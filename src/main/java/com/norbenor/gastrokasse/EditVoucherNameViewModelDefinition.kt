/*
 * Koin definition that produces an EditVoucherNameViewModel with the same four dependencies, in
 * the same order, as the guest-count view model.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.vouchereditdialogs.name.EditVoucherNameViewModel
import com.norbenor.gastrokasse.vouchers.VoucherIdError
import org.koin.core.definition.Definition

/**
 * Each invocation of this lambda constructs a new instance; whether that instance is reused
 * depends on how the definition is registered in a module.
 */
val EditVoucherNameViewModelDefinition: Definition<EditVoucherNameViewModel> = {
    EditVoucherNameViewModel(
        get<VoucherDetailsDataSource>(),
        get<VouchersDataSource>(),
        get<GsdIntentionSyncManager>(),
        get<VoucherIdError>()
    )
}
