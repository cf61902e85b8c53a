// Stands in for Realm Java's API (in-memory, no native engine): the data behind all Realm instances of one
// configuration. It keeps a table per model class, finds stored objects by their @PrimaryKey, stores linked
// objects and RealmList elements in their own tables, runs one write transaction at a time and, after each
// commit, hands the change to the results that have change listeners.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmModel>> keys = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Class<?>> touched = new HashSet<>();
    // By identity: results are lists, and two results with equal rows are still two.
    private final List<RealmResults<?>> observed = new ArrayList<>();
    private long version;

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.path, path -> new RealmStore());
    }

    /**
     * The store that holds object, or null when no store does.
     */
    static synchronized RealmStore owner(Object object) {
        for (RealmStore store : STORES.values()) {
            if (store.isManaged(object)) {
                return store;
            }
        }
        return null;
    }

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
    }

    void commitTransaction() {
        checkInTransaction();
        Set<Class<?>> changed;
        List<RealmResults<?>> results;
        synchronized (this) {
            version++;
            changed = new HashSet<>(touched);
            touched.clear();
            results = new ArrayList<>(observed);
        }
        try {
            for (RealmResults<?> result : results) {
                result.afterCommit(changed);
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Runs body in a transaction. There is no rollback: when body throws, what it wrote is committed and the
     * error passes on.
     */
    void executeTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
        } finally {
            commitTransaction();
        }
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    synchronized long version() {
        return version;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    synchronized void observe(RealmResults<?> results, boolean observe) {
        if (observe) {
            observed.removeIf(it -> it == results);
            observed.add(results);
        } else {
            observed.removeIf(it -> it == results);
        }
    }

    /**
     * Stores object and the objects it links; see copy.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyToRealm(E object, Map<Object, Object> copies) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) copy(object, copies, this);
    }

    /**
     * An element added to a list of a stored object: a model object is stored like by insertOrUpdate.
     */
    synchronized Object listElement(Object element) {
        checkInTransaction();
        version++;
        return copy(element, new IdentityHashMap<>(), this);
    }

    synchronized void listChanged() {
        checkInTransaction();
        version++;
    }

    synchronized void delete(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmModel object : objects) {
            if (managed.remove(object)) {
                deleted.add(object);
                Field key = primaryKey(object.getClass());
                if (key != null) {
                    keys(object.getClass()).remove(read(key, object));
                }
                touched.add(object.getClass());
            }
        }
        if (deleted.isEmpty()) {
            return;
        }
        version++;
        for (List<RealmModel> table : tables.values()) {
            table.removeIf(deleted::contains);
            // As in Realm, links to a deleted object become null and lists drop it.
            for (RealmModel row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (deleted.contains(value)) {
                        write(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(deleted::contains);
                    }
                }
            }
        }
    }

    synchronized void deleteAll() {
        List<RealmModel> all = new ArrayList<>();
        for (List<RealmModel> table : tables.values()) {
            all.addAll(table);
        }
        delete(all);
    }

    /**
     * Copies value. Into a store (into != null), a model object becomes the stored object with the same primary
     * key, updated in place, or else a new stored object; an object the store already holds stays as it is; a
     * RealmList (or a null list field) becomes a list of the store. With into == null, stored objects become
     * detached deep copies.
     * copies maps each object copied so far to its copy, so an object linked twice is copied once.
     */
    static Object copy(Object value, Map<Object, Object> copies, RealmStore into) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.items.add(copy(element, copies, into));
            }
            list.store = into;
            return list;
        }
        if (!(value instanceof RealmModel) || (into != null && into.managed.contains(value))) {
            return value;
        }
        Object known = copies.get(value);
        if (known != null) {
            return known;
        }
        Object target = into == null ? newInstance(value.getClass()) : into.row(value);
        copies.put(value, target);
        for (Field field : fields(value.getClass())) {
            Object fieldValue = read(field, value);
            if (fieldValue == null && into != null && field.getType() == RealmList.class) {
                fieldValue = new RealmList<>(); // as in Realm, a stored object's list is never null
            }
            write(field, target, copy(fieldValue, copies, into));
        }
        return target;
    }

    private Object row(Object source) {
        Class<?> clazz = source.getClass();
        Field key = primaryKey(clazz);
        RealmModel row = key == null ? null : keys(clazz).get(read(key, source));
        if (row == null) {
            row = (RealmModel) newInstance(clazz);
            managed.add(row);
            table(clazz).add(row);
            if (key != null) {
                keys(clazz).put(read(key, source), row);
            }
        }
        touched.add(clazz);
        version++;
        return row;
    }

    private List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private Map<Object, RealmModel> keys(Class<?> clazz) {
        return keys.computeIfAbsent(clazz, c -> new HashMap<>());
    }

    /**
     * The stored fields of a model class: its own and inherited fields that are not static, transient or @Ignore.
     */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The field a query names: the Java field of that name (Kotlin property isOthers is field isOthers).
     */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read " + field, e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not write " + field, e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /**
     * The values of a result list, followed through links and lists, to tell whether a commit changed it.
     */
    static Object snapshot(Object value) {
        List<Object> values = new ArrayList<>();
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                values.add(snapshot(element));
            }
        } else if (value instanceof RealmModel) {
            for (Field field : fields(value.getClass())) {
                values.add(snapshot(read(field, value)));
            }
        } else {
            return value;
        }
        return values;
    }
}
