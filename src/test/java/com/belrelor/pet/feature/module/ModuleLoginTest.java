package com.belrelor.pet.feature.module;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.clicker.activity.ClickerMainActivity;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.activity.HomeActivity;
import com.belrelor.pet.presentation.activity.LoginSupport;
import com.kakao.auth.Session;

import net.alralia.catsnap.activity.CatSnapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Modules set up by home hand a logged-out user to the app's login, and follow the login made there. */
@RunWith(RobolectricTestRunner.class)
public class ModuleLoginTest {

    @Test
    public void catSnapStartedLoggedOutAsksForLogin() {
        ModulesTestSupport.server();
        ModulesTestSupport.logout();
        HomeActivity home = ModulesTestSupport.home();

        home.requestPlayCatGame();
        CatSnapActivity catSnap = Robolectric.buildActivity(CatSnapActivity.class, ModulesTestSupport.started(CatSnapActivity.class)).setup().get();
        catSnap.findViewById(R.id.itemButton01).performClick();
        catSnap.findViewById(R.id.startButton).performClick();
        ModulesTestSupport.started(GettingStartedPopupActivity.class);
    }

    @Test
    public void clickerStartedLoggedOutPlaysAfterTheLoginItAskedFor() {
        StubServer server = ModulesTestSupport.server();
        ModulesTestSupport.logout();
        HomeActivity home = ModulesTestSupport.home();
        home.requestPlayDogGame();
        ClickerMainActivity clicker = Robolectric.buildActivity(ClickerMainActivity.class, ModulesTestSupport.started(ClickerMainActivity.class)).setup().get();
        clicker.findViewById(R.id.clickerButton).performClick();

        // the login popup the clicker opened, with a Kakao account the server knows
        long kakaoId = server.state.next();
        LoginSupport.member(server, String.valueOf(kakaoId), "K");
        Session.setAccount(kakaoId, "k" + kakaoId + "@example.com", "kakao" + kakaoId);
        GettingStartedPopupActivity popup = Robolectric.buildActivity(GettingStartedPopupActivity.class,
                ModulesTestSupport.started(GettingStartedPopupActivity.class)).setup().get();
        popup.findViewById(R.id.v_kakao).performClick();
        TestHosts.await(popup::isFinishing);

        clicker.findViewById(R.id.clickerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ModulesTestSupport.clickerPlaying(clicker));
    }
}
