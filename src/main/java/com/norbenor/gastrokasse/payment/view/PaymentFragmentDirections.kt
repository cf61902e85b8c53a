/*
 * Builds the navigation actions that leave the payment screen: one with no arguments and one that
 * carries the voucher to the dashboard. The private constructor means callers go through the
 * companion factories, and each returned NavDirections pairs an action id with its argument
 * Bundle.
 */
package com.norbenor.gastrokasse.payment.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

class PaymentFragmentDirections private constructor() {
  private data class OpenVoucherDashboardFragmentAction(
    val voucherUuid: String,
    val voucherId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.open_voucher_dashboard_fragment_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("voucher_uuid", this.voucherUuid)
      // voucher_id is written even when it is null, so this key is in every Bundle this action
      // returns.
      result.putString("voucher_id", this.voucherId)
      return result
    }
  }

  companion object {
    fun voucherFragmentAction(): NavDirections =
        ActionOnlyNavDirections(R.id.voucher_fragment_action)

    fun openVoucherDashboardFragmentAction(voucherUuid: String, voucherId: String?):
        NavDirections = OpenVoucherDashboardFragmentAction(voucherUuid, voucherId)
  }
}
