/*
 * Builds the navigation action that leaves this screen for the voucher dashboard. The companion
 * factory returns the private action class as NavDirections, and that action supplies the action
 * resource id and packs the voucher uuid and nullable voucher id under the keys voucher_uuid and
 * voucher_id.
 */
package com.norbenor.gastrokasse.split.move.doublecolumn

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

class MovePositionsFragmentDirections private constructor() {
    private data class OpenVoucherDashboardFragmentAction(
        val voucherUuid: String,
        val voucherId: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.open_voucher_dashboard_fragment_action

        @Suppress("UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("voucher_uuid", this@OpenVoucherDashboardFragmentAction.voucherUuid)
            // A null voucher id is still written, so the key is always present in the bundle.
            result.putString("voucher_id", this@OpenVoucherDashboardFragmentAction.voucherId)
            return result
        }
    }

    companion object {
        fun openVoucherDashboardFragmentAction(voucherUuid: String, voucherId: String?):
                NavDirections = OpenVoucherDashboardFragmentAction(voucherUuid, voucherId)
    }
}
