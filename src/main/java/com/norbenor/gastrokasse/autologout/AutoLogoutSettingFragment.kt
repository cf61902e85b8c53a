/*
 * Lets the user pick an auto-logout delay. A tap sends the option's delay to AutoLogoutViewModel,
 * and the fragment observes the view model's wrapped options to refresh the list. After each
 * update it restarts the injected AutoLogoutLifecycleAction's timer, so the current delay counts
 * from that moment.
 */
package com.norbenor.gastrokasse.autologout

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoLogoutSettingFragment : Fragment(), AutoLogoutSettingAdapter.SettingsAdapterListener {

    private val autoLogoutViewModel by viewModel<AutoLogoutViewModel>()

    private val autoLogoutLifecycleAction: AutoLogoutLifecycleAction by inject()

    private val settingsAdapter by lazy {
        AutoLogoutSettingAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSettingsRecyclerView()
        initSettings()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list and, through the observer, restarts the
        // timer as well.
        autoLogoutViewModel.loadSettings()
    }

    private fun initSettingsRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_settings)?.apply {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initSettings() {
        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed
        // and observers do not pile up when the view is recreated.
        autoLogoutViewModel.autoLogoutOptions.observe(viewLifecycleOwner) {
            settingsAdapter.changeAutoLogoutTime(it)
            activity?.let { activity ->
                resetTimer(activity)
            }
        }
    }

    private fun resetTimer(activity: Activity) {
        autoLogoutLifecycleAction.resetTimer(activity)
    }

    override fun onSettingClick(setting: AutoLogoutSetting) {
        autoLogoutViewModel.setNewAutoLogoutOption(setting.type)
    }
}
