/*
 * Robolectric tests that drive the daily mission screens against a stub server whose shared state
 * the test seeds directly. setUp starts the server, logs in, adds a pet and picks the mission each
 * test works on. checkedIn writes that member's weekly progress before any screen opens, and
 * openFromList walks from the mission list to its detail screen. Each test clicks through the
 * screens, waits for dialogs, fragments or text that arrive asynchronously, then checks both the
 * views and what the stub server recorded. Reads and writes of the server's state are done while
 * holding server.state's lock.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.component.DailyAlarmTimePicker;
import com.belrelor.pet.presentation.fragment.CertificateFragment;
import com.belrelor.pet.util.preference.AppPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubserver.PetsRoutes;
import stubserver.StubServer;

/** Daily missions: the list, a check-in that completes a week and earns the certificate, the reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyMissionScreensTest {

    private StubServer server;
    /**
     * The logged-in member as the stub server returned it; its memNo keys the progress,
     * certificate and push records, and its nickname and apiToken are compared with what the
     * screens show.
     */
    private JsonObject member;
    /**
     * The first seeded daily mission with petType D; its number keys the progress entry, and its
     * name is used to find the list row and to check the certificate title.
     */
    private JsonObject mission;

    @Before
    public void setUp() {
        server = HomeSupport.start();
        member = PetsSession.login(server);
        HomeSupport.pet(server, member, "Dubu");
        // Takes server.state's lock to read the seeded missions, the same lock this test holds
        // when it writes progress and certificates.
        synchronized (server.state) {
            for (JsonObject m : server.state.dailyMissions) {
                if ("D".equals(m.get("petType").getAsString())) {
                    mission = m;
                    break;
                }
            }
        }
    }

    /** The member's check-ins of this week so far, one a day ending daysAgo before today. */
    private void checkedIn(int count, int daysAgo) {
        JsonArray dates = new JsonArray();
        // Counts down so the dates come out oldest first as yyyyMMdd; for example count 6 and
        // daysAgo 1 give the days from six to one day before today, count 2 and daysAgo 0 give
        // yesterday and today, and count 0 gives an empty array.
        for (int i = count - 1; i >= 0; i--) {
            dates.add(LocalDate.now().minusDays(daysAgo + i).format(DateTimeFormatter.BASIC_ISO_DATE));
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("week", 1);
        progress.addProperty("status", "PFS003");
        progress.add("dates", dates);
        // No week finished yet, so no certificate has been earned;
        // earnedCertificatesAreListedAndOpen raises this to 1 itself.
        progress.addProperty("weeksDone", 0);
        synchronized (server.state) {
            // The key is "memNo:missionNo", the same key earnedCertificatesAreListedAndOpen reads
            // back, so that test must call checkedIn first or the lookup finds no entry.
            PetsRoutes.data(server).progress.put(member.get("memNo").getAsInt() + ":" + mission.get("missionNo").getAsInt(), progress);
        }
    }

    /** The mission's row in DailyMissionActivity, tapped; the detail screen it starts. */
    private DailyMissionDetailActivity openFromList() {
        DailyMissionActivity list = Robolectric.buildActivity(DailyMissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyMissionActivity.class)).setup().visible().get();
        String name = mission.get("missionNm").getAsString();
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        // The rows arrive from the stub server after setup, so the click can only happen once the
        // named row exists.
        TestHosts.await(() -> EventsTestSupport.row(rows, name) != null);
        EventsTestSupport.row(rows, name).performClick();
        // The list starts the detail screen for a result; Robolectric only records that intent, so
        // it is replayed into a fresh DailyMissionDetailActivity.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        DailyMissionDetailActivity detail = Robolectric.buildActivity(DailyMissionDetailActivity.class, intent).setup().visible().get();
        // The completed-count text only appears once the detail screen has loaded the seeded
        // progress, so callers can read it as soon as this returns.
        TestHosts.await(() -> PetsSession.text(detail.findViewById(R.id.recyclerView), R.id.tv_mission_complete_count) != null);
        return detail;
    }

    @Test
    public void seventhCheckInOfTheWeekShowsTheCertificate() {
        // Six check-ins ending yesterday, so the check made today is the seventh of the week.
        checkedIn(6, 1);
        DailyMissionDetailActivity detail = openFromList();
        View panel = detail.findViewById(R.id.recyclerView);
        assertEquals("6", PetsSession.text(panel, R.id.tv_mission_complete_count));

        panel.findViewById(R.id.tv_mission_check).performClick();
        // The expected message is the format string with "7" put in place of its %1$s placeholder,
        // the count after today's check-in.
        TestHosts.await(() -> detail.getString(R.string.format_1_mission_complete_message).replace("%1$s", "7")
                .equals(PetsSession.dialogMessage()));
        // Confirming the completion dialog is what opens the certificate.
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(() -> certificate(detail) != null);

        View certificate = certificate(detail).getView();
        assertEquals(mission.get("missionNm").getAsString(), PetsSession.text(certificate, R.id.tv_certificates_name));
        assertEquals(member.get("nickname").getAsString(), PetsSession.text(certificate, R.id.tv_nickname));
        // The stub server must hold exactly one certificate for this member, so the check-in
        // issued it once and not more than once.
        assertEquals(1, PetsRoutes.data(server).certs.stream()
                .filter(c -> c.get("memNo").getAsInt() == member.get("memNo").getAsInt()).count());
    }

    @Test
    public void earnedCertificatesAreListedAndOpen() {
        // No check-ins, but this creates the progress entry that the block below updates.
        checkedIn(0, 0);
        JsonObject cert = new JsonObject();
        synchronized (server.state) {
            // next() gives a number not used by any other seeded record.
            cert.addProperty("certNo", server.state.next());
            cert.addProperty("memNo", member.get("memNo").getAsInt());
            cert.addProperty("missionNo", mission.get("missionNo").getAsInt());
            cert.addProperty("missionName", mission.get("missionNm").getAsString());
            cert.addProperty("week", 1);
            cert.addProperty("certDt", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
            // cretDt is today's yyyyMMdd with a fixed time-of-day suffix appended.
            cert.addProperty("cretDt", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "090000");
            PetsRoutes.data(server).certs.add(cert);
            PetsRoutes.data(server).progress.get(member.get("memNo").getAsInt() + ":" + mission.get("missionNo").getAsInt())
                    .addProperty("weeksDone", 1);
        }
        DailyMissionActivity list = Robolectric.buildActivity(DailyMissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyMissionActivity.class)).setup().visible().get();
        // The certificate count on the list is 1 once the list has read the seeded certificate.
        TestHosts.await(() -> "1".equals(PetsSession.text(list.getWindow().getDecorView(), R.id.cert_count)));

        list.findViewById(R.id.cert_btn).performClick();
        // Unlike a mission row, the certificate button starts its screen without asking for a
        // result.
        Intent intent = shadowOf(list).getNextStartedActivity();
        DailyCertExecActivity certs = Robolectric.buildActivity(DailyCertExecActivity.class, intent).setup().visible().get();
        ViewGroup grid = certs.findViewById(R.id.recyclerView);
        // The certificate cell is labelled by its week, here week 1.
        TestHosts.await(() -> "1주차 수료증".equals(PetsSession.text(grid, R.id.tv_certi)));
        // the mission list comes with its own answer
        TestHosts.await(() -> mission.get("missionNm").getAsString()
                .equals(PetsSession.text(certs.findViewById(R.id.dog_mission_listbox), R.id.tv_mission_title)));

        // Tapping the only cell opens the certificate inside DailyCertExecActivity, where the
        // certificate helper finds it.
        grid.getChildAt(0).performClick();
        TestHosts.await(() -> certificate(certs) != null);
        assertEquals(mission.get("missionNm").getAsString(), PetsSession.text(certificate(certs).getView(), R.id.tv_certificates_name));
    }

    /**
     * Returns the first CertificateFragment whose view exists, or null; a fragment without a view
     * is skipped so that awaiting a non-null result also means its views can be read.
     */
    private static Fragment certificate(androidx.fragment.app.FragmentActivity detail) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CertificateFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void certificateSharedToKakaoStoryPostsTheUploadedImage() throws Exception {
        // The same seventh check-in as above, used here only to reach a shown certificate.
        checkedIn(6, 1);
        DailyMissionDetailActivity detail = openFromList();
        detail.findViewById(R.id.recyclerView).findViewById(R.id.tv_mission_check).performClick();
        TestHosts.await(() -> PetsSession.dialogMessage() != null);
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(() -> certificate(detail) != null);
        // Grants storage permission so that saving the captured certificate goes ahead without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // where the capture is saved, as the app's start (CoreSdkInitializer) sets it
        AppPreferences.setCacheDir(RuntimeEnvironment.getApplication().getCacheDir().getPath());
        // Registers a Kakao Story activity with a launcher filter and a SEND filter for the
        // storylink scheme, so the package manager reports the app as installed and the share can
        // start it.
        ComponentName story = new ComponentName("com.kakao.story", "com.kakao.story.Main");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addActivityIfNotPresent(story);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(story, launcher);
        IntentFilter posting = new IntentFilter(Intent.ACTION_SEND);
        posting.addCategory(Intent.CATEGORY_DEFAULT);
        posting.addDataScheme("storylink");
        shadowOf(pm).addIntentFilterForActivity(story, posting);

        certificate(detail).getView().findViewById(R.id.iv_kakao_story).performClick();
        // A one-element array lets the lambda keep the intent it found while polling.
        Intent[] send = new Intent[1];
        // Polls the application's started activities until the share intent shows up.
        TestHosts.await(() -> (send[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        // the Kakao stand-in hosts an upload at its file: URL; the captured file's bare path is no image URL
        String image = new JSONObject(send[0].getData().getQueryParameter("urlinfo")).getJSONArray("imageurl").getString(0);
        // The image URL is the first entry of imageurl in the JSON carried by the urlinfo query
        // parameter, and it must be a file: URL.
        assertEquals("file", Uri.parse(image).getScheme());
    }

    @Test
    public void secondCheckInOnOneDayIsRefusedWithTheServersWord() {
        // Two check-ins ending today, so today's check-in has already been made.
        checkedIn(2, 0);
        DailyMissionDetailActivity detail = openFromList();

        detail.findViewById(R.id.recyclerView).findViewById(R.id.tv_mission_check).performClick();

        // The refusal text from the server is shown as it is in the dialog ("You've already
        // completed today's mission."), and the count stays at 2.
        TestHosts.await(() -> "오늘은 이미 미션을 완료했어요.".equals(PetsSession.dialogMessage()));
        assertEquals("2", PetsSession.text(detail.findViewById(R.id.recyclerView), R.id.tv_mission_complete_count));
    }

    @Test
    public void reminderTimeAndDaysAreStored() {
        // the detail screen's alarm button
        DailyAlarmSettingActivity alarm = Robolectric.buildActivity(DailyAlarmSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyAlarmSettingActivity.class)).setup().visible().get();
        // The alarm time reads "없음" ("none") until a reminder is set.
        TestHosts.await(() -> "없음".equals(PetsSession.text(alarm.getWindow().getDecorView(), R.id.tv_alarm_time)));

        // Turns the reminder on before the time and days are chosen.
        alarm.findViewById(R.id.iv_alarm_yn).performClick();
        DailyAlarmTimePicker picker = alarm.findViewById(R.id.timepicker);
        picker.setHour(7);
        picker.setMinute(6);
        // Monday and Wednesday are selected; the server's notiWeek is checked below.
        alarm.findViewById(R.id.iv_monday).performClick();
        alarm.findViewById(R.id.iv_wednesday).performClick();
        // The toolbar's right-hand button saves the settings.
        alarm.findViewById(R.id.common_toolbar).findViewById(R.id.tv_right).performClick();
        // The screen finishes only after saving, so waiting for it also waits for the server
        // request.
        TestHosts.await(alarm::isFinishing);

        // The caller gets RESULT_OK with setAlarm "Y".
        assertEquals(Activity.RESULT_OK, shadowOf(alarm).getResultCode());
        assertEquals("Y", shadowOf(alarm).getResultIntent().getStringExtra("setAlarm"));
        // The stub server keeps one push record per member number.
        JsonObject push = PetsRoutes.data(server).push.get(member.get("memNo").getAsInt());
        assertEquals("Y", push.get("notiYn").getAsString());
        assertEquals("0730", push.get("notiTime").getAsString());
        assertEquals("24", push.get("notiWeek").getAsString());
    }

    @Test
    public void reminderWithoutADayIsNotSent() {
        DailyAlarmSettingActivity alarm = Robolectric.buildActivity(DailyAlarmSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyAlarmSettingActivity.class)).setup().visible().get();
        TestHosts.await(() -> "없음".equals(PetsSession.text(alarm.getWindow().getDecorView(), R.id.tv_alarm_time)));
        // Counts the set-daily-push-info requests made so far, so the last assertion can show that
        // saving sent none.
        int before = server.requests("set-daily-push-info").size();

        alarm.findViewById(R.id.iv_alarm_yn).performClick();
        alarm.findViewById(R.id.common_toolbar).findViewById(R.id.tv_right).performClick();

        // With no day chosen, saving only shows the toast "요일을 선택해주세요." ("Please choose a day.").
        assertEquals("요일을 선택해주세요.", ShadowToast.getTextOfLatestToast());
        // The screen stays open so the member can choose a day.
        assertTrue(!alarm.isFinishing());
        assertEquals(before, server.requests("set-daily-push-info").size());
    }
}
