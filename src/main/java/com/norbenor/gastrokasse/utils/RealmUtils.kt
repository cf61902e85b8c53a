package com.norbenor.gastrokasse.utils

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Deletes this stored object together with the stored objects in the list that [children] returns.
 * Must run inside a write transaction.
 */
fun <T : RealmObject, C : RealmObject> T.deleteCascade(children: (T) -> RealmList<C>?) {
    children(this)?.deleteAllFromRealm()
    deleteFromRealm()
}

/**
 * Like the one-level deleteCascade, and first deletes, for each child, the stored objects in the list that
 * [grandChildren] returns.
 */
fun <T : RealmObject, C : RealmObject, G : RealmObject> T.deleteCascade(
    children: (T) -> RealmList<C>?,
    grandChildren: (C) -> RealmList<G>?
) {
    children(this)?.forEach { grandChildren(it)?.deleteAllFromRealm() }
    deleteCascade(children)
}
