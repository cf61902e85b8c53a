/*
 * Maps the five string arguments of a navigation destination between a Bundle and a typed value,
 * where toBundle writes each field under a fixed key and fromBundle reads the same keys back, so
 * both methods must use identical key strings. voucher_uuid must be present and non-null,
 * voucher_id must be present but may hold null, and the remaining three fall back to null.
 */
package com.norbenor.gastrokasse.split.move.doublecolumn

import android.os.Bundle
import androidx.navigation.NavArgs

data class MovePositionsFragmentArgs(
    val voucherUuid: String,
    val voucherId: String?,
    val targetVoucherUuid: String? = null,
    val newVoucherName: String? = null,
    val targetTableId: String? = null,
) : NavArgs {
    @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("voucher_uuid", this.voucherUuid)
        // A null voucherId is still stored under its key, so fromBundle finds the key and accepts
        // the null instead of throwing.
        result.putString("voucher_id", this.voucherId)
        result.putString("target_voucher_uuid", this.targetVoucherUuid)
        result.putString("new_voucher_name", this.newVoucherName)
        result.putString("target_table_id", this.targetTableId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
        fun fromBundle(bundle: Bundle): MovePositionsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = MovePositionsFragmentArgs::class.java.classLoader
            val voucherUuidVal: String?
            if (bundle.containsKey("voucher_uuid")) {
                voucherUuidVal = bundle.getString("voucher_uuid")
                // containsKey alone is not enough here: a key stored with a null value must also
                // be rejected for this non-null field.
                if (voucherUuidVal == null) {
                    throw IllegalArgumentException("Argument \"voucher_uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"voucher_uuid\" is missing and does not have an android:defaultValue")
            }
            val voucherIdVal: String?
            if (bundle.containsKey("voucher_id")) {
                voucherIdVal = bundle.getString("voucher_id")
            } else {
                throw IllegalArgumentException("Required argument \"voucher_id\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a key stored with null both yield null for these optional fields.
            val targetVoucherUuidVal = if (bundle.containsKey("target_voucher_uuid")) bundle.getString("target_voucher_uuid") else null
            val newVoucherNameVal = if (bundle.containsKey("new_voucher_name")) bundle.getString("new_voucher_name") else null
            val targetTableIdVal = if (bundle.containsKey("target_table_id")) bundle.getString("target_table_id") else null
            return MovePositionsFragmentArgs(
                voucherUuidVal,
                voucherIdVal,
                targetVoucherUuidVal,
                newVoucherNameVal,
                targetTableIdVal
            )
        }
    }
}
