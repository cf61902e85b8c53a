/*
 * Builds navigation actions from the voucher dashboard to a split screen, product search and
 * payment. Each private data class pairs an action id with a Bundle of its arguments, and callers
 * get them only as NavDirections through the companion factories. The voucher keys are the same
 * strings that VoucherDashboardFragmentArgs reads, so both files must change together.
 */
package com.norbenor.gastrokasse.voucherdashboard.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

/**
 * The private constructor leaves the class as a namespace for the companion factories.
 */
class VoucherDashboardFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same values compare equal.
     */
    private data class OpenSplitFragment(
        val voucherUuid: String,
        val voucherId: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.open_split_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("voucher_uuid", this.voucherUuid)
            // A null voucherId still writes the key with a null value, so readers that require the
            // key find it.
            result.putString("voucher_id", this.voucherId)
            return result
        }
    }

    private data class ProductSearch(
        val voucherUuid: String,
        val voucherId: String?,
        val currencyCode: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.product_search

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("voucher_uuid", this.voucherUuid)
            result.putString("voucher_id", this.voucherId)
            result.putString("currency_code", this.currencyCode)
            return result
        }
    }

    /**
     * Unlike the other actions, this one requires a non-null voucherId.
     */
    private data class PaymentFragmentAction(
        val voucherUuid: String,
        val voucherId: String,
        val title: String,
        val roomId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.payment_fragment_action

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("voucher_uuid", this.voucherUuid)
            result.putString("voucher_id", this.voucherId)
            result.putString("title", this.title)
            // roomId defaults to null, but its key is always written.
            result.putString("room_id", this.roomId)
            return result
        }
    }

    companion object {
        fun openSplitFragment(voucherUuid: String, voucherId: String?): NavDirections =
                OpenSplitFragment(voucherUuid, voucherId)

        fun productSearch(
            voucherUuid: String,
            voucherId: String?,
            currencyCode: String
        ): NavDirections = ProductSearch(voucherUuid, voucherId, currencyCode)

        fun paymentFragmentAction(
            voucherUuid: String,
            voucherId: String,
            title: String,
            roomId: String? = null
        ): NavDirections = PaymentFragmentAction(
                voucherUuid,
                voucherId,
                title,
                roomId
        )
    }
}
