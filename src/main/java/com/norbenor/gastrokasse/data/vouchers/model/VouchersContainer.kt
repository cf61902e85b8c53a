/*
 * Gson target for a JSON body whose "vouchers" array lists vouchers.
 */
package com.norbenor.gastrokasse.data.vouchers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VouchersContainer {

    @Expose
    @SerializedName("vouchers")
    var vouchers: List<Voucher>? = null


}
