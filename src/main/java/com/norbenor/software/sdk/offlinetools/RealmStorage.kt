/*
 * Exposes a Realm database instance to whatever implements this storage.
 */
package com.norbenor.software.sdk.offlinetools

import io.realm.Realm

interface RealmStorage {
    val realm: Realm
}
