/*
 * Provides the print-logo data source by wrapping a LocalPrintLogo and a RemotePrintLogo in a
 * PrintLogoRepository; the local side takes two scope-resolved dependencies and the remote side
 * one.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.printsettings.logo.LocalPrintLogo
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoDataSource
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoRepository
import com.norbenor.gastrokasse.printsettings.logo.RemotePrintLogo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PrintLogoDataSourceDefinition : Function2<Scope, DefinitionParameters, PrintLogoDataSource> {
    /**
     * Arguments are evaluated left to right, so LocalPrintLogo's lookups happen first.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): PrintLogoDataSource = PrintLogoRepository(
        LocalPrintLogo(p1.get(), p1.get()),
        RemotePrintLogo(p1.get())
    )
}
