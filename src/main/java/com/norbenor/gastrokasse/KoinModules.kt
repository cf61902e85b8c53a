package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.autologout.AutoLogoutTitleResource
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.password.PasswordStorage
import com.norbenor.gastrokasse.firebasetracker.ActionTracker
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.firebasetracker.paymenttype.PaymentTypeLogger
import com.norbenor.gastrokasse.firebasetracker.tabledetailsviewtype.TableDetailsViewTypeLogger
import com.norbenor.gastrokasse.firebasetracker.tablefiltertype.TableFilterTypeLogger
import com.norbenor.gastrokasse.lock.resource.LockScreenResource
import com.norbenor.gastrokasse.offlinetools.workmanager.IntentionsExecutor
import com.norbenor.gastrokasse.payment.workmanager.PaymentsExecutor
import com.norbenor.gastrokasse.printbt.BitmapAssetProvider
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoStorageData
import com.norbenor.gastrokasse.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.utils.AvatarStorage
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.gastrokasse.vouchers.VoucherIdError
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The types below are registered under their interface types, so callers ask Koin for the
 * interface and receive the implementation built by each Definition value.
 */
object KoinModules {

    /**
     * Each single is created lazily on first request, then shared for the life of the Koin
     * container.
     */
    val componentModules = module {
        single<Realm>(definition = RealmDefinition)

        single<LocalStorage>(definition = LocalStorageDefinition)

        single<PasswordStorage>(definition = PasswordStorageDefinition)

        single<PrintLogoStorageData>(definition = PrintLogoStorageDataDefinition)

        single<UuidSource>(definition = UuidSourceDefinition)

        // get() resolves the second argument by type; a missing definition fails on first
        // resolution, not at startup.
        single {
            AvatarStorage(
                androidContext().filesDir,
                get()
            )
        }

        single {
            IntentionsExecutor(
                androidContext()
            )
        }

        single {
            PaymentsExecutor(
                androidContext()
            )
        }

        // The executors are passed in this list order, and they are the same shared instances
        // other injections of those types receive.
        single {
            TaskScheduler(
                listOf(
                    get<IntentionsExecutor>(),
                    get<PaymentsExecutor>(),
                )
            )
        }

        single<VoucherIdError>(definition = VoucherIdErrorDefinition)

        single<AutoLogoutTitleResource>(definition = AutoLogoutTitleResourceDefinition)

        single<LockScreenResource>(definition = LockScreenResourceDefinition)

        single<BluetoothController>(definition = BluetoothControllerDefinition)

        single<BitmapAssetProvider>(definition = BitmapAssetProviderDefinition)
    }

    val firebaseLoggerModules = module {
        single<ActionTracker>(definition = ActionTrackerDefinition)

        single<AmountsLogger>(definition = AmountsLoggerDefinition)

        single<PaymentTypeLogger>(definition = PaymentTypeLoggerDefinition)

        single<TableDetailsViewTypeLogger>(definition = TableDetailsViewTypeLoggerDefinition)

        single<TableFilterTypeLogger>(definition = TableFilterTypeLoggerDefinition)
    }
}
