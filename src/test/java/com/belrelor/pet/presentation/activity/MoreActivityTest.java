/*
 * Opens MoreActivity as a logged-in member and checks what it loads from the server and where its
 * taps lead. Events added through EventsRoutes drive the event and coupon badges. HomeRoutes
 * supplies the banners and partner apps. Tests wait with TestHosts.await until the asynchronous
 * loads have filled the views. Navigation is checked against Robolectric's record of started
 * activities. The service guide and institute screens are checked through the fragment the
 * activity shows under the tag "MoreActivity".
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.component.InstitutePeopleView;
import com.belrelor.pet.presentation.fragment.InstituteFragment;
import com.belrelor.pet.presentation.fragment.ServiceGuideFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.EventsRoutes;
import stubserver.HomeRoutes;
import stubserver.StubServer;

/** The "more" screen, opened from home: the profile, banners, partner apps and badges from the server; its menus. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void moreShowsTheProfileBannersAppsAndNewBadges() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        // Two events running to a far end date, the second carrying a coupon code, so the event
        // badge and the coupon badge both have a reason to show.
        EventsRoutes.addEvent(server, "Photo contest", "2024.01.01", "2999.12.31", true, null);
        EventsRoutes.addEvent(server, "Treats coupon", "2024.01.01", "2999.12.31", false, "CPT001");

        MoreActivity more = HomeSupport.open(MoreActivity.class);
        ViewPager banners = more.findViewById(R.id.vp_more_banner);
        View eventBadge = more.findViewById(R.id.iv_badge_event);
        View couponBadge = more.findViewById(R.id.iv_badge_coupon);
        LinearLayout apps = more.findViewById(R.id.ll_app_list);
        // All conditions are awaited together because the banner, partner-app and badge loads
        // finish independently and in no fixed order.
        TestHosts.await(() -> banners.getAdapter() != null && banners.getAdapter().getCount() > 0 && apps.getChildCount() > 0
                && eventBadge.getVisibility() == View.VISIBLE && couponBadge.getVisibility() == View.VISIBLE);

        assertEquals(member.get("nickname").getAsString(), ((TextView) more.findViewById(R.id.tv_name)).getText().toString());
        // The pager holds exactly one page per server banner.
        assertEquals(HomeRoutes.BANNERS.size(), banners.getAdapter().getCount());
        // The total counter shows that same banner count as text.
        assertEquals(String.valueOf(HomeRoutes.BANNERS.size()), ((TextView) more.findViewById(R.id.tv_total)).getText().toString());
        // the app itself is among the partner apps, but not shown
        assertEquals(HomeRoutes.APPS.size() - 1, apps.getChildCount());

        // a tap on the first banner shown (its loop's position 1) opens its link, the community
        banners.setCurrentItem(1, false);
        // Picks the page whose left edge equals the pager's scroll offset, which is the page on
        // screen. For example, with pages 1080 wide, item 1 scrolls to 1080 and matches the child
        // at left 1080. If no child matches, shown stays null.
        View shown = null;
        for (int i = 0; i < banners.getChildCount(); i++) {
            shown = banners.getChildAt(i).getLeft() == banners.getScrollX() ? banners.getChildAt(i) : shown;
        }
        shown.findViewById(R.id.v_image).performClick();
        // Only the started intent is checked; the community screen itself is never built.
        assertEquals(NewCommunityActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreMenusOpenTheirScreens() {
        StubServer server = HomeSupport.start();
        HomeSupport.loggedIn(server);
        MoreActivity more = HomeSupport.open(MoreActivity.class);

        // menus and screens are parallel arrays: a click on menus[i] must start screens[i], so
        // both arrays need the same order and length.
        int[] menus = {R.id.v_settings, R.id.v_myinfo, R.id.v_alarm, R.id.vg_tab_partnership, R.id.fragment_version,
                R.id.vg_event, R.id.vg_tab_coupon};
        Class<?>[] screens = {SettingsActivity.class, MyInfoActivity.class, AlarmActivity.class, PartnerShipActivity.class,
                VersionInfoActivity.class, EventActivity.class, MyCouponActivity.class};
        for (int i = 0; i < menus.length; i++) {
            more.findViewById(menus[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the screen its
            // own click started.
            Intent started = shadowOf(more).getNextStartedActivity();
            assertNotNull(screens[i].getSimpleName(), started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theServiceGuideAndInstituteOpenWithTheirPages() {
        StubServer server = HomeSupport.start();
        HomeSupport.loggedIn(server);
        MoreActivity more = HomeSupport.open(MoreActivity.class);

        more.findViewById(R.id.vg_tab_service_guide).performClick();
        // The fragment and its view are awaited separately, since the fragment is committed before
        // its view exists.
        TestHosts.await(() -> shown(more) instanceof ServiceGuideFragment && shown(more).getView() != null);
        ViewPager guide = shown(more).getView().findViewById(R.id.viewPager);
        // The service guide pager has four pages.
        assertEquals(4, guide.getAdapter().getCount());
        TestHosts.await(() -> guide.findViewById(R.id.img_services_img01) != null);
        ((DialogFragment) shown(more)).dismiss();
        // Waiting until nothing is found under the tag ensures the guide is gone before the
        // institute opens, because both use the same tag.
        TestHosts.await(() -> shown(more) == null);

        more.findViewById(R.id.vg_tab_institute).performClick();
        TestHosts.await(() -> shown(more) instanceof InstituteFragment && shown(more).getView() != null);
        ViewPager institute = shown(more).getView().findViewById(R.id.viewPager);
        // The institute pager has three pages.
        assertEquals(3, institute.getAdapter().getCount());
        // Index 2 is the last of the three pages. Its views exist only after the pager creates
        // them, hence the wait for v_institute6.
        institute.setCurrentItem(2);
        TestHosts.await(() -> institute.findViewById(R.id.v_institute6) != null);
        assertEquals("Pet 6", ((InstitutePeopleView) institute.findViewById(R.id.v_institute6)).getTitle().toString());
    }

    /**
     * Both guide fragments are found under this tag; returns null when neither is shown.
     */
    private static Fragment shown(MoreActivity more) {
        return more.getSupportFragmentManager().findFragmentByTag("MoreActivity");
    }
}
