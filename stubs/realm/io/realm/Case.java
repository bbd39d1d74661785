/*
 * Stand-in for Realm Java 3.4 (io.realm.Case), not the real library: case sensitivity of string
 * queries.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
