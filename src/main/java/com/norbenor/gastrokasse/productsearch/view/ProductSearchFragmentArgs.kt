/*
 * Carries the three navigation arguments of the product search screen and converts them to and
 * from a Bundle under fixed string keys. toBundle writes all three keys, voucher_id even when it
 * is null, and fromBundle requires every key to be present, so a bundle from toBundle can be read
 * back.
 */
package com.norbenor.gastrokasse.productsearch.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class ProductSearchFragmentArgs(
    val voucherUuid: String,
    val voucherId: String?,
    val currencyCode: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("voucher_uuid", this.voucherUuid)
        result.putString("voucher_id", this.voucherId)
        result.putString("currency_code", this.currencyCode)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSearchFragmentArgs {
            bundle.setClassLoader(ProductSearchFragmentArgs::class.java.classLoader)

            val voucherUuid: String
            // A missing key and a key holding null both fail here, each with its own message.
            if (bundle.containsKey("voucher_uuid")) {
                voucherUuid = bundle.getString("voucher_uuid") ?: throw IllegalArgumentException("Argument \"voucher_uuid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"voucher_uuid\" is missing and does not have an android:defaultValue")
            }

            // Unlike the other two, a null value is accepted, but the key must still exist: a
            // bundle holding voucher_id as null gives voucherId = null, while a bundle without the
            // key throws.
            val voucherId: String?
            if (bundle.containsKey("voucher_id")) {
                voucherId = bundle.getString("voucher_id")
            } else {
                throw IllegalArgumentException("Required argument \"voucher_id\" is missing and does not have an android:defaultValue")
            }

            val currencyCode: String
            if (bundle.containsKey("currency_code")) {
                currencyCode = bundle.getString("currency_code") ?: throw IllegalArgumentException("Argument \"currency_code\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"currency_code\" is missing and does not have an android:defaultValue")
            }
            return ProductSearchFragmentArgs(voucherUuid, voucherId, currencyCode)
        }
    }
}
