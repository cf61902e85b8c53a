/*
 * Builds room preferences for Koin over the per-user preferences source fetched from the scope,
 * keeping room settings in that user-scoped store.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomPreferencesDefinition :
    Function2<Scope, DefinitionParameters, RoomPreferences> {
    /**
     * Parameters are unused, and a new wrapper is created on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomPreferences =
        RoomPreferencesSource(
            scope.get<UserScopePreferencesSource>()
        )
}
