/*
 * Supplies Koin with a ProductsDataSource: a ProductsRepository over a ProductsLocal and a
 * ProductsRemote, each given one dependency resolved by type from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.products.ProductsLocal
import com.norbenor.gastrokasse.data.products.ProductsRemote
import com.norbenor.gastrokasse.data.products.ProductsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductsDataSourceDefinition : Function2<Scope, DefinitionParameters, ProductsDataSource> {
    /**
     * The definition parameters are not read; every input comes from the scope.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductsDataSource = ProductsRepository(
        ProductsLocal(p1.get()),
        ProductsRemote(p1.get())
    )
}
