package com.norbenor.gastrokasse.printer.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printbt.BluetoothDeviceWrapper
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferences
import com.norbenor.gastrokasse.utils.SingleLiveEvent

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A BluetoothDevices View Model.
 *
 * @param dispatcher The dispatcher to use when running work. The default is [Dispatchers.IO].
 * @param bluetoothController is the controller for the bluetooth.
 * @param bluetoothPreferences is the bluetooth preferences.
 *
 * We require a bluetoothController instance to invoke all the bluetooth functions.
 *
 */
class BluetoothDevicesViewModel(
    private val bluetoothController: BluetoothController,
    private val bluetoothPreferences: BluetoothPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    val isLoading = MutableLiveData(false)

    /**
     * An event fired when a bluetooth device has been connected.
     */
    val connectedEvent = SingleLiveEvent<Unit>()

    /**
     * An event to inform the UI of an error while scanning for or connecting to devices.
     */
    val error = SingleLiveEvent<Error>()

    /**
     * Contains a list of bluetooth devices.
     */
    private val devices = mutableListOf<BluetoothDeviceWrapper>()
    private val jobs: MutableList<CompletableJob> by lazy { mutableListOf() }

    /**
     * A LiveData that represents a list of bluetooth devices.
     */
    val devicesLiveData = MutableLiveData<List<BluetoothDeviceWrapper>>()

    /**
     * The name is read once, on first access, and does not change after later connections. It is
     * empty when there is no current socket.
     */
    val currentlyPairedDevice: LiveData<String> by lazy {
        MutableLiveData(
            bluetoothController.currentBluetoothSocket?.remoteDevice?.name ?: "",
        )
    }

    /**
     * Starts device discovery mechanism.
     *
     * 1. Checks if bluetooth is available on the device.
     * 2. Checks if bluetooth is enabled on the device.
     * 3. Loads the paired devices.
     * 4. Listens to the discovery state.
     * 5. Finds new bluetooth devices using [BluetoothController.startDiscovery].
     */
    fun startScanning() {
        // Each early return below hides the loader again.
        isLoading.postValue(true)
        if (!bluetoothController.isBluetoothAvailable()) {
            error.postValue(Error.BluetoothNotAvailable)
            isLoading.postValue(false)
            return
        } else if (!bluetoothController.isBluetoothEnabled()) {
            error.postValue(Error.BluetoothNotEnabled)
            isLoading.postValue(false)
            return
        }

        // Runs on the caller's thread and sets devicesLiveData.value directly, so startScanning
        // has to be called on the main thread. Clearing first means paired devices come first in
        // the list, and discovered devices are added after them.
        jobs.forEach { it.cancel() }
        clearDevices()
        loadPairedDevices()
        discoverBluetoothState()
        findBluetoothDevices()
        bluetoothController.startDiscovery()
    }

    /**
     * A coroutine to listen to the state of device's discovery.
     *
     * Once the discovery is finished it will stop showing the loader.
     *
     */
    private fun discoverBluetoothState() {
        this.jobs += Job(viewModelScope.coroutineContext[Job])
        // The new Job is put in the context, so the launched coroutine becomes its child and
        // cancelling that Job in connect stops this collection.
        viewModelScope.launch(Dispatchers.IO + this.jobs.last()) {
            bluetoothController.gatherDiscoveryState().collect { state ->
                ensureActive()
                // Only a finished discovery hides the loader; every other state is ignored.
                when (bluetoothController.isDiscoveryFinished(state)) {
                    true -> isLoading.postValue(false)
                    else -> {}
                }
            }
        }
    }

    /**
     * Clears current bluetooth devices that are displayed on the UI.
     */
    private fun clearDevices() {
        devices.clear()
        devicesLiveData.value = devices
    }

    /**
     * Loads and displays paired devices.
     */
    private fun loadPairedDevices() {
        val pairedDevices = bluetoothController.getBoundedDevices()
        devices.addAll(pairedDevices)
        devicesLiveData.value = devices
    }

    /**
     * A coroutine that finds new bluetooth.
     *
     * Discovers and emits devices.
     */
    private fun findBluetoothDevices() {
        this.jobs += Job(viewModelScope.coroutineContext[Job])
        viewModelScope.launch(dispatcher + this.jobs.last()) {
            bluetoothController.discoverDevices().collect { deviceDiscovered ->
                ensureActive()
                addDevice(deviceDiscovered)
            }
        }
    }

    /**
     * Cancels the running jobs and connects to the given device.
     *
     * @param device - A [BluetoothDeviceWrapper] wrapper for the device.
     */
    fun connect(device: BluetoothDeviceWrapper) {
        // Stops the discovery and state collectors so no more devices are added and the loader is
        // not changed once connecting starts. Cancelling a job that has already been cancelled has
        // no effect.
        jobs.forEach { it?.cancel() }
        this.jobs += Job()

        viewModelScope.launch(dispatcher + this.jobs.last()) {
            val response = bluetoothController.connectAsClientAsync(device)

            when (response) {
                is RepositoryResult.Success -> {
                    when (response.data.isConnected) {
                        true -> connectedEvent.callAsync()
                        false -> error.postValue(
                            Error.BluetoothDeviceNotConnected,
                        )
                    }
                    // Runs for every Success, whether or not the device reports itself as
                    // connected.
                    bluetoothPreferences.savePairedDeviceAddress(response.data.remoteDevice.address)
                }
                is RepositoryResult.Error -> error.postValue(
                    Error.UnableToConnect(
                        response.error.statusMessage ?: "Unknown reason",
                    ),
                )
            }
        }
    }

    /**
     * Adds a device to the UI.
     *
     * @param device [BluetoothDeviceWrapper] wrapper for the device
     */
    private suspend fun addDevice(device: BluetoothDeviceWrapper) {
        // Switches to the main thread so that the devices list is only changed there, as it is in
        // clearDevices and loadPairedDevices.
        withContext(Dispatchers.Main) {
            devices.add(device)
            // The same list instance is assigned each time, so observers always receive one shared
            // reference.
            devicesLiveData.value = devices
        }
    }

    /**
     * Sealed class for errors.
     */
    sealed class Error {
        object BluetoothNotAvailable : Error()
        object BluetoothNotEnabled : Error()
        object BluetoothDeviceNotConnected : Error()
        class UnableToConnect(val reason: String) : Error()
    }
}
