/*
 * Koin definition that builds a MessagesDashboardViewModel whose only dependency,
 * MessagesDataSource, is resolved from the current scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.messages.dashboard.viewmodel.MessagesDashboardViewModel
import org.koin.core.definition.Definition

val MessagesDashboardViewModelDefinition: Definition<MessagesDashboardViewModel> = {
    MessagesDashboardViewModel(get<MessagesDataSource>())
}
