/*
 * Koin definition that supplies a PaymentTypeTracker under the PaymentTypeLogger type, with its
 * dependency resolved from the graph.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.paymenttype.PaymentTypeLogger
import com.norbenor.gastrokasse.firebasetracker.paymenttype.PaymentTypeTracker
import org.koin.core.definition.Definition

internal val PaymentTypeLoggerDefinition: Definition<PaymentTypeLogger> = {
    PaymentTypeTracker(
        get()
    )
}
