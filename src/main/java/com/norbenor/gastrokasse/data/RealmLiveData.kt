/*
 * Adapts a Realm result set to LiveData, listening for changes only while observers are active and
 * publishing the live results on each change.
 */
package com.norbenor.gastrokasse.data

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmLiveData<T : RealmModel>(private val results: RealmResults<T>) :
    LiveData<RealmResults<T>>() {
    private val listener = RealmChangeListener<RealmResults<T>> { value = it }

    override fun onActive() {
        results.addChangeListener(listener)
        // Emits the current results at once, so a new observer does not wait for the next change.
        value = results
    }

    override fun onInactive() = results.removeChangeListener(listener)

}
