/*
 * Runs a queued offline intention that assigns one voucher to an employee on the backend. It first
 * reads the stored AssignAction and the Voucher for the UUID, then builds an Employee from the
 * action's owner. The call is sent only when both the owner's objectID and the voucher's objectID
 * are present; otherwise the queue moves on. When the repository reports an error, the intention
 * is retried until the attempt count reaches RETRY_ATTEMPTS, and is then suspended with the
 * error's status message.
 */
package com.norbenor.gastrokasse.vouchers.assign

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.model.Owner
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.software.sdk.netconnector.model.authorization.Employee

class AssignTableIntention(
    private val voucherUuid: String,
    private val vouchersRepository: VouchersDataSource
) : Intention {

    /**
     * The voucher UUID identifies this intention and is also the key for looking up both the
     * AssignAction and the Voucher.
     */
    override val followId: String get() = voucherUuid

    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
        val assignAction = getAssignAction()
        val voucherId = getVoucherId()
        val employeeId = createWaiter(assignAction?.owner).employee?.objectID
        // A missing action or owner, a failed lookup, or a voucher without an objectID all skip
        // the backend call.
        if (employeeId.isNullOrEmpty() || voucherId.isNullOrEmpty()) {
            intentionCall.next()
        } else {
            sendAssignmentAction(employeeId, voucherId, intentionCall, attempt)
        }
    }

    private fun createWaiter(owner: Owner?): Waiter {
        val waiter = Waiter()
        waiter.uid = owner?.getObjectID()
        val employee = Employee()
        employee.objectID = owner?.getObjectID()
        employee.name1 = owner?.getName()
        employee.name2 = owner?.getName1()
        employee.name3 = owner?.getName2()
        waiter.employee = employee
        return waiter
    }

    private fun sendAssignmentAction(
        employeeId: String,
        voucherId: String,
        intentionCall: IntentionCall,
        attempt: Int
    ) {
        vouchersRepository.assignVouchersToEmployee(employeeId, listOf(voucherId)) { result ->
            when (result) {
                is RepositoryResult.Success -> intentionCall.next()
                is RepositoryResult.Error -> if (attempt < RETRY_ATTEMPTS) {
                    intentionCall.retry()
                } else {
                    intentionCall.suspendUntilNextIteration(result.error.statusMessage)
                }
            }
        }
    }

    private fun getAssignAction(): AssignAction? {
        val assignAction = vouchersRepository.getAssignAction(followId.orEmpty())
        return when (assignAction) {
            is RepositoryResult.Success -> assignAction.data
            is RepositoryResult.Error -> null
        }
    }

    private fun getVoucherId(): String? {
        val voucher = vouchersRepository.getVoucher(followId.orEmpty())
        return when (voucher) {
            is RepositoryResult.Success -> voucher.data.objectID
            is RepositoryResult.Error -> null
        }
    }

    companion object {
        const val PRIORITY = 4
        private const val RETRY_ATTEMPTS = 3
    }
}
