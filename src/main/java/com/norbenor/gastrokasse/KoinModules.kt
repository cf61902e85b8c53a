/*
 * Declares the app's Koin dependency graph as a set of modules and returns them together from
 * getAllModules. The module fields are built when a KoinModules instance is constructed, but the
 * lambdas inside them run only when Koin first resolves that type. This means androidContext()
 * needs the Android context to be registered with Koin before any resolution, or Koin throws. Core
 * services, storage, background executors and hardware helpers are singles, while screen view
 * models go through the viewModel DSL. Several modules take their declarations from package-level
 * blocks and definition values rather than inline code.
 */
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
import com.norbenor.software.sdk.workmanager.intentions.IntentionsExecutor
import com.norbenor.gastrokasse.payment.workmanager.PaymentsExecutor
import com.norbenor.gastrokasse.printbt.BitmapAssetProvider
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printbt.DefaultBitmapAssetProvider
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoStorage
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoStorageData
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.utils.AvatarStorage
import com.norbenor.gastrokasse.utils.uuidsource.UuidData
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.gastrokasse.vouchers.VoucherIdError
import com.norbenor.gastrokasse.vouchers.VoucherIdErrorLocalized
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The types below are registered under their interface types, so callers ask Koin for the
 * interface and receive the implementation built by each definition.
 */
class KoinModules {

    /**
     * Application-wide singletons: each single is created on its first request and the same
     * instance is returned afterwards, so any state inside it is shared by every consumer.
     */
    private val componentModules = module {
        // One Realm handle from the default configuration is reused by everything in the graph
        // that asks for Realm.
        single<Realm> { Realm.getDefaultInstance() }
        // get() resolves the constructor argument from the graph by its parameter type, so that
        // type must be declared in one of the loaded modules.
        single<LocalStorage> { LocalStorage(get()) }
        single<PasswordStorage> { PasswordStorage() }
        single<PrintLogoStorageData> {
            // Context.filesDir is the app's private internal storage directory, so stored logo
            // files live there.
            val baseDirectory = androidContext().filesDir
            PrintLogoStorage(baseDirectory)
        }
        single<UuidSource> { UuidData() }

        // No type argument is given, so this is registered under AvatarStorage itself and must be
        // requested by that concrete class.
        single {
            AvatarStorage(
                androidContext().filesDir,
                get()
            )
        }

        // Registered as the concrete class so that TaskScheduler below can look it up with
        // get<IntentionsExecutor>().
        single {
            IntentionsExecutor(
                androidContext(),
                get()
            )
        }

        single {
            PaymentsExecutor(
                androidContext()
            )
        }

        // Both executors are singles, so this list holds the same instances any other consumer
        // receives; they are passed intentions first, then payments.
        single {
            TaskScheduler(
                listOf(
                    get<IntentionsExecutor>(),
                    get<PaymentsExecutor>(),
                )
            )
        }

        single<VoucherIdError> { VoucherIdErrorLocalized(androidContext()) }
        single<AutoLogoutTitleResource> { AutoLogoutTitleResourceProvider() }
        single<LockScreenResource> { LockScreenResourceProvider() }
        // The type argument matches the class itself, so lookups must ask for BluetoothController
        // rather than an interface.
        single<BluetoothController> { BluetoothController(androidContext(), get()) }
        single<BitmapAssetProvider> { DefaultBitmapAssetProvider(androidContext()) }
    }

    /**
     * The module body is supplied by RepositoryModuleBlock instead of being written inline; scope
     * and notification modules below follow the same pattern.
     */
    private val repositoryModules = module(moduleDeclaration = RepositoryModuleBlock)

