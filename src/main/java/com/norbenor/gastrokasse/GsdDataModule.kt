/*
 * Registers GSDRemoteData with Koin as one lazily created, shared instance.
 */
package com.norbenor.gastrokasse

import com.norbenor.software.sdk.netconnector.GSDRemoteData
import org.koin.dsl.module

internal val gsdDataModule = module {
    single<GSDRemoteData> { GsdRemoteDataDefinition(this, it) }
}
