// Stands in for Realm Java's API (in-memory, no native engine): the base class of the model classes.
// A model object is managed while the store of a Realm holds it (see RealmStore).
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /**
     * Deletes this stored object; links to it become null and lists drop it.
     */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.owner(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(Collections.singletonList(this));
    }
}
