// Stands in for Realm Java's API (in-memory, no native engine): marks the field whose value identifies a
// stored object, so insertOrUpdate and copyToRealmOrUpdate replace the object with the same key.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
