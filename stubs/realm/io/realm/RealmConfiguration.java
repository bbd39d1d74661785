/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmConfiguration), not the real library. A
 * configuration names one in-memory store by its path (files dir + "default.realm"); Realm
 * instances of the same path share that store.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        this.path = builder.path;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public String getPath() {
        return path;
    }

    /** The stand-in keeps the classes' own schema, so no stored schema ever needs a migration. */
    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final String path;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.path = new File(Realm.applicationContext.getFilesDir(), "default.realm").getAbsolutePath();
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
