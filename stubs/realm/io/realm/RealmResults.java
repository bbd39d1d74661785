/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmResults), not the real library: the stored objects a
 * query found, in order, as of the query.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /** Deletes the found objects from the store; must run in a transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (objects.isEmpty()) {
            return false;
        }
        realm.store.delete(objects);
        objects.clear();
        return true;
    }
}
