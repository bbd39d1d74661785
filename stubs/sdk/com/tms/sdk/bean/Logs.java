// Stand-in for the TMS push SDK (com.tms.sdk.bean.Logs): one stored API or private log row.
package com.tms.sdk.bean;

import android.database.Cursor;

public class Logs {

    public String logFlag;
    public String time;
    public String api;
    public String param;
    public String result;
    public String privateLog;

    public Logs(Cursor cursor) {
        logFlag = cursor.getString(cursor.getColumnIndexOrThrow("logFlag"));
        time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
        api = cursor.getString(cursor.getColumnIndexOrThrow("api"));
        param = cursor.getString(cursor.getColumnIndexOrThrow("param"));
        result = cursor.getString(cursor.getColumnIndexOrThrow("result"));
        privateLog = cursor.getString(cursor.getColumnIndexOrThrow("privateLog"));
    }
}
