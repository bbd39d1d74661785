/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmConfiguration), not the real library. A
 * configuration names one in-memory store by its path (files dir + "default.realm"); Realm
 * instances of the same path share that store.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(Builder builder) {
        this.path = builder.path;
    }

    public String getPath() {
        return path;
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

        /** Recorded only: the store always holds the classes' own schema, so none needs a migration. */
        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
