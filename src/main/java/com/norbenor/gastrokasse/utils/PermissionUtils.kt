/*
 * Wraps the permission check and the runtime request behind two callbacks. The check runs first. A
 * launcher is registered on the activity's result registry only when some permission is missing,
 * and it unregisters itself once the answer arrives. A second top-level function takes the
 * activity as an argument.
 */
package com.norbenor.gastrokasse.utils

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Runs onSuccess when every permission is granted, at once if they already are, else after the
 * user's answer; onError runs when any is denied.
 */
fun FragmentActivity.requestPermission(
    permission: Array<String>,
    onSuccess: () -> Unit = {},
    onError: () -> Unit
) {
    if (permission.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        onSuccess()
        return
    }
    // Declared before registering so that the result callback can reach its own launcher and
    // unregister it.
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(
        "requestPermission", ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        launcher?.unregister()
        // An empty result map counts as a denial, because all() on an empty collection would be
        // true.
        if (results.isNotEmpty() && results.values.all { it }) onSuccess() else onError()
    }
    launcher.launch(permission)
}

/**
 * The JVM name keeps this from clashing with the extension, which compiles to the same parameter
 * list.
 */
@JvmName("requestPermissionFor")
fun requestPermission(
    activity: FragmentActivity,
    permission: Array<String>,
    onSuccess: () -> Unit = {},
    onError: () -> Unit
) = activity.requestPermission(permission, onSuccess, onError)
