/*
 * Declares one no-argument callback for implementers to handle a back press.
 */
package com.norbenor.gastrokasse.payment.view

interface PaymentOnBack {
  fun onBackPressed()
}
