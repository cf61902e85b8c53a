/*
 * Supplies Koin with a CategoriesDataSource by building a CategoriesRepository over a local and a
 * remote source, each given one dependency resolved from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.categories.CategoriesDataSource
import com.norbenor.gastrokasse.data.categories.CategoriesLocal
import com.norbenor.gastrokasse.data.categories.CategoriesRemote
import com.norbenor.gastrokasse.data.categories.CategoriesRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoriesDataSourceDefinition : Function2<Scope, DefinitionParameters, CategoriesDataSource> {
    /**
     * If either get() type is not registered, Koin throws when this definition runs.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): CategoriesDataSource = CategoriesRepository(
        CategoriesLocal(p1.get()),
        CategoriesRemote(p1.get())
    )
}
