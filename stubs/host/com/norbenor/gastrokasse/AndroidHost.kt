// Stands in for what Android gives the app and the JVM under Robolectric lacks: the security
// providers "BC" (BouncyCastle, which the SDK's AesEncryptor and RsaEncryptor ask for by name) and
// the Android Keystore (AndroidKeyStoreProvider), the device's ANDROID_ID (the SDK's device id), and
// the start of the manifest's content providers, which Android runs before the app and Robolectric
// doesn't (androidx.startup's provider starts WorkManager, Picasso's hands Picasso its context), the
// permissions that Android grants at install (INTERNET and ACCESS_NETWORK_STATE, which Firebase
// Analytics checks), the process's name, and a network that reaches only this machine, so that Google's cloud (Firebase
// Installations, which Analytics asks for the app's id) is not reached.
// Tests and the start example call install() first; each is a new process for the app, without the
// last one's WorkManager and SDK sync database.
package com.norbenor.gastrokasse

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.provider.Settings
import androidx.startup.InitializationProvider
import androidx.room.RoomDatabase
import androidx.work.impl.WorkManagerImpl
import com.squareup.picasso.PicassoProvider
import com.norbenor.software.sdk.netconnector.sync.GsdSdkDatabase
import com.norbenor.software.sdk.utils.SingletonHolder
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object AndroidHost {

    private val sdkDatabase = listOf("instance", "creator").map { SingletonHolder::class.java.getDeclaredField(it).apply { isAccessible = true } }
    private val sdkDatabaseCreator = sdkDatabase[1].get(GsdSdkDatabase)

    /** Connections to other machines go to a closed port here and fail. */
    private val thisMachineOnly = object : ProxySelector() {
        override fun select(uri: URI) = listOf(
            if (uri.host == "127.0.0.1" || uri.host == "localhost") Proxy.NO_PROXY
            else Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1))
        )
        override fun connectFailed(uri: URI, address: java.net.SocketAddress, e: java.io.IOException) = Unit
    }

    /** Registers both security providers (one already registered is kept), the device id, the startup, the permissions, the network and the devices. */
    fun install() {
        Security.addProvider(BouncyCastleProvider())
        Security.addProvider(AndroidKeyStoreProvider())
        ProxySelector.setDefault(thisMachineOnly)
        // An app that targets SDK 30 and declares BLUETOOTH and BLUETOOTH_ADMIN gets BLUETOOTH_CONNECT and BLUETOOTH_SCAN too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef"
        )
        // Android names the app's process after its package; Robolectric leaves the name out once the manifest holds
        // Play services' version, and WorkManager then takes this for another process and runs no work.
        RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
        WorkManagerImpl.setDelegate(null)
        (sdkDatabase[0].get(GsdSdkDatabase) as RoomDatabase?)?.close()
        sdkDatabase[0].set(GsdSdkDatabase, null)
        sdkDatabase[1].set(GsdSdkDatabase, sdkDatabaseCreator)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).apply {
            setEnabled(true)
            setAddress("AA:BB:CC:DD:EE:FF")
        }
        StarPrinterDevice.inReach.apply { clear(); add(StarPrinterDevice("00:11:22:33:44:55", "Star TSP100")) }
        // Android tells a connection that it is lost only when the service's process ends, not when the app unbinds.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
        CameraDevice.install()
        PlayStore.install()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norbenor.gastrokasse.androidx-startup")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.norbenor.gastrokasse.com.squareup.picasso")
    }
}
