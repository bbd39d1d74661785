/*
 * Stand-in API server, pets area: the member's pets (get-pet-info, set-pet-info, rmv-pet-info,
 * kept in StubServer.state.pets), the calendar diary and its settings, the walk index of the
 * member's area with the area picker, and the daily missions (check-ins, history, certificates,
 * reminder). Everything is worked out from the server's state; weather per area is seeded here.
 */
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class PetsRoutes implements Routes {

    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final String FILES = "/sc-pet-prd-public-contents-s3/pets/";
    static final String DEFAULT_AREA = "1168064000";
    /** Check-ins that make one week of a mission (one a day); the week's last earns a certificate. */
    public static final int WEEK_CHECKS = 7;

    private static final Map<StubServer, Data> DATA = new WeakHashMap<>();

    /** This area's records on one server (pets themselves live in the shared state). */
    public static final class Data {
        public final List<JsonObject> diaries = new ArrayList<>();
        public final Map<Integer, JsonObject> diaryConf = new HashMap<>();
        public final List<JsonObject> vaccinations = new ArrayList<>();
        /** Areas {areaCode, parent, sido, sigungu, umd, weather[4 days]}. */
        public final List<JsonObject> areas = new ArrayList<>();
        public final Map<Integer, String> memberArea = new HashMap<>();
        /** Per "memNo:missionNo": {week, status, dates[], weeksDone}. */
        public final Map<String, JsonObject> progress = new HashMap<>();
        public final List<JsonObject> certs = new ArrayList<>();
        public final List<JsonObject> history = new ArrayList<>();
        public final Map<Integer, JsonObject> push = new HashMap<>();
    }

    public static synchronized Data data(StubServer server) {
        return DATA.computeIfAbsent(server, s -> new Data());
    }

    @Override
    public void register(StubServer server) {
        Data data = data(server);
        State state = server.state;
        seed(server, data);

        server.route("get-pet-info", req -> petInfo(server, req));
        server.route("set-pet-info", req -> setPetInfo(server, req));
        server.route("rmv-pet-info", req -> removePet(server, req));

        server.route("get-diary-list", req -> state.withMember(req, m -> diaryList(server, data, m, req)));
        server.route("get-diary-detail-info", req -> state.withMember(req, m -> diaryDetail(data, m, req)));
        server.route("set-diary-info", req -> state.withMember(req, m -> saveDiary(server, data, m, req, true)));
        server.route("mod-diary-info", req -> state.withMember(req, m -> saveDiary(server, data, m, req, false)));
        server.route("rmv-diary-info", req -> state.withMember(req, m -> removeDiary(data, m, req)));
        server.route("get-diary-vaccination-list", req -> state.withMember(req, m -> copy(data.vaccinations)));
        server.route("get-diary-conf", req -> state.withMember(req, m -> bare(diaryConf(data, m))));
        server.route("set-diary-conf", req -> state.withMember(req, m -> setDiaryConf(data, m, req)));

        server.route("get-pet-weather-info", req -> state.withMember(req, m -> walkState(data, areaOf(data, m))));
        server.route("set-user-area", req -> state.withMember(req, m -> setUserArea(data, m, req)));
        server.route("get-area-info", req -> state.withMember(req, m -> areaChildren(data, req.str("areaCode"))));

        server.route("get-daily-lists", req -> state.withMember(req, m -> dailyLists(server, data, m, req)));
        server.route("get-daily-info", req -> state.withMember(req, m -> dailyDetail(server, data, m, req.integer("missionNo", 0))));
        server.route("set-daily-check", req -> state.withMember(req, m -> dailyCheck(server, data, m, req)));
        server.route("set-daily-reset", req -> state.withMember(req, m -> dailyReset(server, data, m, req)));
        server.route("get-daily-comments", req -> state.withMember(req, m -> dailyHistory(data, m, req)));
        server.route("get-daily-cert", req -> state.withMember(req, m -> dailyCert(server, data, m, req)));
        server.route("get-daily-cert-lists", req -> state.withMember(req, m -> certList(server, data, m)));
        server.route("get-daily-exec", req -> state.withMember(req, m -> dailyExec(server, data, m)));
        server.route("get-daily-push-info", req -> state.withMember(req, m -> push(data, m)));
        server.route("set-daily-push-info", req -> state.withMember(req, m -> setPush(data, m, req)));
    }

    // ---------------------------------------------------------------- pets

    static Object petInfo(StubServer server, StubServer.Request req) {
        JsonObject member = server.state.member(req);
        int memNo = req.integer("memNo", -1);
        if (memNo == -1) {
            if (member == null) {
                return StubServer.fail("0401", "로그인이 필요합니다.");
            }
            memNo = memNo(member);
        }
        synchronized (server.state) {
            // each pet carries the messages home shows for it, as in get-home-info
            List<JsonObject> pets = new ArrayList<>();
            for (JsonObject pet : petsOf(server, memNo)) {
                JsonObject copy = pet.deepCopy();
                copy.addProperty("petDay", StartRoutes.daysSince(str(pet, "petBirth")));
                if (!copy.has("tooltip")) {
                    copy.add("tooltip", server.state.tooltip.deepCopy());
                }
                pets.add(copy);
            }
            return pets;
        }
    }

    /** The member's pets, the representative one first. */
    static List<JsonObject> petsOf(StubServer server, int memNo) {
        List<JsonObject> pets = server.state.petsOf(memNo);
        pets.sort((a, b) -> Boolean.compare(!"Y".equals(str(a, "petRep")), !"Y".equals(str(b, "petRep"))));
        return pets;
    }

    static Object setPetInfo(StubServer server, StubServer.Request req) {
        JsonObject member = server.state.member(req);
        if (member == null) {
            return StubServer.fail("0401", "로그인이 필요합니다.");
        }
        JsonElement list = req.body().get("petInfo");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return StubServer.fail("0400", "펫 정보가 없습니다.");
        }
        int memNo = memNo(member);
        synchronized (server.state) {
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject in = element.getAsJsonObject();
                String type = str(in, "petType");
                JsonObject breed = breed(server, type, integer(in, "petBreedNo", -1));
                if (breed == null) {
                    return StubServer.fail("0400", "품종을 선택해 주세요.");
                }
                int petNo = integer(in, "petNo", 0);
                JsonObject pet;
                if (petNo == 0) {
                    if (server.state.petsOf(memNo).size() >= 10) {
                        return StubServer.fail("0900", "최대 10마리까지 등록할 수 있습니다.");
                    }
                    pet = new JsonObject();
                    pet.addProperty("petNo", server.state.next());
                    pet.addProperty("memNo", memNo);
                    pet.addProperty("petRep", "N");
                    server.state.pets.add(pet);
                } else {
                    pet = ownPet(server, memNo, petNo);
                    if (pet == null) {
                        return StubServer.fail("0404", "펫 정보를 찾을 수 없습니다.");
                    }
                    if (pet.get("petBreedNo").getAsInt() != breed.get("petBreedNo").getAsInt()
                            || !String.valueOf(str(in, "petColorCd")).equals(str(pet, "petColorCd"))) {
                        pet.remove("mainAniUrl");
                    }
                }
                pet.addProperty("petNm", str(in, "petNm"));
                pet.addProperty("petType", type);
                pet.addProperty("petBreedNo", breed.get("petBreedNo").getAsInt());
                pet.addProperty("petBreedNm", str(breed, "petBreedNm"));
                pet.addProperty("petBreedEngNm", str(breed, "petBreedEngNm"));
                pet.addProperty("petBreedType", type);
                pet.add("petColorList", breed.get("petColorList").deepCopy());
                String color = str(in, "petColorCd");
                if (colorOf(breed, color) == null) {
                    color = str(breed.getAsJsonArray("petColorList").get(0).getAsJsonObject(), "petColorCd");
                }
                pet.addProperty("petColorCd", color);
                pet.addProperty("petSex", str(in, "petSex"));
                pet.addProperty("petBirth", str(in, "petBirth"));
                pet.addProperty("petImgType", str(in, "petImgType") == null ? "I" : str(in, "petImgType"));
                pet.addProperty("imgUrl", str(colorOf(breed, color), "petImgUrl"));
                JsonElement files = in.get("uploadFiles");
                if (files != null && files.isJsonArray() && files.getAsJsonArray().size() > 0) {
                    JsonObject file = files.getAsJsonArray().get(0).getAsJsonObject();
                    pet.addProperty("imgUrl", str(file, "filePath") + str(file, "fileNm"));
                    pet.addProperty("petImgType", "P");
                }
                JsonObject detail = in.has("petDetail") && in.get("petDetail").isJsonObject()
                        ? in.getAsJsonObject("petDetail").deepCopy() : new JsonObject();
                pet.add("petDetail", detail);
                if ("Y".equals(str(in, "petRep"))) {
                    for (JsonObject other : server.state.petsOf(memNo)) {
                        other.addProperty("petRep", "N");
                    }
                    pet.addProperty("petRep", "Y");
                }
            }
            keepOneRepresentative(server, memNo);
            return petsOf(server, memNo);
        }
    }

    static Object removePet(StubServer server, StubServer.Request req) {
        JsonObject member = server.state.member(req);
        if (member == null) {
            return StubServer.fail("0401", "로그인이 필요합니다.");
        }
        int memNo = memNo(member);
        synchronized (server.state) {
            JsonObject pet = ownPet(server, memNo, req.integer("petNo", 0));
            if (pet == null) {
                return StubServer.fail("0404", "펫 정보를 찾을 수 없습니다.");
            }
            if ("Y".equals(str(pet, "petRep"))) {
                return StubServer.fail("0900", "대표 펫은 삭제할 수 없습니다.");
            }
            server.state.pets.remove(pet);
            return petsOf(server, memNo);
        }
    }

    /** A member with pets always has exactly one representative pet. */
    static void keepOneRepresentative(StubServer server, int memNo) {
        List<JsonObject> pets = server.state.petsOf(memNo);
        boolean found = false;
        for (JsonObject pet : pets) {
            if ("Y".equals(str(pet, "petRep"))) {
                if (found) {
                    pet.addProperty("petRep", "N");
                }
                found = true;
            }
        }
        if (!found && !pets.isEmpty()) {
            pets.get(0).addProperty("petRep", "Y");
        }
    }

    static JsonObject ownPet(StubServer server, int memNo, int petNo) {
        for (JsonObject pet : server.state.petsOf(memNo)) {
            if (pet.get("petNo").getAsInt() == petNo) {
                return pet;
            }
        }
        return null;
    }

    static JsonObject breed(StubServer server, String type, int breedNo) {
        for (JsonObject breed : server.state.breeds) {
            if (breed.get("petBreedNo").getAsInt() == breedNo && String.valueOf(type).equals(str(breed, "petType"))) {
                return breed;
            }
        }
        return null;
    }

    static JsonObject colorOf(JsonObject breed, String colorCd) {
        for (JsonElement color : breed.getAsJsonArray("petColorList")) {
            if (String.valueOf(colorCd).equals(str(color.getAsJsonObject(), "petColorCd"))) {
                return color.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- calendar

    /** The member's entries (wrtType "0") and the pets' birthdays (wrtType "5") by day. */
    static Object diaryList(StubServer server, Data data, JsonObject member, StubServer.Request req) {
        String from = req.str("stDate");
        String to = req.str("edDate");
        if (!isDay(from) || !isDay(to)) {
            return StubServer.fail("0400", "조회 기간이 올바르지 않습니다.");
        }
        Map<String, JsonArray> days = new java.util.TreeMap<>();
        for (JsonObject diary : data.diaries) {
            String day = str(diary, "startDt");
            if (diary.get("memNo").getAsInt() == memNo(member) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                JsonObject item = new JsonObject();
                item.addProperty("seq", String.valueOf(diary.get("dmiNo").getAsInt()));
                item.addProperty("wrtType", "0");
                item.addProperty("title", str(diary, "dmiTitle"));
                item.addProperty("memo", str(diary, "memo"));
                item.addProperty("linkUrl", "");
                item.add("fileInfo", new JsonArray());
                days.computeIfAbsent(day, d -> new JsonArray()).add(item);
            }
        }
        for (JsonObject pet : server.state.petsOf(memNo(member))) {
            String birth = str(pet, "petBirth");
            if (!isDay(birth)) {
                continue;
            }
            for (int year = Integer.parseInt(from.substring(0, 4)); year <= Integer.parseInt(to.substring(0, 4)); year++) {
                String day = year + birth.substring(4);
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0 && day.compareTo(birth) >= 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("seq", String.valueOf(pet.get("petNo").getAsInt()));
                    item.addProperty("wrtType", "5");
                    item.addProperty("title", (str(pet, "petNm") == null ? "반려동물" : str(pet, "petNm")) + " 생일");
                    item.addProperty("memo", "");
                    item.addProperty("linkUrl", "");
                    item.add("fileInfo", new JsonArray());
                    days.computeIfAbsent(day, d -> new JsonArray()).add(item);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject info = new JsonObject();
            info.addProperty("startDt", day.getKey());
            info.add("dailyInfo", day.getValue());
            list.add(info);
        }
        return list;
    }

    static Object diaryDetail(Data data, JsonObject member, StubServer.Request req) {
        JsonObject diary = ownDiary(data, member, req.integer("dmiNo", 0));
        if (diary == null) {
            return StubServer.fail("0404", "일정을 찾을 수 없습니다.");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("startDt", str(diary, "startDt"));
        detail.addProperty("dmiTitle", str(diary, "dmiTitle"));
        detail.addProperty("dmiTypeCd", str(diary, "dmiTypeCd"));
        return detail;
    }

    /** set-diary-info (a new entry) or mod-diary-info (the member's entry dmiNo). */
    static Object saveDiary(StubServer server, Data data, JsonObject member, StubServer.Request req, boolean create) {
        String title = req.str("dmiTitle");
        String type = req.str("dmiTypeCd");
        String day = req.str("startDt");
        if (title == null || title.trim().isEmpty()) {
            return bareFail("0400", "일정 명을 입력해주세요.");
        }
        if (type == null || !type.matches("VAC10[1-6]")) {
            return bareFail("0400", "일정 종류가 올바르지 않습니다.");
        }
        if (!isDay(day)) {
            return bareFail("0400", "날짜가 올바르지 않습니다.");
        }
        JsonObject diary;
        if (create) {
            diary = new JsonObject();
            diary.addProperty("dmiNo", server.state.next());
            diary.addProperty("memNo", memNo(member));
            data.diaries.add(diary);
        } else {
            diary = ownDiary(data, member, req.integer("dmiNo", 0));
            if (diary == null) {
                return bareFail("0404", "일정을 찾을 수 없습니다.");
            }
        }
        diary.addProperty("dmiTitle", title.trim());
        diary.addProperty("dmiTypeCd", type);
        diary.addProperty("startDt", day);
        diary.addProperty("memo", req.str("memo") == null ? "" : req.str("memo"));
        return bare(new JsonObject());
    }

    static Object removeDiary(Data data, JsonObject member, StubServer.Request req) {
        JsonObject diary = ownDiary(data, member, req.integer("dmiNo", 0));
        if (diary == null) {
            return bareFail("0404", "일정을 찾을 수 없습니다.");
        }
        data.diaries.remove(diary);
        return bare(new JsonObject());
    }

    static JsonObject ownDiary(Data data, JsonObject member, int dmiNo) {
        for (JsonObject diary : data.diaries) {
            if (diary.get("dmiNo").getAsInt() == dmiNo && diary.get("memNo").getAsInt() == memNo(member)) {
                return diary;
            }
        }
        return null;
    }

    /** The member's five notification flags; every one is on until the member changes them. */
    static JsonObject diaryConf(Data data, JsonObject member) {
        return data.diaryConf.computeIfAbsent(memNo(member), m -> {
            JsonObject conf = new JsonObject();
            for (String key : new String[]{"allNotiYn", "myNotiYn", "appNotiYn", "petNotiYn", "eventNotiYn"}) {
                conf.addProperty(key, "Y");
            }
            return conf;
        }).deepCopy();
    }

    static Object setDiaryConf(Data data, JsonObject member, StubServer.Request req) {
        JsonObject conf = new JsonObject();
        for (String key : new String[]{"allNotiYn", "myNotiYn", "appNotiYn", "petNotiYn", "eventNotiYn"}) {
            String value = req.str(key);
            if (!"Y".equals(value) && !"N".equals(value)) {
                return StubServer.fail("0400", key + " must be Y or N");
            }
            conf.addProperty(key, value);
        }
        data.diaryConf.put(memNo(member), conf);
        return conf.deepCopy();
    }

    // ---------------------------------------------------------------- walks

    /** The member's area; until they pick one, the first seeded neighbourhood. */
    static String areaOf(Data data, JsonObject member) {
        return data.memberArea.getOrDefault(memNo(member), DEFAULT_AREA);
    }

    static Object setUserArea(Data data, JsonObject member, StubServer.Request req) {
        String code = req.str("areaCode");
        JsonObject area = area(data, code);
        if (area == null || !area.has("weather")) {
            return StubServer.fail("0404", "지역을 찾을 수 없습니다.");
        }
        data.memberArea.put(memNo(member), code);
        return walkState(data, code);
    }

    /** The children of an area ("" or none: the provinces), as the picker lists them. */
    static Object areaChildren(Data data, String parent) {
        String key = parent == null ? "" : parent;
        JsonArray list = new JsonArray();
        for (JsonObject area : data.areas) {
            if (key.equals(str(area, "parent"))) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"areaCode", "sido", "sigungu", "umd"}) {
                    item.addProperty(field, str(area, field));
                }
                list.add(item);
            }
        }
        return list;
    }

    /** Today and the next three days for the area, each with its walk index. */
    static Object walkState(Data data, String code) {
        JsonObject area = area(data, code);
        JsonArray list = new JsonArray();
        String name = str(area, "sido") + " " + str(area, "sigungu") + " " + str(area, "umd");
        String[] dayNames = {"오늘", "내일", "모레", "글피"};
        JsonArray weather = area.getAsJsonArray("weather");
        for (int i = 0; i < weather.size(); i++) {
            JsonObject w = weather.get(i).getAsJsonObject();
            double temp = w.get("temp").getAsDouble();
            int pm10 = w.get("pm10").getAsInt();
            int sky = w.get("skyCode").getAsInt();
            String tempGrade = temp >= 10 && temp <= 25 ? "좋음" : temp >= 0 && temp <= 30 ? "양호" : temp >= -5 && temp <= 33 ? "나쁨" : "매우나쁨";
            String airGrade = pm10 <= 30 ? "좋음" : pm10 <= 80 ? "양호" : pm10 <= 150 ? "나쁨" : "매우나쁨";
            String skyGrade = sky == 1 ? "좋음" : sky == 3 ? "양호" : sky == 4 ? "나쁨" : "매우나쁨";
            String index = worst(tempGrade, worst(airGrade, skyGrade));
            JsonObject item = new JsonObject();
            item.addProperty("areaCode", code);
            item.addProperty("areaNm", name);
            item.addProperty("walkindex", index);
            item.addProperty("message", walkMessage(index));
            item.addProperty("sky", skyGrade);
            item.addProperty("skyCode", String.valueOf(sky));
            item.addProperty("skyState", sky == 1 ? "맑음" : sky == 3 ? "구름많음" : sky == 4 ? "흐림" : "비");
            item.addProperty("stemp", tempGrade);
            item.addProperty("stempVal", String.format("%.1f℃", temp));
            item.addProperty("pm10Day", pm10 + "㎍/㎥");
            item.addProperty("pm25Day", w.get("pm25").getAsInt() + "㎍/㎥");
            item.addProperty("airCondiNm", airGrade);
            item.addProperty("o3", w.get("o3").getAsString() + "ppm");
            item.addProperty("no2", w.get("no2").getAsString() + "ppm");
            item.addProperty("co", w.get("co").getAsString() + "ppm");
            item.addProperty("so2", w.get("so2").getAsString() + "ppm");
            item.addProperty("windspd", w.get("wind").getAsString() + "m/s");
            item.addProperty("day", dayNames[i]);
            item.addProperty("aplymdy", LocalDate.now().plusDays(i).format(DAY));
            list.add(item);
        }
        return list;
    }

    static final String[] GRADES = {"좋음", "양호", "나쁨", "매우나쁨"};

    static String worst(String a, String b) {
        return java.util.Arrays.asList(GRADES).indexOf(a) >= java.util.Arrays.asList(GRADES).indexOf(b) ? a : b;
    }

    static String walkMessage(String index) {
        switch (index) {
            case "좋음":
                return "산책하기 딱 좋은 날이에요!";
            case "양호":
                return "가볍게 산책해도 괜찮아요.";
            case "나쁨":
                return "오늘은 짧게 산책해요.";
            default:
                return "오늘은 실내에서 놀아요.";
        }
    }

    static JsonObject area(Data data, String code) {
        for (JsonObject area : data.areas) {
            if (str(area, "areaCode").equals(code)) {
                return area;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- daily missions

    /** The member's pet types: "D", "C", "A" (both) or "" (none). */
    static String breedType(StubServer server, JsonObject member) {
        boolean dog = false, cat = false;
        for (JsonObject pet : server.state.petsOf(memNo(member))) {
            dog |= "D".equals(str(pet, "petType"));
            cat |= "C".equals(str(pet, "petType"));
        }
        return dog && cat ? "A" : dog ? "D" : cat ? "C" : "";
    }

    static JsonObject mission(StubServer server, int missionNo) {
        for (JsonObject mission : server.state.dailyMissions) {
            if (mission.get("missionNo").getAsInt() == missionNo) {
                return describe(server, mission);
            }
        }
        return null;
    }

    /** Adds what the mission screens show to a mission of the shared list: its text and banners. */
    static JsonObject describe(StubServer server, JsonObject mission) {
        if (!mission.has("fileInfo")) {
            String name = str(mission, "missionNm");
            int no = mission.get("missionNo").getAsInt();
            mission.addProperty("missionSubjectDetail", "하루 한 번, " + WEEK_CHECKS + "일 동안 " + name);
            mission.addProperty("missionExp", name + " 미션을 " + WEEK_CHECKS + "일 동안 하루 한 번씩 완료하면 인증서를 드려요.");
            JsonArray banners = new JsonArray();
            int[] colors = {0xFF80CBC4, 0xFFFFCC80};
            for (int i = 0; i < colors.length; i++) {
                banners.add(file(server, "mission" + no + "_" + (i + 1) + ".png", colors[i]));
            }
            mission.add("fileInfo", banners);
            JsonObject first = banners.get(0).getAsJsonObject();
            mission.addProperty("missionUrl", str(first, "filePath") + str(first, "fileNm"));
        }
        return mission;
    }

    static JsonObject progress(Data data, JsonObject member, int missionNo) {
        return data.progress.computeIfAbsent(memNo(member) + ":" + missionNo, k -> {
            JsonObject p = new JsonObject();
            p.addProperty("week", 1);
            p.addProperty("status", "PFS001");
            p.add("dates", new JsonArray());
            p.addProperty("weeksDone", 0);
            return p;
        });
    }

    /** Members who took part in the mission, and those who finished a week of it. */
    static int[] counts(Data data, int missionNo) {
        int joined = 0, completed = 0;
        for (Map.Entry<String, JsonObject> entry : data.progress.entrySet()) {
            if (entry.getKey().endsWith(":" + missionNo)) {
                JsonObject p = entry.getValue();
                if (p.getAsJsonArray("dates").size() > 0 || p.get("weeksDone").getAsInt() > 0) {
                    joined++;
                }
                if (p.get("weeksDone").getAsInt() > 0) {
                    completed++;
                }
            }
        }
        return new int[]{joined, completed};
    }

    static Object dailyLists(StubServer server, Data data, JsonObject member, StubServer.Request req) {
        String petType = req.str("petType");
        JsonArray missions = new JsonArray();
        for (JsonObject mission : server.state.dailyMissions) {
            if (petType != null && !petType.isEmpty() && !petType.equals(str(mission, "petType"))) {
                continue;
            }
            describe(server, mission);
            int missionNo = mission.get("missionNo").getAsInt();
            JsonObject p = progress(data, member, missionNo);
            int[] counts = counts(data, missionNo);
            JsonObject item = new JsonObject();
            item.addProperty("missionNo", missionNo);
            item.addProperty("missionName", str(mission, "missionNm"));
            item.addProperty("missionSubjectDetail", str(mission, "missionSubjectDetail"));
            item.addProperty("missionExp", str(mission, "missionExp"));
            item.addProperty("missionCnt", p.getAsJsonArray("dates").size());
            item.addProperty("joinCnt", counts[0]);
            item.addProperty("completeCnt", counts[1]);
            item.addProperty("missionUrl", str(mission, "missionUrl"));
            item.addProperty("missionStatus", str(p, "status"));
            missions.add(item);
        }
        JsonObject list = new JsonObject();
        list.addProperty("petBreedType", breedType(server, member));
        list.addProperty("certCnt", certsOf(data, member).size());
        list.add("dailyInfo", missions);
        return list;
    }

    static Object dailyDetail(StubServer server, Data data, JsonObject member, int missionNo) {
        JsonObject mission = mission(server, missionNo);
        if (mission == null) {
            return StubServer.fail("0404", "미션을 찾을 수 없습니다.");
        }
        JsonObject p = progress(data, member, missionNo);
        int[] counts = counts(data, missionNo);
        JsonObject detail = new JsonObject();
        detail.addProperty("missionNo", missionNo);
        detail.addProperty("missionNm", str(mission, "missionNm"));
        detail.addProperty("missionExp", str(mission, "missionExp"));
        detail.addProperty("missionStatus", str(p, "status"));
        detail.addProperty("joinCnt", counts[0]);
        detail.addProperty("completeCnt", counts[1]);
        detail.addProperty("myCompleteCnt", p.get("weeksDone").getAsInt());
        JsonArray weather = (JsonArray) walkState(data, areaOf(data, member));
        detail.addProperty("walkindex", str(weather.get(0).getAsJsonObject(), "walkindex"));
        detail.addProperty("fileUrl", str(mission, "missionUrl"));
        detail.add("fileInfo", mission.get("fileInfo").deepCopy());
        detail.addProperty("notiYn", str(pushOf(data, member), "notiYn"));
        detail.addProperty("commentCnt", historyOf(data, member, missionNo).size());
        detail.addProperty("likeCnt", 0);
        detail.addProperty("likeYn", "N");
        JsonArray exec = new JsonArray();
        JsonArray dates = p.getAsJsonArray("dates");
        for (int i = 0; i < dates.size(); i++) {
            JsonObject e = new JsonObject();
            e.addProperty("number", i + 1);
            e.addProperty("executeDt", dates.get(i).getAsString());
            exec.add(e);
        }
        detail.add("execInfo", exec);
        return detail;
    }

    /** Today's check-in: once a day; the week's seventh earns a certificate. */
    static Object dailyCheck(StubServer server, Data data, JsonObject member, StubServer.Request req) {
        int missionNo = req.integer("missionNo", 0);
        JsonObject mission = mission(server, missionNo);
        if (mission == null) {
            return StubServer.fail("0404", "미션을 찾을 수 없습니다.");
        }
        String type = breedType(server, member);
        if (!"A".equals(type) && !str(mission, "petType").equals(type)) {
            return invalid(("D".equals(str(mission, "petType")) ? "강아지" : "고양이") + "를 등록하면 참여할 수 있어요.");
        }
        if (!"Y".equals(req.str("vaildYn"))) {
            return invalid("미션을 확인할 수 없습니다.");
        }
        JsonObject p = progress(data, member, missionNo);
        String today = LocalDate.now().format(DAY);
        JsonArray dates = p.getAsJsonArray("dates");
        if ("PFS002".equals(str(p, "status"))) {
            // the last week was finished: this check-in starts the next one
            if (dates.size() > 0 && today.equals(dates.get(dates.size() - 1).getAsString())) {
                return invalid("오늘은 이미 미션을 완료했어요.");
            }
            p.addProperty("week", p.get("week").getAsInt() + 1);
            dates = new JsonArray();
            p.add("dates", dates);
        }
        for (JsonElement date : dates) {
            if (today.equals(date.getAsString())) {
                return invalid("오늘은 이미 미션을 완료했어요.");
            }
        }
        dates.add(today);
        p.addProperty("status", "PFS003");
        addHistory(server, data, member, missionNo, dates.size() + "회차 미션을 완료했어요.");
        JsonObject cert = null;
        if (dates.size() >= WEEK_CHECKS) {
            p.addProperty("status", "PFS002");
            p.addProperty("weeksDone", p.get("weeksDone").getAsInt() + 1);
            cert = new JsonObject();
            cert.addProperty("certNo", server.state.next());
            cert.addProperty("memNo", memNo(member));
            cert.addProperty("missionNo", missionNo);
            cert.addProperty("missionName", str(mission, "missionNm"));
            cert.addProperty("week", p.get("week").getAsInt());
            cert.addProperty("certDt", today);
            cert.addProperty("cretDt", LocalDateTime.now().format(STAMP));
            data.certs.add(cert);
            addHistory(server, data, member, missionNo, p.get("week").getAsInt() + "주차 인증서를 받았어요.");
        }
        JsonObject detail = (JsonObject) dailyDetail(server, data, member, missionNo);
        if (cert != null) {
            detail.add("certInfo", certDetail(data, member, cert));
        }
        return detail;
    }

    static Object dailyReset(StubServer server, Data data, JsonObject member, StubServer.Request req) {
        int missionNo = req.integer("missionNo", 0);
        if (mission(server, missionNo) == null) {
            return StubServer.fail("0404", "미션을 찾을 수 없습니다.");
        }
        JsonObject p = progress(data, member, missionNo);
        if (p.getAsJsonArray("dates").size() == 0 || !"PFS003".equals(str(p, "status"))) {
            return StubServer.fail("0900", "다시 시작할 미션이 없습니다.");
        }
        p.add("dates", new JsonArray());
        p.addProperty("status", "PFS001");
        addHistory(server, data, member, missionNo, p.get("week").getAsInt() + "주차 미션을 다시 시작했어요.");
        return dailyDetail(server, data, member, missionNo);
    }

    /** The member's history of the mission, newest first, paged by rows after nextNo. */
    static Object dailyHistory(Data data, JsonObject member, StubServer.Request req) {
        List<JsonObject> all = historyOf(data, member, req.integer("missionNo", 0));
        int rows = Math.max(1, req.integer("rows", 30));
        int from = Math.max(0, req.integer("nextNo", 0));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + rows); i++) {
            page.add(all.get(i).deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("commentList", page);
        result.addProperty("nextNo", from + page.size());
        result.addProperty("totalCnt", all.size());
        return result;
    }

    static List<JsonObject> historyOf(Data data, JsonObject member, int missionNo) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : data.history) {
            if (entry.get("memNo").getAsInt() == memNo(member) && entry.get("missionNo").getAsInt() == missionNo) {
                found.add(0, entry);
            }
        }
        return found;
    }

    static void addHistory(StubServer server, Data data, JsonObject member, int missionNo, String text) {
        JsonObject entry = new JsonObject();
        entry.addProperty("commentsNo", server.state.next());
        entry.addProperty("memNo", memNo(member));
        entry.addProperty("missionNo", missionNo);
        entry.addProperty("nickname", str(member, "nickname"));
        entry.addProperty("contents", text);
        entry.addProperty("cretDt", LocalDateTime.now().format(STAMP));
        data.history.add(entry);
    }

    static List<JsonObject> certsOf(Data data, JsonObject member) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject cert : data.certs) {
            if (cert.get("memNo").getAsInt() == memNo(member)) {
                found.add(cert);
            }
        }
        return found;
    }

    static JsonObject certDetail(Data data, JsonObject member, JsonObject cert) {
        JsonObject detail = new JsonObject();
        detail.addProperty("nickname", str(member, "nickname"));
        detail.addProperty("certSubject", str(cert, "missionName"));
        detail.addProperty("certDesc", "위 반려인은 '" + str(cert, "missionName") + "' 미션을 " + cert.get("week").getAsInt()
                + "주 동안 " + WEEK_CHECKS + "회 완료하였기에 이 인증서를 드립니다.");
        detail.addProperty("certBottom", "아지냥이");
        detail.addProperty("certCnt", cert.get("week").getAsInt());
        detail.addProperty("certDt", str(cert, "certDt"));
        return detail;
    }

    static Object dailyCert(StubServer server, Data data, JsonObject member, StubServer.Request req) {
        int certNo = req.integer("certNo", 0);
        for (JsonObject cert : certsOf(data, member)) {
            if (cert.get("certNo").getAsInt() == certNo) {
                return certDetail(data, member, cert);
            }
        }
        return StubServer.fail("0404", "인증서를 찾을 수 없습니다.");
    }

    static Object certList(StubServer server, Data data, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject cert : certsOf(data, member)) {
            JsonObject item = new JsonObject();
            item.addProperty("certNo", cert.get("certNo").getAsInt());
            item.addProperty("week", cert.get("week").getAsInt());
            item.addProperty("certUrl", server.origin() + FILES + "medal.png");
            item.addProperty("cretDt", str(cert, "cretDt"));
            item.addProperty("missionName", str(cert, "missionName"));
            list.add(item);
        }
        return list;
    }

    /** The missions the member has taken part in, by pet type. */
    static Object dailyExec(StubServer server, Data data, JsonObject member) {
        JsonArray dogs = new JsonArray();
        JsonArray cats = new JsonArray();
        for (JsonObject mission : server.state.dailyMissions) {
            int missionNo = mission.get("missionNo").getAsInt();
            JsonObject p = data.progress.get(memNo(member) + ":" + missionNo);
            if (p == null || (p.getAsJsonArray("dates").size() == 0 && p.get("weeksDone").getAsInt() == 0)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("missionNo", missionNo);
            item.addProperty("missionNm", str(mission, "missionNm"));
            item.addProperty("petType", str(mission, "petType"));
            item.addProperty("week", p.get("week").getAsInt());
            item.addProperty("missionStatus", str(p, "status"));
            item.addProperty("missionCnt", p.getAsJsonArray("dates").size());
            ("C".equals(str(mission, "petType")) ? cats : dogs).add(item);
        }
        JsonObject exec = new JsonObject();
        exec.add("dailyDog", dogs);
        exec.add("dailyCat", cats);
        return exec;
    }

    static JsonObject pushOf(Data data, JsonObject member) {
        return data.push.computeIfAbsent(memNo(member), m -> {
            JsonObject push = new JsonObject();
            push.addProperty("notiYn", "N");
            push.addProperty("notiTime", "0000");
            push.addProperty("notiWeek", "");
            return push;
        });
    }

    static Object push(Data data, JsonObject member) {
        return pushOf(data, member).deepCopy();
    }

    /** The reminder: off, or on at a time (HHmm, minutes in fives) on weekdays 1 (Sun) to 7 (Sat). */
    static Object setPush(Data data, JsonObject member, StubServer.Request req) {
        String yn = req.str("notiYn");
        String time = req.str("notiTime");
        String week = req.str("notiWeek");
        if ("Y".equals(yn)) {
            if (time == null || !time.matches("([01][0-9]|2[0-3])[0-5][05]")) {
                return StubServer.fail("0400", "알림 시간이 올바르지 않습니다.");
            }
            if (week == null || !week.matches("[1-7]+")) {
                return StubServer.fail("0400", "요일을 선택해주세요.");
            }
        } else if ("N".equals(yn)) {
            time = "0000";
            week = "";
        } else {
            return StubServer.fail("0400", "notiYn must be Y or N");
        }
        JsonObject push = pushOf(data, member);
        push.addProperty("notiYn", yn);
        push.addProperty("notiTime", time);
        push.addProperty("notiWeek", week);
        return push.deepCopy();
    }

    // ---------------------------------------------------------------- shared

    /** A refusal that some screens read from the check-in answer's data (message). */
    static Object invalid(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", "0900");
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return StubServer.json(envelope);
    }

    /** Answers whose class reads resultCode and message next to data (DiaryResponse, DiaryConfResponse). */
    static Object bare(JsonObject data) {
        return StubServer.ok(data);
    }

    static Object bareFail(String code, String message) {
        return StubServer.fail(code, message);
    }

    static List<JsonObject> copy(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : list) {
            copy.add(o.deepCopy());
        }
        return copy;
    }

    static int memNo(JsonObject member) {
        return member.get("memNo").getAsInt();
    }

    static boolean isDay(String day) {
        if (day == null || !day.matches("\\d{8}")) {
            return false;
        }
        try {
            LocalDate.parse(day, DAY);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static int integer(JsonObject o, String key, int fallback) {
        String value = str(o, key);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    // ---------------------------------------------------------------- seed

    private static void seed(StubServer server, Data data) {
        String[][] vaccines = {
                {"VAC101", "종합백신"}, {"VAC102", "광견병"}, {"VAC103", "심장사상충"},
                {"VAC104", "구충"}, {"VAC105", "병원 진료"}, {"VAC106", "직접 입력"}};
        for (int i = 0; i < vaccines.length; i++) {
            JsonObject vaccine = new JsonObject();
            vaccine.addProperty("vacType", vaccines[i][0]);
            vaccine.addProperty("vacNm", vaccines[i][1]);
            vaccine.add("normalFile", file(server, "vac" + (i + 1) + ".png", 0xFFBDBDBD));
            vaccine.add("selectFile", file(server, "vac" + (i + 1) + "_on.png", 0xFFFF6F3C));
            data.vaccinations.add(vaccine);
        }
        server.putFile(FILES + "medal.png", StartRoutes.png(96, 96, 0xFFFFFFFF, 0xFFFFC107), "image/png");

        area(data, "11", "", "서울특별시", null, null, null);
        area(data, "11680", "11", "서울특별시", "강남구", null, null);
        area(data, "1168064000", "11680", "서울특별시", "강남구", "역삼동", new double[][]{
                {22, 25, 12, 1}, {18, 45, 20, 3}, {31, 90, 55, 4}, {3, 160, 90, 5}});
        area(data, "1168065000", "11680", "서울특별시", "강남구", "삼성동", new double[][]{
                {16, 20, 9, 1}, {20, 28, 14, 1}, {24, 35, 18, 3}, {26, 60, 30, 3}});
        area(data, "11110", "11", "서울특별시", "종로구", null, null);
        area(data, "1111051500", "11110", "서울특별시", "종로구", "청운효자동", new double[][]{
                {28, 70, 40, 3}, {29, 85, 50, 4}, {21, 30, 15, 1}, {19, 25, 10, 1}});
        area(data, "26", "", "부산광역시", null, null, null);
        area(data, "26350", "26", "부산광역시", "해운대구", null, null);
        area(data, "2635052000", "26350", "부산광역시", "해운대구", "우동", new double[][]{
                {-8, 170, 95, 5}, {2, 120, 70, 4}, {12, 40, 20, 3}, {15, 22, 11, 1}});
    }

    /** temp (°C), pm10, pm25, skyCode (1 clear, 3 cloudy, 4 overcast, 5 rain) per day. */
    private static void area(Data data, String code, String parent, String sido, String sigungu, String umd, double[][] days) {
        JsonObject area = new JsonObject();
        area.addProperty("areaCode", code);
        area.addProperty("parent", parent);
        area.addProperty("sido", sido);
        area.addProperty("sigungu", sigungu);
        area.addProperty("umd", umd);
        if (days != null) {
            JsonArray weather = new JsonArray();
            for (double[] d : days) {
                JsonObject w = new JsonObject();
                w.addProperty("temp", d[0]);
                w.addProperty("pm10", (int) d[1]);
                w.addProperty("pm25", (int) d[2]);
                w.addProperty("skyCode", (int) d[3]);
                w.addProperty("o3", String.format("%.3f", 0.02 + d[1] / 5000));
                w.addProperty("no2", String.format("%.3f", 0.01 + d[1] / 8000));
                w.addProperty("co", String.format("%.1f", 0.3 + d[1] / 400));
                w.addProperty("so2", String.format("%.3f", 0.002 + d[1] / 40000));
                w.addProperty("wind", String.format("%.1f", 1 + d[3] * 0.8));
                weather.add(w);
            }
            area.add("weather", weather);
        }
        data.areas.add(area);
    }

    private static JsonObject file(StubServer server, String name, int color) {
        server.putFile(FILES + name, StartRoutes.png(88, 88, 0xFFFFFFFF, color), "image/png");
        JsonObject file = new JsonObject();
        file.addProperty("fileNo", 0);
        file.addProperty("fileNm", name);
        file.addProperty("filePath", server.origin() + FILES);
        file.addProperty("fileType", "I");
        file.addProperty("thumbnail", name);
        file.addProperty("width", 88);
        file.addProperty("height", 88);
        return file;
    }
}
