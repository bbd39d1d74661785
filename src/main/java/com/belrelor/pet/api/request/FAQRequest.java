/*
 * Fetches FAQ answers, sends satisfaction ratings over the network, and keeps a local Realm
 * history of FAQ entries. requestFAQList stores each successful reply's data through insertFAQ
 * before it hands the response to the callback, so the local history is filled as a side effect of
 * the network call. The other methods open the default Realm, run one query or write, and close it
 * again. The update methods change every stored FAQ whose cateCd matches. Entries stamped with an
 * earlier day are removed whenever a new one is inserted.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.domain.entity.FAQ;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.FAQListResponse;
import com.belrelor.pet.presenter.FaqChatPresenter;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class FAQRequest implements ApiEndpoints {
    /**
     * Log lines are tagged with FaqChatPresenter's simple name, so they appear under the
     * presenter's tag.
     */
    private static final String TAG = FaqChatPresenter.class.getSimpleName();
    public void requestFAQList(String cateCd, String petType, final ResultCallback<FAQListResponse> callback) {
        Logger2.v(TAG, String.format("requestFAQList. cateCd : %s, petType : %s", cateCd, petType));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cateCd", cateCd);
        jsonObject.addProperty("petType", petType);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_FAQ_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(FAQListResponse.class)
                .withListener(new Response.Listener<FAQListResponse>() {
                    @Override
                    public void onResponse(final FAQListResponse response) {
                        // The history is committed synchronously before the callback runs, so a
                        // callback that reads getFAQHistorys already sees the new entry.
                        insertFAQ(response.getData());
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    public void requestFAQSatisfactionGb(String cateCd, String satisfactionGb, final ResultCallback<String> callback) {
        Logger2.v(TAG, String.format("requestFAQList. cateCd : %s, petType : %s", cateCd, satisfactionGb));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cateCd", cateCd);
        jsonObject.addProperty("satisfactionGb", satisfactionGb);
        Logger2.v(TAG, jsonObject.toString());
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_FAQ_SATISFACTIONGB)
                .withBody(jsonObject.toString())
                .withTargetClass(ApiResponse.class)
                .withListener(new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(final ApiResponse response) {
                        if (callback != null) {
                            // Only the result code string is passed on, not the whole response,
                            // and on error the callback gets null instead.
                            callback.onResult(response.getResultCode());
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();

    }

    public void deleteAllHistorys()
    {
        // executeTransaction runs the delete and commits it, or cancels it if the block throws.
        // The instance is then closed.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.delete(FAQ.class);
            }
        });
        realm.close();
    }

    public void insertFAQ(FAQ faq)
    {
        // A null FAQ writes nothing, so no old entries are pruned either.
        if(faq == null)
        {
            return;
        }

        // The same day key is stamped on the new entry and used as the filter below, so entries
        // written today compare equal and survive.
        String yyMMdd = Chat.getFormatTime(System.currentTimeMillis(), "yyMMdd");
        faq.setYyMMdd(yyMMdd);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Only today's FAQ history is kept
        RealmResults<FAQ> list = realm.where(FAQ.class).notEqualTo("yyMMdd", yyMMdd).findAll();
        if(!list.isEmpty())
        {
            list.deleteAllFromRealm();
        }
        // insert copies the unmanaged faq into Realm without returning a managed object, and the
        // caller's instance stays unmanaged.
        realm.insert(faq);
        realm.commitTransaction();
        realm.close();
    }

    public List<FAQ> getFAQHistorys()
    {
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm returns detached copies, which stay readable after the Realm is closed
            // in finally, whereas managed results would become invalid.
            return realm.copyFromRealm(realm.where(FAQ.class).findAll());
        } finally {
            realm.close();
        }
    }

    public Chat getHeader()
    {
        Chat header = new Chat(20);
        // The header's timestamp is the current time formatted with the pattern yyyy.M.d, and the
        // header is built in memory only, not stored in Realm.
        String date = Chat.getFormatTime(System.currentTimeMillis(), "yyyy.M.d");
        header.setTimestamp(date);
        return header;
    }

    public void setSatisfaction(String cateCd)
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every stored entry with this cateCd is updated. If none match, the transaction commits
        // with no change.
        RealmResults<FAQ> list = realm.where(FAQ.class).equalTo("cateCd", cateCd).findAll();

        for(FAQ faq : list)
        {
            faq.setSatisfactionYn("Y");
        }
        realm.commitTransaction();
        realm.close();
    }

    public void setShareTitle(String cateCd, String shareTitle)
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // All entries in the category receive the same share title in one transaction.
        RealmResults<FAQ> list = realm.where(FAQ.class).equalTo("cateCd", cateCd).findAll();

        for(FAQ faq : list)
        {
            faq.setShareTitle(shareTitle);
        }
        realm.commitTransaction();
        realm.close();
    }

    public void setImageSize(String cateCd, int width, int height)
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<FAQ> list = realm.where(FAQ.class).equalTo("cateCd", cateCd).findAll();

        for(FAQ faq : list)
        {
            // The dimensions are stored as strings, so a width of 640 becomes "640".
            faq.setWidth(width+"");
            faq.setHeight(height+"");
        }
        realm.commitTransaction();
        realm.close();
    }

    public void deleteBotChat(String cateCd)
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<FAQ> list = realm.where(FAQ.class).equalTo("cateCd", cateCd).findAll();

        for(FAQ faq : list)
        {
            // The bot chat text is cleared to an empty string, and the entry itself stays in the
            // history.
            faq.setBotChat("");
        }
        realm.commitTransaction();
        realm.close();
    }
}
