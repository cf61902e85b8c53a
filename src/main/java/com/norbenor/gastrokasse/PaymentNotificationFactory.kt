/*
 * Koin factory for PaymentNotification, built from the Android context held in the scope; the
 * definition parameters are ignored.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.payment.notification.PaymentNotification

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentNotificationFactory : (Scope, DefinitionParameters) -> PaymentNotification {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentNotification {
        return PaymentNotification(scope.androidContext())
    }
}
