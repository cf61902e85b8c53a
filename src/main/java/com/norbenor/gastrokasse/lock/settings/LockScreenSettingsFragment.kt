/*
 * Lists the lock screen options and drives switching between them. Once the view exists, the list
 * is bound and three view-model streams are observed: settings fill the adapter, a start event
 * opens the PIN or pattern setup screen, and an unlock-required event launches
 * LockedScreenActivity for a result. The lock type's id travels as the request code, so a
 * successful unlock continues the same change. Settings reload on every resume.
 */
package com.norbenor.gastrokasse.lock.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.LockScreenViewModel
import com.norbenor.gastrokasse.lock.LockedScreenActivity
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSetting
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LockScreenSettingsFragment : Fragment(), LockScreenSettingsAdapter.SettingsAdapterListener {
    /**
     * Resolved through Koin on first use rather than when the fragment is constructed.
     */
    private val lockScreenViewModel: LockScreenViewModel by lazy {
        getViewModel(LockScreenViewModel::class)
    }
    /**
     * The fragment itself receives the adapter's row clicks through onSettingClick.
     */
    private val settingsAdapter: LockScreenSettingsAdapter by lazy {
        LockScreenSettingsAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSettingsRecyclerView()
        initLockSettingViewModel()
        setupChangeLockMethod()
        setupUnlockAction()
    }

    private fun initLockSettingViewModel() {
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // not stacked when it is recreated.
        lockScreenViewModel.lockScreenSettings.observe(viewLifecycleOwner, Observer {
            settingsAdapter.changeLockScreenSettings(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // The request code carries the id of the requested lock type. None is set at once; a
            // PIN or pattern is set on its own screen, which saves it with its type.
            val methodId = LockScreenType.forTypeId(requestCode)
            // For example, an OK result carrying the Pin id opens the PIN setup screen, while
            // Undefined is saved straight away.
            if (methodId == LockScreenType.Undefined) lockScreenViewModel.setNewLock(methodId)
            else openNewMethodFragment(methodId)
        }
    }

    private fun initSettingsRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_settings)?.apply {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading here refreshes the list after returning from the setup screens or the lock
        // activity.
        lockScreenViewModel.loadSettings()
    }

    override fun onSettingClick(setting: LockScreenSetting) {
        lockScreenViewModel.changeLockMethod(setting.type)
    }

    private fun openLockActivity(lockScreenType: LockScreenType) {
        activity?.let {
            // The type id doubles as the request code so onActivityResult can tell which type the
            // unlock was for; nothing starts if the fragment is detached.
            startActivityForResult(Intent(it, LockedScreenActivity::class.java), lockScreenType.id)
        }
    }

    private fun setupChangeLockMethod() {
        lockScreenViewModel.newMethodProcessStartedEvent.observe(viewLifecycleOwner, Observer {
            openNewMethodFragment(it)
        })
    }

    private fun setupUnlockAction() {
        lockScreenViewModel.unlockRequiredEvent.observe(viewLifecycleOwner, Observer {
            openLockActivity(it)
        })
    }

    private fun openNewMethodFragment(methodId: LockScreenType) {
        // Types other than Pattern and Pin have no setup screen, so nothing happens.
        when (methodId) {
            LockScreenType.Pattern -> openNewPatternFragment()
            LockScreenType.Pin -> openNewPinFragment()
            else -> Unit
        }
    }

    private fun openNewPatternFragment() {
        findNavController().navigate(R.id.open_new_pattern)
    }

    private fun openNewPinFragment() {
        findNavController().navigate(R.id.open_new_pin)
    }
}
