/*
 * Input for opening a voucher; reservationId is optional and defaults to null.
 */
package com.norbenor.gastrokasse.data.newvoucher.model

class NewVoucher(
    val tableId: String,
    val roomId: String,
    val peopleCount: Int,
    val reservationId: String? = null
) {

}
