/*
 * Tests the share sheet for bucket list posts against a stub server, with other apps faked in
 * Robolectric's package manager. The Facebook test sends a share record to the server and finds it
 * in a synchronized shared list by a unique title. It then checks the record's link, its uploaded
 * file, an action log entry and the dialog intent the app starts. The KakaoStory test first gets
 * the store page because no app accepts the send. After a matching send activity is registered, it
 * checks the posted text and feeds its link back through the splash screen.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.share.ShareKakaoStory;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import stubserver.HomeRoutes;
import stubserver.MemberRoutes;
import stubserver.StubServer;

/** Sharing an item (a bucket list post, as the bucket list builds the share): the link of the item reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ShareSNSActivityTest {

    private static void install(String packageName) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // A launcher activity with an ACTION_MAIN/CATEGORY_LAUNCHER filter makes the package look
        // installed to the code under test. addActivityIfNotPresent keeps repeated installs from
        // adding a duplicate activity.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
    }

    private static JsonObject shareOf(String title) {
        // HomeRoutes.SHARES is filled by the stub server's request handling, so it is read under
        // the same lock. The first share with an equal title is returned, or null if there is none
        // yet.
        synchronized (HomeRoutes.SHARES) {
            for (JsonObject share : HomeRoutes.SHARES) {
                if (title.equals(share.get("title").getAsString())) {
                    return share;
                }
            }
        }
        return null;
    }

    @Test
    public void aBucketPostSharedToFacebookCarriesItsLink() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        install("com.facebook.katana");
        // granted at install on a device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // server.state.next() makes the title unique, so shareOf finds this test's share and no
        // other.
        String title = "Bucket list " + server.state.next();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareSNSActivity.class);
        intent.putExtra("shareType", "shareBucketComment");
        intent.putExtra("shareBucketNo", 7);
        intent.putExtra("shareBucketJoinNo", 70);
        intent.putExtra("shareTitle", title);
        intent.putExtra("shareContents", "We climbed the hill together");
        intent.putExtra("shareImgUrl", "");
        ShareSNSActivity sheet = Robolectric.buildActivity(ShareSNSActivity.class, intent).setup().get();

        sheet.findViewById(R.id.btn_share_facebook).performClick();
        TestHosts.await(() -> shareOf(title) != null);

        JsonObject share = shareOf(title);
        // The link is built from the bucket extras: number 7 and join number 70 become
        // "bucketNo=7&bucketJoinNo=70".
        assertEquals("samsungcardpet://com.belrelor.pet/bucket?bucketNo=7&bucketJoinNo=70", share.get("linkUrl").getAsString());
        assertEquals("We climbed the hill together", share.get("description").getAsString());
        assertEquals(member.get("memNo"), share.get("memNo"));
        // shareUrl begins with the server origin. Cutting that prefix off leaves the path at which
        // the server must hold an uploaded file.
        assertNotNull(server.file(share.get("shareUrl").getAsString().substring(server.origin().length())));
        // The action log entry "LOG004" for this member must be written as well.
        TestHosts.await(() -> loggedShare(member));
        // the server's answer opens Facebook's feed dialog on its page (awaited, so it can't reach the next test)
        Intent[] feed = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, because a lambda cannot
        // assign a local variable.
        TestHosts.await(() -> (feed[0] = shadowOf(sheet).getNextStartedActivity()) != null);
        // The Facebook dialog receives the server's shareUrl, not the app link, as its "link"
        // parameter.
        assertEquals(share.get("shareUrl").getAsString(),
                feed[0].getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params").getString("link"));
    }

    @Test
    public void kakaoStoryOpensTheStoreUntilAStoryAppTakesTheLinkBySend() throws Exception {
        HomeSupport.loggedIn(HomeSupport.start());
        install("com.kakao.story");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareSNSActivity.class)
                .putExtra("shareType", "shareBucketTopic").putExtra("shareBucketNo", 7)
                .putExtra("shareTitle", "Bucket list").putExtra("shareContents", "Up the hill");
        ShareSNSActivity sheet = Robolectric.buildActivity(ShareSNSActivity.class, intent).setup().get();

        sheet.findViewById(R.id.btn_share_kakaostory).performClick();
        // Only a launcher activity is installed, and nothing handles the send yet. So the first
        // tap opens the store page for the KakaoStory package.
        assertEquals("market://details?id=com.kakao.story", shadowOf(sheet).getNextStartedActivity().getDataString());

        ComponentName posting = new ComponentName("com.kakao.story", "com.kakao.story.Posting");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The posting activity accepts ACTION_SEND only for data with the "storylink" scheme.
        filter.addDataScheme("storylink");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addActivityIfNotPresent(posting);
        shadowOf(pm).addIntentFilterForActivity(posting, filter);
        // With a matching handler installed, the same tap now starts the send.
        sheet.findViewById(R.id.btn_share_kakaostory).performClick();
        Intent send = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The post is the contents, a newline, then the base URL followed by the URL-encoded
        // Base64 (no wrap) of "/bucket?bucketNo=7". No join number appears because none was put in
        // the extras.
        assertEquals("Up the hill\n" + ShareKakaoStory.DYNAMICLINK_BASE_URL + URLEncoder.encode(Base64.encodeToString("/bucket?bucketNo=7".getBytes(), Base64.NO_WRAP), "UTF-8"),
                send.getData().getQueryParameter("post"));

        // the post's second line is the link a reader taps; the app opens it at SplashActivity
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(send.getData().getQueryParameter("post").split("\n")[1]))).create();
        // The splash screen's handling is posted to the main looper, so the looper is idled before
        // the stored URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The splash screen stores the decoded bucket path, on a link host, as the push call URL.
        assertEquals("https://dynamiclink.example/bucket?bucketNo=7", AppPreferences.getPushCallUrl());
    }

    private static boolean loggedShare(JsonObject member) {
        // The list is filled by the stub server's request handling, so it is scanned under its
        // lock. A match needs both the "LOG004" code and this member's number.
        synchronized (MemberRoutes.ACTION_LOGS) {
            for (JsonObject log : MemberRoutes.ACTION_LOGS) {
                if ("LOG004".equals(log.get("logCd").getAsString()) && member.get("memNo").equals(log.get("memNo"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
