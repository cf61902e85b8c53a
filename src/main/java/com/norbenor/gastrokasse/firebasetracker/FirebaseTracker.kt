package com.norbenor.gastrokasse.firebasetracker

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends each event to Firebase Analytics, with the value under the parameter "value".
 */
class FirebaseTracker(context: Context) : ActionTracker {

    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(key: String, value: Int) =
        analytics.logEvent(key, Bundle().apply { putInt(VALUE, value) })

    override fun logEvent(key: String, value: String) =
        analytics.logEvent(key, Bundle().apply { putString(VALUE, value) })

    private companion object {
        const val VALUE = "value"
    }
}
