/*
 * Checks that a notice's share link, served in the notices web page, opens the share screen. The
 * test logs in against a stub server, adds a notice, and follows the more screen's notice tab into
 * WebContentsActivity. It then fetches the page the WebView loaded, using the same headers, and
 * pulls this notice's share href out of the HTML. That href goes to the WebView client, and the
 * intent it starts must name ShareSNSActivity and carry the notice's subject and text.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.webkit.WebView;

import com.belrelor.pet.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.HomeRoutes;
import stubserver.StubServer;

/** A web page (the notices, from the "more" screen) whose link carries the app's scheme command. */
@RunWith(RobolectricTestRunner.class)
public class WebContentsActivityTest {

    @Test
    public void theNoticePagesShareCommandOpensTheShareSheet() throws Exception {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        // The subject gets a suffix from server.state.next(), so the title assertion later reads
        // the subject from the returned notice and not from this literal.
        JsonObject notice = HomeRoutes.addNotice(server, "Vet day " + server.state.next(), "Free check-ups on Saturday.");
        MoreActivity more = HomeSupport.open(MoreActivity.class);
        more.findViewById(R.id.vg_tab_notice).performClick();
        // Robolectric only records the intent the tab click starts; the test builds the web
        // activity from that intent itself.
        Intent opened = shadowOf(more).getNextStartedActivity();

        // setup() runs create, start and resume, so the page has already asked the WebView to load
        // its URL when the shadow is read.
        WebContentsActivity page = Robolectric.buildActivity(WebContentsActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page request must carry the logged-in member's token as an apiToken header.
        assertEquals(member.get("apiToken").getAsString(), shadowOf(web).getLastAdditionalHttpHeaders().get("apiToken"));
        // Robolectric's WebView renders nothing, so the test fetches the same URL with the same
        // headers to get the HTML the page would show.
        String html = EventsTestSupport.get(url, shadowOf(web).getLastAdditionalHttpHeaders());
        // The lazy .*? stops at the first share anchor after this notice's li element. DOTALL is
        // not set, so the li tag and its anchor must sit on one line of the HTML.
        Matcher link = Pattern.compile("<li id=\"notice-" + notice.get("notiNo").getAsInt()
                + "\">.*?class=\"share\" href=\"([^\"]+)\"").matcher(html);
        // The whole HTML is the failure message, so a missing link shows what the page held.
        assertTrue(html, link.find());
        // The href is HTML-escaped inside the page, for example &amp; between query parameters;
        // Html.fromHtml turns it back into the URL the WebView would follow.
        String command = Html.fromHtml(link.group(1), Html.FROM_HTML_MODE_LEGACY).toString();

        // true means the client handled the app's scheme command itself instead of loading it as a
        // page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, command));

        // The web activity, not the more screen, starts the share screen, so its shadow holds the
        // intent.
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareSNSActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(notice.get("subject").getAsString(), share.getStringExtra("title"));
        assertEquals("Free check-ups on Saturday.", share.getStringExtra("desc"));
    }
}
