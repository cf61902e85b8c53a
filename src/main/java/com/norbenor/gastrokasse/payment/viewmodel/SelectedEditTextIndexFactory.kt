/*
 * Creates a new MediatorLiveData whose starting value is 1.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import androidx.lifecycle.MediatorLiveData

internal object SelectedEditTextIndexFactory : () -> MediatorLiveData<Int> {
    override fun invoke() = MediatorLiveData<Int>().apply {
            value = 1
        }
}
