/*
 * Stand-in for Realm Java 3.4 (io.realm.internal.fields.FieldDescriptor), not the real library:
 * only the schema lookup it is given.
 */
package io.realm.internal.fields;

import io.realm.internal.ColumnInfo;

public abstract class FieldDescriptor {

    public interface SchemaProxy {
        boolean hasCache();

        ColumnInfo getColumnInfo(String tableName);

        long getNativeTablePtr(String tableName);
    }
}
