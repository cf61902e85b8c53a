/*
 * Closed set of payment kinds; both card variants carry "card", and Predefined adds a card type.
 */
package com.norbenor.gastrokasse.data.payment.model

sealed class PaymentType(val value: String) {
    class Cash : PaymentType("cash")
    sealed class Card : PaymentType("card") {
        class Predefined(val cardType: String) : Card()
        class External : Card()
    }
}
