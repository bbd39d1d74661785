/*
 * Stand-in for the music box / sound box player API (its own host, PlayerConfiguration's base URL:
 * here <origin>/pet-player). Bare JSON bodies (no envelope), as the player's models read them:
 * album counts, album lists by pet type, an album's tracks with the caller's likes, and likes by
 * the member whose apiToken the request carries. Track files are short silent sounds on this host.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

public class PlayerRoutes implements Routes {

    /** Path of the player API on this host; the app's player base URL setting points here. */
    public static final String BASE = "/pet-player";

    private static final Map<StubServer, PlayerRoutes> BY_SERVER = new WeakHashMap<>();

    private StubServer server;
    private final List<JsonObject> albums = new ArrayList<>();
    private final List<JsonObject> tracks = new ArrayList<>();
    /** musicId -> numbers of the members who like it */
    private final Map<String, Set<Integer>> likes = new HashMap<>();

    /** The player store of a server (its albums and tracks). */
    public static synchronized PlayerRoutes of(StubServer server) {
        return BY_SERVER.get(server);
    }

    /** The base URL the app's player setting takes. */
    public static String baseUrl(StubServer server) {
        return server.origin() + BASE;
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        synchronized (PlayerRoutes.class) {
            BY_SERVER.put(server, this);
        }
        for (final String box : new String[]{"player", "sound"}) {
            server.routeAbsolute(BASE + "/" + box, req -> StubServer.json(counts(box)));
            server.routeAbsolute(BASE + "/" + box + "/albums", req -> StubServer.json(albumList(box, req.query.get("type"))));
            server.routeAbsolute(BASE + "/" + box + "/albums/music", req -> StubServer.json(music(box, req)));
            server.routeAbsolute(BASE + "/" + box + "/albums/music-like", this::like);
        }
    }

    /**
     * Adds an album ("player": music box, "sound": sound box; type "dog" or "cat") and returns its
     * id.
     */
    public synchronized String addAlbum(String box, String type, String name, String description) {
        String id = type + "-" + server.state.next();
        JsonObject album = new JsonObject();
        album.addProperty("box", box);
        album.addProperty("type", type);
        album.addProperty("albumId", id);
        album.addProperty("albumName", name);
        album.addProperty("albumDescription", description);
        album.addProperty("albumCoverUrl", server.putFile(BASE + "/covers/" + id + ".png", cover("dog".equals(type) ? new Color(0x8D6E63) : new Color(0x90A4AE)), "image/png"));
        album.addProperty("likeCount", 0);
        albums.add(album);
        return id;
    }

    /** Adds a track of playTime seconds to an album and returns its id; its file is served here. */
    public synchronized String addTrack(String albumId, String name, String composer, int playTime) {
        String id = "m" + server.state.next();
        JsonObject track = new JsonObject();
        track.addProperty("albumId", albumId);
        track.addProperty("musicId", id);
        track.addProperty("musicName", name);
        track.addProperty("composerName", composer);
        track.addProperty("playTime", playTime);
        track.addProperty("duration", String.valueOf(playTime * 1000L));
        track.addProperty("musicUrl", server.putFile(BASE + "/music/" + id + ".wav", silence(), "audio/wav"));
        track.addProperty("musicCoverUrl", album(albumId).get("albumCoverUrl").getAsString());
        tracks.add(track);
        likes.put(id, new HashSet<Integer>());
        return id;
    }

    /** The numbers of the members who like a track. */
    public synchronized Set<Integer> likesOf(String musicId) {
        return new HashSet<>(likes.get(musicId));
    }

    private synchronized JsonObject counts(String box) {
        int dogs = 0;
        int cats = 0;
        for (JsonObject album : albums) {
            if (box.equals(album.get("box").getAsString())) {
                if ("dog".equals(album.get("type").getAsString())) {
                    dogs++;
                } else {
                    cats++;
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("numberOfDogAlbums", dogs);
        body.addProperty("numberOfCatAlbums", cats);
        return body;
    }

    private synchronized JsonObject albumList(String box, String type) {
        JsonObject body = new JsonObject();
        if (!"dog".equals(type) && !"cat".equals(type)) {
            body.addProperty("resultCode", "0400");
            body.addProperty("message", "type은 dog 또는 cat이어야 합니다.");
            return body;
        }
        JsonArray list = new JsonArray();
        for (JsonObject album : albums) {
            if (box.equals(album.get("box").getAsString()) && type.equals(album.get("type").getAsString())) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"albumId", "albumName", "albumCoverUrl", "likeCount"}) {
                    item.add(key, album.get(key));
                }
                item.addProperty("numberOfMusic", tracksOf(album.get("albumId").getAsString()).size());
                list.add(item);
            }
        }
        body.addProperty("resultCode", "0000");
        body.addProperty("message", "");
        body.add("albums", list);
        body.addProperty("totalCount", list.size());
        return body;
    }

    private synchronized JsonObject music(String box, StubServer.Request req) {
        JsonObject album = album(req.query.get("albumId"));
        JsonObject body = new JsonObject();
        if (album == null || !box.equals(album.get("box").getAsString())) {
            body.addProperty("resultCode", "0400");
            body.addProperty("message", "앨범이 없습니다.");
            return body;
        }
        JsonObject member = server.state.member(req);
        JsonArray music = new JsonArray();
        long total = 0;
        for (JsonObject track : tracksOf(album.get("albumId").getAsString())) {
            JsonObject item = track.deepCopy();
            item.remove("albumId");
            String id = track.get("musicId").getAsString();
            item.addProperty("likeCount", likes.get(id).size());
            item.addProperty("likeYn", member != null && likes.get(id).contains(member.get("memNo").getAsInt()) ? "Y" : "N");
            total += track.get("playTime").getAsLong();
            music.add(item);
        }
        body.addProperty("resultCode", "0000");
        body.addProperty("message", "");
        for (String key : new String[]{"albumId", "albumName", "albumDescription", "likeCount"}) {
            body.add(key, album.get(key));
        }
        body.addProperty("numberOfMusic", music.size());
        body.addProperty("totalPlayTime", total);
        body.add("music", music);
        return body;
    }

    /** Sets the caller's like (likeYn Y/N) of a track; only a member may like (else HTTP 401). */
    private synchronized Object like(StubServer.Request req) {
        JsonObject member = server.state.member(req);
        if (member == null) {
            return new StubServer.Reply(401, "application/json; charset=utf-8",
                    "{\"resultCode\":\"0401\",\"message\":\"로그인이 필요합니다.\"}".getBytes(StandardCharsets.UTF_8));
        }
        Set<Integer> members = likes.get(req.query.get("musicId"));
        if (members == null) {
            JsonObject body = new JsonObject();
            body.addProperty("resultCode", "0400");
            body.addProperty("message", "곡이 없습니다.");
            return StubServer.json(body);
        }
        boolean like = "Y".equals(req.query.get("likeYn"));
        if (like) {
            members.add(member.get("memNo").getAsInt());
        } else {
            members.remove(member.get("memNo").getAsInt());
        }
        JsonObject body = new JsonObject();
        body.addProperty("likeYn", like ? "Y" : "N");
        body.addProperty("likeCnt", members.size());
        return StubServer.json(body);
    }

    private JsonObject album(String albumId) {
        for (JsonObject album : albums) {
            if (album.get("albumId").getAsString().equals(albumId)) {
                return album;
            }
        }
        return null;
    }

    private List<JsonObject> tracksOf(String albumId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject track : tracks) {
            if (track.get("albumId").getAsString().equals(albumId)) {
                found.add(track);
            }
        }
        return found;
    }

    /** A plain square cover of one colour. */
    private static byte[] cover(Color color) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A silent 8 kHz 8-bit mono WAV file, a tenth of a second long. */
    private static byte[] silence() {
        int samples = 800;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, 8000);
        writeInt(out, 8000);
        writeShort(out, 1);
        writeShort(out, 8);
        writeAscii(out, "data");
        writeInt(out, samples);
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        out.write(text.getBytes(StandardCharsets.US_ASCII), 0, text.length());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value & 0xFFFF);
        writeShort(out, value >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xFF);
        out.write((value >>> 8) & 0xFF);
    }
}
