/*
 * Declares the storage contract for vouchers: room voucher lists, single vouchers, assignment
 * actions, edits, deletion and waiter assignment. Every method has a default body that throws
 * NotImplementedError, so an implementation overrides only the calls it supports, and any other
 * call fails at runtime. Reads come in three forms: room lists as observable LiveData, single
 * lookups as a synchronous RepositoryResult, and loadVouchers, printTal and
 * assignVouchersToEmployee as callbacks that deliver their RepositoryResult through an observer
 * lambda.
 */
package com.norbenor.gastrokasse.data.vouchers

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.gastrokasse.vouchers.assign.AssignAction

interface VouchersDataSource {

    fun getVouchers(roomId: String): LiveData<RepositoryResult<List<Voucher>>> {
        // javaClass is the runtime class of the implementing object, so the error message names
        // the concrete source that lacks the override.
        throw NotImplementedError(javaClass.name)
    }

    fun getVoucher(id: String): RepositoryResult<Voucher> {
        throw NotImplementedError(javaClass.name)
    }

    fun getAssignAction(id: String): RepositoryResult<AssignAction> {
        throw NotImplementedError(javaClass.name)
    }

    fun saveVouchers(roomId: String, vouchers: List<Voucher>) {
        throw NotImplementedError(javaClass.name)
    }

    fun loadVouchers(roomId: String, observer: (RepositoryResult<List<Voucher>>) -> Unit) {
        throw NotImplementedError(javaClass.name)
    }

    fun changeVoucherName(voucherId: String, name: String) {
        throw NotImplementedError(javaClass.name)
    }

    fun changeVoucherGuestAmount(voucherId: String, guestAmount: Int) {
        throw NotImplementedError(javaClass.name)
    }

    fun saveVoucher(voucher: Voucher) {
        throw NotImplementedError(javaClass.name)
    }

    /**
     * Unlike the overload above, this one takes no roomId, so an implementation must work out the
     * room from the vouchers themselves.
     */
    fun saveVouchers(vouchers: List<Voucher>) {
        throw NotImplementedError(javaClass.name)
    }

    fun deleteVoucher(voucherId: String) {
        throw NotImplementedError(javaClass.name)
    }

    fun printTal(voucherId: String, observer: (RepositoryResult<Any>) -> Unit) {
        throw NotImplementedError(javaClass.name)
    }

    fun assignVouchersToEmployee(
        employeeId: String,
        vouchersIds: List<String>,
        observer: (RepositoryResult<List<Voucher>>) -> Unit
    ) {
        throw NotImplementedError(javaClass.name)
    }

    fun saveVoucherAssignmentActions(
        waiter: Waiter,
        vouchersIds: List<String>
    ) {
        throw NotImplementedError(javaClass.name)
    }
}
