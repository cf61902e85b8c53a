/*
 * Wires offline intention sync into Koin. A single IntentionController is built from LocalStorage,
 * with an action listener and a scope mapper. The mapper turns each stored intention record back
 * into a runnable intention by matching its className, and builds that intention with data sources
 * taken from the container. The sync manager and sync data source are thin singletons over that
 * same controller, so they share its state. The split service defined last is injected into the
 * three split and move intentions.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.cancelposition.intention.CancelPositionIntention
import com.norbenor.gastrokasse.createvoucher.intention.AddVoucherIntention
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntention
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.software.sdk.offlinetools.IntentionSyncDataSource
import com.norbenor.software.sdk.offlinetools.IntentionSyncRepository
import com.norbenor.software.sdk.offlinetools.api.IntentionActionListener
import com.norbenor.software.sdk.offlinetools.api.IntentionController
import com.norbenor.software.sdk.offlinetools.api.intentionController
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.reservationsdialog.intention.AssignReservationIntention
import com.norbenor.gastrokasse.split.move.intention.IntentionService
import com.norbenor.gastrokasse.split.move.intention.MoveToExistingTableIntention
import com.norbenor.gastrokasse.split.move.intention.SplitIntentionService
import com.norbenor.gastrokasse.split.move.intention.SplitToNewTableIntention
import com.norbenor.gastrokasse.split.move.intention.SplitToTableIntention
import com.norbenor.gastrokasse.voucherdashboard.intention.AddNotSentPositionsToVoucherIntention
import com.norbenor.gastrokasse.vouchereditdialogs.guestcount.EditGuestAmountIntention
import com.norbenor.gastrokasse.vouchereditdialogs.name.EditVoucherNameIntention
import com.norbenor.gastrokasse.vouchers.VoucherIdError
import com.norbenor.gastrokasse.vouchers.assign.AssignTableIntention

import org.koin.dsl.module

internal val intentionsSyncModules = module {
    // With createdAtStart = true, Koin builds this controller when the application starts rather
    // than on first injection. So a missing LocalStorage or IntentionActionListener definition
    // fails at startup instead of during a later sync.
    single<IntentionController>(createdAtStart = true) {
        intentionController(
            storage = get<LocalStorage>()
        ) {
            // The listener is resolved from the container once, while the controller is being
            // built, and handed to the controller's builder.
            intentionActionListener(get<IntentionActionListener>())
            // Maps stored intentions back to their runtime implementations by class name
            scopeMapper { realmIntention ->
                when (realmIntention.className) {
                    // This key is the TAG constant, not the class simple name. The className
                    // stored for add-voucher records must therefore equal AddVoucherIntention.TAG,
                    // or those records reach the else branch and throw.
                    AddVoucherIntention.TAG -> {
                        // The record's followId becomes the voucher UUID. The `!!` throws a
                        // NullPointerException for any stored record whose followId is null, and
                        // the same applies to every branch below.
                        AddVoucherIntention(
                            voucherUuid = realmIntention.followId!!,
                            newVoucherRepository = get<NewVoucherDataSource>(),
                            vouchersRepository = get<VouchersDataSource>(),
                            voucherDetailsRepository = get<VoucherDetailsDataSource>()
                        )
                    }
                    // Keys from simpleName tie stored records to the Kotlin class name. If a class
                    // is renamed, records already persisted under the old name no longer match and
                    // fall through to the IllegalStateException.
                    AddNotSentPositionsToVoucherIntention::class.java.simpleName -> {
                        AddNotSentPositionsToVoucherIntention(
                            followId = realmIntention.followId!!,
                            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
                            cancelRepository = get<CancelDataSource>(),
                            splitTableRepository = get<SplitTableDataSource>()
                        )
                    }
                    // Cancelling a position needs the same three data sources as adding unsent
                    // positions: voucher details, cancel and split table.
                    CancelPositionIntention::class.java.simpleName -> {
                        CancelPositionIntention(
                            followId = realmIntention.followId!!,
                            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
                            cancelRepository = get<CancelDataSource>(),
                            splitTableRepository = get<SplitTableDataSource>(),
                        )
                    }
                    // Only the vouchers data source is needed here, and the followId is passed as
                    // the voucher UUID.
                    AssignTableIntention::class.java.simpleName -> {
                        AssignTableIntention(
                            voucherUuid = realmIntention.followId!!,
                            vouchersRepository = get<VouchersDataSource>(),
                        )
                    }
                    // The three split and move intentions each receive the singleton
                    // IntentionService<SplitStatus> defined at the end of this module, so they all
                    // work through one shared service instance.
                    SplitToNewTableIntention::class.java.simpleName -> {
                        SplitToNewTableIntention(
                            followId = realmIntention.followId!!,
                            splitIntentionService = get<IntentionService<SplitStatus>>(),
                            splitTableRepository = get<SplitTableDataSource>(),
                            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
                        )
                    }
                    MoveToExistingTableIntention::class.java.simpleName -> {
                        MoveToExistingTableIntention(
                            followId = realmIntention.followId!!,
                            splitIntentionService = get<IntentionService<SplitStatus>>(),
                            splitTableRepository = get<SplitTableDataSource>(),
                            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
                        )
                    }
                    SplitToTableIntention::class.java.simpleName -> {
                        SplitToTableIntention(
                            followId = realmIntention.followId!!,
                            splitIntentionService = get<IntentionService<SplitStatus>>(),
                            splitTableRepository = get<SplitTableDataSource>(),
                            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
                        )
                    }
                    // The name and guest-count edits both get a VoucherIdError from the container,
                    // alongside the voucher details data source.
                    EditVoucherNameIntention::class.java.simpleName -> {
                        EditVoucherNameIntention(
                            followId = realmIntention.followId!!,
                            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
                            voucherIdError = get<VoucherIdError>(),
                        )
                    }
                    EditGuestAmountIntention::class.java.simpleName -> {
                        EditGuestAmountIntention(
                            followId = realmIntention.followId!!,
                            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
                            voucherIdError = get<VoucherIdError>(),
                        )
                    }
                    // This is the last registered mapping. A new intention type needs its own
                    // branch above the else, otherwise every stored record of that type makes the
                    // mapper throw IllegalStateException.
                    AssignReservationIntention::class.java.simpleName -> {
                        AssignReservationIntention(
                            followId = realmIntention.followId!!,
                            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
                        )
                    }
                    else -> throw IllegalStateException("Not registered intention")
                }
            }
        }
    }
    // Wraps the same IntentionController singleton, so sync triggers through this manager act on
    // the controller built above.
    single<GsdIntentionSyncManager> { GsdIntention(get<IntentionController>()) }
    // Exposes the controller to the data layer as an IntentionSyncDataSource, again over the
    // single shared controller instance.
    single<IntentionSyncDataSource> { IntentionSyncRepository(get<IntentionController>()) }
    // Koin resolves definitions by type when they are requested, so this service can be declared
    // after the controller that uses it. Being single, it is created once and then shared.
    single<IntentionService<SplitStatus>> {
        // The service draws on four data sources (split table, voucher details, vouchers and
        // cancel), and all of them must be defined in other modules for this to resolve.
        SplitIntentionService(
            splitTableRepository = get<SplitTableDataSource>(),
            voucherDetailsRepository = get<VoucherDetailsDataSource>(),
            vouchersRepository = get<VouchersDataSource>(),
            cancelRepository = get<CancelDataSource>(),
        )
    }
}
