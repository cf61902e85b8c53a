/*
 * Defines the three payment layouts. Each subclass passes its own companion KEY to the
 * constructor, so key always equals that class's constant.
 */
package com.norbenor.gastrokasse.sharedpreferences.payment

sealed class PaymentViewType(val key: String) {
    class Bottom : PaymentViewType(KEY) {
        companion object { const val KEY = "BOTTOM" }
    }
    class Right : PaymentViewType(KEY) {
        companion object { const val KEY = "RIGHT" }
    }
    class Left : PaymentViewType(KEY) {
        companion object { const val KEY = "LEFT" }
    }
}
