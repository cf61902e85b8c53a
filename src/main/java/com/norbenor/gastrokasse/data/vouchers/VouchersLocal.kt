/*
 * Keeps vouchers in a Realm database, grouped per room in a VouchersWrapper keyed by roomId.
 * getVouchers observes those wrappers as LiveData, and getVoucher returns a detached copy of one
 * voucher. saveVouchers replaces a room's wrapper and merges its unsynced local vouchers with the
 * incoming ones. Name, guest-count and delete edits find Voucher rows by uuid inside a
 * transaction. Assignment stores an Owner built from the waiter and links it to each voucher and
 * to a new AssignAction record, which getAssignAction later reads by voucher uuid.
 */
package com.norbenor.gastrokasse.data.vouchers

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.asRepositoryResultLiveData
import com.norbenor.gastrokasse.data.vouchers.model.Owner
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.gastrokasse.utils.deleteCascade
import com.norbenor.gastrokasse.vouchers.assign.AssignAction
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus
import io.realm.RealmList

class VouchersLocal(localStorage: LocalStorage) : VouchersDataSource {

    private val realm = localStorage.realm

    override fun getVouchers(roomId: String): LiveData<RepositoryResult<List<Voucher>>> {
        // Every wrapper with this roomId is matched, and asRepositoryResultLiveData maps each one
        // to its vouchers list.
        val vouchersLiveData = realm.where(VouchersWrapper::class.java)
            .equalTo("roomId", roomId)
            .findAll()
        return vouchersLiveData.asRepositoryResultLiveData(this.realm) { it.vouchers }
    }

    override fun getVoucher(id: String): RepositoryResult<Voucher> {
        val voucherItem = realm.where(Voucher::class.java)
            .equalTo("uuid", id)
            .findFirst()
        // copyFromRealm returns an unmanaged copy. A uuid with no match gives
        // ErrorLocalDatabaseIsEmpty even when other vouchers are stored.
        return voucherItem?.let { RepositoryResult.Success(realm.copyFromRealm(it)) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }

    override fun getAssignAction(id: String): RepositoryResult<AssignAction> {
        val assignAction = realm.where(AssignAction::class.java)
            .equalTo("voucherUuid", id)
            .findFirst()
        // Unlike getVoucher, this returns the managed object itself, with no copy.
        return assignAction?.let { RepositoryResult.Success(it) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }

    override fun saveVouchers(roomId: String, vouchers: List<Voucher>) {
        // The old wrapper is read and copied before the transaction, so the kept local vouchers
        // stay usable after the stored wrapper is deleted below.
        val vouchersWrapperLocal = realm.where(VouchersWrapper::class.java)
            .equalTo("roomId", roomId)
            .findFirst()
            ?.let(realm::copyFromRealm)

        // Only local vouchers without an objectID are kept; remote ones replace local ones by uuid
        val localVouchers = vouchersWrapperLocal?.vouchers ?: emptyList()
        val localVouchersToKeep = localVouchers.filter { it.objectID == null }

        this.realm.executeTransaction { realm ->
            val result = combineLocalRemoteVouchers(localVouchersToKeep.toList(), vouchers)
            val newVouchersWrapper = VouchersWrapper().also {
                it.roomId = roomId
                it.vouchers = RealmList(*result.toTypedArray())
            }

            // The old wrapper is handed to deleteCascade together with its voucher list before the
            // new wrapper is written, so remote vouchers that are no longer sent do not linger.
            realm
                .where(VouchersWrapper::class.java)
                .equalTo("roomId", roomId)
                .findFirst()
                ?.deleteCascade { it.vouchers }

            realm.insertOrUpdate(newVouchersWrapper)
        }
    }

    private fun combineLocalRemoteVouchers(
        localVouchers: List<Voucher>,
        remoteVouchers: List<Voucher>
    ): List<Voucher> {
        // On a duplicate key, Map plus takes the right-hand value, so remote wins. For example,
        // local {u1:L1, u2:L2} plus remote {u2:R2, u3:R3} gives L1, R2, R3, with u2 keeping its
        // earlier position.
        val localMap = localVouchers.associateBy { it.uuid }
        val remoteMap = remoteVouchers.associateBy { it.uuid }
        val persistedVouchers = localMap + remoteMap
        return persistedVouchers.values.toList()
    }

    override fun saveVoucher(voucher: Voucher) {
        // This writes only the Voucher row and does not rebuild the room wrapper the way
        // saveVouchers does.
        this.realm.executeTransaction { realm ->
            realm.insertOrUpdate(voucher)
        }
    }

    override fun saveVouchers(vouchers: List<Voucher>) {
        // The room comes from the first voucher's table, and the whole list is stored under that
        // room. An empty list or a null table or room saves nothing.
        vouchers.firstOrNull()?.table?.room?.let {
            saveVouchers(it, vouchers)
        }
    }

    override fun deleteVoucher(voucherId: String) {
        // findAll is used, so every row with this uuid is removed, and an unknown uuid is a silent
        // no-op.
        this.realm.executeTransaction { realm ->
            realm.where(Voucher::class.java)
                .equalTo("uuid", voucherId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun changeVoucherName(voucherId: String, name: String) {
        this.realm.executeTransaction { realm ->
            realm.where(Voucher::class.java)
                .equalTo("uuid", voucherId)
                .findAll()
                .onEach {
                    it.name = name
                }
        }
    }

    override fun changeVoucherGuestAmount(voucherId: String, guestAmount: Int) {
        this.realm.executeTransaction { realm ->
            realm.where(Voucher::class.java)
                .equalTo("uuid", voucherId)
                .findAll()
                .onEach {
                    // The value is stored as given; nothing here checks whether it is zero or
                    // negative.
                    it.peopleCount = guestAmount
                }
        }
    }

    override fun saveVoucherAssignmentActions(
        waiter: Waiter,
        vouchersIds: List<String>
    ) {
        // All ids are handled in one transaction. Ids with no stored voucher are skipped without
        // any error.
        this.realm.executeTransaction { realm ->
            vouchersIds.forEach { voucherId ->
                val voucher = realm.where(Voucher::class.java)
                    .equalTo("uuid", voucherId)
                    .findFirst()

                if(voucher != null) {
                    // copyToRealmOrUpdate returns the managed Owner, and that instance, not the
                    // unmanaged one from createOwner, is linked to both the voucher and the
                    // action. The same owner data is upserted once for each voucher.
                    val onwerItem = realm.copyToRealmOrUpdate(createOwner(waiter))
                    voucher.owner = onwerItem
                    val assignAction = AssignAction().also {
                        it.voucherUuid = voucherId
                        it.owner = onwerItem
                    }
                    // This record is what getAssignAction finds later through voucherUuid.
                    realm.copyToRealmOrUpdate(assignAction)
                }
            }
        }
    }

    /**
     * A null employee yields empty strings. The names shift by one: name1 goes to name, name2 to
     * name1, and name3 to name2.
     */
    private fun createOwner(waiter: Waiter) = Owner().also { owner ->
        with(waiter.employee) {
            owner.setObjectID(this?.objectID ?: "")
            owner.setName(this?.name1 ?: "")
            owner.setName1(this?.name2 ?: "")
            owner.setName2(this?.name3 ?: "")
        }
    }
}
