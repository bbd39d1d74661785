/*
 * Sends the app's question-and-answer requests to the server and keeps unsent question drafts on
 * the device. Each network method builds its own JSON body, or none, and passes it to a
 * token-bearing request from DefaultApiRequestFactory. It then returns at once, and the parsed
 * response reaches the caller later through a ResultCallback. The draft methods store, read and
 * delete QNAPostsTemporary and QNAModTemporary rows in the default Realm, matched on their
 * postType field. Nothing is kept between calls: each call makes its own request object or its own
 * Realm instance.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.QNAModTemporary;
import com.belrelor.pet.domain.entity.QNAPostsTemporary;
import com.belrelor.pet.domain.entity.response.PetInfoResponse;
import com.belrelor.pet.domain.entity.response.QNADeleteResponse;
import com.belrelor.pet.domain.entity.response.QNADetailResponse;
import com.belrelor.pet.domain.entity.response.QNAFaqDetailResponse;
import com.belrelor.pet.domain.entity.response.QNALikeResponse;
import com.belrelor.pet.domain.entity.response.QNAListResponse;
import com.belrelor.pet.domain.entity.response.QNAPostResponse;
import com.belrelor.pet.domain.entity.response.QNAReportResponse;
import com.belrelor.pet.domain.entity.response.QnaFaqListResponse;
import com.belrelor.pet.domain.entity.response.QnaTagResponse;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Declares no fields. The endpoint constants come from ApiEndpoints, and every method uses them in
 * qualified form.
 */
public class QnaDataSource implements ApiEndpoints {

  /**
   * Fetches pet information with a token-bearing GET and no body. On success the callback gets the
   * parsed PetInfoResponse.
   */
  public void requestPetInfo(ResultCallback<PetInfoResponse> callback) {

    JsonObject jsonParam = new JsonObject();

    // Exceptions thrown while building or sending the request are caught here. In that case the
    // callback is not called at all.
    try {
      DefaultApiRequestFactory
          .getInstance()
          .getRequestWithToken(ApiEndpoints.API_GET_PET_INFO)
          .withTargetClass(PetInfoResponse.class)
          .withListener(
              new Response.Listener<PetInfoResponse>() {
                @Override
                public void onResponse(PetInfoResponse response) {
                  // Every listener checks callback for null, so a caller can fire the request and
                  // ignore the result.
                  if(callback!=null)
                    callback.onResult(response);
                }
              }
          )
          .withErrorListener(
              new Response.ErrorListener() {
                // On a failed request the callback receives null.
                @Override
                public void onErrorResponse(VolleyError error) {
                  if(callback!=null)
                    callback.onResult(null);
                }
              }
          )
          .execute();
    } catch (Exception e) {
      // The failure is only printed, so the caller gets no signal that the request never went out.
      e.printStackTrace();
    }
  }

