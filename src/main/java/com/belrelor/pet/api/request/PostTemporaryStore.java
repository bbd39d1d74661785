/*
 * Stores draft posts in the default Realm database, keyed by postType. Insert adds a
 * PostsTemporary row, delete removes every row with the given postType, and select returns the
 * first match or null. Both write methods open their own Realm instance and work inside a
 * transaction. The finally block cancels that transaction if the commit did not happen, then
 * closes the instance.
 */
package com.belrelor.pet.api.request;

import com.belrelor.pet.domain.entity.PostsTemporary;

import io.realm.Realm;
import io.realm.RealmResults;

public class PostTemporaryStore {
    /** 게시물 임시저장 데이터 추가 */
    public void insertPostTemporary(PostsTemporary postInfo) {
        Realm realm = Realm.getDefaultInstance();

        try {
            realm.beginTransaction();
            realm.insert(postInfo);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    /** 게시물 임시저장 데이터 삭제 */
    public void deletePostTemporary(String postType) {
        Realm realm = Realm.getDefaultInstance();

        try {
            realm.beginTransaction();
            RealmResults<PostsTemporary> result = realm.where(PostsTemporary.class).equalTo("postType", postType).findAll();
            if(!result.isEmpty()) {
                result.deleteAllFromRealm();
            }
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    /** 게시물 임시저장 데이터 가져오기 */
    public PostsTemporary selectPostTemporary(String postType) {
        Realm realm = Realm.getDefaultInstance();

        // When several drafts share a postType, only the first result is returned. When no draft
        // matches, the method returns null.
        RealmResults<PostsTemporary> posts = realm.where(PostsTemporary.class).equalTo("postType", postType).findAll();
        if(!posts.isEmpty())
            return posts.first();
        else
            return null;
    }
}
