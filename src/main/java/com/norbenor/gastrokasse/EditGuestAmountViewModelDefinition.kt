/*
 * Koin definition that produces an EditGuestAmountViewModel from two voucher data sources, the
 * intention sync manager and a VoucherIdError, all resolved by type.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.vouchereditdialogs.guestcount.EditGuestAmountViewModel
import com.norbenor.gastrokasse.vouchers.VoucherIdError
import org.koin.core.definition.Definition

/**
 * If any of these four types is unregistered, get throws when this view model is requested.
 */
val EditGuestAmountViewModelDefinition: Definition<EditGuestAmountViewModel> = {
    EditGuestAmountViewModel(
        get<VoucherDetailsDataSource>(),
        get<VouchersDataSource>(),
        get<GsdIntentionSyncManager>(),
        get<VoucherIdError>()
    )
}
