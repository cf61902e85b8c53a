/*
 * Hosts the intentions screen. It applies the app theme, inflates the layout and installs the
 * toolbar as the action bar with an up arrow and a title. It passes resume and pause events to the
 * injected lock screen action. The up arrow is routed through the back press, so both leave the
 * screen the same way and can rebuild the parent stack when needed.
 */
package com.norbenor.gastrokasse.offlinetools.intentionlist.view

import android.os.Bundle
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction

import org.koin.android.ext.android.inject

class IntentionsActivity : AppCompatActivity() {

    private val lockScreenLifecycleAction by inject<LockScreenLifecycleAction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place before any view is
        // inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intentions)
        // The toolbar sits inside the included intentions_toolbar layout, so it is looked up
        // through that container.
        setSupportActionBar(findViewById<View>(R.id.intentions_toolbar).findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.intentions)
        }
    }

    override fun onResume() {
        super.onResume()
        lockScreenLifecycleAction.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        lockScreenLifecycleAction.onPause(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation runs the same path as the back button.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed has already finished the activity. With no parent declared, nothing
        // more happens.
        val upIntent: Intent = NavUtils.getParentActivityIntent(this) ?: return
        // If this activity was the task root, finishing it would leave an empty task, so the
        // parent and its ancestors are started as a new stack.
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(upIntent)
                .startActivities()
        }
    }
}
