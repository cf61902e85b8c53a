/*
 * Builds the avatar data source for Koin by resolving collaborators from the given scope and
 * wiring an AvatarRemote into an AvatarRepository, creating new instances on each call.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.avatar.AvatarDataSource
import com.norbenor.gastrokasse.data.avatar.AvatarRemote
import com.norbenor.gastrokasse.data.avatar.AvatarRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AvatarDataSourceDefinition : Function2<Scope, DefinitionParameters, AvatarDataSource> {
    /**
     * Each get() infers the type it resolves from the constructor parameter it fills.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): AvatarDataSource {
        // The remote source is resolved before the repository's own dependencies
        val remote = AvatarRemote(p1.get(), p1.get())
        return AvatarRepository(
            p1.get(),
            p1.get(),
            remote
        )
    }
}
