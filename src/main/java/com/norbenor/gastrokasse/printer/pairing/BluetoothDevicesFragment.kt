/*
 * Builds the screen for choosing and connecting a receipt printer over Bluetooth. The fragment
 * inflates its layout and registers observers on BluetoothDevicesViewModel for the paired device,
 * connection events, the device list, errors and loading state. It then starts a scan. Tapping a
 * row asks the view model to connect. A successful connection, or a denied permission, shows a
 * toast and closes the screen.
 */
package com.norbenor.gastrokasse.printer.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.utils.requestPermission
import org.koin.android.ext.android.inject

class BluetoothDevicesFragment: Fragment() {
    private val bluetoothDevicesViewModel: BluetoothDevicesViewModel by inject()
    /**
     * Lazy, so one adapter lives as long as the fragment instance. Each row tap forwards the
     * tapped wrapper to the view model's connect.
     */
    private val adapter: BluetoothDevicesAdapter by lazy {
        BluetoothDevicesAdapter {
            bluetoothDevicesViewModel.connect(it)
        }
    }
    

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bluetooth_devices, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCurrentlyPairedDeviceObserver()

        // Asks only for coarse location. The trailing lambda shows a no-access toast and then
        // backs out of the screen.
        checkPermissions()
        
        initRecyclerView()

        initConnectedEvent()
        
        initDevicesObserver()
        
        initSwipeRefresh()

        initErrorEvent()

        initLoadingObserver()

        // The first scan starts only after every observer is attached. A pull-to-refresh later
        // calls the same method to scan again.
        bluetoothDevicesViewModel.startScanning()
    }

    private fun setupCurrentlyPairedDeviceObserver() {
        bluetoothDevicesViewModel.currentlyPairedDevice.observe(viewLifecycleOwner) {
            // A blank device name, for example "", is replaced by the "no printer connected" text
            // in the action bar title.
            val displayName = if (it.isBlank()) getString(R.string.no_printer_connected) else it
            (activity as AppCompatActivity).supportActionBar?.title = displayName
        }
    }

    private fun checkPermissions() {
        activity?.let {
            it.requestPermission(
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            ) {
                Toast.makeText(requireActivity(), R.string.no_access, Toast.LENGTH_SHORT).show()
                activity?.onBackPressed()
            }
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_bluetooth_devices).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_bluetooth_devices).adapter = adapter
    }

    private fun initConnectedEvent() {
        bluetoothDevicesViewModel.connectedEvent.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireActivity(),
                R.string.printer_has_been_connected,
                Toast.LENGTH_SHORT
            ).show()
            // After a successful connection, the screen is left the same way a back press would
            // leave it.
            activity?.onBackPressed()
        }
    }

    private fun initSwipeRefresh() {
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_bluetooth_devices)?.setOnRefreshListener {
            bluetoothDevicesViewModel.startScanning()
        }
    }

    private fun initLoadingObserver() {
        bluetoothDevicesViewModel.isLoading.observe(viewLifecycleOwner) {
            // The same Boolean drives both the toolbar title and the refresh spinner. For example,
            // true gives the "scanning" title with the spinner shown.
            val toolbarTitle =
                if (it) R.string.scanning
                else R.string.devices
            requireView().findViewById<Toolbar>(R.id.scanning_toolbar).title =
                getString(toolbarTitle)

            setLoadingIndicator(it)
        }
    }

    private fun setLoadingIndicator(shouldBeVisible: Boolean) {
        // Setting isRefreshing is deferred through the toolbar's post queue. The view is looked up
        // again inside the runnable, so nothing happens if the view is gone by then.
        view?.findViewById<Toolbar>(R.id.scanning_toolbar)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.srl_bluetooth_devices)?.apply {
                isRefreshing = shouldBeVisible
            }
        }

    }

    private fun initErrorEvent() {
        bluetoothDevicesViewModel.error.observe(viewLifecycleOwner) {
            when (it) {
                is BluetoothDevicesViewModel.Error.BluetoothNotAvailable -> {
                    Toast.makeText(requireActivity(), R.string.bluetooth_not_available, Toast.LENGTH_SHORT).show()
                }
                is BluetoothDevicesViewModel.Error.BluetoothNotEnabled -> {
                    Toast.makeText(requireActivity(), R.string.bluetooth_not_enabled, Toast.LENGTH_SHORT).show()
                }
                is BluetoothDevicesViewModel.Error.BluetoothDeviceNotConnected -> {
                    Toast.makeText(requireActivity(), R.string.printer_was_not_connected, Toast.LENGTH_SHORT).show()
                }
                is BluetoothDevicesViewModel.Error.UnableToConnect -> {
                    // The reason carried by the error fills the placeholder in the
                    // unable_to_connect string.
                    val errorMessage = getString(R.string.unable_to_connect, it.reason)
                    Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun initDevicesObserver() {
        // Each emitted list is handed to the adapter in full, replacing what the list showed
        // before.
        bluetoothDevicesViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            adapter.setBluetoothDevices(devices)
        }
    }
}
