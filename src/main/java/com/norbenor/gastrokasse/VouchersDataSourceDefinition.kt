/*
 * Supplies Koin with a VouchersDataSource: a VouchersRepository wrapping a VouchersLocal and a
 * VouchersRemote, each given one dependency resolved by type from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersLocal
import com.norbenor.gastrokasse.data.vouchers.VouchersRemote
import com.norbenor.gastrokasse.data.vouchers.VouchersRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VouchersDataSourceDefinition : Function2<Scope, DefinitionParameters, VouchersDataSource> {
    /**
     * If either type is not registered in the scope, get() throws and no repository is built.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): VouchersDataSource = VouchersRepository(
        VouchersLocal(p1.get()),
        VouchersRemote(p1.get())
    )
}
