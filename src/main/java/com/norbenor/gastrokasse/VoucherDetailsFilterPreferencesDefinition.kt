/*
 * Koin definition that builds voucher-details filter preferences by wrapping the per-user
 * preferences source from the scope, so the filter settings are kept per user store.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.voucherdetailsfilter.VoucherDetailsFilterPreferences
import com.norbenor.gastrokasse.sharedpreferences.voucherdetailsfilter.VoucherDetailsFilterPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoucherDetailsFilterPreferencesDefinition :
    Function2<Scope, DefinitionParameters, VoucherDetailsFilterPreferences> {
    /**
     * The parameters are ignored, each call constructs a new wrapper, and resolution fails if
     * UserScopePreferencesSource is not available in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VoucherDetailsFilterPreferences =
        VoucherDetailsFilterPreferencesSource(
            scope.get<UserScopePreferencesSource>()
        )
}
