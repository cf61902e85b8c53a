/*
 * Data holder wrapping one mutable ComponentType for a voucher position component.
 */
package com.norbenor.gastrokasse.voucherposition.model

data class Component(
    var type: ComponentType
)
