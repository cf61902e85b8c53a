/*
 * Combines a local and a remote VouchersDataSource. Reads, edits and assignment actions go to
 * local, while loading, assigning and printing go to remote. For loadVouchers and
 * assignVouchersToEmployee, a successful remote result is written to local before the caller's
 * observer runs, so the cache is updated first. Errors skip the write and pass straight through.
 */
package com.norbenor.gastrokasse.data.vouchers

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.gastrokasse.vouchers.assign.AssignAction

class VouchersRepository(private val local: VouchersDataSource, private val remote: VouchersDataSource) : VouchersDataSource {

    override fun getVouchers(roomId: String): LiveData<RepositoryResult<List<Voucher>>> = local.getVouchers(roomId)

    override fun getVoucher(id: String): RepositoryResult<Voucher> = local.getVoucher(id)

    /**
     * Stores the fetched list under roomId through local.saveVouchers. An empty Success list is
     * saved as well.
     */
    override fun loadVouchers(roomId: String, observer: (RepositoryResult<List<Voucher>>) -> Unit) = remote.loadVouchers(roomId) {
        if (it is RepositoryResult.Success) {
            local.saveVouchers(roomId, it.data)
        }

        observer(it)
    }

    override fun saveVoucher(voucher: Voucher) = local.saveVoucher(voucher)

    override fun saveVouchers(roomId: String, vouchers: List<Voucher>) = local.saveVouchers(roomId, vouchers)

    override fun deleteVoucher(voucherId: String) = local.deleteVoucher(voucherId)

    override fun getAssignAction(id: String): RepositoryResult<AssignAction> = local.getAssignAction(id)

    override fun assignVouchersToEmployee(
        employeeId: String,
        vouchersIds: List<String>,
        observer: (RepositoryResult<List<Voucher>>) -> Unit
    ) {
        // Returned vouchers are saved one at a time with saveVoucher, since no room id is
        // available here. An empty reply saves nothing.
        remote.assignVouchersToEmployee(employeeId, vouchersIds) {
            if (it is RepositoryResult.Success) {
                //Every returned voucher is saved locally
                it.data.forEach { updatedVoucher -> local.saveVoucher(updatedVoucher) }
            }

            observer(it)
        }
    }

    override fun changeVoucherName(voucherId: String, name: String) = local.changeVoucherName(voucherId, name)

    override fun changeVoucherGuestAmount(voucherId: String, guestAmount: Int) = local.changeVoucherGuestAmount(voucherId, guestAmount)

    override fun saveVoucherAssignmentActions(waiter: Waiter, vouchersIds: List<String>) = local.saveVoucherAssignmentActions(waiter, vouchersIds)

    /**
     * Printing touches no local data; the remote result goes straight to the observer.
     */
    override fun printTal(voucherId: String, observer: (RepositoryResult<Any>) -> Unit) = remote.printTal(voucherId, observer)
}
