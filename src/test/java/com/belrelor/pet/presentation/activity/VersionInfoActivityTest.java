/*
 * Checks the version screen against the server's newest app version. Each test first sets
 * server.state.newestAppVer, then sends AppMetaApi.requestAppMeta and waits for its callback, so
 * the app knows the newest version before the screen is built. After that it opens
 * VersionInfoActivity and checks the installed version text, the update button and the image
 * loaded into the WebView. The original server value is restored in finally, because the server is
 * shared with other tests.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.api.request.AppMetaApi;
import com.belrelor.pet.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

/** The version screen (from settings): the installed version, the update offer and the server's version image. */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoActivityTest {

    @Test
    public void aNewerVersionOnTheServerIsOfferedWithItsImage() {
        StubServer server = HomeSupport.start();
        String newest = server.state.newestAppVer;
        server.state.newestAppVer = "1.2.0";
        try {
            AtomicBoolean meta = new AtomicBoolean();
            // The request carries the installed version, and the callback only sets the flag,
            // which the next line waits on.
            new AppMetaApi().requestAppMeta(CommonUtil.getVersion(RuntimeEnvironment.getApplication()), result -> meta.set(true));
            TestHosts.await(meta::get);

            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
            // Reaches the screen through settings: the intent recorded by the click is used to
            // build VersionInfoActivity.
            settings.findViewById(R.id.fragment_version).performClick();
            VersionInfoActivity version = Robolectric.buildActivity(VersionInfoActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            WebView image = version.findViewById(R.id.wv_img);
            // The image HTML is loaded asynchronously, so the test waits until the WebView has
            // received load data.
            TestHosts.await(() -> shadowOf(image).getLastLoadData() != null);

            // The installed version in this test is "1.0.0", formatted through the screen's
            // version string.
            assertEquals(version.getString(R.string.format_1_version, "1.0.0"),
                    ((TextView) version.findViewById(R.id.tv_version)).getText().toString());
            assertEquals(version.getString(R.string.need_update_version_message),
                    ((TextView) version.findViewById(R.id.tv_desc)).getText().toString());
            assertEquals(View.VISIBLE, version.findViewById(R.id.tv_update).getVisibility());
            // The image URL is built from the server origin and the newest version, so "1.2.0"
            // gives version-1.2.0.png.
            assertTrue(shadowOf(image).getLastLoadData().data.contains(server.origin() + "/sc-pet-prd-public-contents-s3/home/version-1.2.0.png"));
        } finally {
            server.state.newestAppVer = newest;
        }
    }

    @Test
    public void versionTenIsNewerThanVersionNine() {
        StubServer server = HomeSupport.start();
        String newest = server.state.newestAppVer;
        server.state.newestAppVer = "1.10.0";
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Overrides the installed versionName through the shadow package manager, so the screen
        // shows "1.9.0", as asserted below.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9.0";
        try {
            AtomicBoolean meta = new AtomicBoolean();
            new AppMetaApi().requestAppMeta(CommonUtil.getVersion(app), result -> meta.set(true));
            TestHosts.await(meta::get);

            VersionInfoActivity version = Robolectric.buildActivity(VersionInfoActivity.class,
                    new Intent(app, VersionInfoActivity.class)).setup().get();
            WebView image = version.findViewById(R.id.wv_img);
            TestHosts.await(() -> shadowOf(image).getLastLoadData() != null);

            assertEquals(version.getString(R.string.format_1_version, "1.9.0"),
                    ((TextView) version.findViewById(R.id.tv_version)).getText().toString());
            // Compared as plain text, "1.10.0" sorts before "1.9.0", but the update button must
            // still show. So the versions have to be compared part by part as numbers, where 10 is
            // greater than 9.
            assertEquals(View.VISIBLE, version.findViewById(R.id.tv_update).getVisibility());
        } finally {
            server.state.newestAppVer = newest;
        }
    }
}
