/*
 * Adapts a RealmSchema to FieldDescriptor.SchemaProxy by forwarding each query to the schema it
 * holds. Column info and table lookups go by class name, and hasCache reports whether the schema
 * currently holds column info.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

class SchemaConnector implements io.realm.internal.fields.FieldDescriptor.SchemaProxy {

    private final RealmSchema schema;

    public SchemaConnector(RealmSchema schema) {
        this.schema = schema;
    }

    @Override
    public ColumnInfo getColumnInfo(String className) {
        return schema.getColumnInfo(className);
    }

    @Override
    public long getNativeTablePtr(String className) {
        Table table = schema.getTable(className);
        return table.getNativePtr();
    }

    @Override
    public boolean hasCache() {
        return schema.haveColumnInfo();
    }
}
