/*
 * Stand-in for Realm Java 3.4 (io.realm.exceptions.RealmMigrationNeededException), not the real
 * library: a stored schema that does not match the classes.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
