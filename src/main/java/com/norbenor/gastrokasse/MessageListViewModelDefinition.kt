/*
 * Koin definition that builds a MessageListViewModel from MessagesDataSource and
 * LoggedUserRepository, both looked up by type in the resolving scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.messages.list.viewmodel.MessageListViewModel
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import org.koin.core.definition.Definition

val MessageListViewModelDefinition: Definition<MessageListViewModel> = {
    MessageListViewModel(get<MessagesDataSource>(), get<LoggedUserRepository>())
}
