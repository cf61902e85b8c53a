/*
 * Records which payment type was chosen.
 */
package com.norbenor.gastrokasse.firebasetracker.paymenttype

interface PaymentTypeLogger {
    fun logCashType()
    fun logCardType()
    fun logRoomType()
}
