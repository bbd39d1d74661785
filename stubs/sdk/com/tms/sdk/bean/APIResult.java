// Stand-in for the TMS push SDK (com.tms.sdk.bean.APIResult): a request's code, message and answer.
package com.tms.sdk.bean;

import org.json.JSONObject;

public class APIResult {

    private final String code;
    private final String msg;
    private final JSONObject json;

    public APIResult(String code, String msg, JSONObject json) {
        this.code = code;
        this.msg = msg;
        this.json = json;
    }
}
