/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmList), not the real library: a list of the app's
 * objects. A list inside a stored object is managed and holds stored objects.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> items = new ArrayList<>();
    boolean managed;

    public RealmList() {
    }

    /** A proxy's list over a link column. */
    RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
        this.managed = true;
    }

    public boolean isManaged() {
        return managed;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }
}
