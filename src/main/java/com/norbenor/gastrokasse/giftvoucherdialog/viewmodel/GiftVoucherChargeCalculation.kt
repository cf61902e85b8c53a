/*
 * Spreads a positive tip over gift vouchers in list order, adding to each local charge as much as
 * that voucher's change (left value minus charge value) can absorb. With no positive tip, each
 * local charge copies the charge value. Vouchers are updated in place, and a null list returns
 * empty.
 */
package com.norbenor.gastrokasse.giftvoucherdialog.viewmodel

import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher
import com.norbenor.gastrokasse.utils.toBigDecimalOrZero
import java.math.BigDecimal

class GiftVoucherChargeCalculation : ChargeCalculation {

 override fun calculateCharge(
  giftVouchers: List<GiftVoucher>?,
  tip: BigDecimal
 ): List<GiftVoucher> {

  when {
   tip.signum() > 0 -> {
    // The tip is covered by the gift vouchers' change, one voucher after another.
    calculateChargeForGiftVouchers(giftVouchers, tip)
   }
   giftVouchers != null -> {
    giftVouchers.forEach {
     it.localChargeValue = it.chargeValue
    }
   }
  }

  return giftVouchers.orEmpty()
 }

 private fun calculateChargeForGiftVouchers(giftVouchers: List<GiftVoucher>?, tip: BigDecimal) {
  var tipRest = tip

  giftVouchers?.forEach { giftVoucher ->

   val giftVoucherChange = giftVoucher.leftValue.toBigDecimalOrZero()
    .subtract(giftVoucher.chargeValue.toBigDecimalOrZero())

   giftVoucher.localChargeValue =
    calculateChargeValue(giftVoucher.chargeValue, tipRest, giftVoucherChange)

   tipRest = getNewTipRest(tipRest, giftVoucherChange)
  }
 }

 private fun calculateChargeValue(
  chargeValue: Double?,
  tipRest: BigDecimal,
  giftVoucherChange: BigDecimal
 ): Double {
  var newTipRest = tipRest.subtract(giftVoucherChange)

  if (newTipRest.signum() < 0) {
   newTipRest = BigDecimal.ZERO
  }

  // With tip 5, a voucher with left 20 and charge 17 has change 3, so the tip left is 2 and the
  // charge is 17 + 5 - 2 = 20. The next voucher, with left 10 and charge 4, absorbs the 2 and gets
  // 6.
  return chargeValue.toBigDecimalOrZero()
   .add(tipRest)
   .subtract(newTipRest)
   .toDouble()
 }

 private fun getNewTipRest(
  tipRest: BigDecimal,
  giftVoucherChange: BigDecimal
 ): BigDecimal {
  var newTipRest = tipRest.subtract(giftVoucherChange)

  if (newTipRest.signum() < 0) {
   newTipRest = BigDecimal.ZERO
  }

  return newTipRest
 }
}
