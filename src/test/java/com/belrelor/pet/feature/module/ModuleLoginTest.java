/*
 * Checks that modules started from home with nobody logged in send the user to the app's login
 * popup, and then act on the login made there. Each test resets the modules and the server through
 * ModulesTestSupport.server() and then opens home. It builds the module screen from the intent
 * home recorded and taps a control that needs a member. The popup's recorded start is found among
 * the started intents and given to LoginSupport.loggedIn, after which the same control is tapped
 * again and its effect is checked.
 */
package com.belrelor.pet.feature.module;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.clicker.activity.ClickerMainActivity;
import com.belrelor.pet.player.PlayerMusicTest;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.activity.HomeActivity;
import com.belrelor.pet.presentation.activity.LoginSupport;

import net.alralia.catsnap.activity.CatSnapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.PlayerRoutes;
import stubserver.StubServer;

/** Modules set up by home hand a logged-out user to the app's login, and follow the login made there. */
@RunWith(RobolectricTestRunner.class)
public class ModuleLoginTest {

    @Test
    public void catSnapStartedLoggedOutAsksForLogin() {
        // server() has to run before home(). It clears the set-up the clicker, cat snap and player
        // keep for the process, so this test does not inherit another test's set-up.
        ModulesTestSupport.server();
        HomeActivity home = ModulesTestSupport.home();

        home.requestPlayCatGame();
        // Robolectric records a started activity without running it, so the screen is built from
        // the recorded intent. started() passes over any other screens started before it.
        CatSnapActivity catSnap = Robolectric.buildActivity(CatSnapActivity.class, ModulesTestSupport.started(CatSnapActivity.class)).setup().get();
        catSnap.findViewById(R.id.itemButton01).performClick();
        catSnap.findViewById(R.id.startButton).performClick();
        // started() throws an AssertionError when the popup was never started, so this call is the
        // test's check.
        ModulesTestSupport.started(GettingStartedPopupActivity.class);
    }

    @Test
    public void clickerStartedLoggedOutPlaysAfterTheLoginItAskedFor() {
        StubServer server = ModulesTestSupport.server();
        HomeActivity home = ModulesTestSupport.home();
        home.requestPlayDogGame();
        ClickerMainActivity clicker = Robolectric.buildActivity(ClickerMainActivity.class, ModulesTestSupport.started(ClickerMainActivity.class)).setup().get();
        clicker.findViewById(R.id.clickerButton).performClick();
        // The login is made with the popup intent the clicker's tap produced, so the clicker has
        // to pick it up without being restarted.
        LoginSupport.loggedIn(server, ModulesTestSupport.started(GettingStartedPopupActivity.class));

        clicker.findViewById(R.id.clickerButton).performClick();
        // Idling the main looper runs the work the second tap posted before the sound player is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // clickerPlaying reads the activity's private soundPlayer field by reflection and asks it
        // isPlaying().
        assertTrue(ModulesTestSupport.clickerPlaying(clicker));
    }

    @Test
    public void musicBoxLikesWithTheLoginItAskedFor() {
        StubServer server = ModulesTestSupport.server();
        PlayerRoutes player = PlayerRoutes.of(server);
        // server.state.next() keeps the album title distinct among the albums on the shared
        // server.
        String album = player.addAlbum("player", "dog", "Rainy " + server.state.next(), "soft");
        String track = player.addTrack(album, "Drizzle", "Lee", 80);
        ListView list = PlayerMusicTest.openAlbum(album).findViewById(R.id.listView);
        // Row 1 is the album's only track. Tapping it while logged out is what starts the login
        // popup taken below.
        list.getAdapter().getView(1, null, list).performClick();
        // The member number from the login's result is the value the server's like set must
        // contain afterwards.
        int memNo = LoginSupport.loggedIn(server, ModulesTestSupport.started(GettingStartedPopupActivity.class)).get("memNo").getAsInt();

        // getView with a null convertView builds a new row from the adapter's current data, so it
        // reflects the state after the login.
        list.getAdapter().getView(1, null, list).findViewById(R.id.musicLikeButton).performClick();
        // TestHosts.await polls until the rebuilt row's count label reads one like.
        TestHosts.await(() -> "1".contentEquals(((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.musicLikeCountLabel)).getText()));
        assertTrue(player.likesOf(track).contains(memNo));
    }
}
