/*
 * Declares get and set accessors for a post's type, contents and attachment type as strings, a
 * RealmList of TempPath items, and a long creation timestamp.
 */
package io.realm;

import com.belrelor.pet.domain.entity.TempPath;

public interface PostsTemporaryRealmProxyInterface {
    String realmGet$postType();
    String realmGet$contents();
    RealmList<TempPath> realmGet$attachPaths();
    String realmGet$attachType();
    long realmGet$createTimestamp();

    void realmSet$postType(String postType);
    void realmSet$contents(String contents);
    void realmSet$attachPaths(RealmList<TempPath> attachPaths);
    void realmSet$attachType(String attachType);
    void realmSet$createTimestamp(long createTimestamp);
}
