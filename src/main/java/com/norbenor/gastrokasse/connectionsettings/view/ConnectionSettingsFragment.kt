/*
 * Shows connection settings: the server URL, a version text, lists of connections and modules,
 * errors as toasts, and a swipe-refresh spinner. Each load of server status and version info goes
 * through loadViewModelData, which samples device connectivity and forwards it to the view model.
 * Results come back through observers tied to the view lifecycle, so they stop when the view is
 * destroyed. Loads start on view creation, from the refresh menu item and from swipe-to-refresh.
 * The server URL is read from preferences once per view creation.
 */
package com.norbenor.gastrokasse.connectionsettings.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.connectionsettings.viewmodel.ConnectionSettingsViewModel
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.software.sdk.utils.parseError
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectionSettingsFragment: Fragment() {

    private val connectionSettingsViewModel: ConnectionSettingsViewModel by viewModel()
    private val connectionsAdapter by lazy { ConnectionsAdapter() }
    private val modulesAdapter by lazy { ModulesAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this the fragment never receives onCreateOptionsMenu, and the refresh item would
        // not appear.
        setHasOptionsMenu(true)

        return inflater.inflate(
            R.layout.fragment_connection_settings,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts loading before the observers below are attached, so results posted in between
        // reach the screen only if the view model's holders keep their latest value for new
        // observers.
        loadViewModelData()

        setupRecyclerViews()
        setupUrlAddress()
        setupDocuFrameVersion()
        setupModules()
        setupConnections()
        setupError()
        setupLoadingIndicator()
        setupRefreshLayout()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.connection_settings_menu, menu)
    }

    /**
     * Returns true only for the refresh item, marking it handled; other items return false so
     * another handler may take them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.refresh_menu_item -> {
                loadViewModelData()
                true
            }
            else -> false
        }
    }

    /**
     * Connectivity is checked afresh on every load, so a refresh reflects the current network
     * state.
     */
    private fun loadViewModelData() {
        val isConnectedToInternet = checkInternetConnection()
        connectionSettingsViewModel.loadServerStatus(isConnectedToInternet)
        connectionSettingsViewModel.loadVersionInfo()
    }

    /**
     * The adapters are lazy fields of the fragment, so a recreated view reuses the same adapter
     * instances.
     */
    private fun setupRecyclerViews() {
        requireView().findViewById<RecyclerView>(R.id.rv_connections).apply {
            adapter = connectionsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_modules).apply {
            adapter = modulesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupUrlAddress() {
        // Resolved from Koin's root scope when called; refreshing does not update this text.
        val serverPreferences = getKoin().rootScope.get<ServerPreferences>()
        requireView().findViewById<TextView>(R.id.tv_url_address).text = serverPreferences.getUrl()
    }

    private fun setupConnections() {
        connectionSettingsViewModel.connections.observe(viewLifecycleOwner, Observer { list ->
            connectionsAdapter.updateConnections(list)
        })
    }

    private fun setupModules() {
        // The ViewSwitcher helper receives whether the list is empty, along with the list and
        // empty-state views, to choose which to show.
        connectionSettingsViewModel.modules.observe(viewLifecycleOwner, { list ->
            requireView().findViewById<ViewSwitcher>(R.id.view_switcher).switchView(
                list.isEmpty(),
                requireView().findViewById(R.id.rv_modules),
                requireView().findViewById(R.id.empty_state_modules)
            )
            // The adapter is updated for empty lists too, so it never keeps earlier modules.
            modulesAdapter.updateModules(list)
        })
    }

    private fun setupDocuFrameVersion() {
        connectionSettingsViewModel.docuVersion.observe(viewLifecycleOwner, Observer { version ->
            requireView().findViewById<TextView>(R.id.tv_docuframe_version).text = version
        })
    }

    private fun setupError() {
        connectionSettingsViewModel.error.observe(viewLifecycleOwner, Observer { error ->
            context?.let {
                // The context check skips the toast when the fragment is detached; parseError
                // turns the error into text for the toast.
                Toast.makeText(requireActivity(), it.parseError(error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun setupLoadingIndicator() {
        connectionSettingsViewModel.loadingIndicator.observe(viewLifecycleOwner, Observer { isLoading ->
            setLoadingIndicator(isLoading)
        })
    }

    /**
     * The posted action finds the layout again instead of capturing it, then sets the spinner to
     * the given state.
     */
    private fun setLoadingIndicator(state: Boolean) {
        // The view may already be gone when the posted action runs
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = state
        }
    }

    private fun setupRefreshLayout() {
        // A swipe shows the spinner on its own; it is cleared only when loadingIndicator posts
        // false.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            setOnRefreshListener { loadViewModelData() }
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the result is false.
     */
    private fun checkInternetConnection(): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
            .let { it as ConnectivityManager }
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork?.isConnected ?: false
    }
}
