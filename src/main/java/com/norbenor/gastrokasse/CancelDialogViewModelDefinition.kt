/*
 * Koin definition that builds a CancelDialogViewModel, pulling five collaborators from the
 * resolving scope by type.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.cancelposition.viewmodel.CancelDialogViewModel
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.split.move.intention.IntentionService
import org.koin.core.definition.Definition

/**
 * Arguments are positional, so the lookup order must match the constructor. Koin resolves get by
 * class, so the SplitStatus type argument plays no part in finding IntentionService.
 */
val CancelDialogViewModelDefinition: Definition<CancelDialogViewModel> = {
    CancelDialogViewModel(
        get<CancelDataSource>(),
        get<VoucherDetailsDataSource>(),
        get<SplitTableDataSource>(),
        get<GsdIntentionSyncManager>(),
        get<IntentionService<SplitStatus>>()
    )
}
