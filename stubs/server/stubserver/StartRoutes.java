/*
 * Stand-in API server, start area: the maintenance check (app/error/checking.json, a bare
 * ConstructInfo), the app meta (get-new-meta-info), the breeds (get-pet-breed), the home info
 * (get-home-info), and the files the start downloads: the pet animation zips (meta.json and
 * placeholder frames), the breed images and the maintenance notice image.
 */
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StartRoutes implements Routes {

    /** Object storage paths live below this prefix (the s3Domain the meta answer gives is this host). */
    public static final String CONTENTS = "/sc-pet-prd-public-contents-s3/";
    /** The animation the app falls back to (CommonUtil.getAwsS3DefaultImgUrl). */
    public static final String DEFAULT_ANI = CONTENTS + "petBreed/dog/91/PBC015.zip";
    public static final String NOTICE_IMAGE = "/app/error/checking_A.png";

    /**
     * The hash of the store build's signing key, as the meta answer carries it. It is no part of
     * any other build's key hash, so the app's signing check fails for this build.
     */
    static final String STORE_KEY_HASH = sha1Base64("signing certificate of the store build");

    @Override
    public void register(StubServer server) {
        seed(server);
        server.putFile(DEFAULT_ANI, animationZip("PBC015"), "application/zip");
        server.putFile(NOTICE_IMAGE, png(320, 480, 0xFF37474F, 0xFFFFC107), "image/png");
        server.route("app/error/checking.json", req -> StubServer.json(constructInfo(server)));
        server.route("get-new-meta-info", req -> appMeta(server, req));
        server.route("get-pet-breed", req -> {
            synchronized (server.state) {
                return new ArrayList<>(server.state.breeds);
            }
        });
        server.route("get-home-info", req -> homeInfo(server, req));
    }

    /** The bare ConstructInfo: splashUseYn "Y" while the state's maintenance switch is on. */
    static JsonObject constructInfo(StubServer server) {
        JsonObject aos = new JsonObject();
        aos.addProperty("fileName", NOTICE_IMAGE.substring(NOTICE_IMAGE.lastIndexOf('/') + 1));
        aos.addProperty("filePath", server.origin() + NOTICE_IMAGE.substring(0, NOTICE_IMAGE.lastIndexOf('/') + 1));
        aos.addProperty("fileFullPath", server.origin() + NOTICE_IMAGE);
        JsonObject info = new JsonObject();
        info.addProperty("splashUseYn", server.state.maintenance ? "Y" : "N");
        info.add("aos", aos);
        return info;
    }

    static JsonObject appMeta(StubServer server, StubServer.Request req) {
        State state = server.state;
        String current = req.str("currAppVer");
        boolean newer = current != null && state.newestAppVer.compareTo(current) > 0;
        JsonObject data = new JsonObject();
        data.addProperty("newestAppVer", state.newestAppVer);
        data.addProperty("popupYn", newer ? "Y" : "N");
        data.addProperty("popupMsg", "");
        data.addProperty("popType", "M");
        data.addProperty("forceUdtYn", "N");
        data.addProperty("popImgUrl", server.origin() + CONTENTS + "app/update.png");
        data.addProperty("apiToken", "tmp-" + state.next());
        data.addProperty("domain", server.apiBase());
        data.addProperty("s3Domain", server.origin());
        data.addProperty("s3Bucket", "pet-contents");
        data.addProperty("lamdaDomain", server.origin());
        data.addProperty("hashKey", STORE_KEY_HASH);
        data.addProperty("shareImageUrl", server.origin() + CONTENTS + "app/share.png");
        data.addProperty("inviteImageUrl", server.origin() + CONTENTS + "app/invite.png");
        JsonObject versions = new JsonObject();
        synchronized (state) {
            versions.addProperty("petBreedVer", Integer.toString(state.breeds.hashCode() & 0x7fffffff));
        }
        data.add("dataVerInfo", versions);
        return data;
    }

    /** The member's pets (the representative one first), the day's missions and the messages. */
    static JsonObject homeInfo(StubServer server, StubServer.Request req) {
        State state = server.state;
        JsonObject member = state.member(req);
        JsonArray petInfo = new JsonArray();
        JsonArray dailyInfo = new JsonArray();
        JsonObject data = new JsonObject();
        synchronized (state) {
            List<JsonObject> pets = member == null ? new ArrayList<>() : state.petsOf(member.get("memNo").getAsInt());
            pets.sort((a, b) -> Boolean.compare(!isRep(a), !isRep(b)));
            List<String> types = new ArrayList<>();
            for (JsonObject pet : pets) {
                if (!pet.has("mainAniUrl") || pet.get("mainAniUrl").isJsonNull()) {
                    pet.addProperty("mainAniUrl", server.origin() + CONTENTS + "petBreed/"
                            + ("C".equals(str(pet, "petType")) ? "cat" : "dog") + "/"
                            + str(pet, "petBreedNo") + "/" + str(pet, "petColorCd") + ".zip");
                }
                serveAnimation(server, pet.get("mainAniUrl").getAsString(), str(pet, "petBreedNm"));
                JsonObject copy = pet.deepCopy();
                copy.addProperty("petDay", daysSince(str(pet, "petBirth")));
                if (!copy.has("tooltip")) {
                    copy.add("tooltip", state.tooltip.deepCopy());
                }
                petInfo.add(copy);
                types.add(str(pet, "petType"));
            }
            for (JsonObject mission : state.dailyMissions) {
                if (types.isEmpty() || types.contains(str(mission, "petType"))) {
                    dailyInfo.add(mission.deepCopy());
                }
            }
            data.add("tooltip", state.tooltip.deepCopy());
        }
        data.add("dailyInfo", dailyInfo);
        data.add("petInfo", petInfo);
        return data;
    }

    /** Serves an animation zip at a URL of this host, unless a file is already there. */
    public static void serveAnimation(StubServer server, String url, String breed) {
        if (url.startsWith(server.origin())) {
            String path = url.substring(server.origin().length());
            if (server.file(path) == null) {
                server.putFile(path, animationZip(breed), "application/zip");
            }
        }
    }

    private static boolean isRep(JsonObject pet) {
        return "Y".equals(str(pet, "petRep"));
    }

    /** Days from the pet's birth date (yyyyMMdd) to today, 0 without one. */
    static int daysSince(String birth) {
        if (birth == null || birth.length() < 8) {
            return 0;
        }
        LocalDate date = LocalDate.parse(birth.replace("-", "").substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
        return (int) Math.max(0, ChronoUnit.DAYS.between(date, LocalDate.now()));
    }

    /** Breeds, missions and messages the server starts with (kept in its state, changed there). */
    private static void seed(StubServer server) {
        State state = server.state;
        synchronized (state) {
            if (state.breeds.isEmpty()) {
                state.breeds.add(breed(server, 91, "D", "MALTESE", "Maltese", "Maltese", 1, "PBC015", "White"));
                state.breeds.add(breed(server, 92, "D", "POODLE", "Poodle", "Poodle", 2, "PBC016", "Brown"));
                state.breeds.add(breed(server, 201, "C", "KOREAN_SHORT", "Korean Shorthair", "Korean Shorthair", 1, "PBC101", "Cheese"));
                state.breeds.add(breed(server, 202, "C", "PERSIAN", "Persian", "Persian", 2, "PBC102", "Grey"));
            }
            if (state.dailyMissions.isEmpty()) {
                state.dailyMissions.add(mission(state, "Walk for 30 minutes", "D"));
                state.dailyMissions.add(mission(state, "Brush the teeth", "D"));
                state.dailyMissions.add(mission(state, "Hunting game, 10 minutes", "C"));
            }
            if (!state.tooltip.has("random")) {
                JsonArray random = new JsonArray();
                random.add(message("Shall we go for a walk today?", ""));
                random.add(message("Time for some water.", ""));
                random.add(message("Have a look at the new event.", "samsungcardpet://com.belrelor.pet/event"));
                JsonArray tutorial = new JsonArray();
                tutorial.add(message("Tap me!", ""));
                tutorial.add(message("Find more below, in the menu.", ""));
                state.tooltip.add("random", random);
                state.tooltip.add("tutorial", tutorial);
            }
        }
    }

    private static JsonObject breed(StubServer server, int no, String type, String alias, String name, String engName,
                                    int order, String colorCd, String colorNm) {
        String dir = CONTENTS + "petBreed/" + ("C".equals(type) ? "cat" : "dog") + "/" + no + "/";
        int argb = "C".equals(type) ? 0xFFFFB74D : 0xFF8D6E63;
        JsonObject color = new JsonObject();
        color.addProperty("petColorCd", colorCd);
        color.addProperty("petColorNm", colorNm);
        color.addProperty("petImgUrl", server.putFile(dir + colorCd + ".png", png(120, 120, 0xFFFFFFFF, argb), "image/png"));
        color.addProperty("petColorUrl", server.putFile(dir + colorCd + "_color.png", png(40, 40, 0xFFFFFFFF, argb), "image/png"));
        color.addProperty("petRepUrl", server.putFile(dir + colorCd + "_rep.png", png(240, 240, 0xFFFFF8E1, argb), "image/png"));
        JsonArray colors = new JsonArray();
        colors.add(color);
        JsonObject breed = new JsonObject();
        breed.addProperty("petBreedNo", no);
        breed.addProperty("petType", type);
        breed.addProperty("petBreedAlias", alias);
        breed.addProperty("characterYn", "Y");
        breed.addProperty("petBreedNm", name);
        breed.addProperty("petBreedEngNm", engName);
        breed.addProperty("tagViewOrder", order);
        breed.add("petColorList", colors);
        return breed;
    }

    private static JsonObject mission(State state, String name, String petType) {
        JsonObject mission = new JsonObject();
        mission.addProperty("missionNo", state.next());
        mission.addProperty("missionNm", name);
        mission.addProperty("petType", petType);
        mission.addProperty("missionStatus", "N");
        mission.addProperty("missionCnt", 0);
        return mission;
    }

    private static JsonObject message(String text, String callUrl) {
        JsonObject message = new JsonObject();
        message.addProperty("msgText", text);
        message.addProperty("callUrl", callUrl);
        return message;
    }

    /** A pet animation package: meta.json {breed, run, breathe, landing} and its frames. */
    public static byte[] animationZip(String breed) {
        int[][] colors = {
                {0xFFFF7043, 0xFFFF8A65},   // run
                {0xFF66BB6A, 0xFF81C784},   // breathe
                {0xFF42A5F5}                // landing
        };
        String[] names = {"run", "breathe", "landing"};
        JsonObject meta = new JsonObject();
        meta.addProperty("breed", breed);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int a = 0; a < names.length; a++) {
                JsonArray images = new JsonArray();
                for (int f = 0; f < colors[a].length; f++) {
                    String file = names[a] + "_" + f + ".png";
                    images.add(file);
                    zip.putNextEntry(new ZipEntry(file));
                    zip.write(png(64, 64, 0x00000000, colors[a][f]));
                    zip.closeEntry();
                }
                JsonObject animation = new JsonObject();
                animation.add("images", images);
                animation.addProperty("duration", 100);
                animation.addProperty("loop", names[a].equals("breathe"));
                meta.add(names[a], animation);
            }
            zip.putNextEntry(new ZipEntry("meta.json"));
            zip.write(meta.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** A placeholder image: one filled circle (ARGB colour) on a background colour. */
    public static byte[] png(int width, int height, int background, int circle) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        double cx = width / 2.0, cy = height / 2.0, r = Math.min(width, height) * 0.4;
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                double dx = x + 0.5 - cx, dy = y + 0.5 - cy;
                int c = dx * dx + dy * dy <= r * r ? circle : background;
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
                raw.write(c >>> 24);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 6, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(packed, new Deflater(9))) {
                raw.writeTo(deflater);
            }
            chunk(png, "IDAT", packed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    private static String sha1Base64(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
