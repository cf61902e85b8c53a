/*
 * Creates the auto-logout data source when Koin invokes this object with a scope: the preferences
 * and the title resource are resolved from that scope and wrapped in a new AutoLogoutRepository.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.autologout.AutoLogoutDataSource
import com.norbenor.gastrokasse.autologout.AutoLogoutRepository
import com.norbenor.gastrokasse.autologout.AutoLogoutTitleResource
import com.norbenor.gastrokasse.sharedpreferences.autologout.AutoLogoutPreferences

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutoLogoutDataSourceDefinition : (Scope, DefinitionParameters) -> AutoLogoutDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AutoLogoutDataSource {
        // scope.get() picks the definition by the declared variable type, so the type annotation
        // is what selects the lookup.
        val preferences: AutoLogoutPreferences = scope.get()
        val resource: AutoLogoutTitleResource = scope.get()
        return AutoLogoutRepository(preferences, resource)
    }
}
