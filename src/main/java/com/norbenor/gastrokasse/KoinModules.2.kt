package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.autologout.AutoLogoutLifecycleAction
import com.norbenor.gastrokasse.autologout.AutoLogoutTitleResource
import com.norbenor.gastrokasse.autologout.AutoLogoutTitleResourceProvider
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.password.PasswordStorage
import com.norbenor.gastrokasse.lock.LockScreen
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import com.norbenor.gastrokasse.lock.resource.LockScreenResource
import com.norbenor.gastrokasse.lock.resource.LockScreenResourceProvider
import com.norbenor.gastrokasse.printbt.BitmapAssetProvider
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printbt.DefaultBitmapAssetProvider
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoStorage
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoStorageData
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.utils.uuidsource.UuidData
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.gastrokasse.vouchers.VoucherIdError
import com.norbenor.gastrokasse.vouchers.VoucherIdErrorLocalized
import io.realm.Realm
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

class KoinModules {
    private val componentModules = module {
        // A Realm instance may only be used on the thread that opened it; as a single, this one is
        // opened by whichever thread first resolves it.
        single<Realm> { Realm.getDefaultInstance() }
        // This single is separate from the LocalStorageData single below, so resolving
        // LocalStorage and LocalStorageData gives two different instances.
        single<LocalStorage> { LocalStorage(get()) }
        single<PasswordStorage> { PasswordStorage() }
        single<PrintLogoStorageData> {
            // Logos live in app-private internal storage and stay there until the app's data is
            // cleared.
            val baseDirectory = androidContext().filesDir
            PrintLogoStorage(baseDirectory)
        }
        single<UuidSource> { UuidData() }
        single<VoucherIdError> { VoucherIdErrorLocalized(androidContext()) }
        single<AutoLogoutTitleResource> { AutoLogoutTitleResourceProvider() }
        single<LockScreenResource> { LockScreenResourceProvider() }
        single<BluetoothController> { BluetoothController(androidContext(), get()) }
        single<BitmapAssetProvider> { DefaultBitmapAssetProvider(androidContext()) }
    }

    private val sharedPreferenceModules = module {
        // The application context is used, so these long-lived singles hold no reference to an
        // activity.
        single<PinManager> { PinManager(androidApplication()) }
        single<LoginPreferences> { LoginPreferences(androidApplication()) }
        single<LockScreenPreferences> { LockScreenPreferences(androidApplication()) }
        single<GastrokasseConnectionPreferences> { GastrokasseConnectionPreferences(androidApplication()) }
    }

    private val firebaseLoggerModules = module {}

    private val repositoryModules = module {}

    private val viewModelModules = module {}

    private val scopeModules = module {
        scope(named(TABLE_OPERATIONS_SCOPE_ID)) {
        }
    }

    private val gsdDataModule = module {
        // bind makes the same instance resolvable as both GastrokasseData and GsdData.
        single<GastrokasseData> { GastrokasseData(get(), get(), get(), get()) }.bind<GsdData>()
        single<MetaDataContainer> { MetaDataContainer() }
        // This is a second LocalStorage, distinct from the one registered as LocalStorage above.
        single<LocalStorageData> { LocalStorage(get()) }
        single<HistoryData> { History(get()) }
        single<HistoryMutationData> { HistoryMutation(get(), get(), get(), get()) }
    }

    private val activityLifecycleActionsModules: Module = module {

        single<LockScreen> { LockScreen(get()) }
        single<AutoLogoutLifecycleAction> { AutoLogoutLifecycleAction(get()) }
        single<LockScreenLifecycleAction> { LockScreenLifecycleAction(get()) }
    }

    private val intentionsSyncModules = module {}

    private val notificationModules = module {}

    /**
     * Only the modules listed here are returned, so a new module must be added to this list.
     */
    fun getAllModules(): List<Module> {
        return listOf(
            componentModules,
            sharedPreferenceModules,
            activityLifecycleActionsModules,
            firebaseLoggerModules,
            repositoryModules,
            viewModelModules,
            scopeModules,
            gsdDataModule,
            notificationModules,
            intentionsSyncModules
        )
    }

    private companion object {
        const val INTENTION_NOT_REGISTERED = "Not registered intention"
        const val TABLE_OPERATIONS_SCOPE_ID = "TABLE_OPERATIONS"
    }

}
