// Stand-in for the TMS push SDK (com.tms.sdk.TMS). No push service runs here: a message reaches the
// device through receivePush (a test or the server side calls it), which keeps it on the
// in-memory TMSServer and in the device's TMSDB, where the find methods read it.
package com.tms.sdk;

import android.content.Context;
import android.database.Cursor;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.TMSServer;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.common.util.BadgeConfig;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.NotificationConfig;
import com.tms.sdk.common.util.TMSUtil;
import com.tms.sdk.db.TMSDB;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class TMS {

    private static TMS instance;

    public boolean isUsingSetPushToken = false;

    private final Context context;
    private NotificationConfig notificationConfig;

    private TMS(Context context) {
        this.context = context;
    }

    public static synchronized TMS getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new TMS(app);
        }
        return instance;
    }

    /** Delivers a push message (fields as in bean.Msg) to the logged-in customer on this device. */
    public static void receivePush(Context context, JSONObject message) throws JSONException {
        Msg msg = new Msg(TMSServer.send(TMSUtil.getCustId(context), message));
        msg.delYn = "N";
        TMSDB db = APIManager.getInstance(context).getTmsDb();
        if (db.selectMsgWhereUserMsgId(msg.userMsgId) == null) {
            db.insertMsg(msg);
        } else {
            db.updateMsg(msg);
        }
    }

    public String getCustId() {
        return TMSUtil.getCustId(context);
    }

    /** There is no launcher badge on this host. */
    public void clearLauncherBadgeValue(boolean refresh) {
    }

    public String getMaxUserMsgId() {
        String max = DataKeyUtil.getDBKey(context, "max_user_msg_id");
        return max.isEmpty() ? "-1" : max;
    }

    public ArrayList<Msg> findAllMsgs() {
        return find(null, null, 0, 0);
    }

    public ArrayList<Msg> findMsgsByReadYN(boolean readYn) {
        return find("readYn = ?", new String[]{yn(readYn)}, 0, 0);
    }

    public ArrayList<Msg> findMsgsByReadYNPerPage(boolean readYn, int page, int size) {
        return find("readYn = ?", new String[]{yn(readYn)}, page, size);
    }

    public ArrayList<Msg> findMsgsByReadYNWithMsgGrpCode(boolean readYn, String msgGrpCd) {
        return find("readYn = ? AND msgGrpCd = ?", new String[]{yn(readYn), msgGrpCd}, 0, 0);
    }

    public ArrayList<Msg> findMsgsByReadYNWithMsgGrpCodePerPage(boolean readYn, String msgGrpCd, int page, int size) {
        return find("readYn = ? AND msgGrpCd = ?", new String[]{yn(readYn), msgGrpCd}, page, size);
    }

    public ArrayList<Msg> findMsgsByMsgGrpCode(String msgGrpCd) {
        return find("msgGrpCd = ?", new String[]{msgGrpCd}, 0, 0);
    }

    public ArrayList<Msg> findMsgsWithMsgGrpCodePerPage(String msgGrpCd, int page, int size) {
        return find("msgGrpCd = ?", new String[]{msgGrpCd}, page, size);
    }

    public ArrayList<Msg> findMsgsPerPage(int page, int size) {
        return find(null, null, page, size);
    }

    public Cursor selectTargetTypeMsgList(String targetType, int page, int size) {
        return db().selectMsgs("targetType = ?", new String[]{targetType}, page, size);
    }

    public Cursor selectTargetTypeMsgList(String targetType, String msgGrpCd, int page, int size) {
        return db().selectMsgs("targetType = ? AND msgGrpCd = ?", new String[]{targetType, msgGrpCd}, page, size);
    }

    private ArrayList<Msg> find(String where, String[] args, int page, int size) {
        return TMSDB.toList(db().selectMsgs(where, args, page, size));
    }

    private TMSDB db() {
        return APIManager.getInstance(context).getTmsDb();
    }

    private static String yn(boolean value) {
        return value ? "Y" : "N";
    }

    public static class Builder {
        private String firebaseSenderId;
        private String serverUrl;
        private String serverAppKey;
        private boolean debugEnabled;
        private NotificationConfig notificationConfig;
        private BadgeConfig badgeConfig;

        public Builder setFirebaseSenderId(String firebaseSenderId) {
            this.firebaseSenderId = firebaseSenderId;
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder setServerAppKey(String serverAppKey) {
            this.serverAppKey = serverAppKey;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig notificationConfig) {
            this.notificationConfig = notificationConfig;
            return this;
        }

        public Builder setBadgeConfig(BadgeConfig badgeConfig) {
            this.badgeConfig = badgeConfig;
            return this;
        }

        public TMS build(Context context) {
            TMSUtil.setAppKey(context, serverAppKey);
            TMSUtil.setServerUrl(context, serverUrl);
            if (badgeConfig != null) {
                TMSUtil.setBadgeConfig(context, badgeConfig);
            }
            TMS tms = getInstance(context);
            tms.notificationConfig = notificationConfig;
            return tms;
        }
    }
}
