// Stands in for Realm Java's API (in-memory, no native engine): a schema-less handle on the store of a
// configuration, used here to clear every stored class at once.
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {
    private final RealmStore store;

    private DynamicRealm(RealmConfiguration configuration) {
        store = RealmStore.of(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration);
    }

    public void executeTransaction(Transaction transaction) {
        store.executeTransaction(() -> transaction.execute(this));
    }

    public void deleteAll() {
        store.deleteAll();
    }

    /** The configuration's store stays open for its Realm instances, so nothing is released. */
    @Override
    public void close() {
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }
}
