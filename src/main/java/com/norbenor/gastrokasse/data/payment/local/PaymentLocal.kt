/*
 * Stores payment statuses and payment actions in the Realm instance from LocalStorage. Writes run
 * in executeTransaction with insertOrUpdate, so an object whose primary key already exists is
 * overwritten. Reads and deletes select PaymentAction rows by the voucherUuid field.
 */
package com.norbenor.gastrokasse.data.payment.local

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.gastrokasse.data.payment.model.PaymentAction
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

class PaymentLocal(
    localStorage: LocalStorage,
) : PaymentDataSource {

    private val realm = localStorage.realm

    override fun savePaymentStatus(paymentStatus: PaymentStatus) {
        realm.executeTransaction { it.insertOrUpdate(paymentStatus) }
    }

    override fun savePaymentAction(paymentAction: PaymentAction) {
        realm.executeTransaction { it.insertOrUpdate(paymentAction) }
    }

    override fun getPaymentActions(): RepositoryResult<List<PaymentAction>> {
        // copyFromRealm turns the results into detached objects that stay usable after later Realm
        // changes. findAll gives an empty result rather than null, so an empty table yields
        // Success with an empty list.
        val paymentActions = realm.where(PaymentAction::class.java).findAll()?.let {
            realm.copyFromRealm(it)
        }
        return paymentActions?.let {
            RepositoryResult.Success(paymentActions)
        } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }

    override fun deletePaymentAction(voucherUuid: String) {
        realm.executeTransaction {
            val query = it.where(PaymentAction::class.java)
            // This deletes every action with this voucherUuid, not just the first; if none match,
            // nothing is deleted.
            query.equalTo("voucherUuid", voucherUuid).findAll().deleteAllFromRealm()
        }
    }

    override fun deleteAllPaymentActions() {
        realm.executeTransaction {
            it.where(PaymentAction::class.java).findAll().deleteAllFromRealm()
        }
    }

    override fun getPaymentAction(voucherUuid: String): RepositoryResult<PaymentAction> {
        val query = realm.where(PaymentAction::class.java)
        val paymentAction = query.equalTo("voucherUuid", voucherUuid).findFirst()
        // The object found here is returned still managed by Realm, not copied. If nothing
        // matches, the result is the database-is-empty error.
        return paymentAction?.run { RepositoryResult.Success(this) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }
}
