/*
 * Registers three Koin singletons: payment notification, intention action listener and intentions
 * notification, each built by its matching factory object. Every declaration follows the same
 * steps: create an unqualified BeanDefinition for the type, attach the factory as its definition,
 * mark it Single, then add it to the module.
 */
package com.norbenor.gastrokasse

import com.norbenor.software.sdk.offlinetools.api.IntentionActionListener
import com.norbenor.gastrokasse.offlinetools.workmanager.IntentionsNotification
import com.norbenor.gastrokasse.payment.notification.PaymentNotification

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/**
 * Declares the notification singletons in the given Koin module.
 */
internal object NotificationModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        // A null qualifier leaves each binding unnamed, so it is found by type alone; the same
        // null fills both qualifier arguments of every BeanDefinition.
        val qualifier: Qualifier? = null

        val paymentNotification = BeanDefinition<PaymentNotification>(qualifier, qualifier, PaymentNotification::class)
        paymentNotification.definition = PaymentNotificationFactory
        // Kind.Single makes Koin call the factory once and reuse that instance afterwards.
        paymentNotification.kind = Kind.Single
        module.declareDefinition(paymentNotification, Options(false, false))

        val intentionActionListener = BeanDefinition<IntentionActionListener>(qualifier, qualifier, IntentionActionListener::class)
        intentionActionListener.definition = IntentionActionListenerFactory
        intentionActionListener.kind = Kind.Single
        module.declareDefinition(intentionActionListener, Options(false, false))

        val intentionsNotification = BeanDefinition<IntentionsNotification>(qualifier, qualifier, IntentionsNotification::class)
        intentionsNotification.definition = IntentionsNotificationFactory
        intentionsNotification.kind = Kind.Single
        module.declareDefinition(intentionsNotification, Options(false, false))
    }
}
