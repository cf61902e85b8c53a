// Stands in for Realm Java's API (in-memory, no native engine): the error Realm raises when it cannot
// create or read a model object.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
