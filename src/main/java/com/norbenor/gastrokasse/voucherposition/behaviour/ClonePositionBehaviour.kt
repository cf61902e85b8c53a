/*
 * Duplicates a stored position. It loads the position by its own id, and on confirm it adds the
 * first given position again under a fresh UuidData, passing the amount along. The stored original
 * is not saved or changed here.
 */
package com.norbenor.gastrokasse.voucherposition.behaviour

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.uuidsource.UuidData

class ClonePositionBehaviour(
    private val repository: VoucherDetailsDataSource
) : VoucherPositionBehaviour {

    /**
     * A repository error becomes null, so callers must handle a missing position.
     */
    override fun getVoucherPosition(id: String): VoucherPosition? =
        when (val voucherPosCall = repository.getVoucherPosition(id)) {
            is RepositoryResult.Success -> {
                voucherPosCall.data
            }
            is RepositoryResult.Error -> {
                null
            }
        }

    override fun isVoucherPositionCompletelyEditable(): Boolean = true

    override fun confirmVoucherPosition(
        voucherUuid: String,
        voucherPositions: List<VoucherPosition>,
        amount: Int,
        observer: (VoucherPositionBehaviour.Status) -> Unit
    ) {
        repository.addVoucherPositions(voucherUuid, voucherPositions.first(), amount, UuidData())
        // Success is reported without checking the add.
        observer(VoucherPositionBehaviour.Status.Success)
    }
}
