/*
 * Wires the orders data source for Koin: LocalStorage goes into OrdersLocal, the remote connector
 * into OrdersRemote, and both into a new OrdersRepository returned as OrdersDataSource.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.orders.OrdersDataSource
import com.norbenor.gastrokasse.data.orders.OrdersRepository
import com.norbenor.gastrokasse.data.orders.local.OrdersLocal
import com.norbenor.gastrokasse.data.orders.remote.OrdersRemote
import com.norbenor.software.sdk.netconnector.GSDRemoteData

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrdersDataSourceDefinition : (Scope, DefinitionParameters) -> OrdersDataSource {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): OrdersDataSource {
        val localStorage: LocalStorage = scope.get()
        val localDataSource = OrdersLocal(localStorage)

        // GSDRemoteData is resolved from the scope rather than constructed, so this remote source
        // uses whatever connector instance the scope provides.
        val remoteData: GSDRemoteData = scope.get()
        val remoteDataSource = OrdersRemote(remoteData)

        return OrdersRepository(localDataSource, remoteDataSource)
    }
}
