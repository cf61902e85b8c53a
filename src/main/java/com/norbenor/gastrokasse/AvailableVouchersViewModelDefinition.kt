/*
 * Gives Koin the recipe for AvailableVouchersViewModel: the scope resolves the registered
 * NewVoucherDataSource and passes it to the constructor, and the definition parameters are never
 * read.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.availablevouchers.viewmodel.AvailableVouchersViewModel
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AvailableVouchersViewModelDefinition : Function2<Scope, DefinitionParameters, AvailableVouchersViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AvailableVouchersViewModel = AvailableVouchersViewModel(scope.get<NewVoucherDataSource>())
}
