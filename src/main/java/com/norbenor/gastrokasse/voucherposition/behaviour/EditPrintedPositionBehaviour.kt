/*
 * Changes positions through a remote edit call instead of local saves. Confirming resolves the
 * voucher's objectID, maps the chosen position uuids to their objectIDs, and sends them with one
 * discount and price. The remote result is then turned into a Status for the observer.
 */
package com.norbenor.gastrokasse.voucherposition.behaviour

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition

class EditPrintedPositionBehaviour(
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

    /**
     * This is the only behaviour here that reports false.
     */
    override fun isVoucherPositionCompletelyEditable(): Boolean = false

    override fun confirmVoucherPosition(
        voucherUuid: String,
        voucherPositions: List<VoucherPosition>,
        amount: Int,
        observer: (VoucherPositionBehaviour.Status) -> Unit
    ) {
        val voucherId = getVoucherId(voucherUuid)

        // Without the voucher's objectID nothing is sent. This happens when the details lookup
        // fails or the objectID is null, and the observer then gets VoucherIdEmpty at once.
        if (voucherId == null) {
            observer(VoucherPositionBehaviour.Status.Failure.VoucherIdEmpty)
            return
        }

        repository.editVoucherPositions(
            voucherId,
            voucherPositions
                .mapNotNull { voucherPosition -> voucherPosition.uuid }
                .take(amount)
                .let { getVoucherPositionsIds(it) ?: emptyList() },
            voucherPositions.firstOrNull()?.discount ?: 0,
            voucherPositions.firstOrNull()?.price ?: 0.0
        ) { result ->
            when (result) {
                is RepositoryResult.Success -> {
                    observer(VoucherPositionBehaviour.Status.Success)
                }
                is RepositoryResult.Error -> {
                    observer(VoucherPositionBehaviour.Status.Failure.Remote(result.error))
                }
            }
        }
    }

    private fun getVoucherId(voucherUuid: String): String? {
        return when (val voucherDetails = repository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> voucherDetails.data.objectID
            is RepositoryResult.Error -> null
        }
    }

    private fun getVoucherPositionsIds(uuidList: List<String>): List<String>? =
        when (val voucherPositions = repository.getVoucherPositions(uuidList)) {
            is RepositoryResult.Success -> {
                voucherPositions.data
                    .mapNotNull { it.objectID }
            }
            is RepositoryResult.Error -> {
                null
            }
        }
}
