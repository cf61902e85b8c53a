/*
 * Holds the split screen's two navigation arguments and converts them to and from a Bundle under
 * the keys "voucher_uuid" and "voucher_id". Reading requires both keys to be present, rejects a
 * null uuid, and accepts a null id.
 */
package com.norbenor.gastrokasse.split.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplitFragmentArgs(
    val voucherUuid: String,
    val voucherId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, even when the id is null, so fromBundle on this output
        // never fails on a missing "voucher_id".
        result.putString("voucher_uuid", this.voucherUuid)
        result.putString("voucher_id", this.voucherId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SplitFragmentArgs::class.java.classLoader
            val __voucherUuid : String?
            if (bundle.containsKey("voucher_uuid")) {
                __voucherUuid = bundle.getString("voucher_uuid")
                // A key that is present but holds null fails here, since the uuid is declared
                // non-null.
                if (__voucherUuid == null) {
                    throw IllegalArgumentException("Argument \"voucher_uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"voucher_uuid\" is missing and does not have an android:defaultValue")
            }
            val __voucherId : String?
            if (bundle.containsKey("voucher_id")) {
                // Only the key has to be present; a stored null gives a null id.
                __voucherId = bundle.getString("voucher_id")
            } else {
                throw IllegalArgumentException("Required argument \"voucher_id\" is missing and does not have an android:defaultValue")
            }
            return SplitFragmentArgs(__voucherUuid, __voucherId)
        }
    }
}
