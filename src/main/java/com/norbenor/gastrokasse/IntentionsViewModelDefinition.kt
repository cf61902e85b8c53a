/*
 * Koin definition that builds an IntentionsViewModel from the intention sync data source and the
 * vouchers data source, both resolved by type from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.software.sdk.offlinetools.IntentionSyncDataSource
import com.norbenor.gastrokasse.offlinetools.intentionlist.viewmodel.IntentionsViewModel
import org.koin.core.definition.Definition

val IntentionsViewModelDefinition: Definition<IntentionsViewModel> = {
    IntentionsViewModel(get<IntentionSyncDataSource>(), get<VouchersDataSource>())
}
