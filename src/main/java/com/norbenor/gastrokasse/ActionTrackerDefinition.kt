/*
 * Koin definition that builds a FirebaseTracker from the Android context and supplies it wherever
 * an ActionTracker is requested.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.firebasetracker.ActionTracker
import com.norbenor.gastrokasse.firebasetracker.FirebaseTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val ActionTrackerDefinition: Definition<ActionTracker> = {
    FirebaseTracker(
        androidContext()
    )
}
