/*
 * Builds payment preferences for Koin on top of the per-user preferences source fetched from the
 * scope, so payment settings live in that user-scoped store.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentPreferences
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentPreferencesDefinition :
    Function2<Scope, DefinitionParameters, PaymentPreferences> {
    /**
     * Parameters are ignored, and a new wrapper is created on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentPreferences =
        PaymentPreferencesSource(
            scope.get<UserScopePreferencesSource>()
        )
}
