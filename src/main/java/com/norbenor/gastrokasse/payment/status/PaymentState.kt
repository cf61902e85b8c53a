/*
 * These are the four states the payment dialog reacts to, and only Failed carries data: its error.
 */
package com.norbenor.gastrokasse.payment.status

import com.norbenor.gastrokasse.payment.viewmodel.PaymentViewModel

sealed class PaymentState {
    object Undefined : PaymentState()
    object InProgress : PaymentState()
    object Success : PaymentState()
    class Failed(val error: PaymentViewModel.Error) : PaymentState()
}
