/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmModel), not the real library: no JVM build of it is
 * served and its native library is Android-only. Marks the classes the stand-in stores.
 */
package io.realm;

public interface RealmModel {
}
