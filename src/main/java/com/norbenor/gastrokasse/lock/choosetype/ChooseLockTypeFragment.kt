/*
 * Lets the user pick a lock-screen type from a list, then opens the matching screen. Settings
 * reach ChooseLockTypeAdapter through LockScreenViewModel's lockScreenSettings LiveData, and taps
 * come back through onSettingClick, which picks the next fragment from the setting's type.
 * Choosing Undefined also writes to LockScreenPreferences before the rooms screen opens.
 */
package com.norbenor.gastrokasse.lock.choosetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.LockScreenViewModel
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.pattern.view.NewPatternFragment
import com.norbenor.gastrokasse.lock.pin.view.NewPinFragment
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSetting
import com.norbenor.gastrokasse.rooms.view.RoomsFragment
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously

import kotlinx.android.synthetic.main.fragment_choose_lock_type.*

class ChooseLockTypeFragment : Fragment(), ChooseLockTypeAdapter.SettingsAdapterListener {

    private val lockScreenPreferences by inject<LockScreenPreferences>()
    private val lockScreenViewModel by viewModel<LockScreenViewModel>()

    // Lazy, so each fragment instance builds one adapter and passes itself as the listener.
    private val firstLockAdapter by lazy { ChooseLockTypeAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_choose_lock_type, container, false)

    // The order matters: the adapter is attached and the observer registered before loadSettings
    // runs, so the emission it triggers reaches a list that is ready to show it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSettingsRecyclerView()
        setupSettingsItems()
        lockScreenViewModel.loadSettings()
    }

    private fun initSettingsRecyclerView() {
        rv_lock_types?.apply {
            adapter = firstLockAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupSettingsItems() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment itself lives on.
        lockScreenViewModel.lockScreenSettings.observe(viewLifecycleOwner) { wrapper ->
            firstLockAdapter.setLockOptions(wrapper.lockScreenSettings)
        }
    }

    override fun onSettingClick(setting: LockScreenSetting) {
        // The when has no else branch, so each LockScreenType must be a sealed subtype listed
        // here. Only Undefined changes stored preferences; Pin and Pattern just open their setup
        // screens.
        val fragment = when (setting.type) {
            is LockScreenType.Undefined -> {
                handleUndefinedLockSelected()
                RoomsFragment()
            }
            is LockScreenType.Pin -> NewPinFragment()
            is LockScreenType.Pattern -> NewPatternFragment()
        }
        replaceFragmentAsynchronously(R.id.container, fragment)
    }

    // The initial-lock flag is saved first, then any stored PIN or pattern is cleared, leaving the
    // device with no lock.
    private fun handleUndefinedLockSelected() {
        setInitialLockSelected()
        clearLockPatternAndPin()
    }

    private fun setInitialLockSelected() {
        lockScreenPreferences.saveInitialLockSelected(true)
    }

    // Stores the type as Undefined and removes both the saved PIN and the saved pattern.
    private fun clearLockPatternAndPin() {
        lockScreenPreferences.saveType(LockScreenType.Undefined)
        lockScreenPreferences.clearPinAndPattern()
    }
}
