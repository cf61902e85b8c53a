/*
 * Holds the arguments of the payment screen and converts them to and from a Bundle under the keys
 * voucher_uuid, voucher_id, title and room_id. toBundle writes all four keys, including room_id
 * when it is null. fromBundle reads them back and throws IllegalArgumentException when any of the
 * first three is missing or null, while room_id falls back to null.
 */
package com.norbenor.gastrokasse.payment.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentFragmentArgs(
  val voucherUuid: String,
  val voucherId: String,
  val title: String,
  val roomId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("voucher_uuid", this.voucherUuid)
    result.putString("voucher_id", this.voucherId)
    result.putString("title", this.title)
    result.putString("room_id", this.roomId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels its contents
      // with this app's class loader.
      bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
      val voucherUuid : String?
      if (bundle.containsKey("voucher_uuid")) {
        voucherUuid = bundle.getString("voucher_uuid")
        if (voucherUuid == null) {
          throw IllegalArgumentException("Argument \"voucher_uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"voucher_uuid\" is missing and does not have an android:defaultValue")
      }
      val voucherId : String?
      if (bundle.containsKey("voucher_id")) {
        voucherId = bundle.getString("voucher_id")
        if (voucherId == null) {
          throw IllegalArgumentException("Argument \"voucher_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"voucher_id\" is missing and does not have an android:defaultValue")
      }
      val title : String?
      if (bundle.containsKey("title")) {
        title = bundle.getString("title")
        if (title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // room_id is the only optional argument, so it is read without a presence check that throws.
      val roomId : String?
      if (bundle.containsKey("room_id")) {
        // A key that is present but holds null also gives null, so a bundle from toBundle with no
        // room reads back unchanged.
        roomId = bundle.getString("room_id")
      } else {
        roomId = null
      }
      return PaymentFragmentArgs(voucherUuid, voucherId, title, roomId)
    }
  }
}
