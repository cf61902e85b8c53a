/*
 * Uploads a locally stored voucher through an offline intention queue, then mirrors the server's
 * reply into the local voucher and detail stores. execute looks up the voucher by followId, builds
 * a NewVoucher from its table, room, people count and reservation, and passes it to sendVoucher.
 * The result callback of sendVoucher decides how the queue proceeds: next on success or on the
 * already-in-use status, retry while attempts remain, otherwise suspend with the server's message.
 * A failed lookup ends the intention with terminate.
 */
package com.norbenor.gastrokasse.createvoucher.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.newvoucher.model.NewVoucher
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall

class AddVoucherIntention(
    private val voucherUuid: String,
    private val newVoucherRepository: NewVoucherDataSource,
    private val vouchersRepository: VouchersDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource
) : Intention {

    /**
     * The voucher UUID doubles as the queue's follow id, and is the key for both the lookup and
     * the upload.
     */
    override val followId: String
        get() = voucherUuid


    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
        when (val voucherResult = vouchersRepository.getVoucher(followId)) {
            is RepositoryResult.Success -> {
                // Inside run, this is the table's objectID, which may be null.
                voucherResult.data.table?.objectID
                    .run {
                        // A voucher without table or room cannot be sent, so it is skipped
                        if (this.isNullOrEmpty() ||
                            voucherResult.data.table?.room.isNullOrEmpty()
                        ) {
                            intentionCall.next()
                        } else {
                            // This branch runs only when both objectID and room are non-empty, so
                            // the non-null assertions below hold, and a missing people count is
                            // sent as 0.
                            sendVoucher(
                                NewVoucher(
                                    this,
                                    voucherResult.data.table!!.room!!,
                                    voucherResult.data.peopleCount ?: 0,
                                    voucherResult.data.reservation?.getObjectID()
                                ),
                                intentionCall,
                                attempt
                            )
                        }
                    }
            }

            is RepositoryResult.Error -> {
                intentionCall.terminate()
            }
        }

    }

    private fun sendVoucher(
        newVoucher: NewVoucher,
        intentionCall: IntentionCall,
        attempt: Int
    ) {
        newVoucherRepository.sendVoucher(followId, newVoucher) { newVoucherResult ->
            when (newVoucherResult) {
                is RepositoryResult.Success -> {
                    // The server's voucher is stored, and a details copy is built from it, so both
                    // local stores reflect the response.
                    vouchersRepository.saveVoucher(newVoucherResult.data)
                    voucherDetailsRepository.updateVoucherDetails(
                        createVoucherDetails(
                        newVoucherResult.data)
                    )
                    intentionCall.next()
                }

                is RepositoryResult.Error -> {
                    when {
                        // Status 5023 is treated as already handled, so the queue moves on instead
                        // of retrying.
                        newVoucherResult.error.internalStatus == VOUCHER_ALREADY_IN_USE_STATUS_CODE -> {
                            intentionCall.next()
                        }

                        // With RETRY_ATTEMPT 3, attempt 2 retries but attempt 3 falls through and
                        // suspends until the next iteration.
                        attempt < RETRY_ATTEMPT -> {
                            intentionCall.retry()
                        }

                        else -> {
                            intentionCall.suspendUntilNextIteration(newVoucherResult.error.statusMessage)
                        }
                    }

                }
            }
        }
    }

    /**
     * Copies the ten listed fields one by one; any other VoucherDetails field keeps its default.
     */
    private fun createVoucherDetails(voucher: Voucher): VoucherDetails {
        val voucherDetails = VoucherDetails()
        voucherDetails.objectID = voucher.objectID
        voucherDetails.uuid = voucher.uuid
        voucherDetails.name = voucher.name
        voucherDetails.className = voucher.className
        voucherDetails.storeTime = voucher.storeTime
        voucherDetails.peopleCount = voucher.peopleCount
        voucherDetails.table = voucher.table
        voucherDetails.owner = voucher.owner
        voucherDetails.reservation = voucher.reservation
        voucherDetails.paymentStatus = voucher.paymentStatus
        return voucherDetails
    }

    companion object {
        val TAG = AddVoucherIntention::class.simpleName

        const val VOUCHER_ALREADY_IN_USE_STATUS_CODE = 5023

        /**
         * Attempt number at which retrying stops.
         */
        const val RETRY_ATTEMPT = 3
    }
}
