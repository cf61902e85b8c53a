/*
 * Declares a Koin scope named VOUCHER_CONTAINER_NAME, whose definitions come from
 * VoucherContainerScopeBlock.
 */
package com.norbenor.gastrokasse

import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal val ScopeModulesBlock: Module.() -> Unit = {

    scope(named("VOUCHER_CONTAINER_NAME")) {
        VoucherContainerScopeBlock()
    }

}
