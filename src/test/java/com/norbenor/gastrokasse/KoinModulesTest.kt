package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.voucherposition.behaviour.VoucherPositionBehaviour
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * GastroKasseApp.onCreate has started Koin with KoinModules().getAllModules(). The user-scoped
     * definitions need a logged-in user, as after login.
     */
    @Test
    fun everyDefinitionResolves() {
        AndroidHost.install()
        LoggedUserRepository().saveLoggedUser(LoggedUser().apply { objectID = "U-1" })
        val koin = GlobalContext.get().koin
        val definitions = koin.rootScope.beanRegistry.getAllDefinitions()
        assertTrue(definitions.isNotEmpty())

        // The position's view model is given its behaviour, the split dialog's its target voucher
        // and table (none: a new voucher); the others take no parameters.
        definitions.filter { it.scopeName == null }.forEach {
            koin.get<Any>(it.primaryType, it.qualifier) {
                if (it.primaryType.simpleName == "SplitDialogViewModel") parametersOf(null, null)
                else parametersOf(VoucherPositionBehaviour.ADD_BEHAVIOUR)
            }
        }
        val voucherScope = koin.createScope("voucher", named("VOUCHER_CONTAINER_NAME"))
        definitions.filter { it.scopeName == named("VOUCHER_CONTAINER_NAME") }.forEach {
            voucherScope.get<Any>(it.primaryType, it.qualifier, null)
        }
    }
}
