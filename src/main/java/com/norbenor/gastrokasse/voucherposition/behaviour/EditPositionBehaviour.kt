/*
 * Edits positions stored locally. It loads a position by id, and on confirm it saves the changed
 * list back and adds extra copies when the amount exceeds one.
 */
package com.norbenor.gastrokasse.voucherposition.behaviour

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.uuidsource.UuidData

class EditPositionBehaviour(
    private val repository: VoucherDetailsDataSource
) : VoucherPositionBehaviour {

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
        repository.saveVoucherPositions(voucherPositions)
        // The saved position already counts as one, so only amount-1 copies are added. For
        // example, amount 3 saves the edit and adds 2 copies of the first position, while amount 1
        // or 0 only saves.
        if(amount-1 > 0)
            repository.addVoucherPositions(voucherUuid, voucherPositions.first(), amount-1, UuidData())
        observer(VoucherPositionBehaviour.Status.Success)
    }
}
