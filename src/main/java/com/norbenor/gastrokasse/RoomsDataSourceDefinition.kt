/*
 * Builds the rooms data source for Koin as a RoomsRepository that combines a LocalRoomsSource and
 * a RemoteRoomsSource, each built around a single dependency fetched from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.data.rooms.RoomsRepository
import com.norbenor.gastrokasse.data.rooms.local.LocalRoomsSource
import com.norbenor.gastrokasse.data.rooms.remote.RemoteRoomsSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RoomsDataSourceDefinition : Function2<Scope, DefinitionParameters, RoomsDataSource> {
    /**
     * Each invocation of this function creates new source instances.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): RoomsDataSource = RoomsRepository(
        LocalRoomsSource(p1.get()),
        RemoteRoomsSource(p1.get())
    )
}
