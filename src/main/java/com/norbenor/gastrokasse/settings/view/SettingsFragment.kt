/*
 * Shows the settings menu and turns a tap on an entry into a navigation action. This fragment is
 * the adapter's listener. After the layout is inflated, onViewCreated gives the list its adapter
 * and a vertical linear layout manager. onSettingClick then maps the tapped entry's title resource
 * to one of the SettingsFragmentDirections actions, which it passes to navigateSafe.
 */
package com.norbenor.gastrokasse.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.settings.model.Setting
import com.norbenor.gastrokasse.utils.navigateSafe

class SettingsFragment : Fragment(), SettingsAdapter.SettingsAdapterListener {

    /**
     * Created lazily on first use, when the RecyclerView is set up, and kept for the fragment's
     * lifetime, so a recreated view reuses the same adapter.
     */
    private val settingsAdapter: SettingsAdapter by lazy { SettingsAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSettingsRecyclerView()
    }

    private fun initSettingsRecyclerView() {
        // Reads the view property, so this works only after onCreateView has returned. If the
        // layout has no rv_settings, nothing is set.
        view?.findViewById<RecyclerView>(R.id.rv_settings)?.run {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onSettingClick(setting: Setting) {
        // The title resource id is the key: a tap on the entry titled printer_pairing_title, for
        // example, yields openBluetoothDevicesFragment. A title not listed here matches no branch,
        // and the tap does nothing.
        when (setting.titleResId) {
            R.string.profile_setting_title ->
                navigateSafe(this, SettingsFragmentDirections.openProfileSettings())
            R.string.view_setting_title ->
                navigateSafe(this, SettingsFragmentDirections.openViewSettings())
            R.string.connection_setting_title ->
                navigateSafe(this, SettingsFragmentDirections.openConnectionSettings())
            R.string.login_setting_title ->
                navigateSafe(this, SettingsFragmentDirections.openLoginSettings())
            R.string.auto_logout_setting_title ->
                navigateSafe(this, SettingsFragmentDirections.openAutoLogoutSettings())
            R.string.sync_setting_title ->
                navigateSafe(this, SettingsFragmentDirections.openSyncSettings())
            R.string.password_settings_title ->
                navigateSafe(this, SettingsFragmentDirections.openPasswordSettings())
            R.string.printer_pairing_title ->
                navigateSafe(this, SettingsFragmentDirections.openBluetoothDevicesFragment())
            R.string.print_settings_title ->
                navigateSafe(this, SettingsFragmentDirections.openPrintSettings())
        }
    }
}
