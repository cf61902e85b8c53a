package com.norbenor.gastrokasse.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines several sources: onChanged runs with the latest value of each, every time one of them
 * changes, once all of them hold a value.
 */
class MultipleLiveData<T> : MediatorLiveData<T>() {

    private val latest = mutableMapOf<LiveData<*>, Any>()

    private fun addAll(sources: List<LiveData<*>>, update: () -> Unit) = sources.forEach { source ->
        addSource(source) {
            if (it == null) latest.remove(source) else latest[source] = it
            if (latest.size == sources.size) update()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <A, B> addSources(a: LiveData<A>, b: LiveData<B>, onChanged: (A, B) -> Unit) =
        addAll(listOf(a, b)) { onChanged(latest[a] as A, latest[b] as B) }

    @Suppress("UNCHECKED_CAST")
    fun <A, B, C> addSources(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, onChanged: (A, B, C) -> Unit) =
        addAll(listOf(a, b, c)) { onChanged(latest[a] as A, latest[b] as B, latest[c] as C) }
}
