// Stands in for Realm Java's API (in-memory, no native engine): the type of every stored model class.
package io.realm;

public interface RealmModel {
}
