/*
 * Combines a local and a remote NewVoucherDataSource behind the same interface. Reads and table
 * edits go to the local source, and sending a new voucher goes to the remote one. Loading
 * available vouchers fetches them remotely, caches a successful list locally for the same room,
 * and then passes the unchanged result to the caller's observer.
 */
package com.norbenor.gastrokasse.data.newvoucher

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.newvoucher.model.NewVoucher
import com.norbenor.gastrokasse.data.vouchers.model.Voucher

class NewVoucherRepository(
    private val local: NewVoucherDataSource,
    private val remote: NewVoucherDataSource
) : NewVoucherDataSource {

    override fun getAvailableVouchers(roomId: String): LiveData<RepositoryResult<List<AvailableVoucher>>> {
        return local.getAvailableVouchers(roomId)
    }

    override fun loadAvailableVouchers(
        roomId: String,
        observer: (RepositoryResult<List<AvailableVoucher>>) -> Unit
    ) {
        // Only a Success is saved; an Error leaves the previously cached list untouched. Saving
        // runs before the observer is invoked.
        remote.loadAvailableVouchers(roomId) { result ->
            when (result) {
                is RepositoryResult.Success -> saveAvailableVouchers(roomId, result.data)
                else -> Unit
            }
            observer.invoke(result)
        }
    }

    override fun saveAvailableVouchers(
        roomId: String,
        vouchers: List<AvailableVoucher>
    ) {
        local.saveAvailableVouchers(roomId, vouchers)
    }

    /**
     * sendVoucher does not call this, so storing the created voucher locally is left to the
     * caller.
     */
    override fun createVoucher(voucher: Voucher) {
        local.createVoucher(voucher)
    }

    override fun sendVoucher(
        uuid: String,
        newVoucher: NewVoucher,
        observer: (RepositoryResult<Voucher>) -> Unit
    ) {
        // The remote result goes to the observer unchanged and nothing is cached.
        remote.sendVoucher(uuid, newVoucher, observer)
    }

    override fun getTable(tableId: String): RepositoryResult<AvailableVoucher> {
        return local.getTable(tableId)
    }

    override fun deleteTable(tableId: String) {
        local.deleteTable(tableId)
    }

    override fun saveTable(table: AvailableVoucher) {
        local.saveTable(table)
    }
}
