/*
 * Checks the walk index screen for the member's area and for another area chosen in
 * WalkLocationDialog. setUp logs in through PetsSession, opens WalkStateActivity as a visible
 * window and waits until the member's stored address is shown. The tests then open the dialog and
 * pick city, town and neighbourhood on its three wheels in that order, waiting for each label,
 * because each wheel fills only after the wheel before it has a choice. Confirming with all three
 * levels saves the area on the server and reloads the index. With only two levels picked,
 * confirming shows a toast and keeps the dialog open.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.component.WalkLocationDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PetsRoutes;
import stubserver.StubServer;

/** The walk index of the member's area, and another area picked in the three-level picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalkStateActivityTest {

    private StubServer server;
    private JsonObject member;
    private WalkStateActivity walk;

    @Before
    public void setUp() {
        server = HomeSupport.start();
        member = PetsSession.login(server);
        // HomeActivity's walk menu
        walk = Robolectric.buildActivity(WalkStateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalkStateActivity.class)).setup().visible().get();
        // The member's stored area is loaded asynchronously, so setUp waits for its address before
        // any test starts.
        TestHosts.await(() -> "서울특별시 강남구 역삼동".equals(PetsSession.text(walk.getWindow().getDecorView(), R.id.tv_address)));
    }

    /** Taps the wheel row showing the label, once the wheel lists it. */
    private static void pick(WalkLocationDialog dialog, int wheelId, String label) {
        // Finds the wheel inside the dialog and waits until it lists the label before tapping that
        // row.
        ViewGroup wheel = dialog.findViewById(wheelId);
        TestHosts.await(() -> EventsTestSupport.row(wheel, label) != null);
        EventsTestSupport.row(wheel, label).performClick();
    }

    @Test
    public void walkStateIsShownForTheChosenArea() {
        View root = walk.getWindow().getDecorView();
        assertEquals("좋음", PetsSession.text(root, R.id.tv_state));

        PetsSession.afterAWhile();
        walk.findViewById(R.id.v_location).performClick();
        // The dialog opened by the click is taken from Robolectric's record of the latest dialog.
        WalkLocationDialog dialog = (WalkLocationDialog) ShadowDialog.getLatestDialog();
        pick(dialog, R.id.swv_city, "부산광역시");
        pick(dialog, R.id.swv_town, "해운대구");
        pick(dialog, R.id.swv_area, "우동");
        dialog.findViewById(R.id.btnConfirm).performClick();

        TestHosts.await(() -> "부산광역시 해운대구 우동".equals(PetsSession.text(root, R.id.tv_address)));
        assertEquals("매우나쁨", PetsSession.text(root, R.id.tv_state));
        assertEquals("-8.0℃", PetsSession.text(root, R.id.tv_temperature));
        // The chosen neighbourhood's code must now be stored on the server under the member's
        // memNo.
        assertEquals("2635052000", PetsRoutes.data(server).memberArea.get(member.get("memNo").getAsInt()));
    }

    @Test
    public void areaMustBePickedDownToTheNeighbourhood() {
        // The number of area-saving requests before the attempt, so the test can show that none
        // was added.
        int before = server.requests("set-user-area").size();
        PetsSession.afterAWhile();
        walk.findViewById(R.id.v_location).performClick();
        WalkLocationDialog dialog = (WalkLocationDialog) ShadowDialog.getLatestDialog();
        pick(dialog, R.id.swv_city, "서울특별시");
        pick(dialog, R.id.swv_town, "종로구");

        dialog.findViewById(R.id.btnConfirm).performClick();

        assertEquals("지역을 선택해주세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A rejected confirm sends no set-user-area request.
        assertEquals(before, server.requests("set-user-area").size());
    }
}
