/*
 * Creates and versions the local SQLite database "InAppMessage.db" through SQLiteOpenHelper. It
 * holds message metadata, triggers, available time windows, display frequency counts and cached
 * image records. The five nested table classes have no members; the constructor just creates one
 * of each. On a version change every table is dropped and rebuilt, so stored messages and counts
 * do not survive an upgrade.
 */
package io.adbrix.sdk.inappmessage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.adbrix.sdk.component.AbxLog;

public final class InAppMessageDbHelper extends SQLiteOpenHelper {

    InAppMessageTable inAppMessage;
    ConfigTable config;
    TriggerTable triggerTable;
    AvailableTimeTable availableTimeTable;
    FrequencyTable frequencyTable;

    public final static class InAppMessageTable {
    }

    public final static class ConfigTable {
    }

    public final static class TriggerTable {
    }

    public final static class AvailableTimeTable {
    }

    public final static class FrequencyTable {
    }

    public InAppMessageDbHelper(final Context context) {
        // The schema version is 1. Raising it makes SQLiteOpenHelper call onUpgrade, which
        // discards all rows.
        super(context, "InAppMessage.db", null, 1);
        this.inAppMessage = new InAppMessageTable();
        this.config = new ConfigTable();
        this.triggerTable = new TriggerTable();
        this.availableTimeTable = new AvailableTimeTable();
        this.frequencyTable = new FrequencyTable();
    }

    /**
     * SQLiteOpenHelper runs this when the database file is first created, and onUpgrade runs it
     * again. IF NOT EXISTS keeps a repeated call from failing on existing tables. UNIQUE on
     * CampaignId allows at most one row per campaign in InAppMessage and CurrentFrequency.
     * Triggers, AvailableTime and Image have no such constraint and can hold several rows per
     * campaign. The // lines inside the concatenation are Java comments and never reach the SQL.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        //InApp-Message Meta-Data 테이블
        db.execSQL("CREATE TABLE IF NOT EXISTS InAppMessage ("
                + "CampaignId TEXT UNIQUE,"
                + "PortraitAvailable INT,"
                + "LandscapeAvailable INT,"
                + "ExternalAttr TEXT,"
                + "TimezoneOffset INT,"
                + "TimezoneType TEXT,"
                + "Type TEXT,"
                + "Layout TEXT,"
                + "html TEXT,"

//{BgStyle
                + "BgStyleBgColor TEXT,"
                + "BgStyleOverlayColor TEXT,"
//}

//{ContentText
                + "ContentsText TEXT,"
                + "ContentsButtons TEXT,"
//}

//{Close Button
                + "DefaultCloseButtonColor TEXT,"
                + "DefaultCloseButtonBgColor TEXT,"
//}

//{StickyBanner Option
                + "StickyBannerOption TEXT,"
//}

//{FrequencyCap
                + "FrequencyCapPerSession INT,"
                + "FrequencyCapPerUser INT,"
                + "FrequencyCapForPeriodInMinutes INT,"
                + "FrequencyCapForPeriodPerPeriod INT,"
//}

//{ActiveMin
                + "StartDateTime INT,"
                + "EndDateTime INT,"
//}

//{LastUpdatedTime
                + "LastUpdatedTime INT,"
//}

//{UnavailableDayTime
                + "UnavailableDay TEXT,"
                + "UnavailableTime INT"
                //}
                + ")");

        //InApp-Message 트리거 테이블
        db.execSQL("CREATE TABLE IF NOT EXISTS Triggers ("
                + "CampaignId TEXT,"
                + "Type TEXT,"
                + "EventName TEXT, "
                + "Priority INT"
                + ")");

        //InApp-Message를 보여줄 수 있는 지역 시간대들 리스트로 가지고 있는 테이블
        db.execSQL("CREATE TABLE IF NOT EXISTS AvailableTime ("
                + "CampaignId TEXT,"
                + "Day TEXT,"
                + "StartMin INT,"
                + "EndMin INT"
                + ")");

        //Ad-brix 메시지 보여준 횟수들을 가지고 있는 테이블
        db.execSQL("CREATE TABLE IF NOT EXISTS CurrentFrequency ("
                + "CampaignId TEXT UNIQUE,"
                + "CurrentFrequencyCapPerSession INT,"
                + "CurrentFrequencyCapPerUser INT, "
                + "FrequencyLastGroupStartTime INT, "
                + "FrequencyLastGroupCount INT"
                + ")");

        //Ad-brix 이미지들을 캐시하고 있는 테이블
        db.execSQL("CREATE TABLE IF NOT EXISTS Image ("
                + "CampaignId TEXT,"
                + "Orientation TEXT,"
                + "Url TEXT,"
                + "ImagePathString TEXT,"
                + "ClickAction TEXT,"
                + "IsFirstShow INT"
                + ")");

        AbxLog.d("InAppMessage Database onCreate",true);
    }

    /**
     * oldVersion and newVersion are ignored, so every version change does the same full rebuild.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS InAppMessage");
        db.execSQL("DROP TABLE IF EXISTS Triggers");
        db.execSQL("DROP TABLE IF EXISTS AvailableTime");
        db.execSQL("DROP TABLE IF EXISTS CurrentFrequency");
        db.execSQL("DROP TABLE IF EXISTS Image");
        // onCreate has to follow the drops so that the tables exist again before the helper
        // returns the database.
        onCreate(db);
        AbxLog.d("InAppMessage Database onUpgrade",true);
    }
}
