/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmSchema), not the real library: the classes described
 * to a SharedRealm (one table "class_<Name>" each) and the column info cached per class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves class names to their "class_" tables, caching each schema on create or first get.
 */
public class RealmSchema {

    private static final String TABLE_PREFIX = "class_";

    private final SharedRealm sharedRealm;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();
    private final Map<String, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(SharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public boolean contains(String className) {
        return classes.containsKey(className) || sharedRealm.hasTable(TABLE_PREFIX + className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className, sharedRealm.getTable(TABLE_PREFIX + className));
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null && sharedRealm.hasTable(TABLE_PREFIX + className)) {
            schema = new RealmObjectSchema(className, sharedRealm.getTable(TABLE_PREFIX + className));
            classes.put(className, schema);
        }
        return schema;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz.getSimpleName());
    }

    /**
     * Nothing fills columnInfos, so this gives null and haveColumnInfo false; the library caches
     * each class's column indices.
     */
    ColumnInfo getColumnInfo(String className) {
        return columnInfos.get(className);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return getTable(clazz.getSimpleName());
    }

    Table getTable(String className) {
        return sharedRealm.getTable(TABLE_PREFIX + className);
    }

    boolean haveColumnInfo() {
        return !columnInfos.isEmpty();
    }
}
