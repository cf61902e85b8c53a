/*
 * Assembles SyncViewModel from eleven scope-resolved dependencies: repositories for categories,
 * products, sync status, meal types, waiters, avatars and rooms, plus an amounts logger, avatar
 * storage, and room and lock-screen preferences.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sync.SyncViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncViewModelDefinition : Function2<Scope, DefinitionParameters, SyncViewModel> {
    /**
     * Named arguments tie each resolved instance to its parameter, so reordering the constructor's
     * parameters does not shift which dependency lands where.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncViewModel = SyncViewModel(
            categoriesRepository = scope.get(),
            productsRepository = scope.get(),
            syncStatusRepository = scope.get(),
            mealTypesRepository = scope.get(),
            waitersRepository = scope.get(),
            avatarRepository = scope.get(),
            roomsRepository = scope.get(),
            amountsLogger = scope.get(),
            avatarStorage = scope.get(),
            roomPreferences = scope.get(),
            lockScreenPreferences = scope.get()
    )
}
