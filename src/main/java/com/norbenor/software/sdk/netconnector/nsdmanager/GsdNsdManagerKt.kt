/*
 * Builds a GsdNsdManager from a configuration block and exposes only its start and stop calls.
 */
@file:JvmName("GsdNsdManagerKt")

package com.norbenor.software.sdk.netconnector.nsdmanager

import android.content.Context

fun gsdNsdManager(context: Context, init: (GsdNsdManager.() -> Unit)): NsdListener =
    GsdNsdManager(context).apply(init)
