/*
 * Stand-in for Facebook's Graph API "me" (GET /<version>/me), which FacebookLoginHandler asks after
 * a Facebook login: it answers for the access tokens issued to the accounts a run or a test signs
 * in with signIn. The Graph host setting points at GRAPH_PATH on this host.
 */
package stubserver;

import com.facebook.internal.ServerProtocol;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FacebookRoutes implements Routes {

    /** Where the Graph API base URL points on this host. */
    public static final String GRAPH_PATH = "/facebook-graph";

    /** Facebook accounts by the access token Facebook issued for them. */
    private static final Map<String, JsonObject> ACCOUNTS = new ConcurrentHashMap<>();

    /** Signs a Facebook account in and returns the access token Facebook hands the app. */
    public static String signIn(String id, String name, String email) {
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.addProperty("name", name);
        account.addProperty("email", email);
        String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        ACCOUNTS.put(token, account);
        return token;
    }

    @Override
    public void register(StubServer server) {
        server.routeAbsolute(GRAPH_PATH + "/" + ServerProtocol.getDefaultAPIVersion() + "/me", req -> {
            JsonObject account = ACCOUNTS.get(String.valueOf(req.str("access_token")));
            if (account == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "Invalid OAuth access token.");
                error.addProperty("type", "OAuthException");
                error.addProperty("code", 190);
                JsonObject body = new JsonObject();
                body.add("error", error);
                return StubServer.json(body);
            }
            String fields = req.str("fields");
            if (fields == null || fields.isEmpty()) {
                fields = "id,name";
            }
            JsonObject me = new JsonObject();
            for (String field : fields.split(",")) {
                if (account.has(field.trim())) {
                    me.add(field.trim(), account.get(field.trim()));
                }
            }
            return StubServer.json(me);
        });
    }
}
