/*
 * Koin definition that supplies a TableFilterTypeTracker under the TableFilterTypeLogger type,
 * with its constructor argument resolved by get().
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.tablefiltertype.TableFilterTypeLogger
import com.norbenor.gastrokasse.firebasetracker.tablefiltertype.TableFilterTypeTracker
import org.koin.core.definition.Definition

internal val TableFilterTypeLoggerDefinition: Definition<TableFilterTypeLogger> = {
    TableFilterTypeTracker(
        get()
    )
}
