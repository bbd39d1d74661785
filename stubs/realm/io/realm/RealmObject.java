/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmObject), not the real library. Base of the app's
 * stored classes. An object is managed while the stand-in's store holds it.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /** Managed: held by a store, or a proxy bound to a Realm. */
    public static <E extends RealmModel> boolean isManaged(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.getRealm$realm() != null;
        }
        return RealmStore.ownerOf(object) != null;
    }

    /** Unmanaged objects are always valid; a managed one until it is deleted or its Realm closed. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.getRealm$realm() != null && !state.getRealm$realm().isClosed();
        }
        return !RealmStore.isDeleted(object);
    }
}
