/*
 * Stand-in for Realm Java 3.4 (io.realm.internal.SharedRealm), not the real library: the tables
 * of one Realm path, in memory.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class SharedRealm {

    private final String path;
    private final Map<String, Table> tables = new HashMap<>();

    public SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The named table, created empty when missing. */
    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }
}
