/*
 * Walks the multi-step sign-up screen end to end against a stub server started before each test,
 * with graph classes shadowed. A shared helper certifies the phone on step 1 and waits for step 2.
 * Each later step is awaited through the fragment in the "singup_main" container until it is
 * resumed. Results are checked on the server's member and pet records and in the user session.
 * Other tests cover a gateway answer with no API body, a taken nickname, a wrong certification
 * code and an applicant under fourteen.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.fragment.SignUpStep2Fragment;
import com.belrelor.pet.presentation.fragment.SignUpStep3Fragment;
import com.belrelor.pet.presentation.fragment.SignUpStep4Fragment;
import com.belrelor.pet.presentation.fragment.SignUpStep5Fragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.MemberRoutes;
import stubserver.StubServer;

/** Sign-up of a new member, from the sign-up screen the login screen opens for an unknown account. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoginSupport.ShadowGraphHost.class, LoginSupport.ShadowGraphConnection.class})
public class SignUpActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = LoginSupport.start();
        // The breed list must be loaded, because step 3 builds its breed chips from it.
        LoginSupport.breeds();
    }

    private Fragment shown(SignUpActivity screen) {
        // The current step is whichever fragment occupies the "singup_main" container.
        return screen.getSupportFragmentManager().findFragmentById(R.id.singup_main);
    }

    /** Certifies the phone on step 1 and waits for step 2 to have checked the person and the phone. */
    private View certified(SignUpActivity screen, String phone, String back) {
        // The birth date "900101" and the back digits feed the member's "ci" value, which is
        // checked later.
        String code = LoginSupport.requestCode(screen, "Hong Gildong", "900101", back, phone);
        LoginSupport.confirmCode(screen, code);
        // Step 2 is ready only once its view exists and the phone field shows the certified
        // number.
        TestHosts.await(() -> shown(screen) instanceof SignUpStep2Fragment && shown(screen).getView() != null
                && phone.equals(((TextView) shown(screen).getView().findViewById(R.id.et_phone_no)).getText().toString()));
        return shown(screen).getView();
    }

    private void nickname(View step2, String nickname) {
        CommonEditTextWithDel input = step2.findViewById(R.id.et_nickname);
        input.setText(nickname);
        // Focus is given and then taken from the inner field, so any focus-change handling on the
        // nickname runs. The taken-nickname test waits on the check message after this.
        input.et.requestFocus();
        input.et.clearFocus();
    }

    private static CheckBox chip(ViewGroup layer, int breedNo) {
        // A depth-first search through nested groups for a CheckBox tagged with the breed number.
        // The tag must be an Integer with an equal value. It returns the first match, or null if
        // there is none.
        for (int i = 0; i < layer.getChildCount(); i++) {
            View child = layer.getChildAt(i);
            if (child instanceof ViewGroup) {
                CheckBox found = chip((ViewGroup) child, breedNo);
                if (found != null) {
                    return found;
                }
            } else if (child instanceof CheckBox && Integer.valueOf(breedNo).equals(child.getTag())) {
                return (CheckBox) child;
            }
        }
        return null;
    }

    @Test
    public void signsUpANewMemberWithAPet() {
        SignUpActivity screen = LoginSupport.signUp();
        String phone = LoginSupport.phone();
        String back = LoginSupport.back();
        View step2 = certified(screen, phone, back);

        // The modulo keeps the suffix to at most five digits, for example a unique value of
        // 1234567 gives "coco34567".
        String nickname = "coco" + LoginSupport.unique() % 100000;
        step2.findViewById(R.id.textRadio0).performClick();
        step2.findViewById(R.id.chk_agree_all).performClick();
        nickname(step2, nickname);
        TestHosts.await(() -> step2.findViewById(R.id.tv_confirm).isEnabled());
        step2.findViewById(R.id.tv_confirm).performClick();
        LoginSupport.press(R.id.tv_negative); // the marketing notice: "next time"
        TestHosts.await(() -> shown(screen) instanceof SignUpStep3Fragment && shown(screen).isResumed());

        View step3 = shown(screen).getView();
        // Breed 91 is the chip picked here, and it must reappear as the pet's "petBreedNo".
        CheckBox maltese = chip(step3.findViewById(R.id.favor_dog_layer), 91);
        assertNotNull(maltese);
        maltese.performClick();
        step3.findViewById(R.id.btnNext).performClick();
        TestHosts.await(() -> shown(screen) instanceof SignUpStep4Fragment && shown(screen).isResumed());

        View step4 = shown(screen).getView();
        LoginSupport.type(step4, R.id.et_pet_name, "Coco");
        step4.findViewById(R.id.chk_female).performClick();
        step4.findViewById(R.id.tv_confirm).performClick();
        TestHosts.await(() -> shown(screen) instanceof SignUpStep5Fragment && shown(screen).isResumed());
        // Step 5 greets the member by the chosen nickname followed by "님,".
        assertEquals(nickname + "님,", ((TextView) shown(screen).getView().findViewById(R.id.textNick)).getText().toString());

        shown(screen).getView().findViewById(R.id.btn_signup_complete).performClick();
        TestHosts.await(screen::isFinishing);
        // Finishing sign-up closes the screen and starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        JsonObject member = null;
        // The member is found by nickname. If several matched, the last one would win.
        for (JsonObject m : server.state.members) {
            if (nickname.equals(m.get("nickname").getAsString())) {
                member = m;
            }
        }
        assertNotNull(member);
        assertEquals(phone, member.get("hp").getAsString());
        // The server's "ci" is derived from the birth date joined with the back digits.
        assertEquals(MemberRoutes.ci("900101" + back), member.get("ci").getAsString());
        // The session must hold the new member's number, so the member is logged in after sign-up.
        assertEquals(member.get("memNo").getAsInt(), (int) UserSession.getInstance().getMemNo());
        JsonObject pet = server.state.petsOf(member.get("memNo").getAsInt()).get(0);
        assertEquals("Coco", pet.get("petNm").getAsString());
        assertEquals(91, pet.get("petBreedNo").getAsInt());
        assertEquals("F", pet.get("petSex").getAsString());
    }

    @Test
    public void aSignUpThatGotNoAnswerCanBeSentAgain() {
        SignUpActivity screen = LoginSupport.signUp();
        View step2 = certified(screen, LoginSupport.phone(), LoginSupport.back());
        step2.findViewById(R.id.textRadio0).performClick();
        step2.findViewById(R.id.chk_agree_all).performClick();
        // marketing, collection and app push agreed: confirm sends the sign-up at once
        step2.findViewById(R.id.chk_agree_05).performClick();
        LoginSupport.press(R.id.tv_positive);
        shadowOf(Looper.getMainLooper()).idle();
        step2.findViewById(R.id.chk_agree_05).performClick();
        step2.findViewById(R.id.chkAgreeCollect).performClick();
        step2.findViewById(R.id.chk_push_agree_01).performClick();
        nickname(step2, "momo" + LoginSupport.unique() % 100000);
        TestHosts.await(() -> step2.findViewById(R.id.tv_confirm).isEnabled());
        // a gateway answers in place of the server: no API answer comes back
        server.route("set-member-join", req -> StubServer.bytes("text/html", "<html>502</html>".getBytes()));
        try {
            step2.findViewById(R.id.tv_confirm).performClick();
            TestHosts.await(() -> {
                TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
                return message != null && screen.getString(R.string.network_error).equals(message.getText().toString());
            });
        } finally {
            // Re-registering the member routes restores the real sign-up handler even if the wait
            // above fails.
            new MemberRoutes().register(server);
        }
        LoginSupport.press(R.id.tv_positive);

        // The same confirm button sends the sign-up again, and with the restored route it reaches
        // step 3.
        step2.findViewById(R.id.tv_confirm).performClick();
        TestHosts.await(() -> shown(screen) instanceof SignUpStep3Fragment && shown(screen).isResumed());
    }

    @Test
    public void aTakenNicknameIsRefused() {
        // An existing member already holds this nickname.
        JsonObject taken = LoginSupport.member(server, "taken" + LoginSupport.unique(), "K");
        SignUpActivity screen = LoginSupport.signUp();
        View step2 = certified(screen, LoginSupport.phone(), LoginSupport.back());
        step2.findViewById(R.id.textRadio0).performClick();
        step2.findViewById(R.id.chk_agree_all).performClick();

        nickname(step2, taken.get("nickname").getAsString());
        TextView check = step2.findViewById(R.id.tv_nick_check);
        TestHosts.await(check::isShown);
        assertEquals(screen.getString(R.string.sign_up_nick_check_dup_pop), check.getText().toString());
        // Confirm stays disabled while the nickname is taken.
        assertFalse(step2.findViewById(R.id.tv_confirm).isEnabled());
    }

    @Test
    public void aWrongCertificationCodeIsRefused() {
        SignUpActivity screen = LoginSupport.signUp();
        String code = LoginSupport.requestCode(screen, "Hong Gildong", "900101", LoginSupport.back(), LoginSupport.phone());
        // Adds one modulo a million and pads to six digits. For example "123456" becomes "123457",
        // and "999999" becomes "000000".
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
        // The request count is taken before confirming, so the wait can tell that a new check
        // request was sent.
        int checks = server.requests("set-cert-number").size();
        LoginSupport.confirmCode(screen, wrong);
        TestHosts.await(() -> server.requests("set-cert-number").size() > checks
                && "인증에 실패하였습니다. 확인 후 다시 시도해 주세요.".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal leaves the flow on step 1, and no fragment tagged "signUpStep2" is added.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("signUpStep2") == null);
    }

    @Test
    public void someoneUnderFourteenCannotRequestACode() {
        SignUpActivity screen = LoginSupport.signUp();
        View root = screen.getWindow().getDecorView();
        String phone = LoginSupport.phone();
        root.findViewById(R.id.chk_agree_all).performClick();
        LoginSupport.type(root, R.id.et_name, "Kim Minji");
        // This birth date and back digit place the applicant under fourteen.
        LoginSupport.type(root, R.id.et_regnum_01, "200101");
        LoginSupport.type(root, R.id.et_regnum_02, "3");
        LoginSupport.type(root, R.id.et_phone_no, phone);
        root.findViewById(R.id.tv_cert_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("만 14세 이상 가입 가능 합니다.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // The refusal happens before any SMS: the stub server recorded nothing for this phone.
        assertFalse(MemberRoutes.SENT_SMS.containsKey(phone));
    }
}
