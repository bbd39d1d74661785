/*
 * Drives DefaultApiRequestFactory against a stub HTTP server. setUp runs VolleyInitializer and
 * picks a fresh path, and each test routes that path to a handler. The test then fires requests
 * through the factory and waits until the listeners have filled one-slot arrays. Last, it checks
 * what the server received and how the answer was parsed: by Gson into PmsPushResponse, or as a
 * raw String.
 */
package com.belrelor.pet.util.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Response;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.VolleyInitializer;
import com.belrelor.pet.domain.entity.response.PmsPushResponse;
import com.belrelor.pet.util.preference.AppPreferences;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import stubserver.StubServer;

/** The app's network layer on volleyer: VolleyInitializer, DefaultApiRequestFactory, ResponseParserRouter. */
@RunWith(RobolectricTestRunner.class)
public class ApiNetworkTest {

    private StubServer server;
    /**
     * Made unique per test with a random UUID, so server.requests(path) lists only this test's
     * calls even on a shared server.
     */
    private String path;

    @Before
    public void setUp() {
        server = TestHosts.server();
        // Brings up the app's network layer before any request is built.
        new VolleyInitializer().onCreate(RuntimeEnvironment.getApplication());
        path = "libs-net-" + UUID.randomUUID();
    }

    @Test
    public void postWithTokenReachesServerWithAppHeadersAndAnswerIsParsedByGson() {
        // A random token, so the apiToken header check passes only if this exact value was sent.
        String token = "tmp-" + UUID.randomUUID();
        AppPreferences.setTmpToken(token);
        AppPreferences.setLocalAppVersion("2.7.1");
        // the server answers from what it received: memNo + 1
        server.route(path, req -> {
            JsonObject data = new JsonObject();
            data.addProperty("memNo", req.integer("memNo", 0) + 1);
            data.addProperty("pmsYn", req.str("pushKey") != null ? "Y" : "N");
            return data;
        });
        // A one-element array lets the lambda listener store the response, since a local captured
        // by a lambda must be effectively final.
        PmsPushResponse[] answer = new PmsPushResponse[1];

        DefaultApiRequestFactory.getInstance().postRequestWithToken(server.apiBase() + path)
                .withBody("{\"memNo\":41,\"pushKey\":\"k-1\"}")
                .withTargetClass(PmsPushResponse.class)
                .withListener((Response.Listener<PmsPushResponse>) response -> answer[0] = response)
                .execute();
        // The request runs asynchronously; await polls until the listener has stored an answer.
        TestHosts.await(() -> answer[0] != null);

        StubServer.Request sent = server.requests(path).get(0);
        assertEquals("POST", sent.method);
        assertEquals(token, sent.header("apiToken"));
        // tobe, osType and version are headers the factory adds on its own; version carries the
        // value stored at the start of the test.
        assertEquals("Y", sent.header("tobe"));
        assertEquals("A", sent.header("osType"));
        assertEquals("2.7.1", sent.header("version"));
        assertTrue(sent.header("Content-Type").startsWith("application/json"));
        assertTrue(answer[0].isSuccess());
        assertEquals(42, answer[0].getData().getMemNo());
        assertEquals("Y", answer[0].getData().getPmsYn());
    }

    @Test
    public void stringTargetGetsTheRawBodyAndRefusalParsesAsNotSuccess() {
        // The route refuses with code 0401 and echoes the apiToken header, with none as fallback;
        // the final assertion expects getRequest to send no token, giving the message token none.
        server.route(path, req -> StubServer.fail("0401", "token " + req.header("apiToken", "none")));
        String[] raw = new String[1];
        PmsPushResponse[] parsed = new PmsPushResponse[1];

        // Without withTargetClass the listener receives the response body as an unparsed String.
        DefaultApiRequestFactory.getInstance().getRequest(server.apiBase() + path)
                .withListener(body -> raw[0] = body)
                .execute();
        DefaultApiRequestFactory.getInstance().getRequest(server.apiBase() + path)
                .withTargetClass(PmsPushResponse.class)
                .withListener((Response.Listener<PmsPushResponse>) response -> parsed[0] = response)
                .execute();
        // Both requests are in flight at once, so wait until each listener has answered.
        TestHosts.await(() -> raw[0] != null && parsed[0] != null);

        assertTrue(raw[0], raw[0].contains("\"resultCode\":\"0401\""));
        assertNotNull(parsed[0]);
        assertEquals("0401", parsed[0].getResultCode());
        assertEquals("token none", parsed[0].getMessage());
        // A refusal still reaches the success listener, parsed, with isSuccess false.
        assertTrue(!parsed[0].isSuccess());
    }
}
