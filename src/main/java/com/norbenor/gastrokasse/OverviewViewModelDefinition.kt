/*
 * Koin factory function that constructs the voucher OverviewViewModel and supplies the
 * VoucherDetailsDataSource registered without a qualifier in the calling scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.vouchers.overview.OverviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OverviewViewModelDefinition :
  Function2<Scope, DefinitionParameters, OverviewViewModel> {

  /**
   * Each call builds a new view model.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): OverviewViewModel =
    OverviewViewModel(
      scope.get<VoucherDetailsDataSource>(qualifier = null, parameters = null)
    )
}
