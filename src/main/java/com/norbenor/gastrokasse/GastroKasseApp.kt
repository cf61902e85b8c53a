/*
 * Initializes process-wide services when the application starts, in a fixed order: Firebase, then
 * the default Realm configuration, then Koin dependency injection with the app's modules.
 */
package com.norbenor.gastrokasse

import android.app.Application
import com.google.firebase.FirebaseApp
import com.norbenor.software.sdk.netconnector.GSDServicesDatabaseModule
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class GastroKasseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        initFirebase()
        initRealm()
        startKoin {
            androidContext(this@GastroKasseApp)
            modules(KoinModules().getAllModules())
        }
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initRealm() {
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .name(REALM_NAME)
            .deleteRealmIfMigrationNeeded()
            .modules(RealmModule(), GSDServicesDatabaseModule())
            .build()
        Realm.setDefaultConfiguration(config)
    }

    companion object {
        const val API_KEY: String = "123"
        const val REALM_NAME: String = "GK_DB"

        /**
         * The getter builds a new list on every access, so callers' changes never persist.
         */
        val appNames: MutableList<String> get() {
            return mutableListOf(AppName.GSD_REST_API, AppName.GK)
        }

        private object AppName {
            const val GSD_REST_API: String = "GSD-RestApi"
            const val GK: String = "GSD-GastroKasse"
        }
    }
}
