/*
 * Holds the voucher dashboard's navigation arguments: a voucher UUID that must be non-null and a
 * voucher id that may be null. toBundle writes both under fixed keys and fromBundle reads them
 * back, so the key strings in the two methods must stay identical.
 */
package com.norbenor.gastrokasse.voucherdashboard.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class VoucherDashboardFragmentArgs(
    val voucherUuid: String,
    val voucherId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("voucher_uuid", this.voucherUuid)
        result.putString("voucher_id", this.voucherId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherDashboardFragmentArgs {
            // Sets the class loader before reading values from the bundle.
            bundle.classLoader = VoucherDashboardFragmentArgs::class.java.classLoader
            val voucherUuid : String?
            if (bundle.containsKey("voucher_uuid")) {
                voucherUuid = bundle.getString("voucher_uuid")
                if (voucherUuid == null) {
                    throw IllegalArgumentException("Argument \"voucher_uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing UUID key fails here, the same as a null value.
                throw IllegalArgumentException("Required argument \"voucher_uuid\" is missing and does not have an android:defaultValue")
            }
            val voucherId : String?
            if (bundle.containsKey("voucher_id")) {
                // A stored null is accepted, but the key itself must be present.
                voucherId = bundle.getString("voucher_id")
            } else {
                throw IllegalArgumentException("Required argument \"voucher_id\" is missing and does not have an android:defaultValue")
            }
            return VoucherDashboardFragmentArgs(voucherUuid, voucherId)
        }
    }
}
