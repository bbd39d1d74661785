/*
 * Stand-in for Realm Java 3.4's storage, not the real library: the in-memory store of one
 * configuration (one path), shared by every Realm instance of that path. It keeps its own copies
 * of the app's objects, one list per class; a stored object is "managed", and reads hand out the
 * stored objects themselves, so changes made to them inside a transaction are kept. Linked objects
 * and list elements are stored in their own class's list too, as Realm keeps them in their own
 * tables. A write transaction is held by one thread at a time; cancelling one restores every
 * stored object as it was at its start.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.internal.SharedRealm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps the model objects themselves as stored rows, and nothing here ties a stored object to a
 * thread: unlike the library, it can be read from any thread, and a deleted one still returns its
 * last field values instead of throwing IllegalStateException, so only RealmObject.isValid shows
 * it is gone.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final SharedRealm sharedRealm;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final ReentrantLock writeLock = new ReentrantLock();
    private Snapshot snapshot;

    private RealmStore(String path) {
        this.sharedRealm = new SharedRealm(path);
    }

    static synchronized RealmStore of(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    static synchronized RealmStore ownerOf(Object object) {
        for (RealmStore store : STORES.values()) {
            synchronized (store) {
                if (store.managed.contains(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    static synchronized boolean isDeleted(Object object) {
        for (RealmStore store : STORES.values()) {
            synchronized (store) {
                if (store.deleted.contains(object)) {
                    return true;
                }
            }
        }
        return false;
    }

    // --- transactions

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
    }

    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
        }
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // --- writes

    /** Stores a copy of the object (and of what it links to) and returns the stored copy. */
    synchronized <E extends RealmModel> E copyToStore(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return copyIn(object, new IdentityHashMap<Object, RealmModel>());
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, Map<Object, RealmModel> copies) {
        if (managed.contains(object)) {
            return object;
        }
        RealmModel done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        E copy = newInstance((Class<E>) object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            // a managed object's list field is always a list, empty where none was set
            set(field, copy, copyValueIn(value == null && field.getType() == RealmList.class ? new RealmList() : value, copies));
        }
        // Added to the shared list at once, so every Realm of this path, on any thread, finds the
        // object before the commit; the library shows a write to other instances only once it is
        // committed.
        table(copy.getClass()).add(copy);
        managed.add(copy);
        return copy;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValueIn(Object value, Map<Object, RealmModel> copies) {
        if (value instanceof RealmModel) {
            return copyIn((RealmModel) value, copies);
        }
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            list.managed = true;
            for (Object item : (RealmList) value) {
                list.add(item instanceof RealmModel ? copyIn((RealmModel) item, copies) : item);
            }
            return list;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** Removes every stored object of the class. */
    synchronized void deleteAll(Class<?> clazz) {
        checkInTransaction();
        List<RealmModel> table = table(clazz);
        List<RealmModel> removed = new ArrayList<>(table);
        table.clear();
        forget(removed);
    }

    /** Removes the given stored objects. */
    synchronized void delete(List<? extends RealmModel> objects) {
        checkInTransaction();
        List<RealmModel> removed = new ArrayList<>();
        for (RealmModel object : objects) {
            if (managed.contains(object)) {
                table(object.getClass()).remove(object);
                removed.add(object);
            }
        }
        forget(removed);
    }

    /** Deleted objects turn invalid, and links to them are cleared (null, or gone from lists). */
    @SuppressWarnings("rawtypes")
    private void forget(List<RealmModel> removed) {
        if (removed.isEmpty()) {
            return;
        }
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        gone.addAll(removed);
        managed.removeAll(gone);
        deleted.addAll(gone);
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value != null && gone.contains(value)) {
                        set(field, object, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList) value).removeIf(gone::contains);
                    }
                }
            }
        }
    }

    // --- reads

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> findAll(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    /** An unmanaged copy, depth levels of links deep (null beyond). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized <E extends RealmModel> E copyOut(E object, int depth, Map<Object, RealmModel> copies) {
        // Any object is copied, unmanaged or deleted ones too, and a negative depth gives null;
        // the library's copyFromRealm throws IllegalArgumentException for objects that are not
        // valid managed ones and for a negative depth.
        if (object == null || depth < 0) {
            return null;
        }
        RealmModel done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        E copy = newInstance((Class<E>) object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = copyOut((RealmModel) value, depth - 1, copies);
            } else if (value instanceof RealmList) {
                RealmList list = null;
                if (depth > 0) {
                    list = new RealmList();
                    for (Object item : (RealmList) value) {
                        list.add(item instanceof RealmModel ? copyOut((RealmModel) item, depth - 1, copies) : item);
                    }
                }
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            set(field, copy, value);
        }
        return copy;
    }

    // --- helpers

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** The stored fields: declared below RealmObject, neither static, transient nor @Ignore. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> list = FIELDS.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            FIELDS.put(clazz, list);
        }
        return list;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every stored object's field values (and list contents) at the start of a transaction. */
    private final class Snapshot {
        private final Map<Class<?>, List<RealmModel>> savedTables = new HashMap<>();
        private final Map<RealmModel, Object[]> values = new IdentityHashMap<>();
        private final Map<RealmList<?>, List<Object>> lists = new IdentityHashMap<>();
        private final Set<Object> savedManaged = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

        Snapshot() {
            savedManaged.addAll(managed);
            for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmModel object : entry.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] saved = new Object[fields.size()];
                    for (int i = 0; i < saved.length; i++) {
                        saved[i] = get(fields.get(i), object);
                        if (saved[i] instanceof RealmList) {
                            lists.put((RealmList<?>) saved[i], new ArrayList<Object>((RealmList<?>) saved[i]));
                        }
                    }
                    values.put(object, saved);
                }
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void restore() {
            tables.clear();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : savedTables.entrySet()) {
                tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            Set<Object> added = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
            added.addAll(managed);
            added.removeAll(savedManaged);
            managed.clear();
            managed.addAll(savedManaged);
            deleted.removeAll(savedManaged);
            deleted.addAll(added);
            for (Map.Entry<RealmModel, Object[]> entry : values.entrySet()) {
                List<Field> fields = fields(entry.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), entry.getKey(), entry.getValue()[i]);
                }
            }
            for (Map.Entry<RealmList<?>, List<Object>> entry : lists.entrySet()) {
                RealmList list = entry.getKey();
                list.clear();
                list.addAll(entry.getValue());
            }
        }
    }
}
