/*
 * Supplies Koin with a LoggedUserRepository built by its no-argument constructor, so neither the
 * scope nor the parameters are consulted.
 */
package com.norbenor.gastrokasse

import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoggedUserRepositoryDefinition : Function2<Scope, DefinitionParameters, LoggedUserRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LoggedUserRepository = LoggedUserRepository()
}
