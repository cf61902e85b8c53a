/*
 * Supplies VoucherPositionActionLogger as a VoucherPositionActionTracker around the scope's
 * ActionTracker; resolution fails if no ActionTracker is registered.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.ActionTracker
import com.norbenor.gastrokasse.firebasetracker.voucherpositionaction.VoucherPositionActionTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val VoucherPositionActionLoggerDefinition = { scope: Scope, _: DefinitionParameters ->
    VoucherPositionActionTracker(scope.get<ActionTracker>())
}
