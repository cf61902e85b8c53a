/*
 * Bundles three printing flags into one immutable, comparable value object.
 */
package com.norbenor.gastrokasse.payment.model

data class PrintState(
    val isTalEnabled: Boolean,
    val hasConnectedDevice: Boolean,
    val isPrinting: Boolean,
)
