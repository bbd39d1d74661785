/*
 * Robolectric tests for the event screens, run on a tall w360dp-h2000dp screen so that many rows
 * are laid out at once. Each test seeds events, winners' articles, coupons or likes in
 * EventsRoutes on a stub server started in setUp, then opens an event screen. It waits for rows to
 * show up and checks their order, which tab they land in, and what the server recorded. The tab
 * and couponTab helpers find a fragment by its extra_param argument. The firstCoupon and couponRow
 * helpers only look at rows that are currently laid out, so they return null until the data has
 * arrived.
 */
package com.belrelor.pet.presentation.activity;

import static com.belrelor.pet.StartApp.await;
import static com.belrelor.pet.feature.module.ModulesTestSupport.login;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.attr;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.get;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.row;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.text;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.presentation.adapter.EventAdapter;
import com.belrelor.pet.presentation.adapter.PromotionAdapter;
import com.belrelor.pet.presentation.adapter.holder.EventHolder;
import com.belrelor.pet.presentation.fragment.EventListFragment;
import com.belrelor.pet.presentation.fragment.MyCouponListFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import stubserver.EventsRoutes;
import stubserver.StubServer;

/** Events: the tabs by state, a winners' article, and an event coupon taken from its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class EventScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = HomeSupport.start();
    }

    /**
     * Finds the EventListFragment whose extra_param equals type, such as DOING, ENDED or PRIZE,
     * and returns its list; it throws AssertionError when no fragment matches.
     */
    private static RecyclerView tab(EventActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EventListFragment && type.equals(f.getArguments().getString("extra_param"))) {
                return f.getView().findViewById(R.id.rv_event_main);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void eventsListByStateAndAWinnersArticleOpens() {
        login(server);
        // next() suffixes make each title unique, so the text checks can't match another seeded
        // event.
        String doing = "봄 산책 이벤트 " + server.state.next();
        String ended = "겨울 이벤트 " + server.state.next();
        // The fourth argument marks a promotion and the last is a coupon type; this range runs far
        // into the future so the event counts as in progress, while the next one ended in the
        // past.
        EventsRoutes.addEvent(server, doing, "2026.01.01", "2099.12.31", false, null);
        EventsRoutes.addEvent(server, ended, "2020.01.01", "2020.02.01", false, null);
        JsonObject article = EventsRoutes.addPrizeArticle(server, "당첨자 발표 " + server.state.next(), "<p>축하합니다</p>");
        String subject = article.get("subject").getAsString();

        EventActivity activity = Robolectric.buildActivity(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)).setup().get();
        // Waits until all three tabs have loaded their own rows.
        await(() -> texts(tab(activity, "DOING")).contains(doing) && texts(tab(activity, "ENDED")).contains(ended)
                && texts(tab(activity, "PRIZE")).contains(subject));
        // Each event shows only in the tab for its state.
        assertFalse(texts(tab(activity, "DOING")).contains(ended));
        assertFalse(texts(tab(activity, "ENDED")).contains(doing));

        row(tab(activity, "PRIZE"), subject).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventPrizeDetailActivity.class.getName(), next.getComponent().getClassName());

        EventPrizeDetailActivity detail = Robolectric.buildActivity(EventPrizeDetailActivity.class, next).setup().get();
        await(() -> subject.equals(text(detail, R.id.tv_subject)));
        // The article date is shown as the server's cretDt string, unchanged.
        assertEquals(article.get("cretDt").getAsString(), text(detail, R.id.tv_date));
    }

    @Test
    public void anEventCouponTakenOnItsPageShowsInMyCoupons() throws Exception {
        int memNo = login(server);
        String past = "지난 쿠폰 " + server.state.next();
        // A coupon issued for an ended event, which must appear in the EXPIRED tab.
        EventsRoutes.issueCoupon(server, memNo, EventsRoutes.addEvent(server, past, "2020.01.01", "2020.02.01", false, "CPT001").get("eventNo").getAsInt());
        String subject = "간식 할인 쿠폰 " + server.state.next();
        JsonObject event = EventsRoutes.addEvent(server, subject, "2026.01.01", "2099.12.31", true, "CPT001");

        EventListActivity list = Robolectric.buildActivity(EventListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> couponRow(rows, subject) != null);
        couponRow(rows, subject).performClick();

        // the event page, loaded in the app's web screen with the member's token
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebContentsActivity.class.getName(), page.getComponent().getClassName());
        WebContentsActivity web = Robolectric.buildActivity(WebContentsActivity.class, page).setup().get();
        ShadowWebView webView = shadowOf((WebView) web.findViewById(R.id.webView));
        // Fetches the loaded URL with the web view's extra headers, as the web view requested it.
        String html = get(webView.getLastLoadedUrl(), webView.getLastAdditionalHttpHeaders());
        assertTrue(html.contains(subject));
        // the page's coupon link, followed as the web view follows it
        assertTrue(get(attr(html, "coupon", "href"), null).contains("발급"));

        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)).setup().get();
        // The taken coupon appears in the USABLE tab.
        await(() -> texts(couponTab(coupons, "USABLE")).contains(subject));
        // the expired tab has its own answer
        await(() -> texts(couponTab(coupons, "EXPIRED")).contains(past));
        assertFalse(texts(couponTab(coupons, "EXPIRED")).contains(subject));
        // The last coupon the stub issued belongs to this event, so following the page's link
        // issued it.
        assertEquals(event.get("eventNo").getAsInt(), EventsRoutes.COUPONS.get(EventsRoutes.COUPONS.size() - 1).get("eventNo").getAsInt());
    }

    @Test
    public void aLikeIsKeptOnTheServer() {
        int memNo = login(server);
        String subject = "좋아요 이벤트 " + server.state.next();
        int eventNo = EventsRoutes.addEvent(server, subject, "2026.01.01", "2099.12.31", false, null).get("eventNo").getAsInt();

        EventActivity activity = Robolectric.buildActivity(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)).setup().get();
        await(() -> row(tab(activity, "DOING"), subject) != null);
        row(tab(activity, "DOING"), subject).findViewById(R.id.vg_heart).performClick();
        // LIKES maps an event number to the member numbers that liked it; the tap must add this
        // member.
        await(() -> EventsRoutes.LIKES.containsKey(eventNo) && EventsRoutes.LIKES.get(eventNo).contains(memNo));
        // Once the server answers, the row shows a count of 1 and a selected heart.
        await(() -> "1".equals(((TextView) row(tab(activity, "DOING"), subject).findViewById(R.id.tv_heart)).getText().toString()));
        assertTrue(row(tab(activity, "DOING"), subject).findViewById(R.id.iv_heart).isSelected());
    }

    @Test
    public void sortingEventCouponsByPopularityPutsTheMostLikedFirst() {
        login(server);
        String liked = "인기 쿠폰 " + server.state.next();
        // a promotion, so the banner with the sort choice shows
        int likedNo = EventsRoutes.addEvent(server, liked, "2026.01.01", "2099.12.31", true, "CPT001").get("eventNo").getAsInt();
        String latest = "새 쿠폰 " + server.state.next();
        EventsRoutes.addEvent(server, latest, "2026.01.01", "2099.12.31", false, "CPT001");
        // Adds three likes from member numbers other than the logged-in one, so the first event
        // has the most likes.
        EventsRoutes.LIKES.computeIfAbsent(likedNo, k -> new java.util.HashSet<>()).addAll(java.util.Arrays.asList(-1, -2, -3));

        EventListActivity list = Robolectric.buildActivity(EventListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // By default the event added last is listed first.
        await(() -> latest.equals(firstCoupon(rows)));

        com.belrelor.pet.presentation.component.CommonSpinner sort = rows.findViewById(R.id.spinner);
        sort.performClick();
        sort.onItemClick(null, null, 2, 2); // "popular", order code P
        await(() -> liked.equals(firstCoupon(rows)));
        // The most recent get-event-coupon request carried orderType P.
        assertEquals("P", server.requests("get-event-coupon").get(server.requests("get-event-coupon").size() - 1).str("orderType"));
    }

    @Test
    public void eventCouponsScrolledToTheEndTwiceShowEachEventOnceInTheServersOrder() {
        login(server);
        String prefix = "쪽 쿠폰 " + server.state.next() + "-";
        List<String> held = new ArrayList<>();
        // 45 events; held keeps them newest first, the order the list is expected to show.
        for (int i = 0; i < 45; i++) {
            EventsRoutes.addEvent(server, prefix + i, "2026.01.01", "2099.12.31", false, "CPT001");
            held.add(0, prefix + i); // newest first
        }

        EventListActivity list = Robolectric.buildActivity(EventListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        PromotionAdapter adapter = (PromotionAdapter) rows.getAdapter();
        await(() -> adapter.getItems() != null);
        // Each poll scrolls one list height further, which can trigger the next load, until the
        // adapter holds at least as many items as were seeded.
        await(() -> {
            rows.scrollBy(0, rows.getHeight());
            return adapter.getItems().size() >= held.size();
        });
        List<String> shown = new ArrayList<>();
        for (Event event : adapter.getItems()) {
            shown.add(event.getEventSubject());
        }
        // Only the first 45 are compared, since older events seeded elsewhere may follow them.
        assertEquals(held, shown.subList(0, held.size()));
        // No subject appears twice, so no loaded page was appended more than once.
        assertEquals(shown.size(), new HashSet<>(shown).size());
    }

    @Test
    public void winnersArticlesScrolledToTheEndAreAllListed() {
        login(server);
        String prefix = "당첨자 발표 " + server.state.next() + "-";
        List<String> held = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            EventsRoutes.addPrizeArticle(server, prefix + i, "<p>축하합니다</p>");
            held.add(0, prefix + i); // newest first
        }

        EventActivity activity = Robolectric.buildActivity(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)).setup().get();
        RecyclerView rows = tab(activity, "PRIZE");
        // The adapter is only cast once it exists and has items.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        EventAdapter adapter = (EventAdapter) rows.getAdapter();
        await(() -> {
            rows.scrollBy(0, rows.getHeight());
            return adapter.getItems().size() >= held.size();
        });
        List<String> shown = new ArrayList<>();
        for (Event event : adapter.getItems()) {
            shown.add(event.getSubject());
        }
        assertEquals(held, shown.subList(0, held.size()));
    }

    @Test
    public void promotionsSetAgainOrEmptyAnnounceOnlyTheBannerRowThatChanged() {
        // The adapter is used without a RecyclerView; NoticedCount keeps a row count from the
        // adapter's change notifications.
        PromotionAdapter adapter = new PromotionAdapter(RuntimeEnvironment.getApplication());
        BucketCommentTest.NoticedCount rows = new BucketCommentTest.NoticedCount(adapter);
        adapter.setPromotions(new ArrayList<Event>());
        // After each set (empty, one, one again, empty), the count from the notifications must
        // equal getItemCount, so any notification that reports more or fewer rows than actually
        // changed shows up as a mismatch.
        assertEquals(adapter.getItemCount(), rows.count);
        adapter.setPromotions(new ArrayList<>(java.util.Arrays.asList(new Event())));
        assertEquals(adapter.getItemCount(), rows.count);
        adapter.setPromotions(new ArrayList<>(java.util.Arrays.asList(new Event())));
        assertEquals(adapter.getItemCount(), rows.count);
        adapter.setPromotions(new ArrayList<Event>());
        assertEquals(adapter.getItemCount(), rows.count);
    }

    /** The title of the first coupon row (under the banner, when there is one). */
    private static String firstCoupon(RecyclerView rows) {
        // Only EventHolder rows count, which skips the banner; among the laid-out rows the one
        // with the lowest adapter position wins, and null means none is laid out yet.
        View first = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (rows.getChildViewHolder(child) instanceof EventHolder
                    && (first == null || rows.getChildAdapterPosition(child) < rows.getChildAdapterPosition(first))) {
                first = child;
            }
        }
        return first == null ? null : ((TextView) first.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Returns the first laid-out coupon row whose text contains the subject, or null so that await
     * keeps polling.
     */
    private static View couponRow(RecyclerView rows, String subject) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (rows.getChildViewHolder(child) instanceof EventHolder && texts(child).contains(subject)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Like tab, but for MyCouponListFragment tabs keyed by coupon status, such as USABLE or
     * EXPIRED.
     */
    static RecyclerView couponTab(MyCouponActivity activity, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponListFragment && status.equals(f.getArguments().getString("extra_param"))) {
                return f.getView().findViewById(R.id.rv_event_main);
            }
        }
        throw new AssertionError("no tab " + status);
    }
}
