/*
 * Contract that turns a voucher list and a tip into vouchers with local charges set.
 */
package com.norbenor.gastrokasse.giftvoucherdialog.viewmodel

import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher
import java.math.BigDecimal

interface ChargeCalculation {
 fun calculateCharge(giftVouchers: List<GiftVoucher>?, tip: BigDecimal): List<GiftVoucher>
}
