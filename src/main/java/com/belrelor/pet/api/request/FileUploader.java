/*
 * Handles file uploads with two requests on different HTTP stacks. requestUploadInfo posts a file
 * extension and topic through the Volley-based DefaultApiRequestFactory and returns an
 * UploadInfoResponse. requestUpload PUTs a file's raw bytes to a given URL with one shared OkHttp
 * client. Its results go to UploadCallback, which gets the UploadJob, Context and file list so it
 * can count finished files and report to the Callback2.
 */
package com.belrelor.pet.api.request;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.UploadInfoResponse;
import com.belrelor.pet.storage.CallbackAsyncTask.Callback2;
import com.belrelor.pet.storage.UploadJob;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FileUploader implements ApiEndpoints {

    /**
     * Shared by every instance and built once in the static block with 15-second connect, write
     * and read timeouts. A builder failure is rethrown as RuntimeException, which fails class
     * initialization.
     */
    private static OkHttpClient httpClient;
    public static final String TAG = WalkRequest.class.getName();

    static {
        try {

            httpClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS)
                    .build();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Codes passed as uploadType. Only IMAGE and VIDEO select a media type in requestUpload.
     */
    public final static int UPLOAD_TYPE_THUMB = 10;
    public final static int UPLOAD_TYPE_IMAGE = 20;
    public final static int UPLOAD_TYPE_DOC = 30;
    public final static int UPLOAD_TYPE_VIDEO = 40;
    public final static int UPLOAD_TYPE_AUDIO = 50;


    public void requestUpload(Context context, UploadJob uploadJob, String url, File file, int uploadType, List<FileInfo> fileInfoList, boolean isSingleUpload, final Callback2<String, List<FileInfo>> callback) {
        String mediaType = "";

        switch (uploadType) {
            case UPLOAD_TYPE_IMAGE:
                mediaType ="image/*";
                break;
            case UPLOAD_TYPE_VIDEO:
                mediaType = "video/*";
                break;
        }

        RequestBody body = RequestBody.create(MediaType.parse(mediaType), file);
        // The whole file is the PUT body. enqueue runs the call off the calling thread and reports
        // to UploadCallback.
        Request request = new Request.Builder().url(url).put(body).build();

        httpClient.newCall(request).enqueue(new UploadCallback(this, callback, isSingleUpload, uploadJob, context, fileInfoList));
    }

    public void requestUploadInfo(String extNm, String apnFileTpc, final ResultCallback<UploadInfoResponse> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("extNm", extNm);
        object.addProperty("apnFileTpc", apnFileTpc);

        // Both outcomes go to the same callback. A failure prints the stack trace and delivers
        // null, so callers must check for null.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_UPLOAD_INFO).withBody(object.toString()).withTargetClass(UploadInfoResponse.class).withListener(new Response.Listener<UploadInfoResponse>() {
            @Override
            public void onResponse(UploadInfoResponse response) {
                if(callback != null){
                    callback.onResult(response);
                }

                Logs2.Logger2.d("upload","get info success");
            }
        }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                if(callback != null){
                    callback.onResult(null);
                    Logs2.Logger2.d("upload","get info failed");
                }
            }
        }).execute();
    }
}
