/*
 * Builds the lock-screen data source for Koin by resolving the lock-screen preferences and
 * resource from the scope and returning a LockScreenRepository over both.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.lock.LockScreenDataSource
import com.norbenor.gastrokasse.lock.LockScreenRepository
import com.norbenor.gastrokasse.lock.resource.LockScreenResource
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LockScreenDataSourceDefinition : (Scope, DefinitionParameters) -> LockScreenDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LockScreenDataSource {
        // Both lookups resolve by declared type from the scope Koin passes in.
        val preferences: LockScreenPreferences = scope.get()
        val resource: LockScreenResource = scope.get()

        return LockScreenRepository(preferences, resource)
    }
}
