/*
 * Supplies the new-voucher data source as a NewVoucherRepository that combines a NewVoucherLocal
 * and a NewVoucherRemote, each built from one scope-resolved dependency.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherLocal
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherRemote
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewVoucherDataSourceDefinition : Function2<Scope, DefinitionParameters, NewVoucherDataSource> {
    /**
     * The local source is built, and its dependency resolved, before the remote one.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): NewVoucherDataSource = NewVoucherRepository(
        NewVoucherLocal(p1.get()),
        NewVoucherRemote(p1.get())
    )
}
