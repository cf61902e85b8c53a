// Stands in for the Play Store app on the device, as far as the app's install referrer goes: the store's package and
// its install referrer service, which the Install Referrer library binds to. The service answers with the referrer
// that the store kept for this install: the one the start is given (-Dgk.referrer="gsd_url=…"), or else the store's
// referrer of an organic install (found in the store, not through a link).
package com.norbenor.gastrokasse

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object PlayStore {

    private const val PACKAGE = "com.android.vending"
    private const val BIND_ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
    private const val ORGANIC = "utm_source=google-play&utm_medium=organic"

    /** Installs the store with the referrer of this app's install. */
    fun install(referrer: String = System.getProperty("gk.referrer") ?: ORGANIC) {
        val app = RuntimeEnvironment.getApplication()
        val installed = System.currentTimeMillis() / 1000
        val service = ComponentName(PACKAGE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).apply {
            @Suppress("DEPRECATION")
            installPackage(PackageInfo().apply { packageName = PACKAGE; versionCode = 83_000_000 })
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(BIND_ACTION))
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(BIND_ACTION).setComponent(service), service,
            object : IGetInstallReferrerService.Stub() {
                override fun c(request: Bundle): Bundle = Bundle().apply {
                    putString("install_referrer", referrer)
                    putLong("referrer_click_timestamp_seconds", installed)
                    putLong("install_begin_timestamp_seconds", installed)
                }
            }
        )
    }
}
