package com.belrelor.pet.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.belrelor.pet.domain.entity.PmsMessage;
import com.belrelor.pet.domain.entity.response.PmsMessageResponse;
import com.tms.sdk.TMS;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;

/** The push inbox (AlarmActivity's and the badges' source) reads what the push SDK received. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushRepositoryTest {

    private PmsMessage inboxEntry(Context context, String title) {
        PmsMessageResponse[] answer = new PmsMessageResponse[1];
        new PushRepository().getPushList(context, result -> answer[0] = result);
        shadowOf(Looper.getMainLooper()).idle();
        for (PmsMessage message : answer[0].getData().getMessageList()) {
            if (title.equals(message.getPushTitle())) {
                return message;
            }
        }
        return null;
    }

    @Test
    public void aReceivedPushIsListedUnreadInTheInbox() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String title = "Walk time " + UUID.randomUUID();
        TMS.receivePush(context, new JSONObject()
                .put("pushTitle", title)
                .put("msgText", "Bori has not been out today")
                .put("msgGrpCd", "walk")
                .put("appLink", "samsungcardpet://com.belrelor.pet/walk"));

        PmsMessage message = inboxEntry(context, title);

        assertNotNull(message);
        assertEquals("N", message.getReadYn());
        assertEquals("Bori has not been out today", message.getMsgText());
        assertEquals("samsungcardpet://com.belrelor.pet/walk", message.getAppLink());
    }
}
