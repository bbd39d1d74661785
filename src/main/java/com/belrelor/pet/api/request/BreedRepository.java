/*
 * Keeps a local Realm copy of the breed list and answers breed lookups from it, contacting the
 * server only when needed. The find methods query Realm synchronously and return detached copies.
 * The get methods first make sure the cache is filled through getBreeds, which calls requestBreeds
 * and then insertBreads when the local query comes back empty, and then run their own query.
 * insertBreads replaces the whole table, so every refresh swaps in the server's full list. Results
 * go to callbacks, and a failed server request passes null.
 */
package com.belrelor.pet.api.request;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.domain.entity.response.BreedResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.Logs2.Logger2;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class BreedRepository implements ApiEndpoints  {
    private static final String TAG = "h";

    static String getTag() {
        return TAG;
    }

    /**
     * Returns every stored breed whose petBreedNo equals breedNo, as a list that is empty when
     * nothing matches. copyFromRealm detaches the results so they stay readable after the Realm is
     * closed in the finally block.
     */
    public List<Breed> findBreedByNo(int breedNo) {
        Logger2.d(TAG, String.format("findBreedByNo : %d",breedNo));
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(realm.where(Breed.class).equalTo("petBreedNo", breedNo).findAll());
        } finally {
            realm.close();
        }
    }
    /**
     * Wraps the text in Realm like wildcards, where * matches any run of characters, so "pou"
     * becomes "*pou*" and matches any name containing it. A * or ? inside the text also acts as a
     * wildcard.
     */
    private String toLikePattern(String name) {
        String likePattern = String.format("*%s*", name);
        return likePattern;
    }
    public List<Breed> findBreeds(String petType) {
        Logger2.d(TAG, String.format("findBreeds (%s)",petType));

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<Breed> resData = realm.where(Breed.class);
            // A null or empty petType adds no filter, so breeds of every type are returned.
            if(!TextUtils.isEmpty(petType)) {
                resData.equalTo("petType", petType);
            }
            return realm.copyFromRealm(resData.findAll());
        } finally {
            realm.close();
        }
    }

    public List<Breed> findBreedsByFavorite(String petType) {
        Logger2.d(TAG, String.format("findBreedsByFavorite (%s)",petType));

        Realm realm = Realm.getDefaultInstance();
        try {
            // Breeds with tagViewOrder 0 are left out, and the rest come back sorted ascending by
            // it. For example, orders 2, 0 and 1 yield the breed with 1 and then the breed with 2.
            return realm.copyFromRealm(realm.where(Breed.class).equalTo("petType", petType).notEqualTo("tagViewOrder", 0).findAllSorted("tagViewOrder"));
        } finally {
            realm.close();
        }
    }
    public List<Breed> findBreedsByName(String petType, String query) {
        Logger2.d(TAG, String.format("findBreedsByName (%s) : %s", petType,query));
        Realm realm = Realm.getDefaultInstance();
        try {
            String likePattern = toLikePattern(query);
            // The group keeps the petType match applied to both alternatives. A breed must be of
            // petType and match either its name or its English name, ignoring case.
            return realm.copyFromRealm(realm.where(Breed.class)
                    .equalTo("petType", petType)
                    .beginGroup()
                    .like("petBreedNm", likePattern, Case.INSENSITIVE).or()
                    .like("petBreedEngNm", likePattern, Case.INSENSITIVE)
                    .endGroup()
                    .findAll());
        } finally {
            realm.close();
        }
    }

    public void getBreeds(final String petType, final ListResultCallback<Breed> callback){
        Logger2.d(TAG, String.format("getBreeds (%s) : %s",petType, "*" ));
        List<Breed> breeds = findBreeds(petType);
        // An empty local result triggers a full server fetch that replaces all stored breeds, even
        // when only the petType filter made it empty.
        if(breeds == null || breeds.isEmpty() ) {
            // 로컬에 없으면 서버에서 받아 저장한 뒤 다시 조회
            requestBreeds(new ListResultCallback<Breed>() {
                @Override
                public void onResult(List<Breed> result) {
                    insertBreads(result);
                    if(callback != null) {
                        // Re-queries with petType instead of passing the server list on, so the
                        // callback gets the filtered copy. If the fetch failed, nothing was stored
                        // and this list is empty.
                        List<Breed> resData = findBreeds(petType);
                        callback.onResult(resData);
                    }
                }
            });
        }else {
            // Cached data is returned at once, without contacting the server.
            if(callback != null) callback.onResult(breeds);
        }
    }

    public void getBreedsByName(final String petType, final String name, final ListResultCallback<Breed> callback) {
        Logger2.d(TAG, String.format("getBreedsByName (%s) : %s",petType, name));
        // getBreeds is used only to make sure the cache is filled. Its list is ignored and a name
        // search runs instead.
        getBreeds(petType, new ListResultCallback<Breed>() {
            @Override
            public void onResult(List<Breed> result) {
                if(callback != null) {
                    List<Breed> resData = findBreedsByName(petType, name);
                    callback.onResult(resData);
                }
            }
        });
    }
    public void getBreedsByNo(final int breedNo, final ResultCallback<Breed> callback) {
        Logger2.d(TAG, String.format("getBreedsByNo : %d", breedNo));
        // Passing null makes the cache check cover all types, so a breed number of any type can be
        // found.
        getBreeds(null, new ListResultCallback<Breed>() {
            @Override
            public void onResult(List<Breed> result) {
                if(callback != null) {
                    List<Breed> resData = findBreedByNo(breedNo);
                    // Only the first match is passed on. Null means no stored breed has that
                    // number.
                    if(resData.isEmpty()) {
                        callback.onResult(null);
                    } else {
                        callback.onResult(resData.get(0));
                    }
                }
            }
        });
    }


    public void insertBreads(List<Breed> breeds){
        // A null or empty list, as from a failed request, leaves the stored breeds untouched.
        if(breeds != null && !breeds.isEmpty()){
            Logger2.d(TAG, "insertBreads");
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                // Deleting before inserting, inside one transaction, makes the stored list an
                // exact replacement rather than a merge.
                realm.delete(Breed.class);
                realm.insert(breeds);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
        }

    }

    public void requestBreeds(final ListResultCallback<Breed> callback) {
        Logger2.d(TAG, "requestBreed");
        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(ApiEndpoints.API_GET_PET_BREED)
                .withTargetClass(BreedResponse.class)
                .withListener(new Response.Listener<BreedResponse>() {
                    @Override
                    public void onResponse(BreedResponse response) {
                        // Passes the response's data list on unchanged, and callers hand it to
                        // insertBreads.
                        Logger2.d(getTag(), "onResponse : "+response.getData().size());
                        if(callback != null)
                            callback.onResult(response.getData());
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger2.d(getTag(), "onErrorResponse : "+error.getMessage());
                        // A failed request reports null, which insertBreads ignores.
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }

    /**
     * Forces a server refresh whatever is cached, then returns the stored breeds of every type.
     */
    public void updateBreeds(final ListResultCallback<Breed> callback) {
        requestBreeds(new ListResultCallback<Breed>() {
            @Override
            public void onResult(List<Breed> result) {
                insertBreads(result);
                if(callback != null) {
                    List<Breed> resData = findBreeds(null);
                    callback.onResult(resData);
                }
            }
        });
    }
}
