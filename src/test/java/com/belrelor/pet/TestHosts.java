package com.belrelor.pet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrelor.pet.util.preference.AppPreferences;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;
import vn.soltarix.mediapicker.utils.Utils;

/** Test helper: points the app's `domain` setting at the stand-in server and waits for answers. */
public final class TestHosts {

    private TestHosts() {
    }

    /** The shared stand-in server, with the app's preferences built and its domain (and other hosts) set to it. */
    public static StubServer server() {
        deviceContent();
        clickGuards();
        StubServer server = StubServer.shared();
        AppPreferences.build(RuntimeEnvironment.getApplication());
        AppPreferences.setPreferenceDomain(server.apiBase());
        // the other fixed hosts the code names
        AppPreferences.setHostUrl("https://petapi.example/pet-api/", server.apiBase());
        AppPreferences.setHostUrl("https://push-server.example/msg-api/", server.origin() + "/msg-api/");
        AppPreferences.setHostUrl("https://player.example/pet-player", stubserver.PlayerRoutes.baseUrl(server));
        AppPreferences.setHostUrl("https://YOUR_GATEWAY_ID.apigw.ntruss.com/send/pet/", server.origin() + stubserver.QnaRoutes.CHATBOT_PATH);
        AppPreferences.setHostUrl("https://openapi.naver.com/v1/nid/me", server.origin() + stubserver.NaverRoutes.PROFILE_PATH);
        AppPreferences.setHostUrl("http://openapi.animal.go.kr/openapi/service/rest/abandonmentPublicSrvc", server.origin() + stubserver.EventsRoutes.ANIMAL_API);
        AppPreferences.setHostUrl("https://www.address-service.example/", server.origin() + "/");
        AppPreferences.setHostUrl("https://static21.policy.example" + stubserver.HomeRoutes.PARTNERSHIP_TERMS, server.origin() + stubserver.HomeRoutes.PARTNERSHIP_TERMS);
        AppPreferences.setHostUrl("https://www.issuer.example" + stubserver.HomeRoutes.PRIVACY_POLICY + "?useAppTitle=Y", server.origin() + stubserver.HomeRoutes.PRIVACY_POLICY + "?useAppTitle=Y");
        return server;
    }

    /**
     * URLConnection.getContent() on the device hands back the body's stream (the app decodes images
     * from it); the JDK's own handlers would turn images into AWT image sources. Set once per JVM.
     */
    private static void deviceContent() {
        try {
            URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection connection) throws IOException {
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test (another class loader)
        }
    }

    /**
     * The click guards as in a new process: ButterKnife takes no click until the looper post of the last
     * one has run (a test that ends on a click leaves it undone, its looper cleared), and Utils keeps the
     * last tap's time while the clock starts over in each test.
     */
    private static void clickGuards() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClick = Utils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
