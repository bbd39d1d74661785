package com.belrelor.pet.feature.module;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import com.belrelor.pet.clicker.activity.ClickerMainActivity;
import com.belrelor.pet.clicker.listener.ClickerManager;
import com.belrelor.pet.player.manager.PlayerControlManager;
import com.belrelor.pet.player.util.preference.PreferenceUtil;
import com.belrelor.pet.presentation.activity.HomeActivity;
import com.belrelor.pet.presentation.activity.HomeSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

import app.core.CatSnapManager;
import stubserver.StubServer;

/** Test helper of the module tests: the server, the app's login, home as Splash opens it, device photos. */
public final class ModulesTestSupport {

    private ModulesTestSupport() {
    }

    /** The shared server (TestHosts points the app's domain and player host at it), nobody logged in, the modules not set up yet. */
    public static StubServer server() {
        // the clicker, cat snap and player keep their first set-up for the process: start as a new process does
        forget(ClickerManager.class, "configuration", null);
        forget(CatSnapManager.class, "configuration", null);
        forget(PlayerControlManager.class, "sInstance", new PlayerControlManager());
        StubServer server = HomeSupport.start();
        PreferenceUtil.build(RuntimeEnvironment.getApplication());
        // every sound the modules play is a short clip here
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return server;
    }

    private static void forget(Class<?> manager, String name, Object fresh) {
        try {
            Field field = manager.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, fresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the clicker screen's sound is playing. */
    public static boolean clickerPlaying(ClickerMainActivity clicker) {
        try {
            Field player = ClickerMainActivity.class.getDeclaredField("soundPlayer");
            player.setAccessible(true);
            return ((MediaPlayer) player.get(clicker)).isPlaying();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A new member on the server, logged in as the app's login stores it. Returns its number. */
    public static int login(StubServer server) {
        return HomeSupport.loggedIn(server).get("memNo").getAsInt();
    }

    /** HomeActivity opened with the intent SplashActivity.goToHome builds. */
    public static HomeActivity home() {
        HomeActivity home = HomeSupport.home().get();
        // what home itself opened on start (popups) is not what the tests follow
        while (nextStarted() != null) {
            // drained
        }
        return home;
    }

    /** The next screen the app started, whoever started it. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next start of the given screen (other screens started meanwhile are passed over). */
    public static Intent started(Class<?> screen) {
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** A photo (a small PNG picture) saved in the device's media store, as the picker lists them. */
    public static Uri devicePhoto(String name) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }
}
