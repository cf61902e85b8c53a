/*
 * A Koin definition function for paper-width preferences. When Koin calls invoke with a scope, it
 * resolves UserScopePreferencesSource from that scope and wraps it in a new
 * PaperWidthPreferencesSource.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.sharedpreferences.UserScopePreferencesSource
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferencesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Paper width goes through UserScopePreferencesSource, whose construction needs both
 * androidContext and a LoggedUserRepository definition.
 */
internal object PaperWidthPreferencesDefinition :
    Function2<Scope, DefinitionParameters, PaperWidthPreferences> {
    /**
     * The parameters argument is never read, so the result depends only on what the scope
     * resolves.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaperWidthPreferences =
        PaperWidthPreferencesSource(
            scope.get<UserScopePreferencesSource>()
        )
}
