/*
 * Registers each tracking logger interface with Koin as a singleton, each built by its own
 * definition lambda that receives the resolving Scope and the request's DefinitionParameters.
 * Several logger definitions in this package resolve ActionTracker from that scope, so they all
 * log through one shared ActionTracker.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.ActionTracker
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.firebasetracker.paymenttype.PaymentTypeLogger
import com.norbenor.gastrokasse.firebasetracker.tabledetailsviewtype.TableDetailsViewTypeLogger
import com.norbenor.gastrokasse.firebasetracker.tablefiltertype.TableFilterTypeLogger
import com.norbenor.gastrokasse.firebasetracker.tablemoveviewtype.TableMoveViewTypeLogger
import com.norbenor.gastrokasse.firebasetracker.tableviewtype.TableViewTypeLogger
import com.norbenor.gastrokasse.firebasetracker.voucherpositionaction.VoucherPositionActionLogger
import com.norbenor.gastrokasse.firebasetracker.voucherpositiongroupedaction.VoucherPositionGroupedActionLogger
import org.koin.dsl.module

/**
 * Each single is created on its first request and then reused, so definition parameters only take
 * effect on that first lookup.
 */
internal val firebaseLoggerModules = module {
    // Logger definitions fetch this through scope.get, so without this entry their creation fails.
    single<ActionTracker> { ActionTrackerDefinition(this, it) }
    single<AmountsLogger> { AmountsLoggerDefinition(this, it) }
    single<PaymentTypeLogger> { PaymentTypeLoggerDefinition(this, it) }
    single<TableDetailsViewTypeLogger> { TableDetailsViewTypeLoggerDefinition(this, it) }
    single<TableFilterTypeLogger> { TableFilterTypeLoggerDefinition(this, it) }
    single<TableMoveViewTypeLogger> { TableMoveViewTypeLoggerDefinition(this, it) }
    single<TableViewTypeLogger> { TableViewTypeLoggerDefinition(this, it) }
    single<VoucherPositionActionLogger> { VoucherPositionActionLoggerDefinition(this, it) }
    single<VoucherPositionGroupedActionLogger> { VoucherPositionGroupedActionLoggerDefinition(this, it) }
}
