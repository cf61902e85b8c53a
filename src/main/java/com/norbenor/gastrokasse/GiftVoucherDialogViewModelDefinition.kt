/*
 * Koin factory function that creates a GiftVoucherDialogViewModel from three unqualified data
 * sources in the scope (voucher details, cancel and meal types) plus a charge calculator.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.giftvoucherdialog.viewmodel.GiftVoucherChargeCalculation
import com.norbenor.gastrokasse.giftvoucherdialog.viewmodel.GiftVoucherDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GiftVoucherDialogViewModelDefinition :
  Function2<Scope, DefinitionParameters, GiftVoucherDialogViewModel> {

  /**
   * The charge calculation is constructed directly instead of being taken from the scope, so each
   * view model receives its own new instance.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): GiftVoucherDialogViewModel =
    GiftVoucherDialogViewModel(
      scope.get<VoucherDetailsDataSource>(qualifier = null, parameters = null),
      scope.get<CancelDataSource>(qualifier = null, parameters = null),
      scope.get<MealTypesDataSource>(qualifier = null, parameters = null),
      GiftVoucherChargeCalculation()
    )
}
