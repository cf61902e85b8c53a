package com.norbenor.software.sdk.utils

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmLiveData<T: RealmModel>(private val results: RealmResults<T>): LiveData<RealmResults<T>>(){
    private val listener: RealmChangeListener<RealmResults<T>> =
        RealmChangeListener { value = it }

    /**
     * Pushes the current results at once, because the listener fires only on later changes.
     */
    override fun onActive() {
        results.addChangeListener(listener)
        value = results
    }

    override fun onInactive() {
        // Detaching with no active observers stops Realm change delivery until the next
        // activation.
        results.removeChangeListener(listener)
    }
}
