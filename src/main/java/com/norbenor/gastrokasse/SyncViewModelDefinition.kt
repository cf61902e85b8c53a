package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sync.SyncViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncViewModelDefinition : Function2<Scope, DefinitionParameters, SyncViewModel> {
    /**
     * All eleven dependencies are resolved from the scope by inferred type, and each must be
     * declared in the module or creating this view model fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncViewModel = SyncViewModel(
            categoriesDataSource = scope.get(),
            productsDataSource = scope.get(),
            syncStatusDataSource = scope.get(),
            mealTypesDataSource = scope.get(),
            waitersDataSource = scope.get(),
            avatarDataSource = scope.get(),
            roomsDataSource = scope.get(),
            amountLogger = scope.get(),
            avatarStorage = scope.get(),
            roomPrefs = scope.get(),
            lockScreenPrefs = scope.get()
    )
}
