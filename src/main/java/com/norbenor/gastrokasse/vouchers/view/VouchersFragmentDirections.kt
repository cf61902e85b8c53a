/*
 * Builds NavDirections for the navigation actions that leave the vouchers screen. Actions without
 * arguments wrap only an action id in ActionOnlyNavDirections. Opening the voucher dashboard uses
 * a private data class that holds the voucher uuid and optional id and writes them into a Bundle
 * when the navigation component asks for arguments.
 */
package com.norbenor.gastrokasse.vouchers.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class VouchersFragmentDirections private constructor() {
  private data class OpenVoucherDashboardFragment(
    val voucherUuid: String,
    val voucherId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.open_voucher_dashboard_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("voucher_uuid", this.voucherUuid)
      // A null voucherId is still written, as the key "voucher_id" with a null value.
      result.putString("voucher_id", this.voucherId)
      return result
    }
  }

  companion object {
    fun openAppInfo(): NavDirections = ActionOnlyNavDirections(R.id.open_app_info)

    fun openRoomFragment(): NavDirections = ActionOnlyNavDirections(R.id.open_room_fragment)

    fun openSettingsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.open_settings_activity)

    fun openAvailableVouchersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.open_available_vouchers_fragment)

    fun openVoucherDashboardFragment(voucherUuid: String, voucherId: String?): NavDirections =
        OpenVoucherDashboardFragment(voucherUuid, voucherId)

    fun openMessagesActivity(): NavDirections = ActionOnlyNavDirections(R.id.open_messages_activity)

    fun openKitchenMonitorActivity(): NavDirections = ActionOnlyNavDirections(R.id.open_kitchen_monitor_activity)
  }
}
