/*
 * Registers VoucherIdContainer as scoped, so each open scope instance gets its own.
 */
package com.norbenor.gastrokasse

import org.koin.dsl.ScopeSet

internal val VoucherContainerScopeBlock: ScopeSet.() -> Unit = {

    scoped(
        definition = VoucherIdContainerDefinition
    )

}
