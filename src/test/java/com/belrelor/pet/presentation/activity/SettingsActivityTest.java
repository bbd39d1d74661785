/*
 * Tests the settings screens against a stub server, reading the stored member record as the source
 * of truth. Consent checkboxes are custom components that are toggled through their inner
 * container and saved from the toolbar's right view. A confirm dialog follows the save, and then a
 * summary dialog fragment appears. One test checks that unchecking every channel blocks the save
 * and sends no request for that member. Another checks that a push kind stored as "N" also clears
 * the all-notifications flag.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.component.CommonCheckText;
import com.belrelor.pet.presentation.fragment.PrivacyInfoDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Settings (from the "more" screen): the marketing consents and the push kinds are stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static void toggle(android.app.Activity screen, int id) {
        // The click goes to the inner "vg_container" of the component with the given id. That
        // inner view is what flips the check state.
        screen.findViewById(id).findViewById(R.id.vg_container).performClick();
    }

    @Test
    public void aConsentToggleIsStoredOnTheServer() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        SettingsActivity settings = HomeSupport.open(SettingsActivity.class);
        CommonCheckText sms = settings.findViewById(R.id.cct_sms);
        // The checkbox is checked only after the screen loads the member's consents from the
        // server, so the test waits for it first.
        TestHosts.await(sms::isChecked);

        toggle(settings, R.id.cct_sms);
        // The toolbar's right-hand view starts the save.
        settings.findViewById(R.id.common_toolbar).findViewById(R.id.v_right).performClick();
        LoginSupport.press(R.id.tv_positive);
        // Both conditions are awaited together: the server must store "N" for SMS, and the summary
        // fragment must be added under the tag "SettingsActivity".
        TestHosts.await(() -> "N".equals(member.get("privateSmsYn").getAsString())
                && settings.getSupportFragmentManager().findFragmentByTag("SettingsActivity") != null);

        // Email consent stays "Y", so only the toggled channel changed.
        assertEquals("Y", member.get("privateEmailYn").getAsString());
        PrivacyInfoDialogFragment summary = (PrivacyInfoDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("SettingsActivity");
        // The summary reads the texts not_accept for SMS and accept for email, which mirrors the
        // stored values.
        assertEquals(settings.getString(R.string.not_accept), ((TextView) summary.getView().findViewById(R.id.tv_agree_sms)).getText().toString());
        assertEquals(settings.getString(R.string.accept), ((TextView) summary.getView().findViewById(R.id.tv_agree_email)).getText().toString());
    }

    @Test
    public void consentWithoutAnyChannelIsNotSaved() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        SettingsActivity settings = HomeSupport.open(SettingsActivity.class);
        CommonCheckText all = settings.findViewById(R.id.cct_private_collect_all);
        TestHosts.await(all::isChecked);

        // Unchecking the "collect all" box leaves no channel selected.
        toggle(settings, R.id.cct_private_collect_all);
        settings.findViewById(R.id.common_toolbar).findViewById(R.id.v_right).performClick();

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertEquals(settings.getString(R.string.sign_up_check_noti), message.getText().toString());
        // Refused before any request: no "mod-agreement-more" call carried this member's token,
        // and the stored SMS value is still "Y".
        assertFalse(sentBy(server, member));
        assertEquals("Y", member.get("privateSmsYn").getAsString());
        // The screen stays open, so the user can correct the selection.
        assertFalse(settings.isFinishing());
    }

    private static boolean sentBy(StubServer server, JsonObject member) {
        // Only requests whose "apiToken" header equals this member's token count. Requests from
        // other members on the same stub server are ignored.
        for (StubServer.Request request : server.requests("mod-agreement-more")) {
            if (member.get("apiToken").getAsString().equals(request.header("apiToken"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPushKindTurnedOffIsStoredAndShown() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        AppNotiSettingActivity noti = HomeSupport.open(AppNotiSettingActivity.class);
        View tag = noti.findViewById(R.id.iv_tag_toggle);
        View all = noti.findViewById(R.id.iv_app_all_noti_toggle);
        // Both toggles start selected once the stored settings load.
        TestHosts.await(() -> tag.isSelected() && all.isSelected());

        tag.performClick();
        TestHosts.await(() -> !tag.isSelected());

        // Turning off the tag toggle stores "mentionYn" as "N" and also sets "notiAllYn" to "N".
        // Other kinds, such as "bucketLikeYn", keep "Y", and the all-toggle shows deselected.
        JsonObject stored = member.getAsJsonObject("notiInfo");
        assertEquals("N", stored.get("mentionYn").getAsString());
        assertEquals("N", stored.get("notiAllYn").getAsString());
        assertEquals("Y", stored.get("bucketLikeYn").getAsString());
        assertFalse(all.isSelected());
    }
}
