/*
 * Wraps the pet and member-home endpoints: fetching a member's pet info, adding, updating and
 * removing pets, checking whether a member's home is open, and loading home user info. The request
 * methods build a Gson JSON body or a query string and pass it to DefaultApiRequestFactory's
 * token-carrying GET or POST builder, along with the class to parse into. The call to execute()
 * then sends the request, and results arrive later on listener callbacks. The add and update
 * methods all post a single-element "petInfo" array to API_SET_PET_INFO. Add paths set petNo to 0,
 * while update paths send the caller's petNo. The insertUserPetInfo paths report through
 * sendPetInfo, which turns result codes and HTTP statuses into RequestResultListener calls. The
 * other methods report through ResultCallback.
 */
package com.belrelor.pet.api.request;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.response.MyHomeOpenCheckResponse;
import com.belrelor.pet.domain.entity.response.MyHomeUserInfoResponse;
import com.belrelor.pet.domain.entity.response.PetInfoResponse;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import java.util.List;

/**
 * Holds no fields, so every call is independent and an instance can be shared. ApiEndpoints
 * supplies the endpoint constants.
 */
public class PetInfoService implements ApiEndpoints {

    /**
     * 성공시 데이터 전달
     *
     * 계정 펫 정보 요청하기
    * */
    public void requestPetInfo(int memNo, ResultCallback<PetInfoResponse> callback) {

        JsonObject json = new JsonObject();
        json.addProperty("memNo", memNo);

        // The catch only covers exceptions thrown while building or enqueueing the request.
        // Response and network errors arrive later, on the listeners.
        try {
            DefaultApiRequestFactory.getInstance().getRequestWithToken(API_GET_PET_INFO)
                .withTargetClass(PetInfoResponse.class)                               // 파싱할 응답 클래스 설정
                .withListener(new Response.Listener<PetInfoResponse>() {
                    @Override
                    public void onResponse(PetInfoResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                })
                .execute();                                                          // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 실패시 errorCallback에게 null 반환
     * 성공시 데이터 전달
     *
     * 계정 펫 정보 요청하기
     * @param callback
     * @param errorCallback
     */
    public void requestPetInfo(int memNo, ResultCallback<PetInfoResponse> callback, ResultCallback errorCallback) {

        JsonObject json = new JsonObject();
        json.addProperty("memNo", memNo);

        try {
            DefaultApiRequestFactory.getInstance().getRequestWithToken(API_GET_PET_INFO + (memNo != -1 ? "?memNo="+memNo : ""))
                    .withTargetClass(PetInfoResponse.class)                               // 파싱할 응답 클래스 설정
                    .withListener(new Response.Listener<PetInfoResponse>() {
                        @Override
                        public void onResponse(PetInfoResponse response) {
                            if(callback != null) {
                                callback.onResult(response);
                            }
                        }
                    })
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // errorCallback is a raw ResultCallback, so it receives only null and
                            // never the error details.
                            if (errorCallback != null)
                                errorCallback.onResult(null);
                        }
                    })
                    .execute();                                                          // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one pet with petNo 0 and petRep "Y" through sendPetInfo. requestID is not sent to the
     * server; it is handed back on every listener call so the caller can tell which request
     * finished.
     */
    public void insertUserPetInfo(int requestID, String petType, String colorCd, int petBreed, RequestResultListener listener) {
        JsonArray petInfoArray = new JsonArray();
        JsonObject jObj = new JsonObject();
        jObj.addProperty("petNo", 0);
        jObj.addProperty("petRep", "Y");
        jObj.addProperty("petType", petType);
        jObj.addProperty("petBreedNo", petBreed);
        jObj.addProperty("petColorCd", colorCd);
        petInfoArray.add(jObj);

        sendPetInfo(requestID, petInfoArray, listener);
    }

    /**
     * The fields here match the shorter overload, plus optional name, birth and sex values.
     */
    public void insertUserPetInfo(int requestID, String petType, String colorCd, int petBreed, String petName, String petBirth, String petSex, RequestResultListener listener) {
        JsonArray petInfoArray = new JsonArray();
        JsonObject jObj = new JsonObject();
        jObj.addProperty("petNo", 0);
        jObj.addProperty("petRep", "Y");
        jObj.addProperty("petType", petType);
        jObj.addProperty("petBreedNo", petBreed);
        jObj.addProperty("petColorCd", colorCd);
        // Each optional field is added only when it is non-null and non-empty. For example,
        // petName "" leaves the petNm key out entirely instead of sending an empty value.
        if(petName!=null&& petName.length()>0)
            jObj.addProperty("petNm", petName);
        if(petBirth!= null && petBirth.length()>0)
            jObj.addProperty("petBirth", petBirth);
        if(petSex!= null && petSex.length()>0)
            jObj.addProperty("petSex", petSex);
        petInfoArray.add(jObj);

        sendPetInfo(requestID, petInfoArray, listener);
    }

    /**
     * 펫 추가 요청하기
     */
    public void requestAddPetInfo(String petNm, String petType, int petBreedNo,
                                  String petColorCd, String petSex, String petBirth,
                                  String petImgType, PetInfoDetail petInfo,
                                  List<FileInfo> uploadFiles,
                                  ResultCallback<PetInfoResponse> callback) {
        // Everything from building the body to enqueueing the request sits in this try. If petInfo
        // or uploadFiles is null, the resulting NullPointerException is caught and printed,
        // nothing is sent, and the callback is never called.
        try {
            // The petImgType argument is sent under the petRep key, while the petImgType key
            // itself is fixed to "P" just below.
            String rep = petImgType;

            JsonArray petInfoArray = new JsonArray();
            JsonObject jObj = new JsonObject();
                // petNo 0 is the value the add paths send for a pet that is not yet registered.
                jObj.addProperty("petNo", 0);

            if (!TextUtils.isEmpty(petNm))
                jObj.addProperty("petNm", petNm);
            jObj.addProperty("petType", petType);
            jObj.addProperty("petBreedNo", petBreedNo);
            jObj.addProperty("petColorCd", petColorCd);
            if (!TextUtils.isEmpty(petSex))
                jObj.addProperty("petSex", petSex);
            if (!TextUtils.isEmpty(petBirth))
                jObj.addProperty("petBirth", petBirth);
            jObj.addProperty("petRep", rep);
            jObj.addProperty("petImgType", "P");

            // petDetail is always present in the body. It stays an empty object {} when every
            // detail getter returns null or an empty string.
            jObj.add("petDetail", new JsonObject());

            // getAsJsonObject returns the same instance that jObj holds, so the properties added
            // below end up inside jObj's petDetail.
            JsonObject petDetail = jObj.getAsJsonObject("petDetail");
            if (!TextUtils.isEmpty(petInfo.getNeutYun()))
                petDetail.addProperty("neutYun", petInfo.getNeutYun());
            if (!TextUtils.isEmpty(petInfo.getPayrollFeed()))
                petDetail.addProperty("payrollFeed", petInfo.getPayrollFeed());
            if (!TextUtils.isEmpty(petInfo.getWeight()))
                petDetail.addProperty("weight", petInfo.getWeight());
            if (!TextUtils.isEmpty(petInfo.getVaccinYun()))
                petDetail.addProperty("vaccinYun", petInfo.getVaccinYun());
            if (!TextUtils.isEmpty(petInfo.getVaccinType()))
                petDetail.addProperty("vaccinType", petInfo.getVaccinType());
            if (!TextUtils.isEmpty(petInfo.getMedicalHist()))
                petDetail.addProperty("medicalHist", petInfo.getMedicalHist());

            // JsonArray keeps a reference to jObj, so the uploadFiles entries added to jObj after
            // this line still appear in the serialized body.
            petInfoArray.add(jObj);

            JsonObject json = new JsonObject();

            // Each FileInfo becomes one object with six fields. An empty list still sends
            // "uploadFiles":[].
            jObj.add("uploadFiles", new JsonArray());
            for (FileInfo fileInfo : uploadFiles) {
                JsonObject fObj = new JsonObject();
                fObj.addProperty("fileType", fileInfo.getFileType());
                fObj.addProperty("filePath", fileInfo.getFilePath());
                fObj.addProperty("fileNm", fileInfo.getFileNm());
                fObj.addProperty("thumbnail", fileInfo.getThumbnail());
                fObj.addProperty("width", fileInfo.getWidth());
                fObj.addProperty("height", fileInfo.getHeight());
                jObj.getAsJsonArray("uploadFiles").add(fObj);
            }

            // The final body has the shape {"petInfo":[{...one pet...}]}, with exactly one
            // element.
            json.add("petInfo", petInfoArray);

            Logs2.Logger2.d("Tag", "update pet param : " + json);

            // This is the same endpoint that insert, update and sendPetInfo post to.
            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_PET_INFO)           // 어떤 목적으로 사용할 API 주소인가?
                    .withBody(json.toString())                                                      // 보낼 파라메터를 생성함.
                    .withTargetClass(PetInfoResponse.class)  // 파싱할 클래스 선언
                    .withListener(new Response.Listener<PetInfoResponse>() {
                        @Override
                        public void onResponse(PetInfoResponse response) {
                            if(callback != null) {
                                callback.onResult(response);
                            }
                        }
                    })   // 응답을 받아 fetch 진행상태 조사
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failure reaches the caller as onResult(null), so callers must
                            // null-check the result.
                            callback.onResult(null);
                        }
                    })                                                                                                          // 응답 진행시 오류 발생당 오류상태 조사
                    .execute();                                                                     // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 펫 삭제 요청하기
     */
    public void requestDelPetInfo(int petNo, ResultCallback<PetInfoResponse> callback) {
        // The body is the bare {"petNo":n}, not wrapped in a petInfo array. Failures are not
        // reported: the error listener is empty and the catch block is empty, so the callback
        // fires only on success.
        try {
            JsonObject jObj = new JsonObject();
            jObj.addProperty("petNo", petNo);

            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_RMV_PET_INFO)           // 어떤 목적으로 사용할 API 주소인가?
                    .withBody(jObj.toString())                                                      // 보낼 파라메터를 생성함.
                    .withTargetClass(PetInfoResponse.class)  // 파싱할 클래스 선언
                    .withListener(new Response.Listener<PetInfoResponse>() {
                        @Override
                        public void onResponse(PetInfoResponse response) {
                            if(callback != null) {
                                callback.onResult(response);
                            }
                        }
                    })   // 응답을 받아 fetch 진행상태 조사
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    })                                                                                                          // 응답 진행시 오류 발생당 오류상태 조사
                    .execute();                                                                     // 준비가 완료되었으므로 실행
        } catch (Exception e) {}
    }

    /**
     * 펫 업데이트 요청하기
     */

    public void requestUpdatePetInfo(String imgType, int petNo, String petNm, String petType, int petBreedNo,
                                     String petColorCd, String petSex, String petBirth,
                                     String petImgType, PetInfoDetail petInfo,
                                     ResultCallback<PetInfoResponse> callback) {
        // Unlike the other update overload, this one has no uploadFiles key and no fixed image
        // type.
        try {
            // imgType is sent under the petImgType key, and the petImgType argument under petRep.
            String rep = imgType;

            JsonArray petInfoArray = new JsonArray();
            JsonObject jObj = new JsonObject();
            // A nonzero petNo identifies the existing pet to change. The add paths send 0 here
            // instead.
            jObj.addProperty("petNo", petNo);

            if (!TextUtils.isEmpty(petNm))
                jObj.addProperty("petNm", petNm);
            jObj.addProperty("petType", petType);
            jObj.addProperty("petBreedNo", petBreedNo);
            jObj.addProperty("petColorCd", petColorCd);
            if (!TextUtils.isEmpty(petSex))
                jObj.addProperty("petSex", petSex);
            if (!TextUtils.isEmpty(petBirth))
                jObj.addProperty("petBirth", petBirth);
            jObj.addProperty("petImgType", rep);
            jObj.addProperty("petRep", petImgType);

            jObj.add("petDetail", new JsonObject());

            JsonObject petDetail = jObj.getAsJsonObject("petDetail");
            if (!TextUtils.isEmpty(petInfo.getNeutYun()))
                petDetail.addProperty("neutYun", petInfo.getNeutYun());
            if (!TextUtils.isEmpty(petInfo.getPayrollFeed()))
                petDetail.addProperty("payrollFeed", petInfo.getPayrollFeed());
            if (!TextUtils.isEmpty(petInfo.getWeight()))
                petDetail.addProperty("weight", petInfo.getWeight());
            if (!TextUtils.isEmpty(petInfo.getVaccinYun()))
                petDetail.addProperty("vaccinYun", petInfo.getVaccinYun());
            if (!TextUtils.isEmpty(petInfo.getVaccinType()))
                petDetail.addProperty("vaccinType", petInfo.getVaccinType());
            if (!TextUtils.isEmpty(petInfo.getMedicalHist()))
                petDetail.addProperty("medicalHist", petInfo.getMedicalHist());

            // This builds the same petDetail and optional-field rules as the add paths. Only petNo
            // and the two image keys differ.
            petInfoArray.add(jObj);

            JsonObject json = new JsonObject();
            json.add("petInfo", petInfoArray);

            Logs2.Logger2.d("Tag", "update pet param : " + json);

            // Success and failure behave as in requestAddPetInfo: the parsed response on success,
            // and null on error.
            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_PET_INFO)           // 어떤 목적으로 사용할 API 주소인가?
                    .withBody(json.toString())                                                      // 보낼 파라메터를 생성함.
                    .withTargetClass(PetInfoResponse.class)  // 파싱할 클래스 선언
                    .withListener(new Response.Listener<PetInfoResponse>() {
                        @Override
                        public void onResponse(PetInfoResponse response) {
                            if(callback != null) {
                                callback.onResult(response);
                            }
                        }
                    })   // 응답을 받아 fetch 진행상태 조사
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback.onResult(null);
                        }
                    })                                                                                                          // 응답 진행시 오류 발생당 오류상태 조사
                    .execute();                                                                     // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 펫 추가 요청하기
     */
    public void requestAddPetInfo(String petNm, String petType, int petBreedNo,
                                  String petColorCd, String petSex, String petBirth,
                                  String petImgType, PetInfoDetail petInfo,
                                  ResultCallback<PetInfoResponse> callback) {
        // This add overload differs from the one with files in two ways: the body has no
        // uploadFiles key, and petImgType is fixed to "I" rather than "P".
        try {
            String rep = petImgType;

            JsonArray petInfoArray = new JsonArray();
            JsonObject jObj = new JsonObject();
            jObj.addProperty("petNo", 0);

            if (!TextUtils.isEmpty(petNm))
                jObj.addProperty("petNm", petNm);
            jObj.addProperty("petType", petType);
            jObj.addProperty("petBreedNo", petBreedNo);
            jObj.addProperty("petColorCd", petColorCd);
            if (!TextUtils.isEmpty(petSex))
                jObj.addProperty("petSex", petSex);
            if (!TextUtils.isEmpty(petBirth))
                jObj.addProperty("petBirth", petBirth);
            // As in the other add overload, the petImgType argument goes out under petRep.
            jObj.addProperty("petRep", rep);
            jObj.addProperty("petImgType", "I");

            jObj.add("petDetail", new JsonObject());

            JsonObject petDetail = jObj.getAsJsonObject("petDetail");
            if (!TextUtils.isEmpty(petInfo.getNeutYun()))
                petDetail.addProperty("neutYun", petInfo.getNeutYun());
            if (!TextUtils.isEmpty(petInfo.getPayrollFeed()))
                petDetail.addProperty("payrollFeed", petInfo.getPayrollFeed());
            if (!TextUtils.isEmpty(petInfo.getWeight()))
                petDetail.addProperty("weight", petInfo.getWeight());
            if (!TextUtils.isEmpty(petInfo.getVaccinYun()))
                petDetail.addProperty("vaccinYun", petInfo.getVaccinYun());
            if (!TextUtils.isEmpty(petInfo.getVaccinType()))
                petDetail.addProperty("vaccinType", petInfo.getVaccinType());
            if (!TextUtils.isEmpty(petInfo.getMedicalHist()))
                petDetail.addProperty("medicalHist", petInfo.getMedicalHist());

            petInfoArray.add(jObj);

            JsonObject json = new JsonObject();
            json.add("petInfo", petInfoArray);

            // The whole body is logged, including the petDetail values, under the tag "pet_add".
            Logs2.Logger2.d("pet_add", json.toString());

            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_PET_INFO)           // 어떤 목적으로 사용할 API 주소인가?
                    .withBody(json.toString())                                                      // 보낼 파라메터를 생성함.
                    .withTargetClass(PetInfoResponse.class)  // 파싱할 클래스 선언
                    .withListener(new Response.Listener<PetInfoResponse>() {
                        @Override
                        public void onResponse(PetInfoResponse response) {
                            if(callback != null) {
                                callback.onResult(response);
                            }
                        }
                    })   // 응답을 받아 fetch 진행상태 조사
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback.onResult(null);
                        }
                    })                                                                                                          // 응답 진행시 오류 발생당 오류상태 조사
                    .execute();                                                                     // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 펫 업데이트 요청하기
     */
    public void requestUpdatePetInfo(int petNo, String petNm, String petType, int petBreedNo,
                                     String petColorCd, String petSex, String petBirth,
                                     String petImgType, PetInfoDetail petInfo,
                                     List<FileInfo> uploadFiles,
                                     ResultCallback<PetInfoResponse> callback) {
        // This is the update counterpart of the add overload with files: the caller's petNo,
        // petImgType fixed to "P", and an uploadFiles array.
        try {
            String rep = petImgType;

            JsonArray petInfoArray = new JsonArray();
            JsonObject jObj = new JsonObject();
            jObj.addProperty("petNo", petNo);

            if (!TextUtils.isEmpty(petNm))
                jObj.addProperty("petNm", petNm);
            jObj.addProperty("petType", petType);
            jObj.addProperty("petBreedNo", petBreedNo);
            jObj.addProperty("petColorCd", petColorCd);
            if (!TextUtils.isEmpty(petSex))
                jObj.addProperty("petSex", petSex);
            if (!TextUtils.isEmpty(petBirth))
                jObj.addProperty("petBirth", petBirth);
            // The petImgType argument is sent as petRep, matching the add path with files.
            jObj.addProperty("petRep", rep);
            jObj.addProperty("petImgType", "P");

            jObj.add("petDetail", new JsonObject());

            JsonObject petDetail = jObj.getAsJsonObject("petDetail");
            if (!TextUtils.isEmpty(petInfo.getNeutYun()))
                petDetail.addProperty("neutYun", petInfo.getNeutYun());
            if (!TextUtils.isEmpty(petInfo.getPayrollFeed()))
                petDetail.addProperty("payrollFeed", petInfo.getPayrollFeed());
            if (!TextUtils.isEmpty(petInfo.getWeight()))
                petDetail.addProperty("weight", petInfo.getWeight());
            if (!TextUtils.isEmpty(petInfo.getVaccinYun()))
                petDetail.addProperty("vaccinYun", petInfo.getVaccinYun());
            if (!TextUtils.isEmpty(petInfo.getVaccinType()))
                petDetail.addProperty("vaccinType", petInfo.getVaccinType());
            if (!TextUtils.isEmpty(petInfo.getMedicalHist()))
                petDetail.addProperty("medicalHist", petInfo.getMedicalHist());

            petInfoArray.add(jObj);

            // json is built before uploadFiles is attached. This works because both json and
            // petInfoArray hold references to jObj, and serialization happens later in toString.
            JsonObject json = new JsonObject();
            json.add("petInfo", petInfoArray);

            // An empty uploadFiles list still sends "uploadFiles":[]. A null list throws before
            // the request is made.
            jObj.add("uploadFiles", new JsonArray());
            for (FileInfo fileInfo : uploadFiles) {
                JsonObject fObj = new JsonObject();
                fObj.addProperty("fileType", fileInfo.getFileType());
                fObj.addProperty("filePath", fileInfo.getFilePath());
                fObj.addProperty("fileNm", fileInfo.getFileNm());
                fObj.addProperty("thumbnail", fileInfo.getThumbnail());
                fObj.addProperty("width", fileInfo.getWidth());
                fObj.addProperty("height", fileInfo.getHeight());
                jObj.getAsJsonArray("uploadFiles").add(fObj);
            }

            Logs2.Logger2.d("Tag", "update pet param : " + json);

            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_PET_INFO)           // 어떤 목적으로 사용할 API 주소인가?
                    .withBody(json.toString())                                                      // 보낼 파라메터를 생성함.
                    .withTargetClass(PetInfoResponse.class)  // 파싱할 클래스 선언
                    .withListener(new Response.Listener<PetInfoResponse>() {
                        @Override
                        public void onResponse(PetInfoResponse response) {
                            if(callback != null) {
                                callback.onResult(response);
                            }
                        }
                    })   // 응답을 받아 fetch 진행상태 조사
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback.onResult(null);
                        }
                    })                                                                                                          // 응답 진행시 오류 발생당 오류상태 조사
                    .execute();                                                                     // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 성공시 데이터 전달
     *
     * MyHome이 공개인지 비공개인지 조회
     * @param callback
     */
    public void requestMyHomeOpenCheck(int memNo, ResultCallback<MyHomeOpenCheckResponse> callback) {
        // Posts {"memNo":n} to API_GET_MYHOME_OPEN_CHECK. Only success reaches the callback; on an
        // error it is never called.
        JsonObject json = new JsonObject();
        json.addProperty("memNo", memNo);

        try {
            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_MYHOME_OPEN_CHECK)
                .withBody(json.toString())
                .withTargetClass(MyHomeOpenCheckResponse.class)                                           // 파싱할 응답 클래스 설정
                .withListener(new Response.Listener<MyHomeOpenCheckResponse>() {
                    @Override
                    public void onResponse(MyHomeOpenCheckResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                })
                .execute();                                                                                 // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 성공시 데이터 전달
     *
     * 마이홈 유저정보 가져오기
     * @param memNo 펫 주인의 API ID
     * @param callback
     */
    public void requestUserInfo(int memNo, ResultCallback<MyHomeUserInfoResponse> callback) {
        // Posts memNo together with a fixed newGrade of "Y". As in requestMyHomeOpenCheck, an
        // error leaves the callback uncalled.
        JsonObject json = new JsonObject();
        json.addProperty("memNo", memNo);
        json.addProperty("newGrade", "Y");

        try {
            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_MYHOME_USER_INFO)
                    .withBody(json.toString())
                    .withTargetClass(MyHomeUserInfoResponse.class)                                           // 파싱할 응답 클래스 설정
                    .withListener(new Response.Listener<MyHomeUserInfoResponse>() {
                        @Override
                        public void onResponse(MyHomeUserInfoResponse response) {
                            if(callback != null) {
                                callback.onResult(response);
                            }
                        }
                    })
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    })
                    .execute();                                                                                 // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared sender for insertUserPetInfo. It wraps the given array as {"petInfo":[...]}, posts
     * it, and translates the outcome into one of three listener calls. Each call carries
     * requestID: success, an error with the server's result code, or a failure with an HTTP
     * status.
     */
    private void sendPetInfo(int requestID, JsonArray petInfo, RequestResultListener listener) {

        JsonObject json = new JsonObject();
        json.add("petInfo", petInfo);
        Logs2.Logger2.d("hbc",json.toString());

        try {
            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_PET_INFO)           // 어떤 목적으로 사용할 API 주소인가?
                    .withBody(json.toString())       // 보낼 파라메터를 생성함.
                    .withTargetClass(PetInfoResponse.class)  // 파싱할 클래스 선언
                    .withListener(new Response.Listener<PetInfoResponse>() {
                        @Override
                        public void onResponse(PetInfoResponse response) {
                            // "0000" is the only result code treated as success. Any other code,
                            // for example "9999", goes to OnRequestError together with that
                            // string.
                            if(response.getResultCode().equals("0000")) {
                                Logs2.Logger2.d("hbc", "펫 등록 성공");
                                listener.OnRequestSuccess(requestID);
                            }else {
                                Logs2.Logger2.d("hbc", "response.getResultCode(): " + response.getResultCode());
                                listener.OnRequestError(requestID, response.getResultCode());
                            }
                        }
                    })   // 응답을 받아 fetch 진행상태 조사
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley leaves networkResponse null when no HTTP response arrived,
                            // for example on a timeout or a lost connection.
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse != null) {
                                listener.OnRequestFail(requestID, networkResponse.statusCode);
                            } else {
                                // A status of 0 tells the listener that no HTTP status was
                                // available, as opposed to a real status such as 500.
                                listener.OnRequestFail(requestID, 0);
                            }
                        }
                    })                                                                                                          // 응답 진행시 오류 발생당 오류상태 조사
                    .execute();                                                                     // 준비가 완료되었으므로 실행
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
