/*
 * Sends the broadcast a tapped push raises and checks that SplashActivity starts with the push's
 * link passed on as its callUrl extra.
 */
package com.belrelor.pet.util.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tapped push: the SDK's "click" broadcast reaches the manifest's receiver, which opens SplashActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationClickReceiverTest {

    @Test
    public void tappedPushOpensSplashWithItsCallUrl() {
        Application app = RuntimeEnvironment.getApplication();
        String link = "petapp://pet.example/web?callUrl=event/42";

        // setPackage makes the click broadcast explicit to this app, so it reaches the app's own
        // manifest receiver.
        app.sendBroadcast(new Intent("click").setPackage(app.getPackageName())
                .putExtra(NotificationClickReceiver.EXTRA_APP_LINK, link));
        // Broadcasts are delivered on the main looper; idling it runs the receiver before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver's context is the application, so the application's shadow records the
        // activity it starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.belrelor.pet.presentation.activity.SplashActivity", started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("callUrl"));
    }
}
