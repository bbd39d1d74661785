/*
 * Callback interface whose onChange receives the changed element of type T.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
