/*
 * Stand-in for Realm Java 3.4 (io.realm.internal.ColumnInfo), not the real library: the column
 * index of each field of a class, which each generated proxy subclasses.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    private final Map<String, Long> indices;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.indices = new HashMap<>(mapSize);
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.indices = new HashMap<>(src.indices);
        this.mutable = mutable;
    }

    /** Records and returns the index of the named column (-1 when the table has none). */
    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        long index = table.getColumnIndex(columnName);
        indices.put(columnName, index);
        return index;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
