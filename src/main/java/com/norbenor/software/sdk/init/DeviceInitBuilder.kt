/*
 * Fills an InitDevice with identity, form factor, app version, OS build fields, SDK version,
 * locale and Firebase token. buildDevice applies private extension setters to one new InitDevice,
 * each writing only its own fields. Failures in package lookup or token retrieval are logged
 * rather than thrown.
 */
package com.norbenor.software.sdk.init

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.firebase.iid.FirebaseInstanceId
import com.norbenor.software.sdk.init.model.InitDevice
import com.norbenor.software.sdk.netconnector.DeviceIdGenerator
import com.norbenor.software.sdk.utils.getDeviceId
import com.norbenor.software.sdk.utils.isTablet
import java.util.Locale

/**
 * Build an InitDevice object from user and device informations
 */
internal class DeviceInitBuilder(private val context: Context, private val deviceIdGenerator: DeviceIdGenerator?) {

    fun buildDevice(): InitDevice {
        return InitDevice().apply {
            setDeviceDetails()
            setAppDetails()
            setBuildDetails()
            setBuildConfigDetails()
            setSystemDetails()
            setFirebaseToken()
        }
    }

    private fun InitDevice.setDeviceDetails() {
        // The injected generator is invoked only when both deviceIdGenerator and its generator are
        // non-null; otherwise getDeviceId(context) supplies the id.
        deviceId = deviceIdGenerator?.generator?.let { it() } ?: getDeviceId(context)
        deviceType = when (context.isTablet()) {
            true -> TABLET
            else -> PHONE
        }
    }

    private fun InitDevice.setAppDetails() {

        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // This return leaves only setAppDetails, so applicationPackage, appCode and appVersion
            // keep their prior values while buildDevice continues with the remaining setters.
            return
        }

        applicationPackage = packageInfo.packageName
        appCode = packageInfo.versionCode.toString()
        appVersion = packageInfo.versionName
    }

    private fun InitDevice.setBuildDetails() {
        board = Build.BOARD
        device = Build.DEVICE
        systemBuildVersion = Build.DISPLAY
        product = Build.PRODUCT
        manufacturer = Build.MANUFACTURER
        hardware = Build.HARDWARE
        apiVersion = Build.VERSION.SDK_INT.toString()
        systemVersion = Build.VERSION.RELEASE
    }

    private fun InitDevice.setBuildConfigDetails() {
        gsdSdkVersion = "1.1"
        gsdSdkCode = 11.toString()
    }

    private fun InitDevice.setSystemDetails() {
        language = Locale.getDefault().language
        systemType = SYSTEM_TYPE
        systemString = SYSTEM
    }

    private fun InitDevice.setFirebaseToken() {
        // Only IllegalStateException is caught, storing a null token; any other exception
        // propagates out of buildDevice.
        val firebaseToken = try {
            FirebaseInstanceId.getInstance().token
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
        this.firebaseToken = firebaseToken
    }

    companion object {
        private const val TABLET = "200"
        private const val PHONE = "100"
        private const val SYSTEM_TYPE = "100"
        private const val SYSTEM = "Android"
    }
}
