/*
 * Drives the partnership inquiry form under Robolectric and checks what the stub server records.
 * Each case fills all six fields through fill, which also taps the check image, and then presses
 * confirm. The inquiry is then looked up in HomeRoutes.INQUIRIES by its contents text, which
 * carries a server counter value so that cases can be told apart. A complete form finishes with
 * RESULT_OK and carries the logged-in member's number. An empty field keeps confirm disabled, and
 * a phone number without a leading zero raises a message dialog and nothing is sent.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.HomeRoutes;
import stubserver.StubServer;

/** The partnership inquiry (from the "more" screen) is sent to the server; a missing or wrong field is refused. */
@RunWith(RobolectricTestRunner.class)
public class PartnerShipActivityTest {

    /**
     * Builds and sets up the activity from an explicit intent and types each value into its field.
     * It taps the check image last; the first case expects privateAgreeYn to be Y, so callers get
     * a form with that check made.
     */
    private static PartnerShipActivity fill(String name, String company, String position, String phone, String email, String content) {
        PartnerShipActivity form = Robolectric.buildActivity(PartnerShipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartnerShipActivity.class)).setup().get();
        ((CommonEditTextWithDel) form.findViewById(R.id.partnership_name_edt)).setText(name);
        ((CommonEditTextWithDel) form.findViewById(R.id.partnership_company_name_edt)).setText(company);
        ((CommonEditTextWithDel) form.findViewById(R.id.partnership_position_edt)).setText(position);
        ((CommonEditTextWithDel) form.findViewById(R.id.partnership_phone_edt)).setText(phone);
        ((CommonEditTextWithDel) form.findViewById(R.id.partnership_email_edt)).setText(email);
        ((EditText) form.findViewById(R.id.partnership_content_edt)).setText(content);
        form.findViewById(R.id.partnership_check_iv).performClick();
        return form;
    }

    /**
     * Walks the inquiries the server has stored while holding the list's lock, and returns the
     * first whose contents equal the text. It returns null when none does, and the refusal cases
     * use that null to prove nothing was sent.
     */
    private static JsonObject inquiryAbout(String content) {
        synchronized (HomeRoutes.INQUIRIES) {
            for (JsonObject inquiry : HomeRoutes.INQUIRIES) {
                if (content.equals(inquiry.get("contents").getAsString())) {
                    return inquiry;
                }
            }
        }
        return null;
    }

    @Test
    public void anInquiryIsSentToTheServer() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        // The counter value makes the contents unique per case, and the contents are the key that
        // inquiryAbout matches on.
        String content = "Pet food sampling, round " + server.state.next();

        PartnerShipActivity form = fill("Kim Minji", "Happy Paws", "Manager", "01098765432", "minji@paws.example", content);
        form.findViewById(R.id.partnership_tv_confirm).performClick();
        // The finish is the signal the test waits on before reading the server's inquiries;
        // reading them sooner could find nothing yet.
        TestHosts.await(form::isFinishing);

        JsonObject inquiry = inquiryAbout(content);
        assertEquals("Kim Minji", inquiry.get("frnm").getAsString());
        assertEquals("Happy Paws", inquiry.get("alncBznNm").getAsString());
        assertEquals("Manager", inquiry.get("pstnNm").getAsString());
        assertEquals("01098765432", inquiry.get("hp").getAsString());
        assertEquals("minji@paws.example", inquiry.get("email").getAsString());
        assertEquals("Y", inquiry.get("privateAgreeYn").getAsString());
        // Ties the inquiry to the member that HomeSupport logged in for this case.
        assertEquals(member.get("memNo"), inquiry.get("memNo"));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(form).getResultCode());
    }

    @Test
    public void anEmptyRequiredFieldKeepsTheInquiryFromBeingSent() {
        StubServer server = HomeSupport.start();
        String content = "No company given " + server.state.next();

        PartnerShipActivity form = fill("Kim Minji", "", "Manager", "01098765432", "minji@paws.example", content);

        // With the company empty, confirm starts disabled, so the click that follows has nothing
        // to send.
        assertFalse(form.findViewById(R.id.partnership_tv_confirm).isEnabled());
        form.findViewById(R.id.partnership_tv_confirm).performClick();
        ((CommonEditTextWithDel) form.findViewById(R.id.partnership_company_name_edt)).setText("Happy Paws");
        assertTrue(form.findViewById(R.id.partnership_tv_confirm).isEnabled());
        assertEquals(null, inquiryAbout(content));
    }

    @Test
    public void aPhoneNumberNotStartingWithZeroIsRefused() {
        StubServer server = HomeSupport.start();
        String content = "Wrong phone " + server.state.next();

        // The number lacks only its leading zero and is otherwise complete, so the phone rule
        // alone can refuse it.
        PartnerShipActivity form = fill("Kim Minji", "Happy Paws", "Manager", "1098765432", "minji@paws.example", content);
        form.findViewById(R.id.partnership_tv_confirm).performClick();

        // The refusal is read from the message view of the latest dialog and compared with the
        // phone prompt string.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertEquals(form.getString(R.string.partnership_input_phone), message.getText().toString());
        assertFalse(form.isFinishing());
        assertEquals(null, inquiryAbout(content));
    }
}
