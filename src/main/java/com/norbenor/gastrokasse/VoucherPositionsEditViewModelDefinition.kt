/*
 * Koin definition that builds a VoucherPositionsEditViewModel from the product, meal-type and
 * voucher-detail data sources.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.voucherpositionseditdialog.viewmodel.VoucherPositionsEditViewModel
import org.koin.core.definition.Definition

/**
 * The lookups run in argument order on each invocation; an unregistered type throws, and no
 * instance is built.
 */
val VoucherPositionsEditViewModelDefinition: Definition<VoucherPositionsEditViewModel> = {
    VoucherPositionsEditViewModel(get<ProductsDataSource>(), get<MealTypesDataSource>(), get<VoucherDetailsDataSource>())
}
