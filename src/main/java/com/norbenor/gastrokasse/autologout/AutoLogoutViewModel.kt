package com.norbenor.gastrokasse.autologout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AutoLogoutViewModel(
    private val autoLogoutRepository: AutoLogoutDataSource
) : ViewModel() {

    val autoLogoutOptions = MutableLiveData<AutoLogoutSettingWrapper>()

    private val settings: List<AutoLogoutSetting> = autoLogoutRepository.getAutoLogoutSettings()
    /**
     * Read once at construction; setNewAutoLogoutOption keeps this in step instead of rereading
     * the repository.
     */
    private var currentMethodId: Long = autoLogoutRepository.getCurrentAutoLogoutOption()

    /**
     * Saves selected option through the repository
     * and posts the new values to the LiveData observers.
     */
    fun setNewAutoLogoutOption(type: Long) {

        autoLogoutRepository.saveAutoLogoutOption(type)
        currentMethodId = type
        loadSettings()
    }

    /**
     * Posts settings and saved auto logout option
     */
    fun loadSettings() {

        // postValue may be called off the main thread; quick successive posts can reach observers
        // as one update.
        autoLogoutOptions.postValue(AutoLogoutSettingWrapper(settings, currentMethodId))
    }
}
