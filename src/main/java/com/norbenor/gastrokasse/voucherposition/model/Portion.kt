/*
 * Pairs a portion type string with an active flag, true by default.
 */
package com.norbenor.gastrokasse.voucherposition.model

data class Portion(
    val type: String,
    val isActive: Boolean = true
)
