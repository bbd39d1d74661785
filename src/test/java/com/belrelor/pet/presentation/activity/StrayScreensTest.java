/*
 * Drives the stray-animal screens with Robolectric against the server from HomeSupport.start. Each
 * test first seeds data through the static EventsRoutes helpers and then opens a screen. Seeded
 * data builds up on the shared routes, so names and codes carry a number from server.state.next()
 * to keep each test's rows apart. A click only records the intent it would start, so the test
 * reads that intent with shadowOf, checks its target class and builds the next activity from it.
 * Lists fill asynchronously, so rows are looked up with EventsTestSupport.row and texts inside
 * await. The tall screen qualifier gives the lists room to lay out more rows at once.
 */
package com.belrelor.pet.presentation.activity;

import static com.belrelor.pet.StartApp.await;
import static com.belrelor.pet.feature.module.ModulesTestSupport.login;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.fragment.AdoptListFragment;
import com.belrelor.pet.presentation.fragment.StrayAdoptWaitFragment;
import com.belrelor.pet.presentation.fragment.StrayMainFragment;
import com.belrelor.pet.presentation.fragment.StrayProtectFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.EventsRoutes;
import stubserver.StubServer;

/** Stray animals: shelter animals from the open API, adoption stories and an application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class StrayScreensTest {

    /**
     * The date as eight digits (year, month and day with no separators), computed once when the
     * class loads and passed to addAnimal as the animal's date.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);

    private StubServer server;

    @Before
    public void setUp() {
        server = HomeSupport.start();
    }

    /**
     * Searches only the activity's top-level support fragments and returns the view of the first
     * one of the given type. If none matches it throws AssertionError, so the test fails with the
     * fragment's name instead of a NullPointerException later.
     */
    private static <T extends Fragment> View viewOf(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A region with one shelter and one kind of dog, all new. */
    private String[] shelterWithKind() {
        // Each code is a fixed prefix followed by the counter. With n = 7 the kind code is "00017"
        // and the care code is "31137". The care entry is tied to the region through upr and org.
        // The result holds the care code at index 0 and the kind code at index 1.
        int n = server.state.next();
        String upr = "61" + n, org = "32" + n, care = "3113" + n, kind = "0001" + n;
        EventsRoutes.addRegion(upr, "서울특별시" + n, org, "강남구" + n);
        EventsRoutes.addCare(upr, org, care, "강남 보호소 " + n);
        EventsRoutes.addKind("417000", kind, "진돗개" + n);
        return new String[]{care, kind};
    }

    @Test
    public void shelterAnimalsFromTheOpenApiListAndOneOpens() {
        EventsRoutes.adoptNotice = "입양 전 보호소에 먼저 연락하세요 " + server.state.next();
        String[] at = shelterWithKind();
        JsonObject animal = EventsRoutes.addAnimal(server, at[0], "417000", at[1], TODAY, "M", "서울 강남구 역삼동");
        // The notice number from the seeded animal is the text that row() matches in the list.
        String noticeNo = animal.get("noticeNo").getAsString();

        StrayActivity stray = HomeSupport.open(StrayActivity.class);
        RecyclerView list = viewOf(stray, StrayProtectFragment.class).findViewById(R.id.rv_main);
        await(() -> row(list, noticeNo) != null);
        // The row only exists after the open-API answer arrives, so the click waits for it.
        row(list, noticeNo).performClick();

        Intent next = shadowOf(stray).getNextStartedActivity();
        assertEquals(StrayProtectListDetailActivity.class.getName(), next.getComponent().getClassName());
        StrayProtectListDetailActivity detail = Robolectric.buildActivity(StrayProtectListDetailActivity.class, next).setup().get();
        assertEquals(noticeNo, text(detail, R.id.tv_serial));
        assertEquals(animal.get("careNm").getAsString(), text(detail, R.id.tv_shelter_name));
        // The animal was seeded with gender "M", and the detail screen must show it as this label.
        assertEquals("수컷", text(detail, R.id.tv_gender));
        // The comment text arrives separately from the animal data, so it is awaited rather than
        // asserted at once.
        await(() -> EventsRoutes.adoptNotice.equals(text(detail, R.id.tv_comment)));
    }

    @Test
    public void choosingAKindListsOnlyThatKind() {
        String[] at = shelterWithKind();
        String otherKind = "0002" + server.state.next();
        // A second kind under the same group code, so the filter must tell the two apart.
        EventsRoutes.addKind("417000", otherKind, "풍산개" + otherKind);
        String wanted = EventsRoutes.addAnimal(server, at[0], "417000", at[1], TODAY, "F", "서울").get("noticeNo").getAsString();
        String other = EventsRoutes.addAnimal(server, at[0], "417000", otherKind, TODAY, "M", "서울").get("noticeNo").getAsString();

        StrayActivity stray = HomeSupport.open(StrayActivity.class);
        View protect = viewOf(stray, StrayProtectFragment.class);
        RecyclerView list = protect.findViewById(R.id.rv_main);
        // Both animals must be listed before the filter is applied, so that the later absence of
        // the other one comes from the filter.
        await(() -> row(list, wanted) != null && row(list, other) != null);

        protect.findViewById(R.id.ll_breed_selector).performClick();
        RecyclerView animals = protect.findViewById(R.id.swv_animal);
        await(() -> row(animals, "개") != null);
        row(animals, "개").performClick();
        RecyclerView kinds = protect.findViewById(R.id.swv_kind);
        // at[1] is "0001" followed by the counter, so substring(4) yields the counter and rebuilds
        // the name given in shelterWithKind; for "00017" it gives "7", which makes the name end in
        // 7.
        String kindName = "진돗개" + at[1].substring(4);
        await(() -> row(kinds, kindName) != null);
        row(kinds, kindName).performClick();

        // After the kind is chosen, the other animal's row disappears and the wanted one stays.
        await(() -> row(list, other) == null && row(list, wanted) != null);
        assertEquals(kindName, text(stray, R.id.tv_kind));
    }

    @Test
    public void adoptionStoriesListByStateAndOneIsAppliedFor() throws Exception {
        // A logged-in member, so applying opens the application page rather than the login popup
        // shown in a later test.
        login(server);
        int n = server.state.next();
        JsonObject waiting = EventsRoutes.addAdopt(server, "초코" + n, "M", "D", "믹스견", "N", "중성화 완료 " + n);
        // The two entries differ in the flag passed before the notice ("N" for the waiting one,
        // "Y" for the adopted one). The assertions below expect only the "N" entry on the main
        // screen.
        JsonObject adopted = EventsRoutes.addAdopt(server, "나비" + n, "F", "C", "코리안숏헤어", "Y", "");
        String waitName = waiting.get("adoptPetNm").getAsString();
        String doneName = adopted.get("adoptPetNm").getAsString();

        StrayActivity stray = HomeSupport.open(StrayActivity.class);
        RecyclerView main = viewOf(stray, StrayMainFragment.class).findViewById(R.id.rv_shelter);
        await(() -> texts(main).contains(waitName));
        assertFalse(texts(main).contains(doneName));
        // The "more" link opens the full story list, whose intent is checked next.
        main.findViewById(R.id.tv_more).performClick();

        Intent more = shadowOf(stray).getNextStartedActivity();
        assertEquals(StrayAdoptListActivity.class.getName(), more.getComponent().getClassName());
        StrayAdoptListActivity stories = Robolectric.buildActivity(StrayAdoptListActivity.class, more).setup().get();
        RecyclerView waitList = viewOf(stories, StrayAdoptWaitFragment.class).findViewById(R.id.rv_main);
        RecyclerView doneList = viewOf(stories, AdoptListFragment.class).findViewById(R.id.rv_main);
        // The waiting tab and the adopted tab each list only their own entry.
        await(() -> row(waitList, waitName) != null && row(doneList, doneName) != null);
        assertFalse(texts(waitList).contains(doneName));
        assertFalse(texts(doneList).contains(waitName));
        row(waitList, waitName).performClick();

        Intent open = shadowOf(stories).getNextStartedActivity();
        StrayAdoptListDetailActivity detail = Robolectric.buildActivity(StrayAdoptListDetailActivity.class, open).setup().get();
        await(() -> waitName.equals(text(detail, R.id.tv_name)));
        assertEquals(waiting.get("notice").getAsString(), text(detail, R.id.tv_comment));
        // The waiting entry has its links, so its button group is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.vg_btn).getVisibility());

        // apply: the entry's application page opens; the form on it is sent
        detail.findViewById(R.id.tv_adopt).performClick();
        Intent apply = shadowOf(detail).getNextStartedActivity();
        // Applying hands the entry's linkUrl to a browser through ACTION_VIEW. The test then
        // fetches that page itself, as a browser would.
        assertEquals(Intent.ACTION_VIEW, apply.getAction());
        assertEquals(waiting.get("linkUrl").getAsString(), apply.getDataString());
        assertTrue(get(apply.getDataString(), null).contains("<form"));
        get(apply.getDataString() + "&name=" + URLEncoder.encode("홍길동", "UTF-8") + "&phone=01012345678", null);
        // The newest recorded application is the last one in the list, and it must name the
        // waiting entry.
        JsonObject application = EventsRoutes.APPLICATIONS.get(EventsRoutes.APPLICATIONS.size() - 1);
        assertEquals(waiting.get("adoptNo").getAsString(), application.get("adoptNo").getAsString());
    }

    @Test
    public void aShelterListThatFailsAfterTheUserLeftTheScreenIsDropped() throws Exception {
        // The latch holds back the server's reply until the screen is gone, and the flag tells the
        // test that the request has arrived.
        CountDownLatch left = new CountDownLatch(1);
        AtomicBoolean asked = new AtomicBoolean();
        // the shelter list answers, with a failure, only once the user has left the stray screen
        server.route("get-shelter-list", req -> {
            asked.set(true);
            // The handler thread blocks for up to ten seconds, so the failure reply is sent only
            // after the activity has been destroyed.
            left.await(10, TimeUnit.SECONDS);
            return StubServer.fail("0500", "보호소 목록 오류");
        });
        try {
            ActivityController<StrayActivity> stray = Robolectric.buildActivity(StrayActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), StrayActivity.class)).setup();
            // Waiting for the request to reach the server makes sure the activity is destroyed
            // while its request is still open.
            await(asked::get);
            stray.pause().stop().destroy();
            left.countDown();
            // There is no assertion here: the test passes if handling the late failure for the
            // destroyed screen throws nothing during the following second.
            long settled = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > settled);
        } finally {
            // Counting down again releases the handler thread if something above threw first; on a
            // latch that is already at zero it has no effect.
            left.countDown();
            new EventsRoutes().register(server);
        }
    }

    @Test
    public void anAdoptedEntryHasNoButtonsAndApplyingNeedsALogin() {
        EventsRoutes.adoptNotice = "입양 안내 " + server.state.next();
        JsonObject adopted = EventsRoutes.addAdopt(server, "보리" + server.state.next(), "F", "C", "코리안숏헤어", "Y", "");
        JsonObject waiting = EventsRoutes.addAdopt(server, "콩이" + server.state.next(), "M", "D", "푸들", "N", "공고");
        // With no signed-in user, applying has to lead to the login popup.
        UserSession.getInstance().deleteUser();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), StrayAdoptListDetailActivity.class);
        // The detail screen is opened directly by adoptNo, without going through a list.
        open.putExtra("adoptNo", adopted.get("adoptNo").getAsString());
        StrayAdoptListDetailActivity done = Robolectric.buildActivity(StrayAdoptListDetailActivity.class, open).setup().get();
        // without its own notice the general adoption notice is shown
        await(() -> EventsRoutes.adoptNotice.equals(text(done, R.id.tv_comment)));
        // An adopted entry hides the whole button group.
        assertEquals(View.GONE, done.findViewById(R.id.vg_btn).getVisibility());

        // The same intent is reused with adoptNo overwritten to point at the waiting entry.
        open.putExtra("adoptNo", waiting.get("adoptNo").getAsString());
        StrayAdoptListDetailActivity wait = Robolectric.buildActivity(StrayAdoptListDetailActivity.class, open).setup().get();
        await(() -> waiting.get("adoptPetNm").getAsString().equals(text(wait, R.id.tv_name)));
        wait.findViewById(R.id.tv_adopt).performClick();
        Intent next = shadowOf(wait).getNextStartedActivity();
        // Without a login, applying starts GettingStartedPopupActivity instead of opening the
        // entry's link.
        assertEquals(GettingStartedPopupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPartnerShelterOpensWithItsVolunteerLink() {
        EventsRoutes.adoptNotice = "보호소 안내 " + server.state.next();
        JsonObject shelter = EventsRoutes.addShelter(server, "행복 보호소 " + server.state.next(), "봉사자를 모집합니다", true);
        String name = shelter.get("shelterNm").getAsString();

        StrayActivity stray = HomeSupport.open(StrayActivity.class);
        RecyclerView main = viewOf(stray, StrayMainFragment.class).findViewById(R.id.rv_shelter);
        await(() -> row(main, name) != null);
        // The click goes to the row's v_frame child, not to the row view itself.
        row(main, name).findViewById(R.id.v_frame).performClick();

        Intent next = shadowOf(stray).getNextStartedActivity();
        assertEquals(StrayShelterDetailActivity.class.getName(), next.getComponent().getClassName());
        StrayShelterDetailActivity detail = Robolectric.buildActivity(StrayShelterDetailActivity.class, next).setup().get();
        await(() -> name.equals(text(detail, R.id.tv_name)) && EventsRoutes.adoptNotice.equals(text(detail, R.id.tv_comment)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_valunteer).getVisibility());
        detail.findViewById(R.id.tv_valunteer).performClick();
        // The volunteer button opens the shelter's volunteerUrl.
        assertEquals(shelter.get("volunteerUrl").getAsString(), shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEntryWithoutLinksHasNoButtonsAndItsVideoNeedsAPlayer() {
        JsonObject adopt = EventsRoutes.addAdopt(server, "두부" + server.state.next(), "M", "D", "말티즈", "N", "공고");
        // With both links removed from the seeded entry, the detail screen is expected to hide its
        // button group.
        adopt.remove("linkUrl");
        adopt.remove("quesUrl");
        // no app on this device plays video
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), StrayAdoptListDetailActivity.class);
        open.putExtra("adoptNo", adopt.get("adoptNo").getAsString());
        StrayAdoptListDetailActivity detail = Robolectric.buildActivity(StrayAdoptListDetailActivity.class, open).setup().get();
        await(() -> adopt.get("adoptPetNm").getAsString().equals(text(detail, R.id.tv_name)));
        assertEquals(View.GONE, detail.findViewById(R.id.vg_btn).getVisibility());

        detail.findViewById(R.id.iv_play).performClick();
        // The failed video start must end in this toast rather than a crash.
        assertEquals("주소가 잘못되었습니다.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShelterWithoutAPhotoOpens() {
        EventsRoutes.adoptNotice = "보호소 안내 " + server.state.next();
        JsonObject shelter = EventsRoutes.addShelter(server, "새싹 보호소 " + server.state.next(), "사진 준비 중", true);
        // The removed photo is kept so the finally block can restore it on the shared shelter
        // object.
        com.google.gson.JsonElement photo = shelter.remove("fileImage");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), StrayShelterDetailActivity.class);
            open.putExtra("shelterNo", shelter.get("shelterNo").getAsString());
            StrayShelterDetailActivity detail = Robolectric.buildActivity(StrayShelterDetailActivity.class, open).setup().get();
            await(() -> shelter.get("shelterNm").getAsString().equals(text(detail, R.id.tv_name)) && EventsRoutes.adoptNotice.equals(text(detail, R.id.tv_comment)));
            assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_valunteer).getVisibility());
        } finally {
            // the shelter list shows every shelter with its photo
            shelter.add("fileImage", photo);
        }
    }
}
