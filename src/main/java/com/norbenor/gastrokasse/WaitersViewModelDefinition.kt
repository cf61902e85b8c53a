/*
 * Koin definition that builds a WaitersViewModel from the single WaitersDataSource resolved in the
 * current scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.waiters.WaitersDataSource
import com.norbenor.gastrokasse.waiters.viewmodel.WaitersViewModel
import org.koin.core.definition.Definition

val WaitersViewModelDefinition: Definition<WaitersViewModel> = {
    WaitersViewModel(get<WaitersDataSource>())
}
