// Stand-in for the TMS message server the push SDK talks to, held in memory: it keeps the messages
// handed to it (TMS.receivePush) per customer, with their read state, and answers the SDK's API
// calls ("000" is success).
package com.tms.sdk.api;

import com.tms.sdk.common.util.DateUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class TMSServer {

    /**
     * Both fields live only as long as the process, so after a restart the server holds no
     * messages and userMsgId counts from 1 again, whereas the real TMS server keeps them.
     */
    private static final List<JSONObject> messages = new ArrayList<>();
    private static long lastUserMsgId;

    private TMSServer() {
    }

    /** Keeps a message for the customer; unset fields get the server's values. Returns it as stored. */
    public static synchronized JSONObject send(String custId, JSONObject message) throws JSONException {
        JSONObject msg = new JSONObject(message.toString());
        String userMsgId = String.valueOf(++lastUserMsgId);
        msg.put("custId", custId);
        msg.put("userMsgId", userMsgId);
        if (msg.isNull("msgId")) msg.put("msgId", userMsgId);
        if (msg.isNull("msgType")) msg.put("msgType", "T");
        if (msg.isNull("regDate")) msg.put("regDate", DateUtil.getNowDate());
        if (msg.isNull("expireDate")) {
            long expire = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
            msg.put("expireDate", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(expire)));
        }
        msg.put("readYn", "N");
        messages.add(msg);
        return new JSONObject(msg.toString());
    }

    static synchronized JSONObject answer(String custId, String api, JSONObject param) throws JSONException {
        switch (api) {
            case "newMsg.m":
            case "newMsgList.m":
                return newMsgs(custId, param);
            case "newMsgContent.m":
                return msgContent(custId, param.optString("reqUserMsgId"));
            case "getCount.m":
                int unread = 0;
                for (JSONObject msg : of(custId)) {
                    if ("N".equals(msg.optString("readYn"))) unread++;
                }
                return ok().put("newMsgCount", String.valueOf(unread));
            case "readMsg.m":
                JSONArray reads = param.optJSONArray("reads");
                for (int i = 0; reads != null && i < reads.length(); i++) {
                    String msgId = reads.getJSONObject(i).optString("msgId");
                    for (JSONObject msg : of(custId)) {
                        if (msgId.equals(msg.optString("msgId"))) msg.put("readYn", "Y");
                    }
                }
                return ok();
            case "deviceCert.m":
                return ok().put("appUserId", param.optString("uuid")).put("encKey", UUID.randomUUID().toString())
                        .put("collectApiLogFlag", "N").put("collectPrivateLogFlag", "N")
                        .put("notiFlag", "Y").put("mktFlag", "Y").put("privateFlag", "N");
            case "login.m":
            case "logout.m":
            case "clickMsg.m":
            case "favoritesMsg.m":
            case "collectLog.m":
                return ok();
            default:
                return new JSONObject().put("code", "999").put("msg", "unknown api " + api);
        }
    }

    /** The customer's messages after reqUserMsgId, of one group unless msgGrpCd is "-1", newest first, one page. */
    private static JSONObject newMsgs(String custId, JSONObject param) throws JSONException {
        long after = toLong(param.optString("reqUserMsgId"), -1);
        String group = param.optString("msgGrpCd", "-1");
        JSONObject pageInfo = param.optJSONObject("pageInfo");
        int page = (int) toLong(pageInfo == null ? null : pageInfo.optString("page"), 1);
        int row = (int) toLong(pageInfo == null ? null : pageInfo.optString("row"), 20);

        List<JSONObject> found = new ArrayList<>();
        long max = -1;
        for (JSONObject msg : of(custId)) {
            long id = msg.getLong("userMsgId");
            max = Math.max(max, id);
            if (id > after && ("-1".equals(group) || group.equals(msg.optString("msgGrpCd")))) {
                found.add(0, msg);
            }
        }
        JSONArray msgs = new JSONArray();
        for (int i = (page - 1) * row; i >= 0 && i < found.size() && i < page * row; i++) {
            msgs.put(new JSONObject(found.get(i).toString()));
        }
        return ok().put("maxUserMsgId", String.valueOf(max)).put("msgs", msgs);
    }

    private static JSONObject msgContent(String custId, String userMsgId) throws JSONException {
        for (JSONObject msg : of(custId)) {
            if (userMsgId.equals(msg.optString("userMsgId"))) {
                JSONObject content = new JSONObject();
                for (String key : new String[]{"appLink", "pushMsg", "pushImg", "msgText", "msgType"}) {
                    content.put(key, msg.optString(key));
                }
                return ok().put("msgContent", content);
            }
        }
        return new JSONObject().put("code", "100").put("msg", "no message " + userMsgId);
    }

    private static List<JSONObject> of(String custId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject msg : messages) {
            if (custId.equals(msg.optString("custId"))) list.add(msg);
        }
        return list;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", "000").put("msg", "success");
    }

    private static long toLong(String text, long fallback) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
