/*
 * Declares the voucher and table operations a data source may offer, and gives every member a
 * default body that throws NotImplementedError naming the implementing class. Implementations
 * override only what they support. NewVoucherLocal overrides neither loadAvailableVouchers nor
 * sendVoucher, so calling either on it fails at run time.
 */
package com.norbenor.gastrokasse.data.newvoucher

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.newvoucher.model.NewVoucher
import com.norbenor.gastrokasse.data.vouchers.model.Voucher

interface NewVoucherDataSource {

    /**
     * This returns a LiveData to observe, whereas loadAvailableVouchers reports a single result
     * through a callback.
     */
    fun getAvailableVouchers(roomId: String): LiveData<RepositoryResult<List<AvailableVoucher>>> {
        throw NotImplementedError(this::class.java.name)
    }

    fun loadAvailableVouchers(roomId: String, observer: (result: RepositoryResult<List<AvailableVoucher>>) -> Unit) {
        throw NotImplementedError(this::class.java.name)
    }

    fun saveAvailableVouchers(roomId: String, vouchers: List<AvailableVoucher>) {
        throw NotImplementedError(this::class.java.name)
    }

    fun sendVoucher(uuid: String, newVoucher: NewVoucher, observer: (result: RepositoryResult<Voucher>) -> Unit) {
        throw NotImplementedError(this::class.java.name)
    }

    fun createVoucher(voucher: Voucher) {
        throw NotImplementedError(this::class.java.name)
    }

    /**
     * The result is returned directly rather than through an observer, so implementations must
     * answer synchronously.
     */
    fun getTable(tableId: String): RepositoryResult<AvailableVoucher> {
        throw NotImplementedError(this::class.java.name)
    }

    fun deleteTable(tableId: String) {
        throw NotImplementedError(this::class.java.name)
    }

    fun saveTable(table: AvailableVoucher) {
        throw NotImplementedError(this::class.java.name)
    }
}
