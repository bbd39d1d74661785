/*
 * Sends API calls to the app's server, either directly through a shared OkHttp client or through
 * the Volley-based DefaultApiRequestFactory. For OkHttp calls, buildURL turns a relative path into
 * a full URL, and newRequestBuilder adds the fixed headers plus an apiToken chosen from the login
 * state. requestAuthCode posts a JSON body this way and parses the reply with the shared Gson. The
 * private-info methods instead hand an endpoint, an optional JSON body and a response class to the
 * factory. Each request method reports its outcome through a ResultCallback, passing null on
 * failure.
 */
package com.belrelor.pet.api.request;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.AuthCodeInfo;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoAgreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoDisagreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpApiClient implements ApiEndpoints {
    /**
     * Shared by all instances and built once in the static initializer, so every OkHttp request
     * uses the same connection pool and timeouts.
     */
    private static OkHttpClient httpClient;
    private static Gson gson;

    /**
     * Headers added to every request built by newRequestBuilder, before the app-specific ones.
     */
    private static final Map<String, String> DEFAULT_HEADERS = new HashMap<>();

    static {
        DEFAULT_HEADERS.put("Content-Type", "application/json;charset=UTF-8");
        DEFAULT_HEADERS.put("Cache-Control", "no-cache");

        try {
            // Connect, write and read each time out after 15 seconds. Any error while building is
            // rethrown unchecked, which makes loading the class fail.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        gson = new GsonBuilder().create();
    }

    public static String buildURL(String uri){
        // A null or empty uri gives null instead of a URL.
        if (uri == null || uri.length() == 0) {
            return null;
        }
        // The host comes from preferences, and the built-in default ends in a slash, so one
        // leading slash is dropped from uri. Both "/oauth/authorize" and "oauth/authorize" give
        // the host followed by "oauth/authorize".
        String requestPath = AppPreferences.getHostUrl("https://petapi.example/pet-api/") + (uri.startsWith("/") ? uri.substring(1) : uri);
        return requestPath;
    }
    protected Gson getGson() {
        return gson;
    }

    public OkHttpClient client(){
        return httpClient;
    }

    public Request.Builder newRequestBuilder(String uri){
        // uri must be non-empty here, since url() is given buildURL's result and null is not a
        // usable URL.
        String requestPath = buildURL(uri);
        Request.Builder builder = new Request.Builder().url(requestPath);

        for(Map.Entry<String, String> header : DEFAULT_HEADERS.entrySet()){
            builder.addHeader(header.getKey(), header.getValue());
        }
        builder.addHeader("tobe", "Y");
        builder.addHeader("osType", "A");
        builder.addHeader("version", AppPreferences.getLocalAppversion());
        // A logged-in user's session token is sent as apiToken; otherwise a temporary token from
        // preferences is sent instead.
        if(UserSession.getInstance().checkLogin()) {
            builder.addHeader("apiToken", UserSession.getInstance().getToken());
        } else {
            builder.addHeader("apiToken", AppPreferences.getTmpToken());
        }
        return builder;
    }

    public void requestAuthCode(final String clientId, final String redirectURI, final String responseType, final ResultCallback<AuthCodeInfo> callback) {

        // The body is built with Jackson. response_type and scope are fixed values, and only
        // clientId and redirectURI come from the arguments.
        final com.fasterxml.jackson.databind.node.ObjectNode objectNode = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
        objectNode.put("response_type", "code");
        objectNode.put("scope", "any");
        objectNode.put("client_id", clientId);
        objectNode.put("redirect_uri", redirectURI);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, objectNode.toString());

        Request request = newRequestBuilder("/oauth/authorize").post(body).build();

        // enqueue runs the call on OkHttp's background threads, so the callback is invoked off the
        // main thread.
        Call call = client().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and timeouts report null.
                callback.onResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = null;
                // The whole body is read as a string before parsing. A reply that cannot be parsed
                // as AuthCodeInfo also reports null.
                json = response.body().string();
                try {
                    Type type = new TypeToken<AuthCodeInfo>() {}.getType();
                    AuthCodeInfo authCodeResponse = getGson().fromJson(json, type);

                    callback.onResult(authCodeResponse);

                }catch (Exception e){
                    callback.onResult(null);
                }
            }
        });
    }


    public void requestPrivateInfo(final ResultCallback<StappPrivateInfoResponse> callback){
        // Goes through the Volley request factory rather than the OkHttp client. The parsed
        // response is passed on unchecked, and null is passed on a request error.
        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(ApiEndpoints.API_GET_STAPP_AGREE)
                .withTargetClass(StappPrivateInfoResponse.class)
                .withListener(new com.android.volley.Response.Listener<StappPrivateInfoResponse>() {
                    @Override
                    public void onResponse(StappPrivateInfoResponse response) {
                        if(callback != null) callback.onResult(response);
                    }
                })
                .withErrorListener(new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }


    public void requestSetPrivateInfoAgree(String priInfo, String priInfoThp, final ResultCallback<StappPrivateInfoAgreeResponse> callback){
        // Both flags are sent under the server's field names. The disagree request sends the same
        // two fields to a different endpoint.
        JsonObject json = new JsonObject();
        json.addProperty("dgtlPrvAgYn", priInfo);
        json.addProperty("dgtlPrvThpAgYn", priInfoThp);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(ApiEndpoints.API_SET_STAPP_PRIVATE_AGREE)
                .withBody(json.toString())
                .withTargetClass(StappPrivateInfoAgreeResponse.class)
                .withListener(new com.android.volley.Response.Listener<StappPrivateInfoAgreeResponse>() {
                    @Override
                    public void onResponse(StappPrivateInfoAgreeResponse response) {
                        if(callback != null) callback.onResult(response);
                    }
                })
                .withErrorListener(new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }

    public void requestSetPrivateInfoDisagree(String priInfo, String priInfoThp, final ResultCallback<StappPrivateInfoDisagreeResponse> callback){
        // Same body as the agree request; only the endpoint and the response type differ.
        JsonObject json = new JsonObject();
        json.addProperty("dgtlPrvAgYn", priInfo);
        json.addProperty("dgtlPrvThpAgYn", priInfoThp);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(ApiEndpoints.API_SET_STAPP_PRIVATE_DISAGREE)
                .withBody(json.toString())
                .withTargetClass(StappPrivateInfoDisagreeResponse.class)
                .withListener(new com.android.volley.Response.Listener<StappPrivateInfoDisagreeResponse>() {
                    @Override
                    public void onResponse(StappPrivateInfoDisagreeResponse response) {
                        if(callback != null) callback.onResult(response);
                    }
                })
                .withErrorListener(new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }



}
