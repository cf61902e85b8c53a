/*
 * Converts the move screen's navigation arguments between a Bundle and typed fields, using the
 * same five string keys in both directions. fromBundle rejects a missing "voucher_uuid" or
 * "voucher_id" key, while toBundle writes all five keys.
 */
package com.norbenor.gastrokasse.split.move.single

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingleMovePositionsFragmentArgs(
    val voucherUuid: String,
    val voucherId: String?,
    val targetVoucherUuid: String? = null,
    val newVoucherName: String? = null,
    val targetTableId: String? = null,
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleMovePositionsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = SingleMovePositionsFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("voucher_uuid")) {
                throw IllegalArgumentException(
                    "Required argument \"voucher_uuid\" is missing and does not have an android:defaultValue"
                )
            }
            // A key that is present but holds null is also rejected, because voucherUuid is
            // non-null.
            val voucherUuid = bundle.getString("voucher_uuid")
                ?: throw IllegalArgumentException(
                    "Argument \"voucher_uuid\" is marked as non-null but was passed a null value."
                )
            // Only the key's presence is checked, and its value may be null: a bundle mapping
            // "voucher_id" to null gives voucherId = null, but a bundle without that key throws.
            if (!bundle.containsKey("voucher_id")) {
                throw IllegalArgumentException(
                    "Required argument \"voucher_id\" is missing and does not have an android:defaultValue"
                )
            }
            
            // The three optional keys read as null when absent, which matches the constructor
            // defaults.
            return SingleMovePositionsFragmentArgs(
                voucherUuid = voucherUuid,
                voucherId = bundle.getString("voucher_id"),
                targetVoucherUuid = bundle.getString("target_voucher_uuid"),
                newVoucherName = bundle.getString("new_voucher_name"),
                targetTableId = bundle.getString("target_table_id")
            )
        }
    }
    
    /**
     * Null fields are still written as keys, so a bundle from toBundle always passes fromBundle's
     * presence check for "voucher_id".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("voucher_uuid", this.voucherUuid)
        result.putString("voucher_id", this.voucherId)
        result.putString("target_voucher_uuid", this.targetVoucherUuid)
        result.putString("new_voucher_name", this.newVoucherName)
        result.putString("target_table_id", this.targetTableId)
        return result
    }
}
