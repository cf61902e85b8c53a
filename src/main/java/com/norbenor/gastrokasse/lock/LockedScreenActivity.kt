/*
 * Full-screen activity started when the app must be unlocked. It shows the pattern or pin unlock
 * fragment that matches the stored lock type, and finishes immediately when neither type is set.
 */
package com.norbenor.gastrokasse.lock

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.pattern.view.PatternUnlockFragment
import com.norbenor.gastrokasse.lock.pin.view.PinUnlockFragment
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously
import org.koin.android.ext.android.inject

class LockedScreenActivity : AppCompatActivity() {

    private val lockScreenPreferences by inject<LockScreenPreferences>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.locked_screen_activity)

        // Only on first creation: after recreation the fragment manager restores the fragment
        // already added, so adding it again would create a duplicate.
        if (savedInstanceState == null)
            setupFragmentOrFinish()
    }

    private fun setupFragmentOrFinish() {
        val selectedFragment = getLockType()

        if (selectedFragment == null)
            finish()
        else
            replaceFragmentAsynchronously(
                R.id.locked_screen_container,
                selectedFragment
            )
    }

    /**
     * Maps Pattern and Pin to their unlock fragments; any other type, such as Undefined, gives
     * null.
     */
    private fun getLockType(): Fragment? {
        val type = lockScreenPreferences.getType()

        return if (type == LockScreenType.Pattern)
            PatternUnlockFragment()
        else if (type == LockScreenType.Pin)
            PinUnlockFragment()
        else
            null
    }

    // The lock screen must not be dismissed with the back button
    override fun onBackPressed() {}

}
