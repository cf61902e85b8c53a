/*
 * Koin factory that builds the voucher details data source as a VoucherDetailsRepository wrapping
 * a local and a remote VoucherDetailsDataSource.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsRepository
import com.norbenor.gastrokasse.data.voucheritem.local.VoucherDetailsLocal
import com.norbenor.gastrokasse.data.voucheritem.remote.VoucherDetailsRemote

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoucherDetailsDataSourceFactory : (Scope, DefinitionParameters) -> VoucherDetailsDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VoucherDetailsDataSource {

        // Each source takes one constructor dependency resolved by type from the scope, and
        // resolution fails if the scope has no matching definition.
        val local: VoucherDetailsDataSource = VoucherDetailsLocal(scope.get())
        val remote: VoucherDetailsDataSource = VoucherDetailsRemote(scope.get())

        return VoucherDetailsRepository(local, remote)
    }
}
