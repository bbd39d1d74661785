/*
 * Drives the calendar screens under Robolectric against a stub server, then checks both what the
 * screens show and what the server stored. setUp starts the server and logs in before each test.
 * openSchedule waits for the first item's label, so the item list has loaded before any click.
 * diary() reads the member's entry from the server state under its lock. normalPictureOf swaps an
 * item's picture reference in that state and returns a Runnable that each test runs in finally, so
 * later tests see the original. todayCell searches a view tree for today's month-grid cell.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.ImageView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.PetsRoutes;
import stubserver.StartRoutes;
import stubserver.StubServer;

/** The calendar: a schedule added, seen on its day, edited and deleted; the notification settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarScreensTest {

    /**
     * Replaced by setUp before every test, so no test sees another test's server.
     */
    private StubServer server;
    /**
     * The logged-in member's record; its memNo is what links stored diaries and notification
     * settings to this member.
     */
    private JsonObject member;
    /**
     * Today in BASIC_ISO_DATE form, eight digits with no separators, taken in the default time
     * zone when the test instance is built; it is compared with startDt, the date extra and the
     * grid cells' tags.
     */
    private final String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);

    @Before
    public void setUp() {
        // The server must be running before login, which sends its requests to it.
        server = HomeSupport.start();
        member = PetsSession.login(server);
    }

    /**
     * Returns the first diary whose memNo matches the member, or null when there is none; the
     * tests read null as "no entry stored".
     */
    private JsonObject diary() {
        // Scanning under the server's state lock keeps the list from being changed by the server
        // part way through the loop.
        synchronized (server.state) {
            for (JsonObject diary : PetsRoutes.data(server).diaries) {
                if (diary.get("memNo").getAsInt() == member.get("memNo").getAsInt()) {
                    return diary;
                }
            }
            return null;
        }
    }

    private CalendarScheduleActivity openSchedule(Intent intent) {
        // setup().visible() runs create through resume and attaches the window, so findViewById
        // and clicks work on a laid-out screen.
        CalendarScheduleActivity schedule = Robolectric.buildActivity(CalendarScheduleActivity.class, intent).setup().visible().get();
        // Returns only once item 1 shows its label, i.e. after the item list has come from the
        // server; callers click items right after this.
        TestHosts.await(() -> "종합백신".equals(PetsSession.text(schedule.getWindow().getDecorView(), R.id.tv_event_item1)));
        return schedule;
    }

    @Test
    public void scheduleIsAddedShownOnItsDayEditedAndDeleted() {
        // CalendarActivity's register button
        CalendarScheduleActivity add = openSchedule(new Intent(RuntimeEnvironment.getApplication(), CalendarScheduleActivity.class));
        // Item 6 is the item whose title and memo are typed by hand, as the refused-title test
        // below also shows; it is stored with type code VAC106.
        add.findViewById(R.id.ll_event_item6).performClick();
        ((EditText) add.findViewById(R.id.et_schedule_title)).setText("Vet visit");
        ((EditText) add.findViewById(R.id.et_schedule_memo)).setText("bring the card");
        PetsSession.afterAWhile();
        add.findViewById(R.id.tv_register_btn).performClick();
        // The screen finishing marks the save as done; the diary assertions below need the server
        // to have stored the entry first.
        TestHosts.await(add::isFinishing);

        JsonObject diary = diary();
        assertNotNull(diary);
        assertEquals("Vet visit", diary.get("dmiTitle").getAsString());
        assertEquals("VAC106", diary.get("dmiTypeCd").getAsString());
        // No date was picked, so startDt must default to today.
        assertEquals(today, diary.get("startDt").getAsString());
        assertEquals("bring the card", diary.get("memo").getAsString());

        // the month grid shows the entry on its day; tapping the day opens it
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)).setup().visible().get();
        // The cell counts only once tv_schedule1 shows the title, because the month's entries
        // arrive after the grid is built.
        TestHosts.await(() -> todayCell(calendar.getWindow().getDecorView()) != null
                && "Vet visit".equals(PetsSession.text(todayCell(calendar.getWindow().getDecorView()), R.id.tv_schedule1)));
        View cell = todayCell(calendar.getWindow().getDecorView());
        GridView grid = (GridView) cell.getParent();
        // performItemClick takes the adapter position: the child's index among the visible
        // children plus the first visible position, e.g. child 3 with first visible 0 gives
        // position 3.
        grid.performItemClick(cell, grid.indexOfChild(cell) + grid.getFirstVisiblePosition(), 0);
        // Robolectric does not launch the day screen itself; the intent is captured here and used
        // to build it, so its date extra must equal today.
        Intent dayIntent = shadowOf(calendar).getNextStartedActivity();
        assertEquals(today, dayIntent.getStringExtra("date"));
        CalendarDetailActivity day = Robolectric.buildActivity(CalendarDetailActivity.class, dayIntent).setup().visible().get();
        TestHosts.await(() -> "Vet visit".equals(PetsSession.text(day.findViewById(R.id.recyclerView), R.id.tv_cal_item_title)));

        // Tapping the row starts the edit screen; the mode check and the title check below confirm
        // the intent carries the entry's data.
        day.findViewById(R.id.recyclerView).findViewById(R.id.item_layout).performClick();
        Intent modIntent = shadowOf(day).getNextStartedActivity();
        assertEquals("mod", modIntent.getStringExtra("mode"));
        CalendarScheduleActivity edit = openSchedule(modIntent);
        assertEquals("Vet visit", ((EditText) edit.findViewById(R.id.et_schedule_title)).getText().toString());
        edit.findViewById(R.id.ll_event_item1).performClick();
        edit.findViewById(R.id.tv_mod_btn).performClick();
        TestHosts.await(edit::isFinishing);
        // These read the diary object fetched earlier, so they pass only if the server updates
        // that stored object in place.
        assertEquals("종합백신", diary.get("dmiTitle").getAsString());
        assertEquals("VAC101", diary.get("dmiTypeCd").getAsString());

        // The same mod intent opens a fresh screen for the delete, and openSchedule again waits
        // for the items to load.
        CalendarScheduleActivity remove = openSchedule(modIntent);
        remove.findViewById(R.id.tv_del_btn).performClick();
        // Delete asks for confirmation first; only the positive button sends the request.
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(remove::isFinishing);
        // null means the member has no entry left on the server.
        assertEquals(null, diary());
    }

    /** The cell of today in a month grid of the pager, once its entries are in. */
    private View todayCell(View root) {
        // Depth-first search: a GridView's own children are checked but not descended into, and
        // any other ViewGroup is searched child by child. The first match in child order wins, so
        // with several month pages the first grid holding today is used.
        if (root instanceof GridView) {
            GridView grid = (GridView) root;
            for (int i = 0; i < grid.getChildCount(); i++) {
                View date = grid.getChildAt(i).findViewById(R.id.tv_solar_date);
                // A date view without a background is skipped, so the search returns null until
                // that cell is drawn as filled. The tag goes through String.valueOf, so a null tag
                // becomes "null" and never matches.
                if (date != null && today.equals(String.valueOf(date.getTag()))
                        && date.getBackground() != null) {
                    return grid.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = todayCell(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Points item n's normal picture at path + name instead; the returned step undoes it. */
    private Runnable normalPictureOf(int n, String path, String name) {
        // The swap is done under the state lock so the server never reads a half-changed item.
        synchronized (server.state) {
            // n is 1-based: n = 1 reads index 0.
            JsonObject item = PetsRoutes.data(server).vaccinations.get(n - 1);
            JsonElement original = item.get("normalFile");
            // The deep copy keeps every other field of the file object; only filePath and fileNm
            // change, and the original element stays untouched for the undo.
            JsonObject file = original.deepCopy().getAsJsonObject();
            file.addProperty("filePath", path);
            file.addProperty("fileNm", name);
            item.add("normalFile", file);
            // The undo puts back the very same original element, again under the lock.
            return () -> {
                synchronized (server.state) {
                    item.add("normalFile", original);
                }
            };
        }
    }

    private static Bitmap picture(CalendarScheduleActivity schedule, int id) {
        // Precondition: the view's drawable is a BitmapDrawable. A null bitmap inside it is
        // returned as is, which the missing-picture test relies on.
        return ((BitmapDrawable) ((ImageView) schedule.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void itemPicturesDownloadWhileTheScreenGoesOn() {
        // release holds the stub's reply until the test has seen the request; waitedOut records
        // whether the five seconds ran out first.
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean waitedOut = new AtomicBoolean();
        server.route("slow-vac1.png", req -> {
            // the screen lets go once it sees the request, unless it waits on the download itself
            waitedOut.set(!release.await(5, TimeUnit.SECONDS));
            return StubServer.bytes("image/png", StartRoutes.png(88, 88, 0xFFFFFFFF, 0xFFBDBDBD));
        });
        // Item 1's picture is pointed at the slow route under the API base.
        Runnable undo = normalPictureOf(1, server.apiBase(), "slow-vac1.png");
        try {
            CalendarScheduleActivity add = Robolectric.buildActivity(CalendarScheduleActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CalendarScheduleActivity.class)).setup().visible().get();
            // setup() has already returned while the download is still held, which is the
            // behaviour under test.
            TestHosts.await(() -> !server.requests("slow-vac1.png").isEmpty());
            release.countDown();
            TestHosts.await(() -> "종합백신".equals(PetsSession.text(add.getWindow().getDecorView(), R.id.tv_event_item1)));
            // false means the reply was let go by countDown, not by the timeout.
            assertFalse(waitedOut.get());
            assertNotNull(picture(add, R.id.iv_event_item1));
        } finally {
            undo.run();
        }
    }

    @Test
    public void itemWhosePictureIsMissingStaysUsable() {
        // Item 3 is pointed at a path under /missing/ that the test expects the server not to
        // serve, so its download fails.
        Runnable undo = normalPictureOf(3, server.origin() + "/missing/", "vac3.png");
        try {
            CalendarScheduleActivity add = openSchedule(new Intent(RuntimeEnvironment.getApplication(), CalendarScheduleActivity.class));
            // the other items keep their own pictures
            assertNull(picture(add, R.id.iv_event_item3));
            assertNotNull(picture(add, R.id.iv_event_item4));
            // Selecting the item still works and then shows a picture, so the item stays usable
            // even though its normal picture failed.
            add.findViewById(R.id.ll_event_item3).performClick();
            assertTrue(add.findViewById(R.id.iv_event_item3).isSelected());
            assertNotNull(picture(add, R.id.iv_event_item3));
        } finally {
            undo.run();
        }
    }

    @Test
    public void customScheduleWithoutTitleIsRefused() {
        CalendarScheduleActivity add = openSchedule(new Intent(RuntimeEnvironment.getApplication(), CalendarScheduleActivity.class));
        // If the count is unchanged after the click, the screen sent no save request.
        int before = server.requests("set-diary-info").size();

        add.findViewById(R.id.ll_event_item6).performClick();
        PetsSession.afterAWhile();
        add.findViewById(R.id.tv_register_btn).performClick();

        // The toast is checked right after the click, before any reply could arrive, so the
        // refusal happens on the screen without the server.
        assertEquals("일정 명을 입력해주세요", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests("set-diary-info").size());
        assertEquals(null, diary());
    }

    /**
     * Builds by hand the mod intent the day screen would send; dmiNo picks which server entry the
     * modify and delete requests target.
     */
    private Intent editIntent(String dmiNo) {
        return new Intent(RuntimeEnvironment.getApplication(), CalendarScheduleActivity.class)
                .putExtra("mode", "mod").putExtra("dmiNo", dmiNo).putExtra("dmiTitle", "Vet visit")
                .putExtra("dmiTypeCd", "VAC106").putExtra("startDt", today).putExtra("memo", "");
    }

    @Test
    public void clearedDateIsAskedForOnModify() {
        CalendarScheduleActivity edit = openSchedule(editIntent("1"));
        int before = server.requests("mod-diary-info").size();

        edit.findViewById(R.id.tv_today_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tv_mod_btn).performClick();

        assertEquals("날짜를 선택해주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests("mod-diary-info").size());
        // The screen stays open so the user can pick a date and try again.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void refusedEditAndDeleteAreReportedAndTheScreenStays() {
        // an entry the server no longer has, e.g. deleted on another phone
        CalendarScheduleActivity edit = openSchedule(editIntent("999999"));
        edit.findViewById(R.id.tv_mod_btn).performClick();
        // The failure toast appears only after the server's reply, so it is awaited rather than
        // checked at once.
        TestHosts.await(() -> "일정 수정에 실패했습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        edit.findViewById(R.id.tv_del_btn).performClick();
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(() -> "일정 삭제에 실패했습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void notificationSettingsAreStored() {
        // CalendarActivity's settings button
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarSettingActivity.class);
        CalendarSettingActivity settings = Robolectric.buildActivity(CalendarSettingActivity.class, intent).setup().visible().get();
        // Waits for the stored settings to load; the my-schedule toggle starts selected.
        TestHosts.await(() -> settings.findViewById(R.id.iv_my_schedule_toggle).isSelected());
        int before = server.requests("set-diary-conf").size();

        settings.findViewById(R.id.iv_my_schedule_toggle).performClick();
        // Both conditions are needed: the request has been sent, and the toggle has been redrawn
        // off.
        TestHosts.await(() -> server.requests("set-diary-conf").size() > before
                && !settings.findViewById(R.id.iv_my_schedule_toggle).isSelected());

        // Settings are stored per member, keyed by memNo.
        JsonObject conf = PetsRoutes.data(server).diaryConf.get(member.get("memNo").getAsInt());
        // Turning off my-schedule also stores allNotiYn as N, while eventNotiYn stays Y.
        assertEquals("N", conf.get("allNotiYn").getAsString());
        assertEquals("N", conf.get("myNotiYn").getAsString());
        assertEquals("Y", conf.get("eventNotiYn").getAsString());

        // A second screen built from the same intent has to read the settings back from the
        // server, which shows they were stored there and not only in the first screen.
        CalendarSettingActivity again = Robolectric.buildActivity(CalendarSettingActivity.class, intent).setup().visible().get();
        TestHosts.await(() -> again.findViewById(R.id.iv_event_schedule_toggle).isSelected());
        assertTrue(!again.findViewById(R.id.iv_my_schedule_toggle).isSelected());
        assertTrue(!again.findViewById(R.id.iv_all_schedule_toggle).isSelected());
    }

    @Test
    public void theMonthAndTheDayScreensWorkOnAPhoneInKorea() {
        // The default zone is saved and restored in finally, so later tests keep the host's zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        try {
            CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)).setup().visible().get();
            // the month grid's days
            TestHosts.await(() -> !TextUtils.isEmpty(PetsSession.text(calendar.getWindow().getDecorView(), R.id.tv_solar_date)));
            // CalendarFragment's day cell opens it; it reloads the month when it comes back
            ActivityController<CalendarDetailActivity> day = Robolectric.buildActivity(CalendarDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CalendarDetailActivity.class).putExtra("date", today)).setup();
            // Baseline count, so the await below sees only requests sent by the resume.
            int before = server.requests("get-diary-list").size();
            // Pausing and resuming acts as coming back to the day screen; the await proves the
            // resume sends a fresh month-list request.
            day.pause().resume();
            TestHosts.await(() -> server.requests("get-diary-list").size() > before);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
