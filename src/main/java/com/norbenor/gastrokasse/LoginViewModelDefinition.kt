/*
 * Acts as a Koin definition function for LoginViewModel. It resolves the lock-screen preferences,
 * the login and sync-status sources and the LockScreen from the Scope, then constructs the view
 * model; DefinitionParameters go unused.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.login.LoginDataSource
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusDataSource
import com.norbenor.gastrokasse.lock.LockScreen
import com.norbenor.gastrokasse.login.LoginViewModel
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : (Scope, DefinitionParameters) -> LoginViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel {
        val lockScreenPreferences = scope.get<LockScreenPreferences>()
        val loginDataSource = scope.get<LoginDataSource>()
        val syncStatusDataSource = scope.get<SyncStatusDataSource>()
        val lockScreen = scope.get<LockScreen>()

        // Arguments are positional, so their order has to follow LoginViewModel's constructor
        // exactly.
        return LoginViewModel(lockScreenPreferences, loginDataSource, syncStatusDataSource, lockScreen)
    }
}
