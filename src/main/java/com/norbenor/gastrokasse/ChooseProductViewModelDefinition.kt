/*
 * Acts as a Koin definition function for ChooseProductViewModel. When Koin invokes it with the
 * resolving Scope, it pulls the voucher-details and products data sources from that scope and
 * passes them to the constructor in that positional order. DefinitionParameters are ignored.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.chooseproduct.viewmodel.ChooseProductViewModel
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChooseProductViewModelDefinition :
    (Scope, DefinitionParameters) -> ChooseProductViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChooseProductViewModel {
        val voucherDetailsDataSource = scope.get<VoucherDetailsDataSource>()
        val productsDataSource = scope.get<ProductsDataSource>()

        return ChooseProductViewModel(voucherDetailsDataSource, productsDataSource)
    }
}
