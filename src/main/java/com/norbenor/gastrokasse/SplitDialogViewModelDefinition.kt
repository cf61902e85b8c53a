/*
 * Acts as a Koin definition function for SplitDialogViewModel and chooses one of three
 * SplittingBehaviour implementations from two nullable parameters. A non-null voucher UUID yields
 * MoveToExistingTable. Otherwise a non-null table UUID yields SplitToTable, and when both are null
 * SplitToNewTable is built. Each branch resolves only the repositories its behaviour needs. All
 * three share the split-table, voucher-details, intention-sync, split-intention and amounts-logger
 * dependencies. The chosen behaviour is then paired with a voucher-details source in the view
 * model.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.split.dialog.viewmodel.SplitDialogViewModel
import com.norbenor.gastrokasse.split.move.behaviour.MoveToExistingTable
import com.norbenor.gastrokasse.split.move.behaviour.SplitToNewTable
import com.norbenor.gastrokasse.split.move.behaviour.SplitToTable
import com.norbenor.gastrokasse.split.move.behaviour.SplittingBehaviour
import com.norbenor.gastrokasse.split.move.intention.IntentionService
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplitDialogViewModelDefinition :
    (Scope, DefinitionParameters) -> SplitDialogViewModel {
    /**
     * Callers supply the voucher UUID first and the table UUID second; the destructuring reads
     * them by position as String?.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplitDialogViewModel {

        // Choose behaviour

        val (maybeVoucherUuid: String?, maybeTableUuid: String?) = parameters

        // The voucher UUID takes precedence. With parameters ("v1", "t1") the table UUID is
        // ignored and MoveToExistingTable targets "v1". With (null, "t1") SplitToTable targets
        // "t1". With (null, null) the split goes to a new table.
        val behaviour: SplittingBehaviour = if (maybeVoucherUuid != null) {
            // Move To Existing Table Behaviour

            val splitTableDataSource = scope.get<SplitTableDataSource>()
            val voucherDetailsDataSource = scope.get<VoucherDetailsDataSource>()
            val vouchersDataSource = scope.get<VouchersDataSource>()
            val gsdIntentionSyncManager = scope.get<GsdIntentionSyncManager>()
            val intentionService = scope.get<IntentionService<SplitStatus>>()
            val amountsLogger = scope.get<AmountsLogger>()

            // The null check above smart-casts maybeVoucherUuid to String for targetVoucherUuid.
            MoveToExistingTable(
                splitTableRepository = splitTableDataSource,
                voucherDetailsRepository = voucherDetailsDataSource,
                vouchersRepository = vouchersDataSource,
                intentionSyncManager = gsdIntentionSyncManager,
                splitIntentionService = intentionService,
                amountsLogger = amountsLogger,
                targetVoucherUuid = maybeVoucherUuid
            )

        } else if (maybeTableUuid != null) {
            // Split to existing table

            val splitTableDataSource = scope.get<SplitTableDataSource>()
            val voucherDetailsDataSource = scope.get<VoucherDetailsDataSource>()
            val newVoucherDataSource = scope.get<NewVoucherDataSource>()
            val loggedUserRepository = scope.get<LoggedUserRepository>()
            val gsdIntentionSyncManager = scope.get<GsdIntentionSyncManager>()
            val intentionService = scope.get<IntentionService<SplitStatus>>()
            val amountsLogger = scope.get<AmountsLogger>()

            // maybeTableUuid is smart-cast to String here. Unlike MoveToExistingTable, this
            // behaviour also needs a new-voucher source, plus the logged-in user repository that
            // no other branch resolves.
            SplitToTable(
                targetTableId = maybeTableUuid,
                splitTableRepository = splitTableDataSource,
                voucherDetailsRepository = voucherDetailsDataSource,
                newVoucherRepository = newVoucherDataSource,
                loggedUserRepository = loggedUserRepository,
                intentionSyncManager = gsdIntentionSyncManager,
                splitIntentionService = intentionService,
                amountsLogger = amountsLogger
            )

        } else {
            // Split to new table

            val splitTableDataSource = scope.get<SplitTableDataSource>()
            val newVoucherDataSource = scope.get<NewVoucherDataSource>()
            val voucherDetailsDataSource = scope.get<VoucherDetailsDataSource>()
            val gsdIntentionSyncManager = scope.get<GsdIntentionSyncManager>()
            val intentionService = scope.get<IntentionService<SplitStatus>>()
            val amountsLogger = scope.get<AmountsLogger>()

            // The first three arguments are positional, so the split-table, new-voucher and
            // voucher-details sources must stay in this order; the rest are named.
            SplitToNewTable(
                splitTableDataSource,
                newVoucherDataSource,
                voucherDetailsDataSource,
                intentionSyncManager = gsdIntentionSyncManager,
                splitIntentionService = intentionService,
                amountsLogger = amountsLogger
            )
        }

        // This is resolved again after the branch because the view model takes its own
        // voucher-details source, apart from the one given to the behaviour. Whether both are one
        // instance depends on the Koin registration.
        val voucherItemsDataSource = scope.get<VoucherDetailsDataSource>()

        return SplitDialogViewModel(voucherItemsDataSource, behaviour)
    }
}
