/*
 * Runs the recommendation-code flows end to end against a stub server, using two logged-in members
 * in turn. The first member reads their own code from the dialog on the "more" screen or from the
 * invite screen. The second member enters that code, and the test then checks the server's member
 * record and the first member's invited count. Helper lookups find the dialog fragment by tag and
 * the invite fragment by type. Each wait polls, because codes and counts arrive asynchronously
 * from the server.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.fragment.InviteFragment;
import com.belrelor.pet.util.DeepLinkHandler;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Recommendation codes (from the "more" screen) and the invite dialog (the app's /invite link). */
@RunWith(RobolectricTestRunner.class)
public class RecommendCodeTest {

    /** The recommendation code dialog, once it shows the member's own code. */
    private static View codeScreen(MoreActivity more) {
        // Opening the tab shows the dialog at once, but the code inside it arrives later from the
        // server. So the test waits until the field holds all six characters before returning the
        // view.
        more.findViewById(R.id.vg_tab_recommend).performClick();
        TestHosts.await(() -> dialog(more) != null && ((TextView) dialog(more).findViewById(R.id.edt_recommend_code)).getText().length() == 6);
        return dialog(more);
    }

    private static View dialog(MoreActivity more) {
        // The dialog is found by the tag "MoreActivity". Until that fragment is added, or while it
        // has no view, this returns null, and the await above keeps polling.
        Fragment fragment = more.getSupportFragmentManager().findFragmentByTag("MoreActivity");
        return fragment == null ? null : fragment.getView();
    }

    @Test
    public void anotherMembersCodeIsRegisteredAndCountedForThem() {
        StubServer server = HomeSupport.start();
        JsonObject inviter = HomeSupport.loggedIn(server);
        // The inviter's six-character code is read here, before the session switches to a second
        // member.
        String code = ((TextView) codeScreen(HomeSupport.open(MoreActivity.class)).findViewById(R.id.edt_recommend_code)).getText().toString();

        // The returned member object is polled below for "recvRecomCd", so the test relies on the
        // stub server writing into this same object.
        JsonObject member = HomeSupport.login(HomeSupport.member(server));
        View screen = codeScreen(HomeSupport.open(MoreActivity.class));
        ((EditText) screen.findViewById(R.id.edt_recommend_code_input)).setText(code);
        screen.findViewById(R.id.tv_confirm).performClick();
        // The code is only stored after the positive button of the dialog opened by confirm is
        // pressed.
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(() -> member.has("recvRecomCd"));
        assertEquals(code, member.get("recvRecomCd").getAsString());

        // Logging back in as the inviter lets the invite screen show the inviter's own code and
        // invited count.
        HomeSupport.login(inviter);
        MoreActivity more = HomeSupport.open(MoreActivity.class);
        // The native-scheme handler must accept the invite link, and it opens the invite screen
        // inside the "more" activity.
        assertTrue(DeepLinkHandler.checkNativeScheme(more, "petapp://app.petapp.example/invite"));
        // The count is expected to read "1" because exactly one member, the one above, registered
        // this code.
        TestHosts.await(() -> invite(more) != null
                && "1".equals(((TextView) invite(more).findViewById(R.id.tv_invited_people_count)).getText().toString()));
        assertEquals(code, ((TextView) invite(more).findViewById(R.id.tv_recommend_code)).getText().toString());
    }

    private static View invite(MoreActivity more) {
        // Unlike the lookup in dialog(), this finds the invite screen by its fragment type rather
        // than by a tag. It returns the first match, or null if none is present yet.
        for (Fragment fragment : more.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InviteFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void theInviteScreenShowsTheCodeOnOnePageAndRegistersAnotherMembersOnTheOther() {
        StubServer server = HomeSupport.start();
        HomeSupport.loggedIn(server);
        // The inviter's code is read on the invite activity. This TextView keeps its text after
        // the session changes, so it is reused below as the code to enter.
        TextView code = HomeSupport.open(InviteActivity.class).findViewById(R.id.tv_recommend_code);
        TestHosts.await(() -> code.getText().length() == 6);

        JsonObject member = HomeSupport.login(HomeSupport.member(server));
        InviteActivity invite = HomeSupport.open(InviteActivity.class);
        ((EditText) invite.findViewById(R.id.edt_recommend_code_input)).setText(code.getText());
        invite.findViewById(R.id.tv_confirm).performClick();
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(() -> member.has("recvRecomCd"));
        // The stored value must equal the inviter's code exactly.
        assertEquals(code.getText().toString(), member.get("recvRecomCd").getAsString());
    }

    @Test
    public void ownAndUnknownCodesAreRefused() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        View screen = codeScreen(HomeSupport.open(MoreActivity.class));
        // The dialog's own-code field supplies the member's code, which is used both as-is and
        // altered.
        String own = ((TextView) screen.findViewById(R.id.edt_recommend_code)).getText().toString();
        EditText input = screen.findViewById(R.id.edt_recommend_code_input);

        input.setText(own);
        screen.findViewById(R.id.tv_confirm).performClick();
        // This is asserted right after the click, with no wait and no dialog press. So the
        // own-code refusal is shown as a toast before any confirmation step.
        assertEquals("본인 추천코드는 입력이 불가합니다", ShadowToast.getTextOfLatestToast());

        // Keeps the six-character length and starts the code with "ZZ", replacing any later Z with
        // Y. For example, "AB12CD" becomes "ZZ12CD".
        input.setText("ZZ" + own.substring(2).replace('Z', 'Y'));
        screen.findViewById(R.id.tv_confirm).performClick();
        LoginSupport.press(R.id.tv_positive);
        // The unknown-code refusal arrives from the server as the message of a new dialog. The
        // loop waits until the latest dialog shows it.
        TestHosts.await(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
            return message != null && "존재하지 않는 추천코드입니다.".equals(message.getText().toString());
        });
        // Neither attempt stored a received code on the member.
        assertFalse(member.has("recvRecomCd"));
    }
}
