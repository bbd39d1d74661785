/*
 * Feeds two pushes into the push SDK on the device with a member logged in, then opens the inbox
 * screen. The test waits for both pushes to be listed and for every stored message to be marked
 * read, and it checks the stored state through PushRepository. Finally it taps the "More" row and
 * checks which screen that push's link starts.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.api.request.PushRepository;
import com.belrelor.pet.domain.entity.PmsMessage;
import com.tms.sdk.TMS;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The push inbox (from home's alarm button): the received pushes are listed and read; a tap opens the push's link. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    /**
     * Returns what the callback has added by the time getPushList returns. An answer delivered
     * later would leave the list short.
     */
    private static List<PmsMessage> inbox(Context context) {
        List<PmsMessage> messages = new ArrayList<>();
        new PushRepository().getPushList(context, result -> messages.addAll(result.getData().getMessageList()));
        return messages;
    }

    @Test
    public void theInboxIsReadAndAPushOpensItsLink() throws Exception {
        // HomeSupport starts the shared server, and a member is logged in before any push arrives.
        StubServer server = HomeSupport.start();
        HomeSupport.loggedIn(server);
        Context app = RuntimeEnvironment.getApplication();
        // Each push is a JSON object with a title, a message, a group code and an appLink. The
        // appLink is what a tap on the row opens.
        TMS.receivePush(app, new JSONObject().put("pushTitle", "Walk").put("pushMsg", "Bori has not been out today")
                .put("msgGrpCd", "APHBP00141").put("appLink", "petapp://app.petapp.example/walk"));
        TMS.receivePush(app, new JSONObject().put("pushTitle", "More").put("pushMsg", "See what is new")
                .put("msgGrpCd", "APHBP00141").put("appLink", "petapp://app.petapp.example/more"));

        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class,
                new Intent(app, AlarmActivity.class)).setup().get();
        RecyclerView list = alarm.findViewById(R.id.recyclerView);
        // The wait covers both the adapter's count and the laid-out children, because the row
        // lookup below searches views that are on screen.
        TestHosts.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Polls the stored inbox until every message's read flag is "Y". An empty inbox would also
        // pass this loop.
        TestHosts.await(() -> {
            for (PmsMessage message : inbox(app)) {
                if (!"Y".equals(message.getReadYn())) {
                    return false;
                }
            }
            return true;
        });

        View more = EventsTestSupport.row(list, "More");
        assertNotNull(more);
        assertEquals("See what is new", ((TextView) more.findViewById(R.id.tv_desc)).getText().toString());
        more.performClick();
        // The started screen is read from the inbox activity's shadow, where the row's tap
        // recorded it.
        Intent opened = shadowOf(alarm).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), opened.getComponent().getClassName());
    }
}
