/*
 * Gson-mapped pair of voucher details, one for the source voucher and one for the target. Either
 * stays null when the JSON lacks its key.
 */
package com.norbenor.gastrokasse.data.splittable.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails

class SplitStatus {
    @Expose
    @SerializedName("sourceVoucher")
    var sourceVoucher: VoucherDetails? = null

    @Expose
    @SerializedName("targetVoucher")
    var targetVoucher: VoucherDetails? = null
}
