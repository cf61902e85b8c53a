/*
 * Creates a fresh VoucherIdContainer and ignores the scope and parameters. Because it is
 * registered as scoped, Koin calls it once per scope instance.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.payment.VoucherIdContainer

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val VoucherIdContainerDefinition: (Scope, DefinitionParameters) -> VoucherIdContainer =
    { scope: Scope, params: DefinitionParameters ->
        VoucherIdContainer()
    }
