/*
 * Backs the lock settings screen. It exposes the option list together with the current lock method
 * as LiveData, and turns a request to change the method into one of two one-shot events. The
 * option list is read once at construction. The current type is cached and updated by setNewLock,
 * which then republishes the settings.
 */
package com.norbenor.gastrokasse.lock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSetting
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSettingWrapper
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class LockScreenViewModel(
    private val lockScreenRepository: LockScreenDataSource
) : ViewModel() {

    val lockScreenSettings = MutableLiveData<LockScreenSettingWrapper>()
    val unlockRequiredEvent = SingleLiveEvent<LockScreenType>()
    val newMethodProcessStartedEvent = SingleLiveEvent<LockScreenType>()

    private val settings: List<LockScreenSetting> = lockScreenRepository.getLockScreenOptions()
    private var currentLockType = lockScreenRepository.getCurrentLockType()

    fun setNewLock(lockScreenType: LockScreenType) {
        lockScreenRepository.saveNewLockType(lockScreenType)
        // Updated before loadSettings so that the republished wrapper marks the newly chosen type.
        currentLockType = lockScreenType

        clearUndefinedLockData(lockScreenType)
        loadSettings()
    }

    private fun clearUndefinedLockData(lockScreenType: LockScreenType) {
        if (lockScreenType == LockScreenType.Undefined)
            lockScreenRepository.clearLockPatternAndPin()
    }

    fun changeLockMethod(setting: LockScreenType) {
        // When a lock is already set, the user must unlock first, which is signalled through
        // unlockRequiredEvent. Otherwise setup of the new method can start right away.
        val action = if (isLockActive()) unlockRequiredEvent else newMethodProcessStartedEvent
        action.postValue(setting)
    }

    private fun isLockActive(): Boolean = lockScreenRepository.isLockActive()

    fun loadSettings() {
        lockScreenSettings.value = LockScreenSettingWrapper(
            lockScreenSettings = settings,
            currentLockMethod = currentLockType
        )
    }
}
