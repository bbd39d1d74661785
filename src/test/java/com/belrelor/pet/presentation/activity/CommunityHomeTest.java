/*
 * Tests hashtags, member homes, following and a post list item under Robolectric against a stub
 * server. openPostBy fills the shared fields with a fresh server, an author, a logged-in reader
 * and one post open on the post screen; tests that need no post build the server and members
 * themselves. Robolectric does not launch the screens that taps start, so each test takes the next
 * started intent from the shadow and builds the target activity from it. Server state is edited
 * directly between steps to set up likes, closed homes, follows and removed members.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.presentation.adapter.MyWriteListAdapter;
import com.belrelor.pet.presentation.component.HashTagSpan;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;

import stubserver.CommunityRoutes;
import stubserver.StubServer;

/** Hashtags, a member's home and following. */
@RunWith(RobolectricTestRunner.class)
public class CommunityHomeTest {

    private StubServer server;
    private JsonObject author;
    /**
     * The post screen opened by openPostBy; it stays null in tests that do not call it.
     */
    private CommunityJoinInfoActivity info;
    private CommunityRoutes.Post post;

    private void openPostBy(String contents) {
        server = TestHosts.server();
        author = CommunityMembers.create(server, "author");
        CommunityMembers.login(server, "reader");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        int comNo = board.addCommunity("talk", "C").get("comNo").getAsInt();
        post = board.addPost(CommunityRoutes.COMMUNITY, comNo, author.get("memNo").getAsInt(), contents);
        info = Robolectric.buildActivity(CommunityJoinInfoActivity.class,
                CommunityJoinInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "C", comNo, post.no, "talk", false)).setup().get();
        CommunityScreens.awaitText(info, contents);
    }

    @Test
    public void hashtagInAPostListsThePostsWithItAndTheirLikers() {
        // nanoTime keeps the tag unique, so the search lists only this post.
        String tag = "snowday" + System.nanoTime();
        openPostBy("out in the #" + tag + " with the dog");

        TextView desc = CommunityScreens.text(CommunityScreens.content(info), "out in the #");
        // The post holds a single hashtag, so spans[0] is its span.
        HashTagSpan[] spans = ((Spanned) desc.getText()).getSpans(0, desc.length(), HashTagSpan.class);
        // Calling onClick directly does what tapping the tag does.
        spans[0].onClick(desc);
        Intent search = shadowOf(info).getNextStartedActivity();
        assertEquals(HashSearchActivity.class.getName(), search.getComponent().getClassName());

        // The like is added before the search screen loads, so the listed post shows it and its
        // likers list holds the author.
        post.likes.add(author.get("memNo").getAsInt());
        HashSearchActivity found = Robolectric.buildActivity(HashSearchActivity.class, search).setup().get();
        CommunityScreens.awaitText(found, "#" + tag);
        CommunityScreens.awaitText(found, "with the dog");

        // the post's like count opens the list of its likers
        CommunityScreens.view(CommunityScreens.content(found), R.id.tv_heart).performClick();
        // The like count tap starts the likers screen, built here from the captured intent.
        LikeListActivity likers = Robolectric.buildActivity(LikeListActivity.class, shadowOf(found).getNextStartedActivity()).setup().get();
        CommunityScreens.awaitText(likers, author.get("nickname").getAsString());
    }

    @Test
    public void memberHomeOpensFromTheirPost() {
        openPostBy("my dog's birthday");

        CommunityScreens.view(CommunityScreens.content(info), R.id.iv_profile).performClick();
        // The home starts only after a server reply, so the test waits for the intent before
        // taking it.
        TestHosts.await(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent home = shadowOf(info).getNextStartedActivity();
        // The -1 default makes a missing memNo extra fail the check.
        assertEquals(author.get("memNo").getAsInt(), home.getIntExtra("memNo", -1));

        MyHomeRenewalActivity myHome = Robolectric.buildActivity(MyHomeRenewalActivity.class, home).setup().get();
        CommunityScreens.awaitText(myHome, author.get("nickname").getAsString() + "님의 홈");
    }

    @Test
    public void aPostFromTheHomeListComesBackFromABundle() {
        openPostBy("walk in the rain");
        // the author's home opens their posts as MyHomeRenewalActivity does
        Intent list = new Intent(RuntimeEnvironment.getApplication(), MyHomeWriteActivity.class)
                .putExtra("memNo", author.get("memNo").getAsInt())
                .putExtra(MyHomeWriteActivity.COMMON_TITLE_TYPE, MyHomeWriteActivity.TITLE_MY_WRITE);
        // Opens the author's post list directly, with the title type the home would pass.
        RecyclerView rows = Robolectric.buildActivity(MyHomeWriteActivity.class, list).setup().get().findViewById(R.id.recyclerView);
        // Waits until the adapter has a non-empty item list from the server.
        TestHosts.await(() -> ((MyWriteListAdapter) rows.getAdapter()).getItems() != null
                && !((MyWriteListAdapter) rows.getAdapter()).getItems().isEmpty());

        Bundle bundle = new Bundle();
        // Round trip through a Parcel, as happens when the item is passed between screens;
        // contents and post number must survive it.
        bundle.putParcelable("post", ((MyWriteListAdapter) rows.getAdapter()).getItem(0));
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without it readBundle would begin at the end of the
        // written data.
        parcel.setDataPosition(0);
        // The test class's loader is passed so the parcelable item class can be found when
        // unparcelling.
        Bundle back = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        CreatedPostsListItem.MyWriteList read = back.getParcelable("post");
        assertEquals("walk in the rain", read.getContents());
        assertEquals(post.no, read.getComJoinNo());
    }

    @Test
    public void closedHomeIsNotOpened() {
        openPostBy("private person");
        // The author's home is closed after the post has loaded, so the profile tap below must be
        // refused.
        author.addProperty("myhomeOpenYn", "N");

        CommunityScreens.view(CommunityScreens.content(info), R.id.iv_profile).performClick();

        // Waits for the refusal dialog; after it, no screen may have been started.
        CommunityScreens.question();
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void followAndUnfollowChangeTheCounts() {
        server = TestHosts.server();
        author = CommunityMembers.create(server, "author");
        int me = CommunityMembers.login(server, "fan").get("memNo").getAsInt();
        int them = author.get("memNo").getAsInt();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MyHomeRenewalActivity.class).putExtra("memNo", them);
        ActivityController<MyHomeRenewalActivity> controller = Robolectric.buildActivity(MyHomeRenewalActivity.class, home).setup();
        MyHomeRenewalActivity myHome = controller.get();
        TextView followers = myHome.findViewById(R.id.tv_follower_num);
        // Starting state: no followers and the follow button shown.
        TestHosts.await(() -> "0".equals(followers.getText().toString()) && myHome.findViewById(R.id.tv_follower).isShown());

        myHome.findViewById(R.id.tv_follower).performClick();
        TestHosts.await(() -> CommunityRoutes.board(server).follows(me, them));
        // The counts are reloaded on resume, so pausing and resuming is how the test sees them
        // refreshed.
        controller.pause().resume();
        TestHosts.await(() -> "1".equals(followers.getText().toString()) && myHome.findViewById(R.id.tv_following).isShown());

        myHome.findViewById(R.id.tv_following).performClick();
        // Unfollowing asks for confirmation first.
        CommunityScreens.answerDialog(true);
        TestHosts.await(() -> !CommunityRoutes.board(server).follows(me, them));
        controller.pause().resume();
        TestHosts.await(() -> "0".equals(followers.getText().toString()) && myHome.findViewById(R.id.tv_follower).isShown());
    }

    @Test
    public void aRefusedFollowKeepsTheFollowButton() {
        server = TestHosts.server();
        author = CommunityMembers.create(server, "author");
        JsonObject gone = CommunityMembers.create(server, "gone");
        int me = CommunityMembers.login(server, "fan").get("memNo").getAsInt();
        int them = author.get("memNo").getAsInt();
        // An entry written as them:gone puts gone in the author's following list, which the screen
        // below shows.
        CommunityRoutes.board(server).follows.add(them + ":" + gone.get("memNo").getAsInt());
        // their home's following count opens the list as MyHomeRenewalActivity does
        Intent list = new Intent(RuntimeEnvironment.getApplication(), FollowerActivity.class)
                .putExtra(FollowerActivity.FOLLOW_TYPE, FollowerActivity.FOLLOW_TYPE_FOLLOWING)
                .putExtra(FollowerActivity.FOLLOWING_MEMNO, them)
                .putExtra(FollowerActivity.MY_HOME_TYPE, "N")
                .putExtra(FollowerActivity.FOLLOW_HS_MEMNO, me);
        FollowerActivity following = Robolectric.buildActivity(FollowerActivity.class, list).setup().get();
        // The row that shows gone's nickname, holding its own follow buttons.
        android.view.View row = CommunityScreens.row(CommunityScreens.awaitText(following, gone.get("nickname").getAsString()));

        // the member leaves before the tap: the server refuses the follow
        synchronized (server.state) {
            // Removed under the state lock, so the server already sees the member gone when the
            // follow request arrives.
            server.state.members.remove(gone);
        }
        row.findViewById(R.id.tv_follower).performClick();
        TestHosts.await(() -> !server.requests("set-flw-info").isEmpty());
        // Gives the screen up to one second after the request to switch buttons; the await ends
        // either way, and the assertions below decide.
        long until = System.currentTimeMillis() + 1000;
        TestHosts.await(() -> row.findViewById(R.id.tv_following).isShown() || System.currentTimeMillis() > until);

        org.junit.Assert.assertTrue(row.findViewById(R.id.tv_follower).isShown());
        org.junit.Assert.assertFalse(row.findViewById(R.id.tv_following).isShown());
        // The refused follow must not be stored on the server.
        org.junit.Assert.assertFalse(CommunityRoutes.board(server).follows(me, gone.get("memNo").getAsInt()));
    }

    @Test
    public void petPhotoShowsOnTheHome() {
        server = TestHosts.server();
        JsonObject owner = CommunityMembers.login(server, "owner");
        JsonObject pet = HomeSupport.pet(server, owner, "Bori");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 30 PNG made at run time serves as the photo.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // a photo pet's imgUrl is the stored file's path and name, with no query
        pet.addProperty("petImgType", "P");
        // putFile stores the bytes under that path, and what it returns becomes the pet's imgUrl.
        pet.addProperty("imgUrl", server.putFile("/s3/upload/bori" + owner.get("memNo").getAsInt() + ".png", png.toByteArray(), "image/png"));

        // Opened without a memNo extra, and the logged-in owner's pet photo is expected to appear.
        MyHomeRenewalActivity myHome = Robolectric.buildActivity(MyHomeRenewalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyHomeRenewalActivity.class)).setup().get();
        // Passes once the photo view holds a BitmapDrawable, i.e. the stored file was fetched and
        // decoded.
        TestHosts.await(() -> {
            View photo = CommunityScreens.view(CommunityScreens.content(myHome), R.id.iv_image_my);
            return photo != null && ((ImageView) photo).getDrawable() instanceof BitmapDrawable;
        });
    }
}
