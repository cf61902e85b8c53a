/*
 * Koin definition that builds PrintSettingsViewModel from the meal types source, the print and
 * paper-width preferences and the print logo source, all resolved from the scope by type. The
 * definition parameters are ignored, and the argument order follows the constructor's positional
 * parameters.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoDataSource
import com.norbenor.gastrokasse.printsettings.viewmodel.PrintSettingsViewModel
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrintSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, PrintSettingsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PrintSettingsViewModel =
        PrintSettingsViewModel(
            scope.get<MealTypesDataSource>(),
            scope.get<PrintPreferences>(),
            scope.get<PaperWidthPreferences>(),
            scope.get<PrintLogoDataSource>(),
        )
}
