package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;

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

import java.util.UUID;

/** The received-pushes screen lists what the push SDK received and reports it read. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    private static String readState(Context context, String title) {
        String[] readYn = new String[1];
        new PushRepository().getPushList(context, result -> {
            for (PmsMessage message : result.getData().getMessageList()) {
                if (title.equals(message.getPushTitle())) {
                    readYn[0] = message.getReadYn();
                }
            }
        });
        return readYn[0];
    }

    private static String shownTitle(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            if (title != null && title.getVisibility() == View.VISIBLE) {
                return title.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aReceivedPushIsListedAndThenCountsAsRead() throws Exception {
        HomeSupport.start();
        HomeSupport.loggedIn(TestHosts.server());
        Context context = RuntimeEnvironment.getApplication();
        String title = "Walk time " + UUID.randomUUID();
        TMS.receivePush(context, new JSONObject()
                .put("pushTitle", title)
                .put("pushMsg", "Bori has not been out today")
                .put("msgGrpCd", "APHBP00141"));
        assertEquals("N", readState(context, title));

        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class,
                new Intent(context, AlarmActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestHosts.await(() -> title.equals(shownTitle(list)) && "Y".equals(readState(context, title)));

        assertEquals(title, shownTitle(list));
        assertEquals("Y", readState(context, title));
    }
}
