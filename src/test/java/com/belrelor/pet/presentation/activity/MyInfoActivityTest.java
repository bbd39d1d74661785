/*
 * Exercises MyInfoActivity for a member logged in against the stub server. It covers the nickname
 * change and its duplicate check, sign-out, withdrawal (including a refused one), the public
 * switches, and a profile photo that is picked, cropped and saved. Results are read from the
 * server's member object, its state and the app's UserSession. Each asynchronous step is awaited
 * with TestHosts.await. Confirmation dialogs are answered by pressing the positive button of the
 * latest dialog through LoginSupport.press.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.feature.module.ModulesTestSupport;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.fragment.LeaveAccountFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import stubserver.CommunityRoutes;
import stubserver.MemberRoutes;
import stubserver.StubServer;
import vn.soltarix.mediapicker.MediaPickerTest;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/** My info (from the "more" screen): the nickname change, sign-out and withdrawal reach the server. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    /**
     * Returns the screen only once the nickname field shows the member's nickname, so each test
     * starts from a loaded profile.
     */
    private static MyInfoActivity open(JsonObject member) {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class)).setup().get();
        CommonEditTextWithDel nickname = info.findViewById(R.id.et_nickname);
        TestHosts.await(() -> member.get("nickname").getAsString().equals(nickname.getText()));
        return info;
    }

    @Test
    public void aNewNicknameIsStoredAndShown() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        MyInfoActivity info = open(member);
        String nickname = "Nick" + server.state.next();

        ((CommonEditTextWithDel) info.findViewById(R.id.et_nickname)).setText(nickname);
        // Typing starts a nickname check on the server. Waiting for a get-member-nick request
        // makes sure the check has run before the save is pressed.
        TestHosts.await(() -> !server.requests("get-member-nick").isEmpty());
        // The toolbar's right button saves, and the dialog that follows must be confirmed.
        info.findViewById(R.id.common_toolbar).findViewById(R.id.v_right).performClick();
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(info::isFinishing);

        // The server's member object holds the new nickname, and so does the app session.
        assertEquals(nickname, member.get("nickname").getAsString());
        assertEquals(nickname, UserSession.getInstance().getUserInfo().getMemberInfo().getNickname());
        // A newly opened "more" screen shows the new name, so the change reached what other
        // screens read.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)).setup().get();
        assertEquals(nickname, ((TextView) more.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aNicknameAnotherMemberHasIsRefused() {
        StubServer server = HomeSupport.start();
        // Each loggedIn stores its member in the session, so the app ends up with the second
        // member and the first only holds the nickname being reused.
        JsonObject other = HomeSupport.loggedIn(server);
        JsonObject member = HomeSupport.loggedIn(server);
        String before = member.get("nickname").getAsString();
        MyInfoActivity info = open(member);
        TextView warning = info.findViewById(R.id.tv_nick_check);

        ((CommonEditTextWithDel) info.findViewById(R.id.et_nickname)).setText(other.get("nickname").getAsString());
        // The visible warning means the check reported the name as taken.
        TestHosts.await(() -> warning.getVisibility() == View.VISIBLE);
        info.findViewById(R.id.common_toolbar).findViewById(R.id.v_right).performClick();

        // Saving shows a dialog with the nick_check message; the screen stays open and the server
        // keeps the old nickname.
        assertEquals(info.getString(R.string.nick_check),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        assertFalse(info.isFinishing());
        assertEquals(before, member.get("nickname").getAsString());
    }

    @Test
    public void signOutEndsTheSessionOnTheServerAndInTheApp() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        MyInfoActivity info = open(member);

        info.findViewById(R.id.tv_sign_out).performClick();
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(info::isFinishing);

        // Sign-out removes the apiToken from the server's member object and ends the login in the
        // app.
        assertFalse(member.has("apiToken"));
        assertFalse(UserSession.getInstance().checkLogin());
    }

    @Test
    public void withdrawalRemovesTheMemberWithTheReasonGiven() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        // A pet is added so the withdrawal can be seen removing the member's pets as well.
        HomeSupport.pet(server, member, "Kong");
        MyInfoActivity info = open(member);

        info.findViewById(R.id.vg_leave_account).performClick();
        // Waits for the leave fragment, its view, and its reason list, which fills asynchronously.
        TestHosts.await(() -> leave(info) != null && leave(info).getView() != null
                && ((LinearLayout) leave(info).getView().findViewById(R.id.leave_cause_layer)).getChildCount() > 0);
        View screen = leave(info).getView();
        LinearLayout reasons = screen.findViewById(R.id.leave_cause_layer);
        reasons.getChildAt(0).performClick();
        // The tag of the tapped reason is the value the server is expected to store in
        // leaveReason.
        String reason = (String) reasons.getChildAt(0).getTag();
        View confirm = screen.findViewById(R.id.tv_confirm);
        // Choosing a reason alone is not enough: confirm stays disabled until the checkbox is
        // ticked.
        assertFalse(confirm.isEnabled());
        screen.findViewById(R.id.checkBox).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        LoginSupport.press(R.id.tv_positive);
        // The next started activity is the home screen, opened once the withdrawal finishes.
        TestHosts.await(() -> shadowOf(info).peekNextStartedActivity() != null);

        // The member record and all of its pets are gone from the server state.
        assertNull(server.state.memberByNo(member.get("memNo").getAsInt()));
        assertTrue(server.state.petsOf(member.get("memNo").getAsInt()).isEmpty());
        assertEquals(reason, member.getAsJsonArray("leaveReason").get(0).getAsString());
        assertFalse(UserSession.getInstance().checkLogin());
        Intent home = shadowOf(info).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TASK means no earlier screen stays beneath home after the withdrawal.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aWithdrawalTheServerRefusesWithAPercentInItsWordStillSignsOut() {
        StubServer server = HomeSupport.start();
        MyInfoActivity info = open(HomeSupport.loggedIn(server));
        // Replaces the leave route with a failure whose message contains a percent sign. The app
        // must still sign out and go home.
        server.route("set-member-leave", req -> StubServer.fail("0900", "탈퇴 처리율 100%"));
        try {
            info.findViewById(R.id.vg_leave_account).performClick();
            TestHosts.await(() -> leave(info) != null && leave(info).getView() != null
                    && ((LinearLayout) leave(info).getView().findViewById(R.id.leave_cause_layer)).getChildCount() > 0);
            View screen = leave(info).getView();
            ((LinearLayout) screen.findViewById(R.id.leave_cause_layer)).getChildAt(0).performClick();
            screen.findViewById(R.id.checkBox).performClick();
            screen.findViewById(R.id.tv_confirm).performClick();
            LoginSupport.press(R.id.tv_positive);
            TestHosts.await(() -> shadowOf(info).peekNextStartedActivity() != null);
        } finally {
            // Runs even if the test fails, and registers the member routes again so the leave
            // route no longer fails for later requests.
            new MemberRoutes().register(server);
        }

        assertFalse(UserSession.getInstance().checkLogin());
        assertEquals(HomeActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePublicSwitchesAreStoredOnTheServer() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        MyInfoActivity info = open(member);
        View myHome = info.findViewById(R.id.iv_app_myhome_open);
        View follow = info.findViewById(R.id.iv_app_follow_open);
        // Both public switches start selected for a new member, and the test waits until that
        // state has loaded.
        TestHosts.await(() -> myHome.isSelected() && follow.isSelected());

        myHome.performClick();
        follow.performClick();
        // Each click flips one switch, and the test waits until both show off.
        TestHosts.await(() -> !myHome.isSelected() && !follow.isSelected());

        // The server stores "N" for both settings after they are switched off.
        assertEquals("N", member.get("myhomeOpenYn").getAsString());
        assertEquals("N", member.get("flwRcmdHopYn").getAsString());
    }

    /** Picks a photo in my info and crops it (my info saves it on its save button). */
    private static MyInfoActivity setPhoto(MyInfoActivity info) throws IOException {
        // devicePhoto supplies a content Uri for the snow.png image.
        Uri photo = ModulesTestSupport.devicePhoto("snow.png");
        // Both the storage and media-images read permissions are granted, so the picker is not
        // stopped by a permission request on either SDK level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);

        info.findViewById(R.id.v_more_myIcon).performClick();
        // The flow is MyInfoActivity, then the picker (for a result), then the crop screen (for a
        // result). Robolectric only records these starts, so each screen is built from its
        // recorded intent.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick.intent).setup().get();
        MediaPickerTest.pick(picker, photo);
        picker.findViewById(R.id.tv_done).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.btnCropSave).performClick();
        TestHosts.await(cropper::isFinishing);
        // Results go back in reverse order: the crop result to the picker, then the picker's
        // result to my info.
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return info;
    }

    /** The photo, circle-cropped to the view's size (the layouts' placeholders are smaller). */
    private static boolean showsPhoto(ImageView view) {
        // Only a bitmap exactly as wide as the laid-out view counts as the photo; the placeholders
        // are narrower, so they never match.
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == view.getWidth();
    }

    @Test
    public void aPickedAndCroppedPhotoShowsAsTheProfileIcon() throws IOException {
        MyInfoActivity info = setPhoto(open(HomeSupport.loggedIn(HomeSupport.start())));

        ImageView icon = info.findViewById(R.id.iv_more_myIcon);
        TestHosts.await(() -> showsPhoto(icon));
    }

    @Test
    public void thePhotoShowsOnMyPostsAndMyHome() throws IOException {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        setPhoto(open(member)).findViewById(R.id.common_toolbar).findViewById(R.id.v_right).performClick();
        LoginSupport.press(R.id.tv_positive);
        // fileInfo appears on the server's member object once the save has uploaded the photo.
        TestHosts.await(() -> member.has("fileInfo"));
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        int comNo = board.addCommunity("talk", "C").get("comNo").getAsInt();
        // The post is authored by this member, so its author image should be the new photo.
        int postNo = board.addPost(CommunityRoutes.COMMUNITY, comNo, member.get("memNo").getAsInt(), "my photo").no;

        CommunityJoinInfoActivity post = Robolectric.buildActivity(CommunityJoinInfoActivity.class,
                CommunityJoinInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "C", comNo, postNo, "talk", false)).setup().get();
        CommunityScreens.awaitText(post, "my photo");
        // The author image is looked up inside the post's content view.
        ImageView author = (ImageView) CommunityScreens.view(CommunityScreens.content(post), R.id.iv_profile);
        TestHosts.await(() -> showsPhoto(author));

        // the author's photo opens my home, which shows it too
        author.performClick();
        // The author tap starts my home through a recorded intent, and the test builds that screen
        // from it.
        TestHosts.await(() -> shadowOf(post).peekNextStartedActivity() != null);
        MyHomeRenewalActivity home = Robolectric.buildActivity(MyHomeRenewalActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
        ImageView icon = home.findViewById(R.id.iv_more_myIcon);
        TestHosts.await(() -> showsPhoto(icon));
    }

    private static Fragment leave(MyInfoActivity info) {
        Fragment fragment = info.getSupportFragmentManager().findFragmentByTag("MyInfoActivity");
        // Returns null while another fragment, or none, is shown under the tag.
        return fragment instanceof LeaveAccountFragment ? fragment : null;
    }
}
