/*
 * Koin factory that builds the payment data source as a PaymentRepository over a local and a
 * remote PaymentDataSource. Each of the two sources gets one constructor dependency resolved by
 * type from the scope.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.gastrokasse.data.payment.PaymentRepository
import com.norbenor.gastrokasse.data.payment.local.PaymentLocal
import com.norbenor.gastrokasse.data.payment.remote.PaymentRemote

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentDataSourceFactory : (Scope, DefinitionParameters) -> PaymentDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentDataSource {

        val local: PaymentDataSource = PaymentLocal(scope.get())
        val remote: PaymentDataSource = PaymentRemote(scope.get())

        return PaymentRepository(local, remote)
    }
}
