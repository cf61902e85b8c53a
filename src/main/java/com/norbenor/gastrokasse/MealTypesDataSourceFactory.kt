/*
 * Koin factory that builds the meal types data source as a MealTypesRepository wrapping a local
 * and a remote source, both typed as MealTypesDataSource; the definition parameters are unused.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.mealtypes.MealTypesLocal
import com.norbenor.gastrokasse.data.mealtypes.MealTypesRemote
import com.norbenor.gastrokasse.data.mealtypes.MealTypesRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MealTypesDataSourceFactory : (Scope, DefinitionParameters) -> MealTypesDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MealTypesDataSource {

        // Each get() call infers the requested type from the constructor parameter it fills, so
        // resolution fails if no matching definition exists in the scope.
        val local: MealTypesDataSource = MealTypesLocal(scope.get())
        val remote: MealTypesDataSource = MealTypesRemote(scope.get())

        return MealTypesRepository(local, remote)
    }
}
