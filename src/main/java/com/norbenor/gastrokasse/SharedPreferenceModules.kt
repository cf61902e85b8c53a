/*
 * Registers the app's preference stores with Koin as singletons, each bound to the interface type
 * that callers request. Two base stores, PreferencesData and UserScopePreferencesSource, are
 * declared first. The table, name, move-positions, voucher-filter and lock-screen sources are
 * built here on top of them by resolving those base stores with get(). The other entries hand
 * construction to definition functions that receive the Koin scope and the resolution parameters.
 * Koin creates each singleton on first request, and every later request gets the same instance.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData
import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.autologout.AutoLogoutPreferences
import com.norbenor.gastrokasse.sharedpreferences.avatar.AvatarPreferences
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferences
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.move.MovePositionsPreferences
import com.norbenor.gastrokasse.sharedpreferences.move.MovePositionsPreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentPreferences
import com.norbenor.gastrokasse.sharedpreferences.playinstallreferrer.PlayInstallReferrerPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.gastrokasse.sharedpreferences.printer.PrintLogoPreferences
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.user.NamePreferences
import com.norbenor.gastrokasse.sharedpreferences.user.NamePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.voucherdetailsfilter.VoucherDetailsFilterPreferences
import com.norbenor.gastrokasse.sharedpreferences.vouchersfilter.VoucherFilterPreferences
import com.norbenor.gastrokasse.sharedpreferences.vouchersfilter.VouchersFilterPreferencesSource

import org.koin.dsl.module

/**
 * Each single holds one instance per Koin container. Declaration order does not matter, because
 * the get() calls inside a definition run only when that instance is first requested, not when the
 * module loads.
 */
internal val sharedPreferenceModules = module {
    // Here `it` is the ParametersHolder of the request. It is passed on with the scope so the
    // definition function can resolve its own dependencies.
    single<PreferencesData> { PreferencesDataDefinition(this, it) }
    single<UserScopePreferencesSource> { UserScopePreferencesSourceDefinition(this, it) }

    single<RoomPreferences> { RoomPreferencesDefinition(this, it) }
    single<ServerPreferences> { ServerPreferencesDefinition(this, it) }
    // The cast makes the lambda's inferred type the interface, so the singleton is registered
    // under TablePreferences rather than the concrete source. Without it, get<TablePreferences>()
    // would find no binding. The next four lines follow the same pattern.
    single { TablePreferencesSource(get<UserScopePreferencesSource>()) as TablePreferences }
    // Unlike its neighbours, this source is built on PreferencesData rather than on the
    // user-scoped store.
    single { NamePreferencesSource(get<PreferencesData>()) as NamePreferences }
    single { MovePositionsPreferencesSource(get<UserScopePreferencesSource>()) as MovePositionsPreferences }
    single { VouchersFilterPreferencesSource(get<UserScopePreferencesSource>()) as VoucherFilterPreferences }
    single { LockScreenPreferencesSource(get<UserScopePreferencesSource>()) as LockScreenPreferences }
    single<AutoLogoutPreferences> { AutoLogoutPreferencesDefinition(this, it) }
    single<PaymentPreferences> { PaymentPreferencesDefinition(this, it) }
    single<VoucherDetailsFilterPreferences> { VoucherDetailsFilterPreferencesDefinition(this, it) }
    single<AvatarPreferences> { AvatarPreferencesDefinition(this, it) }
    single<PlayInstallReferrerPreferences> { PlayInstallReferrerPreferencesDefinition(this, it) }
    single<BluetoothPreferences> { BluetoothPreferencesDefinition(this, it) }
    single<PrintPreferences> { PrintPreferencesDefinition(this, it) }
    single<PaperWidthPreferences> { PaperWidthPreferencesDefinition(this, it) }
    single<PrintLogoPreferences> { PrintLogoPreferencesDefinition(this, it) }
}