  /**
   * Posts a new question together with the pet's health details and uploaded file metadata.
   * petInfoDetail and files are used directly and must not be null. An empty files list sends an
   * empty uploadFiles array.
   */
  public void requestPostQNA(String counselCd, int petNo, String title, String contents, String isPrivate, String sex, String birth,
                             PetInfoDetail petInfoDetail, List<FileInfo> files, ResultCallback<QNAPostResponse> callback){

    JsonObject jsonParam = new JsonObject();

    // The server keys do not follow the parameter names: title goes under "contents", the body
    // under "contents1" and isPrivate under "contents2".
    jsonParam.addProperty("counselCd", counselCd);
    jsonParam.addProperty("petNo", petNo);
    jsonParam.addProperty("contents", title);
    jsonParam.addProperty("contents1",contents);
    jsonParam.addProperty("contents2", isPrivate);
    jsonParam.addProperty("petBirth", birth);
    jsonParam.addProperty("petSex", sex);
    // The empty object is added first and then read back. getAsJsonObject returns the instance
    // jsonParam holds, so the properties added next end up inside the body.
    jsonParam.add("petDetail", new JsonObject());
    JsonObject jo = jsonParam.getAsJsonObject("petDetail");

    // The neutered flag is read with getNeutYun and sent under the key "neutYn". Weight is sent
    // here as given, with no cap.
    jo.addProperty("neutYn", petInfoDetail.getNeutYun());
    jo.addProperty("weight", petInfoDetail.getWeight());
    jo.addProperty("vaccinYun", petInfoDetail.getVaccinYun());
    jo.addProperty("vaccinType", petInfoDetail.getVaccinType());
    jo.addProperty("medicalHist", petInfoDetail.getMedicalHist());

    // Files are sent in list order, one JSON object per FileInfo.
    jsonParam.add("uploadFiles", new JsonArray());
    for(FileInfo item : files) {
      JsonObject fileJson = new JsonObject();
      fileJson.addProperty("fileType", item.getFileType());
      fileJson.addProperty("filePath", item.getFilePath());
      fileJson.addProperty("fileNm", item.getFileNm());
      fileJson.addProperty("thumbnail", item.getThumbnail());
      // Width and height are copied from each FileInfo as they are, with no check.
      fileJson.addProperty("width", item.getWidth());
      fileJson.addProperty("height", item.getHeight());
      jsonParam.getAsJsonArray("uploadFiles").add(fileJson);
    }

    // Logs the whole serialized body, file paths and pet details included, before it is sent.
    Logs2.d("Tag", "post param : " + jsonParam.toString());
    // The body goes out as a JSON string, and the listener receives the response already parsed
    // into QNAPostResponse.
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_SET_COUNSEL_INFO)
        .withBody(jsonParam.toString())
        .withTargetClass(QNAPostResponse.class)
        .withListener(new Response.Listener<QNAPostResponse>() {
          @Override
          public void onResponse(QNAPostResponse response) {
            if(callback!=null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                // A failed request reaches the caller as a null result, so the callback must
                // handle null.
                if(callback!=null)
                  callback.onResult(null);
              }
            }
        )
        .execute();
  }

  /**
   * Edits an existing question identified by counselNo. It sends the same fields as the full post
   * request, plus a list of attachment ids to remove. petInfoDetail and files must not be null,
   * while removeFiles may be.
   */
  public void requestEditQNA(int counselNo, String counselCd, int petNo, String title, String contents, String isPrivate, String sex, String birth,
                             PetInfoDetail petInfoDetail, List<FileInfo> files, List<Integer> removeFiles, ResultCallback<QNAPostResponse> callback){

    JsonObject jsonParam = new JsonObject();

    // counselNo comes first and selects the question on the server. The other keys match the post
    // body.
    jsonParam.addProperty("counselNo", counselNo);
    jsonParam.addProperty("counselCd", counselCd);
    jsonParam.addProperty("petNo", petNo);
    jsonParam.addProperty("contents", title);
    jsonParam.addProperty("contents1", contents);
    jsonParam.addProperty("contents2", isPrivate);
    jsonParam.addProperty("petBirth", birth);
    jsonParam.addProperty("petSex", sex);
    jsonParam.add("petDetail", new JsonObject());
    JsonObject jo = jsonParam.getAsJsonObject("petDetail");

    jo.addProperty("neutYn", petInfoDetail.getNeutYun());
    // Weight is a String, so it is parsed before the cap can be applied.
    String weight = petInfoDetail.getWeight();

    // weight is capped at 60; non-numeric values are sent unchanged
    try {
      // "75" parses to 75, which is at least 60, so "60" is sent. "12" is sent as "12". "12.5" or
      // an empty string makes parseInt throw, and the original text is kept.
      int parsedInt = Integer.parseInt(weight);
      if (parsedInt >= 60) {
        weight = "60";
      }
    } catch (Exception e) {
    }

    // The possibly capped value is written, not the raw getter result.
    jo.addProperty("weight", weight);
    jo.addProperty("vaccinYun", petInfoDetail.getVaccinYun());
    jo.addProperty("vaccinType", petInfoDetail.getVaccinType());
    jo.addProperty("medicalHist", petInfoDetail.getMedicalHist());

    jsonParam.add("uploadFiles", new JsonArray());
    // These are new files added by this edit. Existing attachments are not repeated here.
    for(FileInfo item : files) {
      JsonObject fileJson = new JsonObject();
      fileJson.addProperty("fileType", item.getFileType());
      fileJson.addProperty("filePath", item.getFilePath());
      fileJson.addProperty("fileNm", item.getFileNm());
      fileJson.addProperty("thumbnail", item.getThumbnail());
      fileJson.addProperty("width", item.getWidth());
      fileJson.addProperty("height", item.getHeight());
      jsonParam.getAsJsonArray("uploadFiles").add(fileJson);
    }

    // removeFiles
    jsonParam.add("removeFiles", new JsonArray());

    // When removeFiles is null the body still carries an empty "removeFiles" array, so the key is
    // always present.
    if(removeFiles != null) {
      for (Integer item : removeFiles) {
        JsonPrimitive removedFile = new JsonPrimitive(item);
        jsonParam.getAsJsonArray("removeFiles").add(removedFile);
      }
    }

    // Goes to the modify endpoint, not the create endpoint, and the response is parsed into the
    // same QNAPostResponse type.
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_MOD_COUNSEL_INFO)
        .withBody(jsonParam.toString())
        .withTargetClass(QNAPostResponse.class)
        .withListener(new Response.Listener<QNAPostResponse>() {
          @Override
          public void onResponse(QNAPostResponse response) {
            if(callback!=null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if(callback!=null)
                  callback.onResult(null);
              }
            }
        )
        .execute();
  }

