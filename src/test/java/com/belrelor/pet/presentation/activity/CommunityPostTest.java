/*
 * Drives the community screens under Robolectric against a StubServer. A member is logged in
 * through CommunityMembers, boards and posts are seeded through CommunityRoutes, and activities
 * are built with setup() and then moved on by clicks, by results handed back with receiveResult,
 * and by TestHosts.await polling. Each test checks both what the screens show and which requests
 * the server recorded. Tests that swap a route with server.route restore it by registering a fresh
 * CommunityRoutes in a finally block, which runs even when the await inside fails. openBoard must
 * run before writeOn, since it sets the server field that later checks read.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.feature.module.ModulesTestSupport;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.CommonSpinner;
import com.belrelor.pet.presentation.component.CommunityWriteDialog;
import com.belrelor.pet.presentation.component.LoadingDialog;
import com.belrelor.pet.util.preference.AppPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.CommunityRoutes;
import stubserver.StubServer;
import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/** Writing a post with a photo on a board, and the rule that an empty post is not sent. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostTest {

    /**
     * Set by each test, or by openBoard, before any use; tests read its recorded requests and take
     * unique suffixes from its state counter.
     */
    private StubServer server;

    /** A board's post list as the talk box opens it, and its write button pressed. */
    private PostsActivity writeOn(CommunityJoinListActivity list) {
        // The write button starts the editor for a result, and that start's intent is what builds
        // PostsActivity, so the editor gets the same extras the list passed.
        list.findViewById(R.id.iv_register).performClick();
        // Each call takes the next queued start from the list's shadow, so a second writeOn on the
        // same list reads the start made by its own click.
        return Robolectric.buildActivity(PostsActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Logs in a new member, creates the board and opens its list, waiting for the first
     * get-new-community-list request so loading has begun before the caller acts.
     */
    private CommunityJoinListActivity openBoard(String name) {
        server = TestHosts.server();
        CommunityMembers.login(server, "writer");
        int comNo = CommunityRoutes.board(server).addCommunity(name, "C").get("comNo").getAsInt();
        CommunityJoinListActivity list = Robolectric.buildActivity(CommunityJoinListActivity.class,
                CommunityJoinListActivity.createIntent(RuntimeEnvironment.getApplication(), comNo, "C")).setup().get();
        TestHosts.await(() -> server.requests("get-new-community-list").size() > 0);
        return list;
    }

    @Test
    public void postWithAPhotoIsUploadedAndShownOnItsBoard() throws IOException {
        CommunityJoinListActivity list = openBoard("photos");
        PostsActivity posts = writeOn(list);

        // Granted before the click so the click goes straight to the picker, which the next lines
        // assert and then answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        posts.findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(posts).getNextStartedActivityForResult();
        assertEquals(MediaPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<MediaItem> chosen = new ArrayList<>();
        chosen.add(new MediaItem(MediaItem.PHOTO, ModulesTestSupport.devicePhoto("snow.png")));
        // Returns the chosen MediaItem list under EXTRA_MEDIA_SELECTED with RESULT_OK, as the
        // picker would on a pick.
        shadowOf(posts).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MediaPickerActivity.EXTRA_MEDIA_SELECTED, chosen));

        ((EditText) posts.findViewById(R.id.et_content)).setText("snow photo");
        posts.findViewById(R.id.tv_right).performClick();
        // the editor closes a while (6 s) after a post with attachments is registered
        TestHosts.await(() -> {
            // Each poll moves the main looper's clock 500 ms forward so delayed work posted to it
            // runs; a finish delayed 6 s comes after about twelve polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return posts.isFinishing();
        });

        // get() throws if no post with this text reached the server's board, which fails the test
        // there.
        CommunityRoutes.Post post = CommunityRoutes.board(server).posts.stream().filter(p -> "snow photo".equals(p.contents)).findFirst().get();
        JsonObject file = post.files.get(0).getAsJsonObject();
        // The file's URL is filePath followed by fileNm; only its path is looked up on the server,
        // so the check does not depend on the host in the URL.
        assertNotNull(server.file(new URL(file.get("filePath").getAsString() + file.get("fileNm").getAsString()).getPath()));

        // The board list receives the editor's result intent as its activity result; the next
        // lines then wait for the new post's text and attachment to show.
        shadowOf(list).receiveResult(posts.getIntent(), Activity.RESULT_OK, shadowOf(posts).getResultIntent());
        TextView text = CommunityScreens.awaitText(list, "snow photo");
        TestHosts.await(() -> CommunityScreens.view(CommunityScreens.row(text), R.id.vg_attach) != null);
        // the photo's page, fetched through the app's Glide module and cropped to its view (the placeholder is 96 px)
        TestHosts.await(() -> {
            ImageView image = (ImageView) CommunityScreens.view(CommunityScreens.view(CommunityScreens.row(text), R.id.viewpager), R.id.iv_image);
            // Equal bitmap and view widths mean the loaded image replaced the 96 px placeholder
            // and was scaled to the view.
            return image != null && image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == image.getWidth();
        });
    }

    @Test
    public void restoredDraftListsItsPhotos() throws IOException {
        CommunityJoinListActivity list = openBoard("drafts");
        PostsActivity posts = writeOn(list);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        posts.findViewById(R.id.iv_camera).performClick();
        ArrayList<MediaItem> chosen = new ArrayList<>();
        chosen.add(new MediaItem(MediaItem.PHOTO, ModulesTestSupport.devicePhoto("rain1.png")));
        chosen.add(new MediaItem(MediaItem.PHOTO, ModulesTestSupport.devicePhoto("rain2.png")));
        // The picker start is taken and answered in one step, here with two photos.
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MediaPickerActivity.EXTRA_MEDIA_SELECTED, chosen));
        ((EditText) posts.findViewById(R.id.et_content)).setText("rainy walk");
        // leaving saves a draft; writing again restores it
        posts.onBackPressed();
        // Answering yes to the leave question closes the editor with the draft kept.
        CommunityScreens.answerDialog(true);
        PostsActivity again = writeOn(list);
        // The reopened editor asks about the saved draft; yes restores it.
        CommunityScreens.answerDialog(true);

        RecyclerView photos = again.findViewById(R.id.rv_photo_list);
        // One row per restored photo; with the photo list shown, vg_attach_media is hidden.
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.vg_attach_media).getVisibility());
    }

    @Test
    public void postEditedFromTheTalkBoxSearchShowsItsNewTextThere() {
        server = TestHosts.server();
        JsonObject writer = CommunityMembers.login(server, "writer");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        int comNo = board.addCommunity("walks", "C").get("comNo").getAsInt();
        // The state counter makes the word unique, so the search finds only this test's post.
        String word = "puddle" + server.state.next();
        board.addPost(CommunityRoutes.COMMUNITY, comNo, writer.get("memNo").getAsInt(), "jumping in a " + word);
        // home's talk box, searched for the word
        NewCommunityActivity talk = Robolectric.buildActivity(NewCommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCommunityActivity.class).putExtra("communityType", "C")).setup().get();
        EditText search = ((CommonSearchbar) talk.findViewById(R.id.commonSearchBar)).getEtSearch();
        search.setText(word);
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = talk.findViewById(R.id.rv_community_search);
        TestHosts.await(() -> CommunityScreens.text(results, "jumping in a " + word) != null);

        // the result's menu: edit
        CommunityScreens.view(CommunityScreens.row(CommunityScreens.text(results, "jumping in a " + word)), R.id.v_more).performClick();
        CommunityScreens.answerDialog(true);
        Intent edit = shadowOf(talk).getNextStartedActivityForResult().intent;
        // The menu may start other screens for a result first; queued intents are skipped until
        // the one for PostsActivity. If none is queued, the null result makes the loop throw
        // instead of spinning.
        while (!PostsActivity.class.getName().equals(edit.getComponent().getClassName())) {
            edit = shadowOf(talk).getNextStartedActivityForResult().intent;
        }
        PostsActivity editor = Robolectric.buildActivity(PostsActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("splashing in a " + word);
        editor.findViewById(R.id.tv_right).performClick();
        TestHosts.await(editor::isFinishing);

        // The search screen gets the editor's result under the intent that started it, then its
        // results are polled for the new text.
        shadowOf(talk).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        TestHosts.await(() -> CommunityScreens.text(results, "splashing in a " + word) != null);
    }

    @Test
    public void emptyPostIsNotSent() {
        // openBoard runs inside the argument, so server is set before the next line reads it.
        PostsActivity posts = writeOn(openBoard("empty"));
        // A baseline, so only sends made by this test are counted.
        int sent = server.requests("set-community-join-info").size();

        ((EditText) posts.findViewById(R.id.et_content)).setText("  \n ");
        // Text of only spaces and a newline leaves the send button disabled.
        assertFalse(posts.findViewById(R.id.tv_right).isEnabled());
        // performClick calls the click listener even on a disabled view, so this also checks that
        // the handler itself sends nothing for blank text; idle() runs whatever the click queued.
        posts.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(posts.isFinishing());
        assertEquals(sent, server.requests("set-community-join-info").size());
    }

    @Test
    public void ownPostDeletedFromItsBoardLeavesTheList() {
        server = TestHosts.server();
        JsonObject writer = CommunityMembers.login(server, "writer");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        int comNo = board.addCommunity("walks", "C").get("comNo").getAsInt();
        board.addPost(CommunityRoutes.COMMUNITY, comNo, writer.get("memNo").getAsInt(), "a walk in the rain");
        CommunityJoinListActivity list = Robolectric.buildActivity(CommunityJoinListActivity.class,
                CommunityJoinListActivity.createIntent(RuntimeEnvironment.getApplication(), comNo, "C")).setup().get();

        // the post's menu: delete, confirmed
        CommunityScreens.view(CommunityScreens.row(CommunityScreens.awaitText(list, "a walk in the rain")), R.id.v_more).performClick();
        // Two questions follow the menu tap, per the comment above: the first answered with its
        // negative button, the second confirmed.
        CommunityScreens.answerDialog(false);
        CommunityScreens.answerDialog(true);

        // Both the server's board and the laid-out list must lose the post; content() lays the
        // window out on each poll so the list rebinds.
        TestHosts.await(() -> board.posts.stream().noneMatch(p -> "a walk in the rain".equals(p.contents))
                && CommunityScreens.text(CommunityScreens.content(list), "a walk in the rain") == null);
    }

    /** The talk box home as home opens it, waited on until its section chain has ended. */
    private NewCommunityActivity talkBox(Intent intent) {
        NewCommunityActivity talk = Robolectric.buildActivity(NewCommunityActivity.class, intent).setup().get();
        // The refresh layout being enabled is taken as the end of the section chain.
        TestHosts.await(() -> talk.findViewById(R.id.srl_refresh).isEnabled());
        return talk;
    }

    private static boolean showing(Class<?> kind) {
        // Only dialogs Robolectric recorded as shown and still showing count, so dismissed ones
        // are ignored.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> kind.isInstance(d) && d.isShowing());
    }

    @Test
    public void talkBoxSectionsLoadPastAnUnansweredFirstSection() {
        server = TestHosts.server();
        String token = CommunityMembers.login(server, "reader").get("apiToken").getAsString();
        // The join-list route answers with an HTML body instead of JSON, so the first section gets
        // no usable answer.
        server.route("get-my-community-join-list", req -> StubServer.bytes("text/html", "<html>502</html>".getBytes()));
        try {
            talkBox(new Intent(RuntimeEnvironment.getApplication(), NewCommunityActivity.class).putExtra("communityType", "C"));
            // the chain goes on to its last section, the main list of board 23
            TestHosts.await(() -> server.requests("get-main-community-list").stream()
                    .anyMatch(r -> token.equals(r.header("apiToken")) && r.integer("comNo", 0) == 23));
        } finally {
            // Puts back the regular routes, even when the await above fails.
            new CommunityRoutes().register(server);
        }
        // The failed section must not leave the loading dialog up.
        assertFalse(showing(LoadingDialog.class));
    }

    @Test
    public void loggedOutTalkBoxAsksForItsTopBanner() {
        // No member is logged in here, so the screen uses the temporary token.
        server = HomeSupport.start();
        talkBox(new Intent(RuntimeEnvironment.getApplication(), NewCommunityActivity.class).putExtra("communityType", "C"));
        // Exactly one M banner request with that token; a second identical request would fail the
        // count.
        assertEquals(1, server.requests("get-main-community-banner-list").stream()
                .filter(r -> "M".equals(r.str("bannerType")) && AppPreferences.getTmpToken().equals(r.header("apiToken"))).count());
    }

    @Test
    public void anotherSortShowsTheNewBoardListOnceWithoutTheWriteDialog() {
        server = TestHosts.server();
        CommunityMembers.login(server, "writer");
        // opened from home's write button: the write dialog comes up with the board list
        NewCommunityActivity talk = talkBox(NewCommunityActivity.createIntent(RuntimeEnvironment.getApplication(), "C", true));
        TestHosts.await(() -> showing(CommunityWriteDialog.class));
        // Dismisses every shown dialog so the write dialog no longer covers the screen.
        ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
        View arrow = talk.findViewById(R.id.iv_talkbox_top_menu_arrow);
        arrow.performClick();
        arrow.performClick();
        // the board menu, the last section, is shown
        RecyclerView main = talk.findViewById(R.id.rv_communityMainList);
        // Scrolling to the last adapter position makes the list bind its last section, the board
        // menu.
        main.scrollToPosition(main.getAdapter().getItemCount() - 1);
        TestHosts.await(() -> CommunityScreens.view(CommunityScreens.content(talk), R.id.rv_community_menu) != null);

        String name = "rainy days " + server.state.next();
        // Added after the first load, so only a reload can show this board.
        CommunityRoutes.board(server).addCommunity(name, "C");
        main.scrollToPosition(0);
        ((CommonSpinner) CommunityScreens.view(CommunityScreens.content(talk), R.id.spinner)).onItemClick(null, null, 1, 0);
        main.scrollToPosition(main.getAdapter().getItemCount() - 1);
        CommunityScreens.awaitText(talk, name);

        assertFalse(showing(LoadingDialog.class));
        // The write dialog came with the first board list only; it must not come back after the
        // sort change.
        assertFalse(showing(CommunityWriteDialog.class));
        arrow.performClick();
        View dropdown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup is measured at 1080 px wide, up to 6000 px tall, and laid out by hand so its
        // rows are bound before text() searches them.
        dropdown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        dropdown.layout(0, 0, 1080, dropdown.getMeasuredHeight());
        assertNotNull(CommunityScreens.text(dropdown, name));
    }

    @Test
    public void aReusedCommunityScreenTakesTheNewTypeTitleAndWriteRequest() {
        server = TestHosts.server();
        String token = CommunityMembers.login(server, "writer").get("apiToken").getAsString();
        ActivityController<NewCommunityActivity> talk = Robolectric.buildActivity(NewCommunityActivity.class,
                NewCommunityActivity.createIntent(RuntimeEnvironment.getApplication(), "C")).setup();
        TestHosts.await(() -> talk.get().findViewById(R.id.srl_refresh).isEnabled());
        // the open small-group screen is reused for the talk box's write request
        talk.newIntent(NewCommunityActivity.createIntent(RuntimeEnvironment.getApplication(), "B", true));
        TestHosts.await(() -> showing(CommunityWriteDialog.class));
        assertEquals(talk.get().getString(R.string.community_title_2),
                ((CommonToolbar) talk.get().findViewById(R.id.common_toolbar)).getTitle().toString());
        List<StubServer.Request> lists = server.requests("get-new-community-list");
        // The latest board-list request must carry the new type.
        assertEquals("B", lists.get(lists.size() - 1).str("comType"));
        // the sections load again, up to the last one, the main list of board 23
        TestHosts.await(() -> server.requests("get-main-community-list").stream()
                .filter(r -> token.equals(r.header("apiToken")) && r.integer("comNo", 0) == 23).count() == 2);
    }

    @Test
    public void aSearchPageWithoutAPaginatorEndsTheTalkBoxSearch() {
        server = TestHosts.server();
        JsonObject writer = CommunityMembers.login(server, "writer");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        int comNo = board.addCommunity("meadows", "C").get("comNo").getAsInt();
        String word = "meadow" + server.state.next();
        // 25 matching posts, so the results have a later page to ask for.
        for (int i = 0; i < 25; i++) {
            board.addPost(CommunityRoutes.COMMUNITY, comNo, writer.get("memNo").getAsInt(), "a " + word + " walk " + i);
        }
        NewCommunityActivity talk = talkBox(new Intent(RuntimeEnvironment.getApplication(), NewCommunityActivity.class).putExtra("communityType", "C"));
        EditText search = ((CommonSearchbar) talk.findViewById(R.id.commonSearchBar)).getEtSearch();
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = talk.findViewById(R.id.rv_community_search);
        TestHosts.await(() -> !showing(LoadingDialog.class) && results.getChildCount() > 0);

        // the next page is answered with no paginator
        int pages = server.requests("get-community-join-search2").size();
        // An empty JSON object is a page with no paginator.
        server.route("get-community-join-search2", req -> new JsonObject());
        try {
            // Scrolling far past the end asks for the next page.
            results.scrollBy(0, 100000);
            TestHosts.await(() -> server.requests("get-community-join-search2").size() > pages && !showing(LoadingDialog.class));
        } finally {
            new CommunityRoutes().register(server);
        }
        // The search ends on that page without closing the screen.
        assertFalse(talk.isFinishing());
    }
}
