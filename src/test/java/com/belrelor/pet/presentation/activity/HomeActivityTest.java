/*
 * Robolectric tests of the home screen against a stub server. Each test builds its data through
 * HomeSupport and the route classes, opens HomeActivity and waits with TestHosts.await for content
 * that loads asynchronously. Opened screens are checked by reading the shadow's next started
 * intent, and the queue is cleared after each check so every assertion sees only starts from its
 * own click. The popup tests read HomeRoutes.POPUPS under its lock to learn what the server will
 * serve.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.StartApp;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.clicker.activity.ClickerMainActivity;
import com.belrelor.pet.domain.entity.ElecBoard;
import com.belrelor.pet.util.animation.FrameAnimation;
import com.belrelor.pet.presentation.component.CloseAdDialog;
import com.belrelor.pet.presentation.component.LoginAdDialog;
import com.belrelor.pet.player.activity.PlayerMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tms.sdk.TMS;

import net.alralia.catsnap.activity.CatSnapActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stubserver.EventsRoutes;
import stubserver.HomeRoutes;
import stubserver.MemberRoutes;
import stubserver.StubServer;

/** Home: the member's pet, message and badges from the server; the menus open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeShowsTheMembersPetMessageAndBadges() throws Exception {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        HomeSupport.pet(server, member, "Bori");
        // The event, the article and the pushed message set up here are what the event dot, the
        // board flipper and the alarm dot are checked against below.
        EventsRoutes.addEvent(server, "Spring picnic", "2024.01.01", "2999.12.31", false, null);
        String article = "Board news " + server.state.next();
        HomeRoutes.addArticle(article, "petapp://app.petapp.example/event");
        TMS.receivePush(RuntimeEnvironment.getApplication(), new JSONObject()
                .put("pushTitle", "Walk time").put("msgText", "Bori waits").put("appLink", ""));
        HomeSupport.homeInfo();

        HomeActivity home = HomeSupport.home().get();
        TextView name = home.findViewById(R.id.tv_name);
        View eventDot = home.findViewById(R.id.iv_event_notify);
        AdapterViewFlipper board = home.findViewById(R.id.display_flipper);
        // Waits until the pet name, the event dot and at least one board article have all arrived.
        TestHosts.await(() -> "Bori".equals(name.getText().toString()) && eventDot.getVisibility() == View.VISIBLE
                && board.getAdapter().getCount() > 0);

        ImageView pet = home.findViewById(R.id.iv_frame);
        TestHosts.await(() -> pet.getDrawable() instanceof FrameAnimation);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_alarm_notify).getVisibility());
        List<String> messages = new ArrayList<>();
        // The bubble may show any tooltip from the random or tutorial lists, so every candidate is
        // gathered and the bubble must be one of them.
        for (String list : new String[]{"random", "tutorial"}) {
            for (JsonElement message : server.state.tooltip.getAsJsonArray(list)) {
                messages.add(message.getAsJsonObject().get("msgText").getAsString());
            }
        }
        // Strips the trailing " >" the bubble shows after the message before comparing.
        String bubble = ((TextView) home.findViewById(R.id.tv_bubble)).getText().toString().replace(" >", "");
        assertTrue(bubble, messages.contains(bubble));
        List<String> articles = new ArrayList<>();
        // Each flipper item is an ElecBoard.Article, and the test's article must be among their
        // texts.
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            articles.add(((ElecBoard.Article) board.getAdapter().getItem(i)).getMsgText());
        }
        assertTrue(articles.toString(), articles.contains(article));
    }

    @Test
    public void eachBottomTabMenuOpensItsScreen() {
        StubServer server = HomeSupport.start();
        HomeSupport.pet(server, HomeSupport.loggedIn(server), "Choco");
        HomeSupport.homeInfo();
        HomeActivity home = HomeSupport.home().get();
        settle();

        // bottoms picks the tab and menus the slot inside it, and screens[tab][menu] is the
        // expected target: tab 2, menu 3 expects PlayerMainActivity, and tab 3, menu 0 expects
        // FAQActivity.
        int[] bottoms = {R.id.vg_btn_bottom_01, R.id.vg_btn_bottom_02, R.id.vg_btn_bottom_03, R.id.vg_btn_bottom_04};
        int[] menus = {R.id.vg_btn_tabbar_01, R.id.vg_btn_tabbar_02, R.id.vg_btn_tabbar_03, R.id.vg_btn_tabbar_04};
        Class<?>[][] screens = {
                {MyHomeRenewalActivity.class, CalendarActivity.class, WalkStateActivity.class, MyCouponActivity.class},
                {BucketListActivity.class, DailyMissionActivity.class, NewCommunityActivity.class, StrayActivity.class},
                {ClickerMainActivity.class, CatSnapActivity.class, PlayerMainActivity.class, PlayerMainActivity.class},
                {FAQActivity.class, FAQActivity.class, FAQActivity.class, QNAFaqActivity.class}};
        for (int tab = 0; tab < 4; tab++) {
            home.findViewById(bottoms[tab]).performClick();
            // Settling after each tab click lets that tab's menus appear before they are clicked.
            settle();
            for (int menu = 0; menu < 4; menu++) {
                // Clears earlier starts so the next started activity can only come from this
                // click.
                shadowOf(home).clearNextStartedActivities();
                home.findViewById(menus[menu]).performClick();
                assertOpened(home, screens[tab][menu]);
            }
        }
        home.findViewById(R.id.v_more).performClick();
        assertOpened(home, MoreActivity.class);
        home.findViewById(R.id.v_alarm).performClick();
        assertOpened(home, AlarmActivity.class);
    }

    @Test
    public void theArrowSwitchesToTheMembersNextPet() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        HomeSupport.pet(server, member, "Bori");
        JsonObject second = HomeSupport.pet(server, member, "Nabi");
        // The second pet's birth date is 40 days ago in yyyyMMdd form; the screen counts the birth
        // day itself, so it must show Day 41.
        second.addProperty("petBirth", LocalDate.now().minusDays(40).format(DateTimeFormatter.BASIC_ISO_DATE));
        HomeSupport.homeInfo();
        HomeActivity home = HomeSupport.home().get();
        TextView name = home.findViewById(R.id.tv_name);
        View next = home.findViewById(R.id.v_arrow_right);
        TestHosts.await(() -> "Bori".equals(name.getText().toString()) && next.getVisibility() == View.VISIBLE);

        next.performClick();
        TestHosts.await(() -> "Nabi".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.v_arrow_left).getVisibility());
        assertEquals("Day 41 together", ((TextView) home.findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void theStartsMemberOpensItsPetFromThePencilAndInMyHome() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.member(server);
        HomeSupport.pet(server, member, "Coco");
        // This test logs in through StartApp rather than HomeSupport.loggedIn, and waits with
        // StartApp.awaitHome before clicking.
        StartApp.logIn(member);
        Activity home = HomeSupport.home().get();
        StartApp.awaitHome(home);

        home.findViewById(R.id.v_pencil).performClick();
        // The pencil starts pet management for a result; the screen is built from that intent, and
        // its name field must come to show Coco.
        PetManagementActivity manage = Robolectric.buildActivity(PetManagementActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        TestHosts.await(() -> "Coco".equals(manage.etPetName.getText()));
        MyHomeRenewalActivity myHome = Robolectric.buildActivity(MyHomeRenewalActivity.class,
                new Intent(home, MyHomeRenewalActivity.class)).setup().visible().get();
        TestHosts.await(() -> StartApp.top(myHome).texts().contains("Coco"));
    }

    /**
     * Returns the first popup of the type in list order, or null if there is none; it holds the
     * list's lock while iterating, as the exit-popup count does.
     */
    private static JsonObject firstPopup(String type) {
        synchronized (HomeRoutes.POPUPS) {
            for (JsonObject popup : HomeRoutes.POPUPS) {
                if (type.equals(popup.get("popupType").getAsString())) {
                    return popup;
                }
            }
        }
        return null;
    }

    @Test
    public void theServersLoginAdIsShownAndOpensItsLink() {
        StubServer server = HomeSupport.start();
        HomeSupport.loggedIn(server);
        JsonObject popup = firstPopup("L");
        // Reads are counted per popup under popup: plus its number, for example popup:7; the count
        // taken before opening lets the test expect exactly one more read.
        String counted = "popup:" + popup.get("popupNo").getAsInt();
        int before = MemberRoutes.READ_COUNTS.getOrDefault(counted, 0);

        HomeActivity home = HomeSupport.home().get();
        // The ad dialog appears after loading, so the test waits until the latest dialog is a
        // LoginAdDialog.
        TestHosts.await(() -> ShadowDialog.getLatestDialog() instanceof LoginAdDialog);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals(popup.get("btnNm").getAsString(), ((TextView) ad.findViewById(R.id.tv_desc)).getText().toString());
        // Clicking the button text must record one read of this popup and open the event list.
        ad.findViewById(R.id.tv_desc).performClick();

        TestHosts.await(() -> MemberRoutes.READ_COUNTS.getOrDefault(counted, 0) == before + 1);
        assertOpened(home, EventListActivity.class);
    }

    @Test
    public void backShowsTheServersExitPopupsAndLeaves() {
        StubServer server = HomeSupport.start();
        HomeSupport.loggedIn(server);
        // Counts the E-type popups; the total is copied into the final local expected because the
        // lambda below cannot capture the changing exits.
        int exits = 0;
        synchronized (HomeRoutes.POPUPS) {
            for (JsonObject popup : HomeRoutes.POPUPS) {
                exits += "E".equals(popup.get("popupType").getAsString()) ? 1 : 0;
            }
        }
        int expected = exits;
        HomeActivity home = HomeSupport.home().get();
        settle();

        // Back must bring up the exit dialog; its list fills asynchronously, so the test waits
        // until it holds one row per exit popup.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof CloseAdDialog);
        RecyclerView list = exit.findViewById(R.id.recyclerView);
        TestHosts.await(() -> list.getAdapter().getItemCount() == expected);
        // Pressing the dialog's text button is what finishes home.
        exit.findViewById(R.id.tv_desc).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aWidgetTypeOpensItsScreenOverHome() {
        StubServer server = HomeSupport.start();
        HomeSupport.loggedIn(server);
        // createIntent with the widget type E makes home start the event screen during setup.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication(), "E")).setup().get();
        assertOpened(home, EventActivity.class);
    }

    private static void settle() {
        // Advances the main looper three seconds so that home's delayed loading and tab switches
        // have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Compares the next started intent's component class by name, then clears the queue so the
     * following check starts empty; a missing intent fails with the screen's simple name.
     */
    private static void assertOpened(Activity from, Class<?> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened for " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        shadowOf(from).clearNextStartedActivities();
    }
}
