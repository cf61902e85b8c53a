/*
 * Koin factory function that assembles a CreateNewConversationViewModel from three unqualified
 * bindings in the calling scope: the recipients and messages data sources plus the logged-user
 * repository from the netconnector SDK.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.data.recipients.RecipientsDataSource
import com.norbenor.gastrokasse.messages.create.viewmodel.CreateNewConversationViewModel
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateNewConversationViewModelDefinition :
  Function2<Scope, DefinitionParameters, CreateNewConversationViewModel> {

  /**
   * Arguments are resolved in constructor order. If any binding is missing, scope.get throws and
   * no view model is created.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): CreateNewConversationViewModel =
    CreateNewConversationViewModel(
      scope.get<RecipientsDataSource>(qualifier = null, parameters = null),
      scope.get<MessagesDataSource>(qualifier = null, parameters = null),
      scope.get<LoggedUserRepository>(qualifier = null, parameters = null)
    )
}
