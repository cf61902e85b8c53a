// Stands in for Realm Java's API (in-memory, no native engine): the list type of model fields. A list that a
// stored object holds belongs to the store: a model object added to it is stored too, and it may change only
// inside a write transaction.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        items.addAll(Arrays.asList(objects));
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, stored(object));
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, stored(object));
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.listChanged();
        }
        modCount++;
        return items.remove(location);
    }

    /**
     * Deletes the objects of this list from the store; the list is empty afterwards.
     */
    @SuppressWarnings("unchecked")
    public void deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.delete(new ArrayList<>((List<? extends RealmModel>) items));
    }

    @SuppressWarnings("unchecked")
    private E stored(E object) {
        return store == null ? object : (E) store.listElement(object);
    }
}
