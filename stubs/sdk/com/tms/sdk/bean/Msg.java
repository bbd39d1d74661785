// Stand-in for the TMS push SDK (com.tms.sdk.bean.Msg): one push message, as the server sends it
// and as the SDK's database keeps it.
package com.tms.sdk.bean;

import android.database.Cursor;

import org.json.JSONObject;

public class Msg {

    /** The columns, in the order TMSDB keeps them; the server's JSON uses the same keys. */
    public static final String[] FIELDS = {"userMsgId", "msgId", "msgGrpCd", "msgGrpNm", "pushTitle",
            "pushMsg", "pushImg", "msgText", "msgType", "appLink", "iconName", "map1", "map2", "map3",
            "readYn", "delYn", "expireDate", "regDate", "targetType"};

    public String id;
    public String userMsgId;
    public String msgId;
    public String msgGrpCd;
    public String msgGrpNm;
    public String pushTitle;
    public String pushMsg;
    public String pushImg;
    public String msgText;
    public String msgType;
    public String appLink;
    public String iconName;
    public String map1;
    public String map2;
    public String map3;
    public String readYn;
    public String delYn;
    public String expireDate;
    public String regDate;
    public String targetType;

    public Msg() {
    }

    public Msg(JSONObject json) {
        for (String field : FIELDS) {
            set(field, json.isNull(field) ? null : json.optString(field));
        }
    }

    public Msg(Cursor cursor) {
        id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        for (String field : FIELDS) {
            set(field, cursor.getString(cursor.getColumnIndexOrThrow(field)));
        }
    }

    public String get(String field) {
        try {
            return (String) Msg.class.getField(field).get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }

    public void set(String field, String value) {
        try {
            Msg.class.getField(field).set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }
}
