/*
 * Keeps available vouchers, tables and newly created vouchers in the Realm taken from
 * LocalStorage. Every write runs inside executeTransaction, and reads query the same Realm
 * instance. getAvailableVouchers exposes a room's stored list as LiveData, which
 * saveAvailableVouchers refreshes by replacing that room's wrapper.
 */
package com.norbenor.gastrokasse.data.newvoucher

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.asRepositoryResultLiveData
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper
import com.norbenor.gastrokasse.utils.deleteCascade
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus
import io.realm.RealmList

class NewVoucherLocal(localStorage: LocalStorage) : NewVoucherDataSource {

    private val realm = localStorage.realm

    override fun getAvailableVouchers(roomId: String): LiveData<RepositoryResult<List<AvailableVoucher>>> {
        // Queries the wrappers stored for the room and has asRepositoryResultLiveData map each
        // wrapper to its vouchers list.
        val liveData: LiveData<RepositoryResult<List<AvailableVoucher>>> = realm.where(AvailableVouchersWrapper::class.java).equalTo(AvailableVouchersWrapper.ROOM_ID, roomId).findAll().asRepositoryResultLiveData(realm) { it.vouchers }
        return liveData
    }

    override fun saveAvailableVouchers(roomId: String, vouchers: List<AvailableVoucher>) {
        realm.executeTransaction {
            val elements = RealmList<AvailableVoucher>().apply { addAll(vouchers) }
            val availableVouchers = AvailableVouchersWrapper().apply {
                this.roomId = roomId
                this.vouchers = elements
            }
            // The first existing wrapper for the room is removed together with its vouchers before
            // the new one is inserted in the same transaction. This leaves no stale vouchers from
            // the previous save behind.
            realm
                    .where(AvailableVouchersWrapper::class.java)
                    .equalTo("roomId", roomId)
                    .findFirst()
                    ?.deleteCascade { it.vouchers }

            realm.insertOrUpdate(availableVouchers)
        }
    }

    override fun createVoucher(voucher: Voucher) {
        realm.executeTransaction {
            // part 1 - if existing VouchersWrapper, then put new voucher in VouchersWrapper
            val vouchersWrapper = realm.where(VouchersWrapper::class.java)
                    .equalTo(VouchersWrapper.ROOM_ID, voucher.table!!.room).findAll().firstOrNull()
            // If the room has no wrapper, the voucher is added to no list, yet its VoucherDetails
            // below is still stored.
            vouchersWrapper?.vouchers?.add(voucher)

            // part 2 - add realm object VoucherDetails
            val voucherDetails = createVoucherDetails(voucher)
            realm.insertOrUpdate(voucherDetails)
        }
    }

    /**
     * Builds a fresh VoucherDetails by copying the voucher's fields one by one, so any field not
     * listed here keeps its default.
     */
    private fun createVoucherDetails(voucher: Voucher): VoucherDetails {
        return VoucherDetails().apply {
            objectID = voucher.objectID
            className = voucher.className
            storeTime = voucher.storeTime
            name = voucher.name
            peopleCount = voucher.peopleCount
            owner = voucher.owner
            meals = voucher.meals
            uuid = voucher.uuid
            reservation = voucher.reservation
            table = voucher.table
        }
    }

    override fun getTable(tableId: String): RepositoryResult<AvailableVoucher> {
        val table = realm.where(AvailableVoucher::class.java).equalTo("objectID", tableId).findFirst()
        // copyFromRealm returns a detached copy that is usable outside this Realm. A missing table
        // yields an Error carrying the ErrorLocalDatabaseIsEmpty status rather than null.
        return table?.let { RepositoryResult.Success(realm.copyFromRealm(table)) }
                ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }

    override fun deleteTable(tableId: String) {
        realm.executeTransaction {
            // Deletes every table with that objectID, and an unknown id deletes nothing.
            realm.where(AvailableVoucher::class.java).equalTo("objectID", tableId).findAll().deleteAllFromRealm()
        }
    }

    override fun saveTable(table: AvailableVoucher) {
        realm.executeTransaction {
            // Where the model has a primary key, insertOrUpdate overwrites a stored object with
            // the same key instead of failing on the duplicate.
            realm.insertOrUpdate(table)
        }
    }

}
