/*
 * Builds GSDRemoteData from the Android context and the CurrentUser object; the context lookup
 * throws unless Koin was started with an androidContext.
 */
package com.norbenor.gastrokasse

import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GsdRemoteDataDefinition = { scope: Scope, _: DefinitionParameters ->
    GSDRemoteData(
        scope.androidContext(),
        CurrentUser
    )
}
