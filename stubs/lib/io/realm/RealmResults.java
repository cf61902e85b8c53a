// Stands in for Realm Java's API (in-memory, no native engine): the live result of a query. It re-runs the
// query when the store has changed since it last ran. After each commit that touches its class or changes
// its content, its change listeners are called on the main looper.
package io.realm;

import android.os.Handler;
import android.os.Looper;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> rows;
    private long version = -1;
    private Object delivered;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> rows() {
        synchronized (realm.store) {
            if (version != realm.store.version()) {
                rows = query.run();
                version = realm.store.version();
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Iterates over the objects found when the iteration starts, like Realm's snapshot iterators, so the loop
     * body may change or delete them.
     */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public Realm getRealm() {
        return realm;
    }

    public boolean deleteAllFromRealm() {
        List<E> found = rows();
        realm.store.delete(found);
        return !found.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (realm.store) {
            if (listeners.isEmpty()) {
                delivered = RealmStore.snapshot(rows());
                realm.store.observe(this, true);
            }
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (realm.store) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                realm.store.observe(this, false);
            }
        }
    }

    void afterCommit(Set<Class<?>> touched) {
        Object current;
        synchronized (realm.store) {
            current = RealmStore.snapshot(rows());
            if (!touched.contains(query.clazz) && current.equals(delivered)) {
                return;
            }
            delivered = current;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (RealmChangeListener<RealmResults<E>> listener : listeners) {
                listener.onChange(this);
            }
        });
    }
}
