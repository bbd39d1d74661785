package com.belrelor.pet.clicker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrelor.pet.R;
import com.belrelor.pet.clicker.activity.ClickerMainActivity;
import com.belrelor.pet.feature.module.ModulesTestSupport;
import com.belrelor.pet.presentation.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dog clicker opened from home plays its click for a member. */
@RunWith(RobolectricTestRunner.class)
public class ClickerSoundTest {

    @Test
    public void clickerButtonPlaysTheClick() {
        ModulesTestSupport.login(ModulesTestSupport.server());
        HomeActivity home = ModulesTestSupport.home();

        home.requestPlayDogGame();
        ClickerMainActivity clicker = Robolectric.buildActivity(ClickerMainActivity.class, ModulesTestSupport.started(ClickerMainActivity.class)).setup().get();
        clicker.findViewById(R.id.clickerButton).performClick();
        // the sound starts once prepared
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ModulesTestSupport.clickerPlaying(clicker));
    }
}
