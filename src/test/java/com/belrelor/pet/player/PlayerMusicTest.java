/*
 * Drives the music box from home, against albums and tracks added to the stub server through
 * PlayerRoutes. The path runs through the cover screen and the album's track list to the player
 * service. openAlbum is the shared way in, and ModuleLoginTest uses it too. Robolectric only
 * records service starts, so each test builds PlayerService from the recorded intent and delivers
 * each later intent with startCommand, idling the main looper so playback state settles. What is
 * playing is read from PlayerControlManager's singleton. Likes are checked both on the screen and
 * in the server's like set for the track.
 */
package com.belrelor.pet.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.feature.module.ModulesTestSupport;
import com.belrelor.pet.player.activity.PlayerMainActivity;
import com.belrelor.pet.player.activity.PlayerMusicActivity;
import com.belrelor.pet.player.manager.PlayerControlManager;
import com.belrelor.pet.player.service.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import stubserver.PlayerRoutes;
import stubserver.StubServer;

/** The music box from home: the server's album, its tracks, play, pause and like. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMusicTest {

    @Test
    public void playPauseAndLikeATrackOfTheMusicBox() {
        StubServer server = ModulesTestSupport.server();
        // login returns the new member's number. It makes the album title distinct and is what the
        // like set is checked against.
        int memNo = ModulesTestSupport.login(server);
        PlayerRoutes player = PlayerRoutes.of(server);
        String album = player.addAlbum("player", "dog", "Nap time " + memNo, "calm piano");
        String lullaby = player.addTrack(album, "Lullaby", "Kim", 125);

        PlayerMusicActivity music = openAlbum(album);
        ListView list = music.findViewById(R.id.listView);
        // The album description is found inside the list, as its row 0; the tracks start at row 1.
        assertEquals("calm piano", ((TextView) list.findViewById(R.id.albumDescLabel)).getText().toString());

        // a track tap starts the player service, which plays it
        list.getAdapter().getView(1, null, list).performClick();
        // The tap only records the service start. Building the service from that intent and
        // calling startCommand with start id 1 runs it as the system would.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, nextService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PlayerControlManager.getInstance().isPlaying());
        assertEquals("Lullaby", PlayerControlManager.getInstance().getPlayMusicModel().getMusicName());

        // the playing row as the list lays it out: its like button shows the like alone
        TestHosts.await(() -> list.getChildAt(1).findViewById(R.id.musicStateLabel).getVisibility() == View.VISIBLE);
        // getChildAt(1) is the row the list has laid out, unlike getView, which builds a new one.
        // The like checks that follow act on the row on screen.
        assertFalse(list.getChildAt(1).findViewById(R.id.musicLikeButton).isSelected());
        list.getChildAt(1).findViewById(R.id.musicLikeButton).performClick();
        // The first tap likes the track: the count reads 1 and the button turns selected. The
        // second tap takes the like back, and the count returns to 0.
        TestHosts.await(() -> "1".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.musicLikeCountLabel)).getText()));
        assertTrue(list.getChildAt(1).findViewById(R.id.musicLikeButton).isSelected());
        list.getChildAt(1).findViewById(R.id.musicLikeButton).performClick();
        TestHosts.await(() -> "0".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.musicLikeCountLabel)).getText()));
        // The unlike has to reach the server as well, leaving no member in the track's like set.
        assertTrue(player.likesOf(lullaby).isEmpty());

        // With the track playing, the play button pauses. Its service intent is delivered as start
        // id 2.
        music.findViewById(R.id.playButton).performClick();
        service.withIntent(nextService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PlayerControlManager.getInstance().isPlaying());

        // After the pause the like goes through a freshly built row rather than the laid-out one.
        list.getAdapter().getView(1, null, list).findViewById(R.id.musicLikeButton).performClick();
        // the server holds the like before its answer reaches the screen
        TestHosts.await(() -> "1".contentEquals(((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.musicLikeCountLabel)).getText()));
        assertTrue(player.likesOf(lullaby).contains(memNo));
        assertTrue(list.getAdapter().getView(1, null, list).findViewById(R.id.musicLikeButton).isSelected());

        // the service going away lets go of its media player
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(ReflectionHelpers.getField(service.get(), "mPlayerMediaModule"), "mMediaPlayer");
        // The media player is taken from the service's private fields before destroy. END is the
        // state a MediaPlayer reaches after release().
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void likeWithoutAMemberIsRefusedAndNothingChanges() {
        // There is no login in this test, so the like is sent with no member.
        StubServer server = ModulesTestSupport.server();
        PlayerRoutes player = PlayerRoutes.of(server);
        String album = player.addAlbum("player", "dog", "Walks " + server.state.next(), "outdoor");
        String track = player.addTrack(album, "March", "Park", 90);

        PlayerMusicActivity music = openAlbum(album);
        ListView list = music.findViewById(R.id.listView);
        // The like requests logged so far are counted first, so the wait below can tell when this
        // click's request has reached the server.
        long before = likeRequests(server);
        list.getAdapter().getView(1, null, list).findViewById(R.id.musicLikeButton).performClick();
        // The wait is on the request count, not the label, because the label is expected to stay
        // as it was. The idle that follows lets the app handle the answer before anything is
        // checked.
        TestHosts.await(() -> likeRequests(server) > before);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.emptySet(), player.likesOf(track));
        View row = list.getAdapter().getView(1, null, list);
        assertFalse(row.findViewById(R.id.musicLikeButton).isSelected());
        assertEquals("0", ((TextView) row.findViewById(R.id.musicLikeCountLabel)).getText().toString());
    }

    @Test
    public void aLinkToACatAlbumOpensItsTracks() {
        StubServer server = ModulesTestSupport.server();
        PlayerRoutes player = PlayerRoutes.of(server);
        String album = player.addAlbum("player", "cat", "Purr " + server.state.next(), "for cats");
        player.addTrack(album, "Whiskers", "Cho", 70);

        // The deep link carries the album id, and the test expects it to open that album's track
        // screen directly, without the cover screen.
        ModulesTestSupport.home().onElecBoardClick("petapp://app.petapp.example/game?type=3&albumId=" + album);
        PlayerMusicActivity music = Robolectric.buildActivity(PlayerMusicActivity.class, ModulesTestSupport.started(PlayerMusicActivity.class)).setup().get();
        ListView list = music.findViewById(R.id.listView);
        // More than one row means the description row plus at least one loaded track.
        TestHosts.await(() -> list.getAdapter().getCount() > 1);
        assertEquals("for cats", ((TextView) list.findViewById(R.id.albumDescLabel)).getText().toString());
        assertEquals("Whiskers", ((TextView) list.getChildAt(1).findViewById(R.id.musicNameLabel)).getText().toString());
    }

    @Test
    public void shuffleKeepsTheTrackThatIsPlaying() {
        StubServer server = ModulesTestSupport.server();
        ModulesTestSupport.login(server);
        PlayerRoutes player = PlayerRoutes.of(server);
        String album = player.addAlbum("player", "dog", "Mix " + server.state.next(), "three tracks");
        player.addTrack(album, "Dawn", "Lee", 60);
        player.addTrack(album, "Noon", "Lee", 60);
        player.addTrack(album, "Dusk", "Lee", 60);

        PlayerMusicActivity music = openAlbum(album);
        ListView list = music.findViewById(R.id.listView);
        // Row 2 is the second track, "Noon", so the check below can tell it apart from the first
        // track.
        list.getAdapter().getView(2, null, list).performClick();
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, nextService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Noon", PlayerControlManager.getInstance().getPlayMusicModel().getMusicName());

        // shuffle reorders the rest of the list; the playing track stays the current one
        music.findViewById(R.id.suffleButton).performClick();
        // Right after shuffling, the current track is still the one that was playing.
        assertEquals("Noon", PlayerControlManager.getInstance().getPlayMusicModel().getMusicName());

        // The second shuffle tap is followed by a pause. Nothing is asserted after it, so this
        // part only has to run without failing.
        music.findViewById(R.id.suffleButton).performClick();
        music.findViewById(R.id.playButton).performClick();
        service.withIntent(nextService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's music box, then the album's cover: its track screen with the tracks loaded. */
    public static PlayerMusicActivity openAlbum(String albumId) {
        // home() drains what home started on its own, so started() below finds the music box's
        // start.
        ModulesTestSupport.home().requestPlayMusic();
        PlayerMainActivity main = Robolectric.buildActivity(PlayerMainActivity.class, ModulesTestSupport.started(PlayerMainActivity.class)).setup().get();
        // A non-empty album name label shows that the server's album list has loaded into the
        // cover screen.
        TestHosts.await(() -> ((TextView) main.findViewById(R.id.albumNameLabel)).getText().length() > 0);
        // the newest album is the last cover
        com.belrelor.pet.player.widget.coverflow.CoverFlowView covers = main.findViewById(R.id.coverFlowView);
        // Setting the selection and then clicking the view opens the selected album. With 4
        // covers, index 3 is the one chosen.
        covers.setSelection(covers.getAdapter().getCount() - 1);
        covers.performClick();
        Intent open = ModulesTestSupport.started(PlayerMusicActivity.class);
        PlayerMusicActivity music = Robolectric.buildActivity(PlayerMusicActivity.class, open).setup().get();
        ListView list = music.findViewById(R.id.listView);
        // The same more-than-one-row check as above: the description row plus the tracks.
        TestHosts.await(() -> list.getAdapter().getCount() > 1);
        return music;
    }

    /**
     * Counts every request logged on the like path, whatever answer it got.
     */
    private static long likeRequests(StubServer server) {
        synchronized (server) {
            // The log is read while holding the server's monitor, because it is polled while the
            // app's request may still be in progress.
            return server.log.stream().filter(r -> r.path.endsWith("/albums/music-like")).count();
        }
    }

    /**
     * Returns the oldest recorded service start not yet taken, or null when there is none.
     */
    private static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }
}
