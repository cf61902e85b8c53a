/*
 * Saves a new password for the current user by passing its toMd5 form to
 * CurrentUser.changeUserPassword, using the Context from Koin's root scope. It then builds a new
 * network connector from the current access data.
 */
package com.norbenor.gastrokasse.data.password

import android.content.Context
import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.utils.string.toMd5
import org.koin.core.KoinComponent
import org.koin.core.inject

class PasswordStorage : KoinComponent
{
    fun storePassword(password: String) {
        val context = getKoin().rootScope.get<Context>()
        CurrentUser.changeUserPassword(context, "123", GastroKasseApp.appNames, password.toMd5())
        // No connector is created when getCurrentAccessData returns null.
        registerConnector(context)
    }

    private fun registerConnector(context: Context) {
        // Resolved lazily, only when there is access data to connect with
        val gsdRemoteData: GSDRemoteData by inject()
        CurrentUser.getCurrentAccessData()?.let {
            gsdRemoteData.createNewConnector(context, it)
        }
    }
}
