/*
 * Builds the grouped voucher position logger as a VoucherPositionGroupedActionTracker on top of
 * the scope's single ActionTracker, ignoring its DefinitionParameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.ActionTracker
import com.norbenor.gastrokasse.firebasetracker.voucherpositiongroupedaction.VoucherPositionGroupedActionTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val VoucherPositionGroupedActionLoggerDefinition = { scope: Scope, _: DefinitionParameters ->
    VoucherPositionGroupedActionTracker(scope.get<ActionTracker>())
}
