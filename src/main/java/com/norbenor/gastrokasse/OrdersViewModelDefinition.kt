/*
 * Koin factory function that creates the kitchen monitor's OrdersViewModel from the unqualified
 * OrdersDataSource binding of the calling scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.orders.OrdersDataSource
import com.norbenor.gastrokasse.kitchenmonitor.orders.viewmodel.OrdersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrdersViewModelDefinition :
  Function2<Scope, DefinitionParameters, OrdersViewModel> {

  /**
   * The lookup throws if no OrdersDataSource is registered.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): OrdersViewModel =
    OrdersViewModel(
      scope.get<OrdersDataSource>(qualifier = null, parameters = null)
    )
}
