// Stands in for Realm Java's API (in-memory, no native engine): a handle on the store of one
// configuration. All Realm instances of a configuration share its store (see RealmStore).
package io.realm;

import android.content.Context;
import io.realm.exceptions.RealmException;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    /**
     * Keeps the context whose files directory names the stores; the first call also sets the default
     * configuration ("default.realm").
     */
    public static synchronized void init(Context context) {
        // Each call replaces the kept context here; the library keeps the application context of
        // the first call and ignores later calls.
        applicationContext = context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Every call makes a new instance on the shared store; the library hands out one
        // reference-counted instance per thread and configuration.
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** The configuration's store stays open for its other instances, so nothing is released. */
    @Override
    public void close() {
    }

    public void beginTransaction() {
        store.beginTransaction();
    }

    public void commitTransaction() {
        store.commitTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        store.executeTransaction(() -> transaction.execute(this));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void insertOrUpdate(RealmModel object) {
        store.copyToRealm(object, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copyToRealm(object, copies);
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkHasPrimaryKey(object);
        return store.copyToRealm(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkHasPrimaryKey(object);
            stored.add(store.copyToRealm(object, copies));
        }
        return stored;
    }

    /**
     * A deep copy that no longer belongs to the store.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : objects) {
            detached.add(copyFromRealm(object, copies));
        }
        return detached;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyFromRealm(E object, IdentityHashMap<Object, Object> copies) {
        if (!store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) RealmStore.copy(object, copies, null);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.delete(store.rows(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        if (RealmStore.primaryKey(clazz) != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return store.copyToRealm(RealmStore.newInstance(clazz), new IdentityHashMap<>());
    }

    private static void checkHasPrimaryKey(RealmModel object) {
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
