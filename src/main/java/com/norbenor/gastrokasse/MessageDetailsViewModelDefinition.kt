/*
 * Koin definition that builds a MessageDetailsViewModel from the conversation data source and
 * LoggedUserRepository, both resolved by type from the current scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.conversation.ConversationDataSource
import com.norbenor.gastrokasse.messages.details.viewmodel.MessageDetailsViewModel
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import org.koin.core.definition.Definition

val MessageDetailsViewModelDefinition: Definition<MessageDetailsViewModel> = {
    MessageDetailsViewModel(get<ConversationDataSource>(), get<LoggedUserRepository>())
}
