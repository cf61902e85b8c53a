/*
 * Describes one sort entry as a field name and an order string. It is built through a builder
 * whose field defaults to null and whose order defaults to "asc".
 */
package com.norbenor.software.sdk.netconnector.model.sort

class GSDSort private constructor(builder: Builder) {
    private val field : String? = builder.fiald
    private val order : String = builder.order

    class Builder {
        var fiald : String? = null
        var order : String = "asc"

        fun setSortField(field : String) = this.apply { this.fiald = field }
        fun setFieldOrderASC() = this.apply { this.order = "asc" }
        /**
         * Whichever of the ASC or DESC setters is called last decides the order.
         */
        fun setFieldOrderDESC() = this.apply { this.order = "desc" }
        fun build() = GSDSort(this)

    }
}
