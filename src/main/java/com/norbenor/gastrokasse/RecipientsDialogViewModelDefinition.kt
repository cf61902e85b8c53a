/*
 * Koin factory function that builds a RecipientsDialogViewModel for the messages recipients dialog
 * from the scope's unqualified RecipientsDataSource binding.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.recipients.RecipientsDataSource
import com.norbenor.gastrokasse.messages.recipientsdialog.viewmodel.RecipientsDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecipientsDialogViewModelDefinition :
  Function2<Scope, DefinitionParameters, RecipientsDialogViewModel> {

  /**
   * If RecipientsDataSource is not registered, scope.get throws and nothing is built.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): RecipientsDialogViewModel =
    RecipientsDialogViewModel(
      scope.get<RecipientsDataSource>(qualifier = null, parameters = null)
    )
}
