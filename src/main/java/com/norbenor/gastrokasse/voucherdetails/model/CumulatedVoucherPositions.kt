/*
 * Bundles selectable positions with a currency string and a nullable half-portion discount.
 */
package com.norbenor.gastrokasse.voucherdetails.model

class CumulatedVoucherPositions constructor(
    val positions: List<SelectableCumulatedVoucherPosition>,
    val currency: String,
    val halfPortionDiscount: Double?
)
