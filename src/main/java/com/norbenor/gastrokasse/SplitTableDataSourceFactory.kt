/*
 * Koin factory that builds the split table data source as a SplitTableRepository wrapping a local
 * and a remote SplitTableDataSource.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableRepository
import com.norbenor.gastrokasse.data.splittable.local.SplitTableLocal
import com.norbenor.gastrokasse.data.splittable.remote.SplitTableRemote

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplitTableDataSourceFactory : (Scope, DefinitionParameters) -> SplitTableDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplitTableDataSource {

        // Both sources receive one dependency, each looked up by type from the scope; the two
        // lookups may resolve different types.
        val local: SplitTableDataSource = SplitTableLocal(scope.get())
        val remote: SplitTableDataSource = SplitTableRemote(scope.get())

        return SplitTableRepository(local, remote)
    }
}
