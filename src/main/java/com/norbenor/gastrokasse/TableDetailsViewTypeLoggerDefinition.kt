/*
 * Koin definition that builds a TableDetailsViewTypeTracker, injecting its constructor argument
 * from the graph, and exposes it as TableDetailsViewTypeLogger.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.tabledetailsviewtype.TableDetailsViewTypeLogger
import com.norbenor.gastrokasse.firebasetracker.tabledetailsviewtype.TableDetailsViewTypeTracker
import org.koin.core.definition.Definition

internal val TableDetailsViewTypeLoggerDefinition: Definition<TableDetailsViewTypeLogger> = {
    TableDetailsViewTypeTracker(
        get()
    )
}
