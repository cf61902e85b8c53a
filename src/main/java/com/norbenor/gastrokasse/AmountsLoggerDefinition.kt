/*
 * Koin definition that supplies an AmountsTracker under the AmountsLogger type, with its
 * constructor argument resolved from the graph.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsTracker
import org.koin.core.definition.Definition

internal val AmountsLoggerDefinition: Definition<AmountsLogger> = {
    AmountsTracker(
        get()
    )
}
