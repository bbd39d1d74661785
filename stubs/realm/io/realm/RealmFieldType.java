/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmFieldType), not the real library: the column types
 * the generated proxies name.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING,
    BINARY,
    OBJECT,
    LIST
}
