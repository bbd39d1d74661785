/*
 * Sends the two identity-verification calls to the server as token-authenticated POST requests.
 * requestCertSms sends a name, both resident-number parts, a phone number and an agency code.
 * requestCertNumber sends a number together with ctfNatvNo. Each method builds a Gson JSON body,
 * hands it to the shared request factory with the class to parse into, and reports through one
 * ResultCallback: the parsed response on success, or null on any Volley error.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.CertNumberResponse;
import com.belrelor.pet.domain.entity.response.CertSmsResponse;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

/**
 * Implements ApiEndpoints so that endpoint constants such as API_CERT_NUMBER can be used without
 * qualification.
 */
public class CertService implements ApiEndpoints {
    private static final String TAG = "k";

    /**
     * The callback may be null, and then the outcome is simply dropped. A null result means the
     * request failed, so callers must null-check before reading the response.
     */
    public void requestCertNumber(String number, String ctfNatvNo, final ResultCallback<CertNumberResponse> callback) {
        // 인증번호는 로그에 남기지 않음
        Logs2.Logger2.v(TAG, String.format("requestCertNumber. number : %s, ctfNatvNo : %s", number, "****"));
        // The key names are sent exactly as written, so renaming one changes what the server
        // receives.
        JsonObject json = new JsonObject();
        json.addProperty("number", number);
        json.addProperty("ctfNatvNo", ctfNatvNo);

        // The builder sends nothing until execute() runs. The listeners then fire asynchronously
        // after this method has already returned.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_CERT_NUMBER)
                .withBody(json.toString())
                .withTargetClass(CertNumberResponse.class)
                .withListener(new Response.Listener<CertNumberResponse>() {
                    @Override
                    public void onResponse(CertNumberResponse response) {
                        if(callback!=null)
                            callback.onResult(response);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The VolleyError itself is discarded, so callers cannot tell a timeout
                        // apart from an HTTP error status.
                        if (callback != null)
                            callback.onResult(null);
                    }
                })
                .execute();
    }

    public void requestCertSms(String name, String juminF, String juminR, String phoneNumber, int agency,  final ResultCallback<CertSmsResponse> callback) {
        // 주민번호 뒷자리는 로그에 남기지 않음
        Logs2.Logger2.v(TAG, String.format("requestCertSms. name : %s, juminF : %s, juminR : %s, phoneNumber : %s, agency : %d", name, juminF, "****", phoneNumber, agency));
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        json.addProperty("juminF", juminF);
        json.addProperty("juminR", juminR);
        json.addProperty("phoneNumber", phoneNumber);
        // agency is added as an int, so it goes out as a JSON number rather than a quoted string,
        // for example "agency":1.
        json.addProperty("agency", agency);


        // This uses the same builder chain as requestCertNumber, with only the endpoint and the
        // response class differing.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_CERT_SMS)
                .withBody(json.toString())
                .withTargetClass(CertSmsResponse.class)
                .withListener(new Response.Listener<CertSmsResponse>() {
                    @Override
                    public void onResponse(CertSmsResponse response) {
                        if(callback!=null)
                            callback.onResult(response);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null)
                            callback.onResult(null);
                    }
                })
                .execute();
    }
}
