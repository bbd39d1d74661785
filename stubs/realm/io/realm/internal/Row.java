/*
 * Stand-in for Realm Java 3.4 (io.realm.internal.Row), not the real library: one row of a Table.
 */
package io.realm.internal;

/**
 * Realm declares Row as an interface implemented by native-backed row classes; here it is a
 * concrete class that reads and writes the cells of an in-memory Table by row index.
 */
public class Row {

    private final Table table;
    private final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public long getIndex() {
        return index;
    }

    public Table getTable() {
        return table;
    }

    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    public long getLong(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return value == null ? 0 : (Long) value;
    }

    public byte[] getBinaryByteArray(long columnIndex) {
        return (byte[]) table.get(columnIndex, index);
    }

    public boolean isNull(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    public long getLink(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return value == null ? -1 : (Long) value;
    }

    public boolean isNullLink(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    public LinkView getLinkList(long columnIndex) {
        return (LinkView) table.get(columnIndex, index);
    }

    public void setString(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    public void setLong(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    public void setBinaryByteArray(long columnIndex, byte[] value) {
        table.set(columnIndex, index, value);
    }

    public void setNull(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    public void setLink(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, index, null);
    }
}
