/*
 * Koin definition that builds a SplitViewModel from the vouchers and new-voucher data sources plus
 * AmountsLogger, passed positionally in constructor order.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.split.viewmodel.SplitViewModel
import org.koin.core.definition.Definition

val SplitViewModelDefinition: Definition<SplitViewModel> = {
    SplitViewModel(get<VouchersDataSource>(), get<NewVoucherDataSource>(), get<AmountsLogger>())
}
