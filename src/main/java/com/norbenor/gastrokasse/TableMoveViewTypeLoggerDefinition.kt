/*
 * Creates the TableMoveViewTypeLogger implementation by wrapping the ActionTracker resolved from
 * the same Koin scope; definition parameters are ignored.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.ActionTracker
import com.norbenor.gastrokasse.firebasetracker.tablemoveviewtype.TableMoveViewTypeTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val TableMoveViewTypeLoggerDefinition = { scope: Scope, _: DefinitionParameters ->
    TableMoveViewTypeTracker(scope.get<ActionTracker>())
}
