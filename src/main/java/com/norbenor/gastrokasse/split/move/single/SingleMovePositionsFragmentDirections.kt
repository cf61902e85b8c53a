/*
 * Exposes the one navigation action from this screen to the voucher dashboard. The private
 * constructor leaves the companion factory as the only way to build it.
 */
package com.norbenor.gastrokasse.split.move.single

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

class SingleMovePositionsFragmentDirections private constructor() {
    private data class OpenVoucherDashboardFragmentAction(
        val voucherUuid: String,
        val voucherId: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.open_voucher_dashboard_fragment_action
    
        /**
         * The keys match those read by SingleMovePositionsFragmentArgs, and voucher_id may be
         * stored as null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("voucher_uuid", this.voucherUuid)
            result.putString("voucher_id", this.voucherId)
            return result
        }
    }

    companion object {
        fun openVoucherDashboardFragmentAction(voucherUuid: String, voucherId: String?):
                NavDirections = OpenVoucherDashboardFragmentAction(voucherUuid, voucherId)
    }
}
