/*
 * Merges two LiveData sources, keeping the latest value of each and calling the callback only once
 * both values are non-null.
 */
package com.norbenor.gastrokasse.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedMediatorLiveData<T, K, S> : MediatorLiveData<T>() {
    var value1: K? = null
    var value2: S? = null

    fun update(onChanged: (K, S) -> Unit) {
        // Local copies of the mutable properties let the compiler smart-cast them to non-null.
        val value1 = value1
        val value2 = value2
        if (value1 != null && value2 != null) {
            onChanged.invoke(value1, value2)
        }
    }

    fun addSources(
        source1: LiveData<K>,
        source2: LiveData<S>,
        onChanged: (K, S) -> Unit
    ) {
        addSource(source1) {
            value1 = it
            update(onChanged)
        }

        addSource(source2) {
            value2 = it
            update(onChanged)
        }
    }
}
