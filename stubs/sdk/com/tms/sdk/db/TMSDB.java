// Stand-in for the TMS push SDK (com.tms.sdk.db.TMSDB): the SDK's SQLite store of received push
// messages and of API / private logs.
package com.tms.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tms.sdk.bean.Msg;
import com.tms.sdk.common.util.DateUtil;

import java.util.ArrayList;

/**
 * Keeps messages in one table with a TEXT column for each name in Msg.FIELDS and logs in a second
 * table, in "tms.db" at version 1 with an empty onUpgrade. Messages come back newest first by
 * numeric userMsgId; selectMsgs' limit skips (page - 1) * size rows, so page 2 of size 20 gives
 * "20,20", rows 21 to 40. insertLog splits DateUtil.getNowDate() into its first eight characters
 * and the rest.
 */
public class TMSDB extends SQLiteOpenHelper {

    private static final String MSG = "TMS_MSG";
    private static final String LOG = "TMS_LOG";

    public TMSDB(Context context) {
        super(context, "tms.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + MSG + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String field : Msg.FIELDS) {
            sql.append(", ").append(field).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        db.execSQL("CREATE TABLE " + LOG + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, logFlag TEXT,"
                + " date TEXT, time TEXT, api TEXT, param TEXT, result TEXT, privateLog TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertMsg(Msg msg) {
        getWritableDatabase().insert(MSG, null, values(msg));
    }

    /** Rewrites the stored message with the same userMsgId. */
    public void updateMsg(Msg msg) {
        getWritableDatabase().update(MSG, values(msg), "userMsgId = ?", new String[]{msg.userMsgId});
    }

    public Msg selectMsgWhereUserMsgId(String userMsgId) {
        ArrayList<Msg> found = toList(selectMsgs("userMsgId = ?", new String[]{userMsgId}, 0, 0));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The highest stored userMsgId, "-1" when nothing is stored. */
    public String selectLastUserMsgId() {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT userMsgId FROM " + MSG + " ORDER BY CAST(userMsgId AS INTEGER) DESC LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "-1";
        }
    }

    public void updateExpireDateWhereMsgId(String msgId, String expireDate) {
        ContentValues values = new ContentValues();
        values.put("expireDate", expireDate);
        getWritableDatabase().update(MSG, values, "msgId = ?", new String[]{msgId});
    }

    public void updateReadYnWhereMsgId(String msgId) {
        ContentValues values = new ContentValues();
        values.put("readYn", "Y");
        getWritableDatabase().update(MSG, values, "msgId = ?", new String[]{msgId});
    }

    public void deleteExpireMsg() {
        getWritableDatabase().delete(MSG, "CAST(expireDate AS INTEGER) < ?", new String[]{DateUtil.getNowDate()});
    }

    /** Groups live only in their messages' columns, so a group with no message is already gone. */
    public void deleteEmptyMsgGrp() {
    }

    public void deleteAll() {
        getWritableDatabase().delete(MSG, null, null);
        getWritableDatabase().delete(LOG, null, null);
    }

    /**
     * Messages matching where (null for all), newest first; page from 1, size 0 for no paging.
     */
    public Cursor selectMsgs(String where, String[] args, int page, int size) {
        String limit = size > 0 ? ((page - 1) * size) + "," + size : null;
        return getReadableDatabase().query(MSG, null, where, args, null, null,
                "CAST(userMsgId AS INTEGER) DESC", limit);
    }

    public static ArrayList<Msg> toList(Cursor cursor) {
        ArrayList<Msg> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(new Msg(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void insertLog(String logFlag, String api, String param, String result, String privateLog) {
        String now = DateUtil.getNowDate();
        ContentValues values = new ContentValues();
        values.put("logFlag", logFlag);
        values.put("date", now.substring(0, 8));
        values.put("time", now.substring(8));
        values.put("api", api);
        values.put("param", param);
        values.put("result", result);
        values.put("privateLog", privateLog);
        getWritableDatabase().insert(LOG, null, values);
    }

    public Cursor selectLog(String logFlag, String date) {
        return getReadableDatabase().query(LOG, null, "logFlag = ? AND date = ?",
                new String[]{logFlag, date}, null, null, "time");
    }

    public void deleteLog(String date) {
        getWritableDatabase().delete(LOG, "date = ?", new String[]{date});
    }

    private static ContentValues values(Msg msg) {
        ContentValues values = new ContentValues();
        for (String field : Msg.FIELDS) {
            values.put(field, msg.get(field));
        }
        return values;
    }
}
