// Stands in for what Android gives the app and the JVM under Robolectric lacks: the security
// providers "BC" (BouncyCastle, which the SDK's AesEncryptor and RsaEncryptor ask for by name) and
// the Android Keystore (AndroidKeyStoreProvider), and the device's ANDROID_ID (the SDK's device id).
// Tests and the start example call install() first.
package com.norbenor.gastrokasse

import android.provider.Settings
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.robolectric.RuntimeEnvironment

object AndroidHost {

    /** Registers both providers (one already registered under its name is kept) and the device id. */
    fun install() {
        Security.addProvider(BouncyCastleProvider())
        Security.addProvider(AndroidKeyStoreProvider())
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef"
        )
    }
}
