/*
 * Builds the navigation actions that lead from the split screen to two move-positions
 * destinations, and both carry the same five string arguments. The public factory functions in the
 * companion return private data classes that implement NavDirections, so callers see only the
 * interface. The navigation controller then reads getActionId to pick the destination and
 * getArguments to get the Bundle. The receiving screen must read the same fixed keys.
 */
package com.norbenor.gastrokasse.split.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R

class SplitFragmentDirections private constructor() {
  /**
   * Private, so instances come only from the companion factory; as a data class, two actions with
   * equal arguments compare equal.
   */
  private data class OpenMovePositionsFragment(
    val voucherUuid: String,
    val voucherId: String?,
    val targetVoucherUuid: String? = null,
    val newVoucherName: String? = null,
    val targetTableId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.open_move_positions_fragment

    /**
     * Builds a fresh Bundle on each call, and null optional values are still stored under their
     * keys rather than left out.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("voucher_uuid", this.voucherUuid)
      result.putString("voucher_id", this.voucherId)
      result.putString("target_voucher_uuid", this.targetVoucherUuid)
      result.putString("new_voucher_name", this.newVoucherName)
      result.putString("target_table_id", this.targetTableId)
      return result
    }
  }

  /**
   * Uses the same arguments and keys as the move-positions action; only the action id differs.
   */
  private data class OpenSingleMovePositionsFragment(
    val voucherUuid: String,
    val voucherId: String?,
    val targetVoucherUuid: String? = null,
    val newVoucherName: String? = null,
    val targetTableId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.open_single_move_positions_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("voucher_uuid", this.voucherUuid)
      result.putString("voucher_id", this.voucherId)
      result.putString("target_voucher_uuid", this.targetVoucherUuid)
      result.putString("new_voucher_name", this.newVoucherName)
      result.putString("target_table_id", this.targetTableId)
      return result
    }
  }

  companion object {
    fun openMovePositionsFragment(
      voucherUuid: String,
      voucherId: String?,
      targetVoucherUuid: String? = null,
      newVoucherName: String? = null,
      targetTableId: String? = null
    ): NavDirections =
        OpenMovePositionsFragment(voucherUuid, voucherId, targetVoucherUuid, newVoucherName,
        targetTableId)

    fun openSingleMovePositionsFragment(
      voucherUuid: String,
      voucherId: String?,
      targetVoucherUuid: String? = null,
      newVoucherName: String? = null,
      targetTableId: String? = null
    ): NavDirections =
        OpenSingleMovePositionsFragment(voucherUuid, voucherId, targetVoucherUuid, newVoucherName,
        targetTableId)
  }
}
