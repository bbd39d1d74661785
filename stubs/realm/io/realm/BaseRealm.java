/*
 * Stand-in for Realm Java 3.4 (io.realm.BaseRealm), not the real library. Holds what a Realm
 * instance shares with the generated proxies: its thread, configuration, SharedRealm and schema,
 * and the per-thread object context a proxy reads when it is created. The app's objects live in
 * the configuration's RealmStore.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.Collections;
import java.util.List;

abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final long threadId;
    final RealmConfiguration configuration;
    final SharedRealm sharedRealm;
    final RealmSchema schema;
    final RealmStore store;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.store = RealmStore.of(configuration.getPath());
        this.sharedRealm = store.sharedRealm;
        this.schema = new RealmSchema(sharedRealm);
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    /** Throws once this instance is closed. */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        store.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancelTransaction();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    /** Row index of a proxy's link: the stand-in answers with the stored object at that position. */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        List<E> objects = store.findAll(clazz);
        return rowIndex >= 0 && rowIndex < objects.size() ? objects.get((int) rowIndex) : null;
    }

    public void close() {
        closed = true;
    }

    /** What a proxy takes over when it is created (the stand-in creates no proxies). */
    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields = Collections.emptyList();

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }
    }
}
