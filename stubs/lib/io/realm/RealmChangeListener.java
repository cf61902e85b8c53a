// Stands in for Realm Java's API (in-memory, no native engine): called on the main looper after a commit
// that changed the observed results.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
