/*
 * Koin factory function that builds an EditProfileViewModel from five unqualified scope bindings:
 * avatar storage, the avatar data source, live and repository views of the logged user, and
 * profile details.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.data.avatar.AvatarDataSource
import com.norbenor.gastrokasse.data.loggeduser.LoggedUserLiveDataSource
import com.norbenor.gastrokasse.data.profiledetails.ProfileDetailsDataSource
import com.norbenor.gastrokasse.profilesettings.EditProfileViewModel
import com.norbenor.gastrokasse.utils.AvatarStorage
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditProfileViewModelDefinition :
  Function2<Scope, DefinitionParameters, EditProfileViewModel> {

  /**
   * Each lookup is typed explicitly, so the calls must stay in the constructor's parameter order.
   * A missing binding makes scope.get throw before construction.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): EditProfileViewModel =
    EditProfileViewModel(
      scope.get<AvatarStorage>(qualifier = null, parameters = null),
      scope.get<AvatarDataSource>(qualifier = null, parameters = null),
      scope.get<LoggedUserLiveDataSource>(qualifier = null, parameters = null),
      scope.get<LoggedUserRepository>(qualifier = null, parameters = null),
      scope.get<ProfileDetailsDataSource>(qualifier = null, parameters = null)
    )
}