    /**
     * Each entry registers a view model through Koin's viewModel DSL, so instances belong to the
     * requesting screen's ViewModelStore and survive configuration changes rather than living as
     * app-wide singletons.
     */
    private val viewModelModules = module {
        viewModel(definition = MainActivityViewModelDefinition)
        viewModel(definition = SetupUrlViewModelDefinition)
        viewModel(definition = LoginViewModelDefinition)
        viewModel(definition = SyncViewModelDefinition)
        viewModel(definition = SyncSettingsViewModelDefinition)
        viewModel(definition = ConnectionSettingsViewModelDefinition)
        viewModel(definition = LockScreenViewModelDefinition)
        viewModel(definition = NewPinViewModelDefinition)
        viewModel(definition = NewPatternViewModelDefinition)
        viewModel(definition = PinUnlockViewModelDefinition)
        viewModel(definition = PatternUnlockViewModelDefinition)
        viewModel(definition = NavigationDrawerViewModelDefinition)
        viewModel(definition = RoomsViewModelDefinition)
        viewModel(definition = AutoLogoutViewModelDefinition)
        viewModel(definition = AvailableVouchersViewModelDefinition)
        viewModel(definition = CardTypesViewModelDefinition)
        viewModel(definition = CategoriesViewModelDefinition)
        viewModel(definition = ChangePasswordViewModelDefinition)
        viewModel(definition = KitchenCategoriesViewModelDefinition)
        viewModel(definition = OrdersViewModelDefinition)
        viewModel(definition = MessagesDashboardViewModelDefinition)
        viewModel(definition = MessageListViewModelDefinition)
        viewModel(definition = MessageDetailsViewModelDefinition)
        viewModel(definition = CreateNewConversationViewModelDefinition)
        viewModel(definition = RecipientsDialogViewModelDefinition)
        viewModel(definition = WaitersViewModelDefinition)
        viewModel(definition = VouchersViewModelDefinition)
        viewModel(definition = EditProfileViewModelDefinition)
        viewModel(definition = PrintSettingsViewModelDefinition)
        viewModel(definition = BluetoothDevicesViewModelDefinition)
        viewModel(definition = OverviewViewModelDefinition)
        viewModel(definition = CreateVoucherViewModelDefinition)
        viewModel(definition = VoucherDashboardViewModelDefinition)
        viewModel(definition = VoucherDetailsViewModelDefinition)
        viewModel(definition = VoucherPositionViewModelDefinition)
        viewModel(definition = ProductsViewModelDefinition)
        viewModel(definition = ChooseProductViewModelDefinition)
        viewModel(definition = ProductSearchViewModelDefinition)
        viewModel(definition = PaymentViewModelDefinition)
        viewModel(definition = GiftVoucherDialogViewModelDefinition)
        viewModel(definition = IntentionsViewModelDefinition)
        viewModel(definition = VoucherPositionsEditViewModelDefinition)
        viewModel(definition = CancelDialogViewModelDefinition)
        viewModel(definition = EditVoucherNameViewModelDefinition)
        viewModel(definition = EditGuestAmountViewModelDefinition)
        viewModel(definition = ReservationsViewModelDefinition)
        viewModel(definition = SplitViewModelDefinition)
        viewModel(definition = MovePositionsViewModelDefinition)
        viewModel(definition = SplitDialogViewModelDefinition)
    }

    private val scopeModules = module(moduleDeclaration = ScopeModulesBlock)

    private val notificationModules = module(moduleDeclaration = NotificationModuleBlock)

    /**
     * These lifecycle helpers are singles, so each one is shared by every activity that resolves
     * it.
     */
    private val activityLifecycleActionsModules: Module = module {

        single<LockScreen> { LockScreen(get()) }
        single<AutoLogoutLifecycleAction> { AutoLogoutLifecycleAction(get()) }
        single<LockScreenLifecycleAction> { LockScreenLifecycleAction(get()) }
    }

    /**
     * Builds a new list on each call, but the Module objects are the same ones created once per
     * KoinModules instance. sharedPreferenceModules, firebaseLoggerModules, gsdDataModule and
     * intentionsSyncModules are package-level values rather than members of this class.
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
}
