/*
 * Wraps the scope's ActionTracker in a TableViewTypeTracker, so table view logging goes through
 * the shared tracker instance.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.ActionTracker
import com.norbenor.gastrokasse.firebasetracker.tableviewtype.TableViewTypeTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val TableViewTypeLoggerDefinition = { scope: Scope, _: DefinitionParameters ->
    TableViewTypeTracker(scope.get<ActionTracker>())
}
