/*
 * Stand-in for the app's API server (pet-api), its object storage (images, zips, presigned PUT
 * uploads) and the other hosts the app calls. Not the real server: a small JDK HttpServer on
 * 127.0.0.1 and a free port with in-memory state. Every answer is HTTP 200,
 * application/json; charset=utf-8, with the envelope {resultCode, message, data} ("0000" is
 * success) unless a route says otherwise. Each area registers its routes from its own file
 * (*Routes.java beside this one); the app is pointed here by its own `domain` setting.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {

    /** The pet-api paths live under this prefix; files and other hosts' paths live beside it. */
    public static final String API = "/pet-api/";

    /** A route: answers one path. Returns the envelope's data, a {@link Reply}, or raw bytes. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** What a handler returns to answer other than success with data. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StubServer shared;

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    /** Every request received, oldest first ("METHOD path"), for tests that check what was sent. */
    public final List<Request> log = new ArrayList<>();
    /** State that several areas share: members, their tokens and pets. */
    public final State state = new State();

    /** One server per class loader, started on first use (the app keeps its URLs for the process). */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        for (Routes area : Routes.ALL) {
            area.register(this);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** http://127.0.0.1:port */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The pet-api base URL the app's `domain` setting takes (ends with "/"). */
    public String apiBase() {
        return origin() + API;
    }

    /** Registers a pet-api route, e.g. route("get-home-info", ...). */
    public void route(String apiPath, Handler handler) {
        routes.put(API + apiPath, handler);
    }

    /** Registers a route at an absolute path on this host (other hosts the code calls). */
    public void routeAbsolute(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Serves bytes at a path of this host (images, zips, pages) and returns their URL. */
    public String putFile(String path, byte[] bytes, String contentType) {
        files.put(path, bytes);
        fileTypes.put(path, contentType);
        return origin() + path;
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    public static Object ok(Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", "0000");
        envelope.addProperty("message", "");
        envelope.add("data", GSON.toJsonTree(data));
        return json(envelope);
    }

    /** A refusal as the app expects it: HTTP 200 with a resultCode other than "0000". */
    public static Reply fail(String resultCode, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", resultCode);
        envelope.addProperty("message", message);
        return json(envelope);
    }

    /** A bare JSON body, without the envelope. */
    public static Reply json(Object body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** A field of a JSON object as a string, or null when the object or the field is missing. */
    public static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** One page (pageNo from 1) of a list. */
    public static <T> List<T> page(List<T> all, int pageNo, int rows) {
        int from = Math.max(0, (Math.max(1, pageNo) - 1) * rows);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    /** The paginator of a list's page, as the app's Paging reads it. */
    public static JsonObject paginator(int pageNo, int rows, int totalCnt) {
        int pages = rows <= 0 ? 1 : Math.max(1, (totalCnt + rows - 1) / rows);
        JsonObject paging = new JsonObject();
        paging.addProperty("pageNo", pageNo);
        paging.addProperty("rows", rows);
        paging.addProperty("totalCnt", totalCnt);
        paging.addProperty("totallPages", pages);
        paging.addProperty("firstPage", 1);
        paging.addProperty("lastPage", pages);
        paging.addProperty("hasPrePage", pageNo > 1);
        paging.addProperty("hasNextPage", pageNo < pages);
        paging.addProperty("nextPage", Math.min(pages, pageNo + 1));
        paging.addProperty("prePage", Math.max(1, pageNo - 1));
        paging.addProperty("startRow", (pageNo - 1) * rows + 1);
        paging.addProperty("endRow", Math.min(totalCnt, pageNo * rows));
        paging.addProperty("offset", (pageNo - 1) * rows);
        return paging;
    }

    /** {key: the page of the list the request asks for (pageNo, rows), paginator}. */
    public static JsonObject paged(String key, List<? extends JsonElement> all, Request req, int rows) {
        int pageNo = req.integer("pageNo", 1);
        rows = req.integer("rows", rows);
        JsonArray list = new JsonArray();
        page(all, pageNo, rows).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add(key, list);
        data.add("paginator", paginator(pageNo, rows, all.size()));
        return data;
    }

    public synchronized List<Request> requests(String apiPath) {
        List<Request> found = new ArrayList<>();
        for (Request r : log) {
            if (r.path.equals(API + apiPath)) {
                found.add(r);
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        synchronized (this) {
            log.add(request);
        }
        Reply reply;
        try {
            reply = answer(request);
        } catch (Exception e) {
            reply = fail("0500", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply answer(Request request) throws Exception {
        String path = request.path;
        if (request.method.equals("PUT") && !routes.containsKey(path)) {
            // presigned upload: the object is stored and then served at the same path
            putFile(path, request.raw, request.header("Content-Type", "application/octet-stream"));
            return new Reply(200, "text/plain", new byte[0]);
        }
        Handler handler = routes.get(path);
        if (handler != null) {
            Object result = handler.handle(request);
            if (result instanceof Reply) {
                return (Reply) result;
            }
            if (result instanceof byte[]) {
                return bytes("application/octet-stream", (byte[]) result);
            }
            return (Reply) ok(result);
        }
        byte[] file = files.get(path);
        if (file != null) {
            return new Reply(200, fileTypes.get(path), file);
        }
        if (path.startsWith(API)) {
            return fail("0404", "not found: " + path.substring(API.length()));
        }
        return new Reply(404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    /** One request as received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] raw;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private JsonObject body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                in.transferTo(buffer);
                raw = buffer.toByteArray();
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String header(String name, String fallback) {
            String value = header(name);
            return value == null ? fallback : value;
        }

        /** The JSON body as an object (empty when there is none or it is not an object). */
        public synchronized JsonObject body() {
            if (body == null) {
                body = new JsonObject();
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    JsonElement parsed = JsonParser.parseString(text);
                    body = parsed.getAsJsonObject();
                }
            }
            return body;
        }

        /** A body value as a string, or null. */
        public String str(String key) {
            JsonElement value = body().get(key);
            if (value == null || value.isJsonNull()) {
                return query.get(key);
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public int integer(String key, int fallback) {
            String value = str(key);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            return Integer.parseInt(value);
        }

        @Override
        public String toString() {
            return method + " " + path;
        }
    }
}
