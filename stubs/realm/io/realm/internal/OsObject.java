/*
 * Stand-in for Realm Java 3.4 (io.realm.internal.OsObject), not the real library: creates rows.
 */
package io.realm.internal;

public final class OsObject {

    private OsObject() {
    }

    /** Adds an empty row to the table and returns its index. */
    public static long createRow(SharedRealm sharedRealm, Table table) {
        return table.addEmptyRow();
    }
}
