/*
 * Maps each payment type to a fixed string and logs it through the string overload of
 * ActionTracker.
 */
package com.norbenor.gastrokasse.firebasetracker.paymenttype

import com.norbenor.gastrokasse.firebasetracker.ActionTracker

class PaymentTypeTracker(private val actionTracker: ActionTracker) : PaymentTypeLogger {

    /**
     * Every method shares the PAYMENT_TYPE key, so the three methods differ only in the value
     * sent.
     */
    private companion object {
        const val PAYMENT_TYPE = "PaymentType"
        const val CASH = "Cash"
        const val CARD = "Card"
        const val ROOM = "Room"
    }

    override fun logCashType() = actionTracker.logEvent(PAYMENT_TYPE, CASH)

    override fun logCardType() = actionTracker.logEvent(PAYMENT_TYPE, CARD)

    override fun logRoomType() = actionTracker.logEvent(PAYMENT_TYPE, ROOM)

}
