/*
 * Builds SetupUrlViewModel, combining one scope-resolved dependency with a Play install-referrer
 * repository that is constructed here rather than obtained from Koin.
 */
package com.norbenor.gastrokasse

import com.android.installreferrer.api.InstallReferrerClient
import com.norbenor.gastrokasse.setupurl.SetupUrlViewModel
import com.norbenor.gastrokasse.setupurl.playinstallreferrer.PlayInstallReferrerRepository

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetupUrlViewModelDefinition : Function2<Scope, DefinitionParameters, SetupUrlViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetupUrlViewModel {
        // A new InstallReferrerClient is built on every invocation, so each view model gets its
        // own client; androidContext() fails unless an Android context was registered when Koin
        // was started.
        val referrerClient = InstallReferrerClient.newBuilder(scope.androidContext()).build()
        val installReferrerIntegration = PlayInstallReferrerRepository(referrerClient)
        return SetupUrlViewModel(scope.get(), installReferrerIntegration)
    }
}
