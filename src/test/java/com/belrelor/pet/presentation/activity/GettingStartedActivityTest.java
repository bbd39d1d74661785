/*
 * Runs the first-run tutorial under Robolectric with isFirstLogin set. The pager moves on by
 * itself and through the next button, and on the last page the menu gives way to a start button
 * that closes the screen.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belrelor.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The first-run tutorial, as BaseActivity2.popupFirstLogin opens it. */
@RunWith(RobolectricTestRunner.class)
public class GettingStartedActivityTest {

    @Test
    public void theTutorialPagesOnToTheStartButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GettingStartedActivity.class).putExtra("isFirstLogin", true);
        GettingStartedActivity tutorial = Robolectric.buildActivity(GettingStartedActivity.class, intent).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.vp_tutorial);
        assertEquals(View.GONE, tutorial.findViewById(R.id.v_left).getVisibility());
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.v_right).getVisibility());

        // Five seconds of looper time lets delayed paging run; after it the pager must stand on
        // page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        tutorial.findViewById(R.id.bt_next).performClick();
        tutorial.findViewById(R.id.bt_next).performClick();
        // Runs the work the two clicks posted: page 1 plus two clicks gives page 3, where the
        // start button shows and the arrow menu is gone.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.bt_start_login_popup).getVisibility());
        assertEquals(View.GONE, tutorial.findViewById(R.id.ll_tutorial_menu).getVisibility());
        tutorial.findViewById(R.id.bt_start_login_popup).performClick();
        assertTrue(tutorial.isFinishing());
    }
}