  /**
   * Shorter overload of the post request. It sends only the base fields, and the body has no
   * "petDetail" or "uploadFiles" key.
   */
  public void requestPostQNA(String counselCd, int petNo, String title, String contents, String isPrivate, String sex, String birth,
                             ResultCallback<QNAPostResponse> callback) {

    JsonObject jsonParam = new JsonObject();

    jsonParam.addProperty("counselCd", counselCd);
    jsonParam.addProperty("petNo", petNo);
    jsonParam.addProperty("contents", title);
    jsonParam.addProperty("contents1",contents);
    jsonParam.addProperty("contents2", isPrivate);
    jsonParam.addProperty("petBirth", birth);
    jsonParam.addProperty("petSex", sex);

    // Same endpoint and response type as the full overload. On success the callback gets the
    // parsed response.
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_SET_COUNSEL_INFO)
        .withBody(jsonParam.toString())
        .withTargetClass(QNAPostResponse.class)
        .withListener(new Response.Listener<QNAPostResponse>() {
          @Override
          public void onResponse(QNAPostResponse response) {
            if(callback!=null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {

              }
            }
        )
        .execute();
  }

  /**
   * Edit overload without attachments. It sends pet details with the same weight cap and an empty
   * uploadFiles array, and it adds no "removeFiles" key.
   */
  public void requestEditQNA(int counselNo, String counselCd, int petNo, String title, String contents, String isPrivate, String sex, String birth,
                             PetInfoDetail petInfoDetail, ResultCallback<QNAPostResponse> callback){

    JsonObject jsonParam = new JsonObject();

    jsonParam.addProperty("counselNo", counselNo);
    jsonParam.addProperty("counselCd", counselCd);
    jsonParam.addProperty("petNo", petNo);
    jsonParam.addProperty("contents", title);
    jsonParam.addProperty("contents1", contents);
    jsonParam.addProperty("contents2", isPrivate);
    jsonParam.addProperty("petBirth", birth);
    jsonParam.addProperty("petSex", sex);
    jsonParam.add("petDetail", new JsonObject());
    JsonObject jo = jsonParam.getAsJsonObject("petDetail");

    jo.addProperty("neutYn", petInfoDetail.getNeutYun());
    // The same cap as in the other edit overload: "60" and "90" both become "60", and text that
    // parseInt rejects, such as "abc", is sent as it is.
    String weight = petInfoDetail.getWeight();

    // weight is capped at 60; non-numeric values are sent unchanged
    try {
      int parsedInt = Integer.parseInt(weight);
      if (parsedInt >= 60) {
        weight = "60";
      }
    } catch (Exception e) {
    }

    jo.addProperty("weight", weight);
    jo.addProperty("vaccinYun", petInfoDetail.getVaccinYun());
    jo.addProperty("vaccinType", petInfoDetail.getVaccinType());
    jo.addProperty("medicalHist", petInfoDetail.getMedicalHist());
    // An empty array is still sent, so the server always receives the key.
    jsonParam.add("uploadFiles", new JsonArray());

    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_MOD_COUNSEL_INFO)
        .withBody(jsonParam.toString())
        .withTargetClass(QNAPostResponse.class)
        .withListener(new Response.Listener<QNAPostResponse>() {
          @Override
          public void onResponse(QNAPostResponse response) {
            if(callback != null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if(callback != null)
                  callback.onResult(null);
              }
            }
        )
        .execute();
  }

  /**
   * Deletes the question identified by counselNo. The body contains only that number.
   */
  public void requestDeleteQNA(int counselNo, ResultCallback<QNADeleteResponse> callback) {

    JsonObject jsonParam = new JsonObject();

    jsonParam.addProperty("counselNo", counselNo);

    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_RMV_COUNSEL_INFO)
        .withBody(jsonParam.toString())
        .withTargetClass(QNADeleteResponse.class)
        .withListener(new Response.Listener<QNADeleteResponse>() {
          @Override
          public void onResponse(QNADeleteResponse response) {
            if(callback != null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {

              }
            }
        )
        .execute();
  }

  /**
   * Sends a like on an answer. The answer number goes as "answerNo" and type is copied unchanged
   * into "likeYn".
   */
  public void requestSetLike(int answerNo, String type, ResultCallback<QNALikeResponse> callback) {

    JsonObject jsonParam = new JsonObject();

    jsonParam.addProperty("answerNo", answerNo);
    // The likeYn value is not checked here; whatever string the caller passes is sent.
    jsonParam.addProperty("likeYn", type);

    Logs2.d("Tag", "param : " + jsonParam.toString());
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_SET_COUNSEL_LIKE)
        .withBody(jsonParam.toString())
        .withTargetClass(QNALikeResponse.class)
        .withListener(new Response.Listener<QNALikeResponse>() {
          @Override
          public void onResponse(QNALikeResponse response) {
            if(callback != null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {

              }
            }
        )
        .execute();
  }

  /**
   * Reports content. The answerNo argument is sent under the key "counselNo" and type under
   * "reportCd".
   */
  public void requestReportQNA(int answerNo, String type, ResultCallback<QNAReportResponse> callback){

    JsonObject jsonParam = new JsonObject();

    // The server reads this number as a counsel number, whatever the parameter is called.
    jsonParam.addProperty("counselNo", answerNo);
    jsonParam.addProperty("reportCd", type);

    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_SET_COUNSEL_REPORT)
        .withBody(jsonParam.toString())
        .withTargetClass(QNAReportResponse.class)
        .withListener(new Response.Listener<QNAReportResponse>() {
          @Override
          public void onResponse(QNAReportResponse response) {
            if(callback != null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {

              }
            }
        )
        .execute();
  }

  /**
   * Fetches one page of the question list filtered by pet type, with an optional search text and
   * tag. On success the callback receives only the response's data part, not the whole response.
   */
  public void requestQNAList(String searchType, String searchText, String tagCode, int page, int size, ResultCallback<QNAListResponse.Data> callback){

    JsonObject jsonParam = new JsonObject();

    // petType is always added. With Gson a null searchType becomes a JSON null, not a missing key.
    jsonParam.addProperty("petType", searchType);

    // Search text and tag are left out when null or empty. An empty string therefore means no
    // filter, not a filter for empty values.
    if(searchText != null && searchText.length() > 0)
      jsonParam.addProperty("searchValue", searchText);

    if(tagCode != null && tagCode.length() > 0)
      jsonParam.addProperty("counselCd", tagCode);

    // The page number and page size are passed through unchanged, so the caller decides whether
    // pages start at 0 or 1.
    jsonParam.addProperty("pageNo", page);
    jsonParam.addProperty("rows", size);

    Logs2.d("Tag", "param : " + jsonParam.toString());
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_GET_COUNSEL_LIST)
        .withBody(jsonParam.toString())
        .withTargetClass(QNAListResponse.class)
        .withListener(new Response.Listener<QNAListResponse>() {
          @Override
          public void onResponse(QNAListResponse response) {
            // response.data is handed over as it is, so a response without data gives the callback
            // null, the same value a failed request gives.
            if(callback != null)
              callback.onResult(response.data);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if(callback != null)
                  callback.onResult(null);
              }
            }
        )
        .execute();
  }

  /**
   * Fetches the FAQ list for a pet type sent as "petDv". The callback receives the unwrapped list
   * from getData(), or null when the request fails.
   */
  public void requestQNAFaqList(String petType, ResultCallback<List<QnaFaqListResponse.QnaFaq>> callback){
    JsonObject jsonParam = new JsonObject();
    jsonParam.addProperty("petDv", petType);
    Logs2.d("Tag", "param : " + jsonParam.toString());
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_GET_COUNSEL_FAQ_LIST)
        .withBody(jsonParam.toString())
        .withTargetClass(QnaFaqListResponse.class)
        .withListener(new Response.Listener<QnaFaqListResponse>() {
          @Override
          public void onResponse(QnaFaqListResponse response) {
            // Only the list is passed on; the rest of the response is dropped here.
            if(callback != null)
                callback.onResult(response.getData());
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if(callback != null)
                  callback.onResult(null);
              }
            }
        )
        .execute();
  }

  /**
   * Fetches one question's detail by counselNo. On success the callback gets the whole parsed
   * QNADetailResponse.
   */
  public void requestQNADetail(int counselNo, ResultCallback<QNADetailResponse> callback){
    JsonObject jsonParam = new JsonObject();
    jsonParam.addProperty("counselNo", counselNo);
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_GET_COUNSEL_INFO)
        .withBody(jsonParam.toString())
        .withTargetClass(QNADetailResponse.class)
        .withListener(new Response.Listener<QNADetailResponse>() {
          @Override
          public void onResponse(QNADetailResponse response) {
            if(callback != null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {

              }
            }
        )
        .execute();
  }

  /**
   * Fetches one FAQ entry. The pet type goes as "petDv" and the id as "petFaqSeq", so the server
   * looks up the entry by both values. On failure the callback gets null.
   */
  public void requestQNAFaqDetail(int faqId, String type, ResultCallback<QNAFaqDetailResponse> callback){
    JsonObject jsonParam = new JsonObject();
    jsonParam.addProperty("petDv", type);
    jsonParam.addProperty("petFaqSeq", faqId);
    Logs2.d("Tag", "param : " + jsonParam.toString());
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_GET_COUNSEL_FAQ_INFO)
        .withBody(jsonParam.toString())
        .withTargetClass(QNAFaqDetailResponse.class)
        .withListener(new Response.Listener<QNAFaqDetailResponse>() {
          @Override
          public void onResponse(QNAFaqDetailResponse response) {
            if(callback != null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if(callback != null)
                  callback.onResult(null);
              }
            }
        )
        .execute();
  }

  /**
   * Fetches one page of the questions posted by the member with number memNo. The result type
   * matches the general list, so the same display code can use both.
   */
  public void requestMyQNAList(int page, int size, int memNo, ResultCallback<QNAListResponse.Data> callback){

    JsonObject jsonParam = new JsonObject();

    jsonParam.addProperty("pageNo", page);
    jsonParam.addProperty("rows", size);
    // The member number comes from the caller. This method does not find it out itself.
    jsonParam.addProperty("memNo", memNo);
    Logs2.d("Tag", "param : " + jsonParam.toString());
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_GET_MY_COUNSEL_LIST)
        .withBody(jsonParam.toString())
        .withTargetClass(QNAListResponse.class)
        .withListener(new Response.Listener<QNAListResponse>() {
          @Override
          public void onResponse(QNAListResponse response) {
            // As with the general list, only the data part of the response is passed on.
            if(callback != null)
              callback.onResult(response.data);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {

              }
            }
        )
        .execute();
  }

  /**
   * Looks up counsel tags. The tagCode argument is sent under "petTagTit".
   */
  public void requestCounselTag(String tagCode, ResultCallback<QnaTagResponse> callback) {
    JsonObject jsonParam = new JsonObject();
    jsonParam.addProperty("petTagTit", tagCode);
    Logs2.d("Tag", "param : " + jsonParam.toString());
    DefaultApiRequestFactory
        .getInstance()
        .postRequestWithToken(ApiEndpoints.API_GET_COUNSEL_TAG)
        .withBody(jsonParam.toString())
        .withTargetClass(QnaTagResponse.class)
        .withListener(new Response.Listener<QnaTagResponse>() {
          @Override
          public void onResponse(QnaTagResponse response) {
            if (callback != null)
              callback.onResult(response);
          }
        })
        .withErrorListener(
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {

              }
            }
        )
        .execute();
  }

  /**
   * Removes every edit draft whose postType equals type. The query and the delete run inside one
   * write transaction.
   */
  public void deleteQNAModTemporary(String type){

    Realm realm = Realm.getDefaultInstance();
    try {
      // Realm needs a write transaction for deletes, and the query runs inside it so it sees the
      // same state that gets deleted.
      realm.beginTransaction();
      RealmResults realmResults = realm.where(QNAModTemporary.class).equalTo("postType", type).findAll();
      // With no matching rows, the transaction is committed empty and nothing changes.
      if(!realmResults.isEmpty()){
        realmResults.deleteAllFromRealm();
      }
      realm.commitTransaction();
    } finally {
      // The Realm instance is closed on every path, and all results from it are unusable
      // afterwards.
      realm.close();
    }
  }

  /**
   * Removes every post draft whose postType equals type, the same way as the edit-draft delete.
   */
  public void deleteQNAPostTemporary(String type){

    Realm realm = Realm.getDefaultInstance();
    try {
      realm.beginTransaction();
      RealmResults realmResults = realm.where(QNAPostsTemporary.class).equalTo("postType", type).findAll();
      if(!realmResults.isEmpty()){
        realmResults.deleteAllFromRealm();
      }
      realm.commitTransaction();
    } finally {
      realm.close();
    }
  }

  /**
   * Stores a post draft in its own transaction. Callers that want one draft per type delete the
   * old one first, because insert does not replace matching postType rows.
   */
  public void insertQNAPostTemporary(QNAPostsTemporary qnaPostsTemporary){

    Realm realm = Realm.getDefaultInstance();
    try {
      realm.beginTransaction();
      realm.insert(qnaPostsTemporary);
      realm.commitTransaction();
    } finally {
      // If insert or commit threw, the open transaction is rolled back before close, so the
      // partial write is discarded.
      if(realm.isInTransaction())
        realm.cancelTransaction();
      realm.close();
    }
  }

  /**
   * Stores an edit draft in its own transaction, with the same rollback-on-failure handling as the
   * post draft.
   */
  public void insertQNAModTemporary(QNAModTemporary qnaModTemporary){

    Realm realm = Realm.getDefaultInstance();
    try {
      realm.beginTransaction();
      realm.insert(qnaModTemporary);
      realm.commitTransaction();
    } finally {
      if(realm.isInTransaction())
        realm.cancelTransaction();
      realm.close();
    }
  }

  /**
   * Returns the first post draft whose postType equals type, or null when there is none.
   */
  public QNAPostsTemporary selectQNAPostTemporary(String type){

    Realm realm = Realm.getDefaultInstance();
    // With several drafts of one type, only first() is returned, so which one comes back depends
    // on Realm's result order.
    RealmResults<QNAPostsTemporary> realmResults = realm.where(QNAPostsTemporary.class).equalTo("postType", type).findAll();
    QNAPostsTemporary qnaPostsTemporary = null;
    if(!realmResults.isEmpty()){
      qnaPostsTemporary = realmResults.first();
    }

    // The Realm instance is not closed here. A managed object returned by first() can be read only
    // while its Realm instance stays open.
    return qnaPostsTemporary;
  }

  /**
   * Returns the first edit draft for type, or null. The Realm instance is left open in the same
   * way, so the returned object stays readable.
   */
  public QNAModTemporary selectQNAModTemporary(String type){

    Realm realm = Realm.getDefaultInstance();
    RealmResults<QNAModTemporary> realmResults = realm.where(QNAModTemporary.class).equalTo("postType", type).findAll();
    QNAModTemporary qnaModTemporary = null;
    if(!realmResults.isEmpty()){
      qnaModTemporary = realmResults.first();
    }

    return qnaModTemporary;
  }

}
