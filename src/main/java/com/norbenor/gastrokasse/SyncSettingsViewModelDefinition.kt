/*
 * Creates SyncSettingsViewModel from the categories, products and sync-status repositories, all
 * looked up in the Koin scope by type; the parameters argument is never read.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.syncsettings.SyncSettingsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, SyncSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncSettingsViewModel = SyncSettingsViewModel(
            categoriesRepository = scope.get(),
            productsRepository = scope.get(),
            syncStatusRepository = scope.get()
    )
}
