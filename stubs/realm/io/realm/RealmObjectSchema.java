/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmObjectSchema), not the real library: one class of
 * the schema, adding its fields as columns of its table.
 */
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {

    private final Table table;

    RealmObjectSchema(String className, Table table) {
        this.table = table;
    }


    RealmObjectSchema add(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        table.addColumn(type, name, !required);
        return this;
    }

    RealmObjectSchema add(String name, RealmFieldType type, RealmObjectSchema linkedTo) {
        table.addColumnLink(type, name, linkedTo.table);
        return this;
    }
}
