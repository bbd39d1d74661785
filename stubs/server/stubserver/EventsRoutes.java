/*
 * Stand-in API server: events, event coupons and my coupons, prize winners, the delivery address
 * of a prize (with the address-search page and its JS bridge), stray-animal adoption and shelters,
 * and the public animal-protection open API (XML), which the app reaches through a setting that
 * points its host here. Every answer is computed from the lists below; tests and the start fill
 * them through the add* methods.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class EventsRoutes implements Routes {

    /** Path of the open API on this host (its fixed host is replaced by a setting). */
    public static final String ANIMAL_API = "/openapi/service/rest/abandonmentPublicSrvc";
    /** Path of the address-search page on this host. */
    public static final String ADDRESS_PAGE = "/personal/find-zip/UHPPCO1001P1.jsp";
    /** Where the address page sends a chosen address when no app bridge is present. */
    public static final String PRIVACY_PAGE = "app/personal/delivery/privacyAccept.html";

    static final String DOING = "진행";
    static final String ENDED = "종료";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    static final DateTimeFormatter OPEN_API_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");

    /** Events: eventNo, eventSubject, eventStatus, startDt, closeDt, ... plus the coupon they give. */
    public static final List<JsonObject> EVENTS = new ArrayList<>();
    /** memNo values that liked each event. */
    public static final Map<Integer, Set<Integer>> LIKES = new ConcurrentHashMap<>();
    /** Winners' articles: artiNo, subject, contents (HTML), cretDt. */
    public static final List<JsonObject> PRIZE_ARTICLES = new ArrayList<>();
    /** Coupons members hold: memNo, eventNo, prizeNo, prizeCode, useYn, ... */
    public static final List<JsonObject> COUPONS = new ArrayList<>();
    /** Delivery addresses sent for prizes: memNo, eventNo, prizeNo, name, phone, zipNo, addr, addrDetail. */
    public static final List<JsonObject> DELIVERIES = new ArrayList<>();
    /** Addresses the address search finds: zipNo, siguEm, dtlAdr. */
    public static final List<JsonObject> ADDRESSES = new ArrayList<>();
    /** Download keys the event pages hand out: key -> {memNo, eventNo}. */
    static final Map<String, int[]> DOWNLOAD_KEYS = new ConcurrentHashMap<>();

    /** Adoption entries: adoptNo, adoptPetNm, adoptPetSex, petType, adoptState (Y adopted), ... */
    public static final List<JsonObject> ADOPTS = new ArrayList<>();
    /** Applications sent from an adoption entry's apply page: adoptNo, name, phone. */
    public static final List<JsonObject> APPLICATIONS = new ArrayList<>();
    /** Partner shelters: shelterNo, shelterNm, shelterPetNm, notice, volunteerYn, volunteerUrl, ... */
    public static final List<JsonObject> SHELTERS = new ArrayList<>();
    /** The general adoption notice (get-adopt-notice). */
    public static volatile String adoptNotice = "";

    /** Open API: regions (uprCd, uprNm, orgCd, orgdownNm), shelters (careRegNo, careNm, uprCd, orgCd), kinds (upKindCd, kindCd, KNm), animals. */
    public static final List<JsonObject> REGIONS = new ArrayList<>();
    public static final List<JsonObject> CARES = new ArrayList<>();
    public static final List<JsonObject> KINDS = new ArrayList<>();
    public static final List<JsonObject> ANIMALS = new ArrayList<>();

    /** A 1x1 PNG, served for the images these lists name. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static final Object LOCK = new Object();

    @Override
    public void register(StubServer server) {
        State state = server.state;

        // ---- events -------------------------------------------------------------------------

        server.route("get-event-info", req -> {
            String status = "I".equals(req.str("eventStatus")) ? DOING : ENDED;
            JsonObject member = state.member(req);
            JsonArray list = new JsonArray();
            synchronized (LOCK) {
                for (JsonObject event : newestFirst(EVENTS)) {
                    if (status.equals(event.get("eventStatus").getAsString())) {
                        list.add(eventView(event, member));
                    }
                }
            }
            return list;
        });

        server.route("v2/event/coupon-like", req -> {
            JsonObject member = state.member(req);
            if (member == null) {
                return StubServer.fail("0401", "로그인이 필요합니다.");
            }
            int memNo = member.get("memNo").getAsInt();
            synchronized (LOCK) {
                JsonObject event = event(req.integer("eventNo", -1));
                if (event == null) {
                    return StubServer.fail("1901", "이벤트가 없습니다.");
                }
                Set<Integer> likes = LIKES.computeIfAbsent(event.get("eventNo").getAsInt(), k -> new HashSet<>());
                if ("Y".equals(req.str("likeYn"))) {
                    likes.add(memNo);
                } else {
                    likes.remove(memNo);
                }
                return eventView(event, member);
            }
        });

        server.route("get-event-promotion", req -> {
            JsonObject member = state.member(req);
            JsonArray list = new JsonArray();
            synchronized (LOCK) {
                for (JsonObject event : newestFirst(EVENTS)) {
                    if (event.get("promotionYn").getAsString().equals("Y") && DOING.equals(event.get("eventStatus").getAsString())) {
                        list.add(eventView(event, member));
                    }
                }
            }
            return list;
        });

        server.route("get-event-coupon", req -> {
            JsonObject member = state.member(req);
            List<JsonObject> found = new ArrayList<>();
            synchronized (LOCK) {
                for (JsonObject event : newestFirst(EVENTS)) {
                    if (event.has("couponKind")) {
                        found.add(eventView(event, member));
                    }
                }
            }
            String order = req.str("orderType");
            if ("C".equals(order)) {
                found.sort(Comparator.comparing((JsonObject e) -> e.get("closeDt").getAsString()));
            } else if ("P".equals(order)) {
                found.sort(Comparator.comparingInt((JsonObject e) -> e.get("likeCnt").getAsInt()).reversed());
            }
            return StubServer.paged("eventList", found, req, 20);
        });

        server.route("get-prize-list", req -> {
            List<JsonObject> found = new ArrayList<>();
            synchronized (LOCK) {
                for (JsonObject article : PRIZE_ARTICLES) {
                    JsonObject row = new JsonObject();
                    row.add("artiNo", article.get("artiNo"));
                    row.add("subject", article.get("subject"));
                    row.add("cretDt", article.get("cretDt"));
                    found.add(0, row);
                }
            }
            return StubServer.paged("list", found, req, 20);
        });

        server.route("get-prize-detail", req -> {
            int artiNo = req.integer("articleNo", -1);
            synchronized (LOCK) {
                for (JsonObject article : PRIZE_ARTICLES) {
                    if (article.get("artiNo").getAsInt() == artiNo) {
                        return article.deepCopy();
                    }
                }
            }
            return StubServer.fail("1902", "당첨자 발표가 없습니다.");
        });

        // the coupon link on an event page: issues the event's coupon to the member the page was made for
        server.route("event/coupon-download", req -> {
            int[] owner = DOWNLOAD_KEYS.get(String.valueOf(req.str("key")));
            if (owner == null) {
                return page("쿠폰 받기", "<p id=\"result\">로그인 후 다시 시도해 주세요.</p>");
            }
            synchronized (LOCK) {
                JsonObject event = event(owner[1]);
                if (event == null || !DOING.equals(event.get("eventStatus").getAsString())) {
                    return page("쿠폰 받기", "<p id=\"result\">종료된 이벤트입니다.</p>");
                }
                if (coupon(owner[0], owner[1], -1) != null) {
                    return page("쿠폰 받기", "<p id=\"result\">이미 받은 쿠폰입니다.</p>");
                }
                issueCoupon(server, owner[0], owner[1]);
                return page("쿠폰 받기", "<p id=\"result\">쿠폰이 발급되었습니다. 내 쿠폰함에서 확인하세요.</p>");
            }
        });

        // ---- my coupons ---------------------------------------------------------------------

        server.route("get-mycoupon-list", req -> {
            JsonObject member = state.member(req);
            if (member == null) {
                return StubServer.fail("0401", "로그인이 필요합니다.");
            }
            int memNo = member.get("memNo").getAsInt();
            String validYn = req.str("validYn");
            String word = req.str("searchVal");
            LocalDate today = LocalDate.now();
            List<JsonObject> found = new ArrayList<>();
            synchronized (LOCK) {
                for (int i = COUPONS.size() - 1; i >= 0; i--) {
                    JsonObject coupon = COUPONS.get(i);
                    if (coupon.get("memNo").getAsInt() != memNo) {
                        continue;
                    }
                    JsonObject event = event(coupon.get("eventNo").getAsInt());
                    LocalDate close = LocalDate.parse(event.get("closeDt").getAsString(), DAY);
                    boolean valid = !close.isBefore(today);
                    if (validYn != null && valid != "Y".equals(validYn)) {
                        continue;
                    }
                    if (word != null && !word.isEmpty() && !event.get("eventSubject").getAsString().contains(word)) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.add("eventNo", coupon.get("eventNo"));
                    row.add("eventSubject", event.get("eventSubject"));
                    row.add("prizeNo", coupon.get("prizeNo"));
                    row.add("couponKind", event.get("couponKind"));
                    row.add("startDt", event.get("startDt"));
                    row.add("closeDt", event.get("closeDt"));
                    row.addProperty("dday", valid ? String.valueOf(ChronoUnit.DAYS.between(today, close)) : null);
                    row.add("useYn", coupon.get("useYn"));
                    row.add("fileInfo", event.get("fileInfo"));
                    found.add(row);
                }
            }
            return StubServer.paged("mycouponList", found, req, 20);
        });

        server.route("get-mycoupon-detail", req -> {
            JsonObject member = state.member(req);
            if (member == null) {
                return StubServer.fail("0401", "로그인이 필요합니다.");
            }
            synchronized (LOCK) {
                JsonObject coupon = coupon(member.get("memNo").getAsInt(), req.integer("eventNo", -1), req.integer("prizeNo", -1));
                if (coupon == null) {
                    return StubServer.fail("1920", "쿠폰이 없습니다.");
                }
                JsonObject event = event(coupon.get("eventNo").getAsInt());
                JsonObject detail = new JsonObject();
                detail.add("eventNo", coupon.get("eventNo"));
                detail.add("eventSubject", event.get("eventSubject"));
                detail.add("prizeNo", coupon.get("prizeNo"));
                detail.add("prizeCode", coupon.get("prizeCode"));
                detail.add("prizeMsg", event.get("prizeMsg"));
                detail.add("prizeConfirmDt", coupon.get("prizeConfirmDt"));
                detail.add("couponKind", event.get("couponKind"));
                detail.add("useYn", coupon.get("useYn"));
                detail.add("notice", event.get("notice"));
                detail.add("linkUrl", event.get("linkUrl"));
                detail.addProperty("deliveryAgreeUrl", server.apiBase() + PRIVACY_PAGE);
                detail.add("cretDt", coupon.get("cretDt"));
                detail.add("fileInfo", event.get("fileInfo"));
                return detail;
            }
        });

        // a store coupon used in front of the staff: their code must match the event's
        server.route("set-coupon-confirm", req -> {
            JsonObject member = state.member(req);
            if (member == null) {
                return StubServer.fail("0401", "로그인이 필요합니다.");
            }
            JsonObject result = new JsonObject();
            synchronized (LOCK) {
                JsonObject coupon = coupon(member.get("memNo").getAsInt(), req.integer("eventNo", -1), req.integer("prizeNo", -1));
                if (coupon == null) {
                    return StubServer.fail("1920", "쿠폰이 없습니다.");
                }
                JsonObject event = event(coupon.get("eventNo").getAsInt());
                if ("Y".equals(coupon.get("useYn").getAsString())) {
                    result.addProperty("resultCode", "1925");
                    result.addProperty("message", "이미 사용한 쿠폰입니다.");
                } else if (!event.has("adminChkCd") || !event.get("adminChkCd").getAsString().equals(req.str("adminChkCd"))) {
                    result.addProperty("resultCode", "1924");
                    result.addProperty("message", "확인 코드가 맞지 않습니다.");
                } else {
                    coupon.addProperty("useYn", "Y");
                    coupon.addProperty("prizeConfirmDt", LocalDateTime.now().format(TIME));
                    result.addProperty("resultCode", "0000");
                    result.addProperty("message", "사용 처리되었습니다.");
                }
            }
            return result;
        });

        server.route("set-delivery-info", req -> {
            JsonObject member = state.member(req);
            if (member == null) {
                return StubServer.fail("0401", "로그인이 필요합니다.");
            }
            String[] keys = {"name", "phone", "zipNo", "addr", "addrDetail"};
            for (String key : keys) {
                String value = req.str(key);
                if (value == null || value.trim().isEmpty()) {
                    return StubServer.fail("1930", "배송 정보를 모두 입력해 주세요.");
                }
            }
            int memNo = member.get("memNo").getAsInt();
            synchronized (LOCK) {
                JsonObject coupon = coupon(memNo, req.integer("eventNo", -1), -1);
                if (coupon == null || !"CPT003".equals(event(coupon.get("eventNo").getAsInt()).get("couponKind").getAsString())) {
                    return StubServer.fail("1920", "배송할 경품이 없습니다.");
                }
                if ("Y".equals(coupon.get("useYn").getAsString())) {
                    return StubServer.fail("1931", "이미 배송 정보를 입력했습니다.");
                }
                JsonObject delivery = new JsonObject();
                delivery.addProperty("memNo", memNo);
                delivery.add("eventNo", coupon.get("eventNo"));
                delivery.add("prizeNo", coupon.get("prizeNo"));
                for (String key : keys) {
                    delivery.addProperty(key, req.str(key));
                }
                DELIVERIES.add(delivery);
                coupon.addProperty("useYn", "Y");
            }
            JsonObject done = new JsonObject();
            done.addProperty("resultCode", "0000");
            done.addProperty("message", "배송 정보가 등록되었습니다.");
            return StubServer.json(done);
        });

        server.putFile(StubServer.API + PRIVACY_PAGE, page("개인정보 수집 및 이용 동의",
                "<p>경품 배송을 위해 이름, 휴대폰 번호, 주소를 수집하며 배송 후 파기합니다.</p>").body, "text/html; charset=utf-8");

        // the address search: a keyword search over ADDRESSES; a chosen row goes to the app's bridge
        server.routeAbsolute(ADDRESS_PAGE, req -> {
            String keyword = req.query.get("keyword");
            StringBuilder body = new StringBuilder();
            body.append("<form method=\"get\"><input type=\"hidden\" name=\"fnOption\" value=\"ENV.HOME_ADDRESS\">")
                    .append("<input type=\"hidden\" name=\"openFrom\" value=\"KGG\"><input type=\"hidden\" name=\"mblSappYn\" value=\"Y\">")
                    .append("<input name=\"keyword\" value=\"").append(keyword == null ? "" : html(keyword)).append("\">")
                    .append("<button type=\"submit\">검색</button></form><ul id=\"results\">");
            if (keyword != null && !keyword.trim().isEmpty()) {
                synchronized (LOCK) {
                    for (JsonObject address : ADDRESSES) {
                        String text = address.get("zipNo").getAsString() + " " + address.get("siguEm").getAsString();
                        if (text.contains(keyword.trim())) {
                            String json = StubServer.GSON.toJson(address);
                            body.append("<li class=\"address\" data-address='").append(html(json)).append("'>")
                                    .append("<a href=\"#\" onclick=\"choose(this.parentNode)\">")
                                    .append(html(text)).append("</a></li>");
                        }
                    }
                }
            }
            body.append("</ul><script>function choose(li){var a=JSON.parse(li.getAttribute('data-address'));")
                    .append("a.dtlAdr=prompt('상세 주소',a.dtlAdr||'')||'';")
                    .append("window.KggAppInterface.findAddress(JSON.stringify(a));}</script>");
            return page("우편번호 검색", body.toString());
        });

        // ---- stray adoption -----------------------------------------------------------------

        server.route("get-adopt-list", req -> {
            String adoptState = req.str("adoptState");
            List<JsonObject> found = new ArrayList<>();
            synchronized (LOCK) {
                for (JsonObject adopt : newestFirst(ADOPTS)) {
                    if (adoptState == null || adoptState.equals(adopt.get("adoptState").getAsString())) {
                        JsonObject row = new JsonObject();
                        for (String key : new String[]{"adoptNo", "adoptPetNm", "adoptPetSex", "petType", "adoptState", "petBreedNm", "hp", "linkUrl"}) {
                            row.add(key, adopt.get(key));
                        }
                        row.add("fileInfo", adopt.get("fileImage"));
                        found.add(row);
                    }
                }
            }
            return StubServer.paged("adoptList", found, req, 20);
        });

        server.route("get-adopt-detail", req -> {
            String adoptNo = req.str("adoptNo");
            synchronized (LOCK) {
                for (JsonObject adopt : ADOPTS) {
                    if (adopt.get("adoptNo").getAsString().equals(adoptNo)) {
                        return adopt.deepCopy();
                    }
                }
            }
            return StubServer.fail("1940", "입양 정보가 없습니다.");
        });

        server.route("get-adopt-notice", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("adoptNotice", adoptNotice);
            return data;
        });

        server.route("get-shelter-list", req -> {
            List<JsonObject> found = new ArrayList<>();
            synchronized (LOCK) {
                for (JsonObject shelter : newestFirst(SHELTERS)) {
                    JsonObject row = new JsonObject();
                    row.add("shelterNo", shelter.get("shelterNo"));
                    row.add("shelterNm", shelter.get("shelterNm"));
                    row.add("fileInfo", shelter.get("fileImage"));
                    found.add(row);
                }
            }
            return StubServer.paged("shelterList", found, req, 20);
        });

        server.route("get-shelter-detail", req -> {
            String shelterNo = req.str("shelterNo");
            synchronized (LOCK) {
                for (JsonObject shelter : SHELTERS) {
                    if (shelter.get("shelterNo").getAsString().equals(shelterNo)) {
                        return shelter.deepCopy();
                    }
                }
            }
            return StubServer.fail("1941", "보호소 정보가 없습니다.");
        });

        // an adoption entry's apply page (its linkUrl) and the application it sends
        server.route("adopt/apply", req -> {
            String adoptNo = req.str("adoptNo");
            JsonObject adopt = null;
            synchronized (LOCK) {
                for (JsonObject a : ADOPTS) {
                    if (a.get("adoptNo").getAsString().equals(adoptNo)) {
                        adopt = a;
                    }
                }
                if (adopt == null || "Y".equals(adopt.get("adoptState").getAsString())) {
                    return page("입양 신청", "<p id=\"result\">신청할 수 없는 입양 공고입니다.</p>");
                }
                String name = req.str("name");
                String phone = req.str("phone");
                if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
                    return page("입양 신청", "<h1>" + html(adopt.get("adoptPetNm").getAsString()) + "</h1>"
                            + "<form method=\"get\"><input type=\"hidden\" name=\"adoptNo\" value=\"" + html(adoptNo) + "\">"
                            + "<input name=\"name\"><input name=\"phone\"><button type=\"submit\">신청</button></form>");
                }
                JsonObject application = new JsonObject();
                application.addProperty("adoptNo", adoptNo);
                application.addProperty("name", name);
                application.addProperty("phone", phone);
                APPLICATIONS.add(application);
            }
            return page("입양 신청", "<p id=\"result\">입양 신청이 접수되었습니다.</p>");
        });

        // a partner shelter's volunteer page (its volunteerUrl)
        server.route("adopt/volunteer", req -> {
            String shelterNo = req.str("shelterNo");
            synchronized (LOCK) {
                for (JsonObject shelter : SHELTERS) {
                    if (shelter.get("shelterNo").getAsString().equals(shelterNo) && "Y".equals(shelter.get("volunteerYn").getAsString())) {
                        return page("봉사 신청", "<h1>" + html(shelter.get("shelterNm").getAsString()) + "</h1><p>"
                                + html(shelter.get("notice").getAsString()) + "</p>");
                    }
                }
            }
            return page("봉사 신청", "<p id=\"result\">봉사를 받지 않는 보호소입니다.</p>");
        });

        // ---- the animal-protection open API (XML) -------------------------------------------

        server.routeAbsolute(ANIMAL_API + "/sido", req -> openApi(req, () -> {
            List<String> rows = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject region : REGIONS) {
                if (seen.add(region.get("uprCd").getAsString())) {
                    rows.add(item("orgCd", region.get("uprCd").getAsString(), "orgdownNm", region.get("uprNm").getAsString()));
                }
            }
            return rows;
        }));

        server.routeAbsolute(ANIMAL_API + "/sigungu", req -> openApi(req, () -> {
            List<String> rows = new ArrayList<>();
            for (JsonObject region : REGIONS) {
                if (region.get("uprCd").getAsString().equals(req.query.get("upr_cd"))) {
                    rows.add(item("uprCd", region.get("uprCd").getAsString(), "orgCd", region.get("orgCd").getAsString(),
                            "orgdownNm", region.get("orgdownNm").getAsString()));
                }
            }
            return rows;
        }));

        server.routeAbsolute(ANIMAL_API + "/shelter", req -> openApi(req, () -> {
            List<String> rows = new ArrayList<>();
            for (JsonObject care : CARES) {
                if (care.get("uprCd").getAsString().equals(req.query.get("upr_cd"))
                        && care.get("orgCd").getAsString().equals(req.query.get("org_cd"))) {
                    rows.add(item("careRegNo", care.get("careRegNo").getAsString(), "careNm", care.get("careNm").getAsString()));
                }
            }
            return rows;
        }));

        server.routeAbsolute(ANIMAL_API + "/kind", req -> openApi(req, () -> {
            List<String> rows = new ArrayList<>();
            for (JsonObject kind : KINDS) {
                if (kind.get("upKindCd").getAsString().equals(req.query.get("up_kind_cd"))) {
                    rows.add(item("kindCd", kind.get("kindCd").getAsString(), "KNm", kind.get("KNm").getAsString()));
                }
            }
            return rows;
        }));

        server.routeAbsolute(ANIMAL_API + "/abandonmentPublic", req -> {
            Map<String, String> q = req.query;
            List<JsonObject> found = new ArrayList<>();
            synchronized (LOCK) {
                for (JsonObject animal : ANIMALS) {
                    if (matches(q, "upr_cd", animal, "uprCd") && matches(q, "org_cd", animal, "orgCd")
                            && matches(q, "care_reg_no", animal, "careRegNo") && matches(q, "upkind", animal, "upKindCd")
                            && matches(q, "kind", animal, "kind")
                            && within(animal.get("happenDt").getAsString(), q.get("bgnde"), q.get("endde"))) {
                        found.add(animal);
                    }
                }
            }
            // newest first: by the day found, then the notice added last
            java.util.Collections.reverse(found);
            found.sort(Comparator.comparing((JsonObject a) -> a.get("happenDt").getAsString()).reversed());
            int pageNo = parse(q.get("pageNo"), 1);
            int rows = parse(q.get("numOfRows"), 10);
            String[] fields = {"desertionNo", "filename", "happenDt", "happenPlace", "kindCd", "colorCd", "age", "weight",
                    "noticeNo", "noticeSdt", "noticeEdt", "popfile", "processState", "sexCd", "neuterYn", "specialMark",
                    "careNm", "careTel", "careAddr", "orgNm", "chargeNm", "officetel"};
            return openApi(req, () -> {
                List<String> items = new ArrayList<>();
                for (JsonElement e : StubServer.page(found, pageNo, rows)) {
                    String[] pairs = new String[fields.length * 2];
                    for (int i = 0; i < fields.length; i++) {
                        pairs[i * 2] = fields[i];
                        JsonElement v = e.getAsJsonObject().get(fields[i]);
                        pairs[i * 2 + 1] = v == null || v.isJsonNull() ? "" : v.getAsString();
                    }
                    items.add(item(pairs));
                }
                return items;
            }, pageNo, rows, found.size());
        });
    }

    // ---- what tests and the start add -----------------------------------------------------

    /**
     * Adds an event running from startDt to closeDt ("yyyy.MM.dd"): ongoing unless closeDt is
     * past. couponKind (CPT001 code, CPT002 store, CPT003 delivery, CPT004 barcode) or null for
     * none. Its page (event/view/{eventNo}) is served from then on.
     */
    public static JsonObject addEvent(StubServer server, String subject, String startDt, String closeDt,
                                      boolean promotion, String couponKind) {
        int eventNo = server.state.next();
        JsonObject event = new JsonObject();
        event.addProperty("eventNo", eventNo);
        event.addProperty("eventSubject", subject);
        event.addProperty("startDt", startDt);
        event.addProperty("closeDt", closeDt);
        event.addProperty("eventStatus", LocalDate.parse(closeDt, DAY).isBefore(LocalDate.now()) ? ENDED : DOING);
        event.addProperty("cretDt", startDt);
        event.addProperty("commentCnt", 0);
        event.addProperty("newYn", "Y");
        event.addProperty("promotionYn", promotion ? "Y" : "N");
        event.add("fileInfo", image(server, "event-" + eventNo + ".png"));
        if (couponKind != null) {
            event.addProperty("couponKind", couponKind);
            event.addProperty("prizeMsg", subject + " 경품");
            event.addProperty("notice", "유효기간 " + closeDt + "까지");
            event.addProperty("adminChkCd", String.format("%04d", eventNo % 10000));
            event.addProperty("linkUrl", server.apiBase() + "event/view/" + eventNo);
        }
        synchronized (LOCK) {
            EVENTS.add(event);
        }
        StubServer.Handler pageHandler = req -> eventPage(server, req, eventNo);
        server.route("event/view/" + eventNo, pageHandler);
        // the list screens append "/" + eventNo to a base that already ends with "/"
        server.route("event/view//" + eventNo, pageHandler);
        return event;
    }

    /** Gives the member the event's coupon (what the coupon link on the event page does). */
    public static JsonObject issueCoupon(StubServer server, int memNo, int eventNo) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("memNo", memNo);
        coupon.addProperty("eventNo", eventNo);
        coupon.addProperty("prizeNo", server.state.next());
        coupon.addProperty("prizeCode", String.format("%04d-%06d", eventNo % 10000, server.state.next()));
        coupon.addProperty("useYn", "N");
        coupon.addProperty("cretDt", LocalDateTime.now().format(TIME));
        synchronized (LOCK) {
            COUPONS.add(coupon);
        }
        return coupon;
    }

    /** Adds a winners' article (contents is HTML). */
    public static JsonObject addPrizeArticle(StubServer server, String subject, String contents) {
        JsonObject article = new JsonObject();
        article.addProperty("artiNo", server.state.next());
        article.addProperty("subject", subject);
        article.addProperty("contents", contents);
        article.addProperty("cretDt", LocalDate.now().format(DAY));
        synchronized (LOCK) {
            PRIZE_ARTICLES.add(article);
        }
        return article;
    }

    /** An address the address search can find. */
    public static void addAddress(String zipNo, String address) {
        JsonObject row = new JsonObject();
        row.addProperty("zipNo", zipNo);
        row.addProperty("siguEm", address);
        synchronized (LOCK) {
            ADDRESSES.add(row);
        }
    }

    /** Adds an adoption entry; adopted "Y" for a finished adoption, "N" while it waits. */
    public static JsonObject addAdopt(StubServer server, String name, String sex, String petType, String breed,
                                      String adopted, String notice) {
        String adoptNo = String.valueOf(server.state.next());
        JsonObject adopt = new JsonObject();
        adopt.addProperty("adoptNo", adoptNo);
        adopt.addProperty("adoptPetNm", name);
        adopt.addProperty("adoptPetSex", sex);
        adopt.addProperty("petType", petType);
        adopt.addProperty("adoptState", adopted);
        adopt.addProperty("petBreedNm", breed);
        adopt.addProperty("hp", "010-0000-" + String.format("%04d", Integer.parseInt(adoptNo) % 10000));
        adopt.addProperty("linkUrl", server.apiBase() + "adopt/apply?adoptNo=" + adoptNo);
        adopt.addProperty("quesUrl", server.apiBase() + "adopt/apply?adoptNo=" + adoptNo + "&ask=Y");
        adopt.addProperty("notice", notice);
        adopt.add("fileImage", image(server, "adopt-" + adoptNo + ".png"));
        adopt.add("fileVideo", video(server, "adopt-" + adoptNo));
        synchronized (LOCK) {
            ADOPTS.add(adopt);
        }
        return adopt;
    }

    /** Adds a partner shelter. */
    public static JsonObject addShelter(StubServer server, String name, String notice, boolean volunteer) {
        String shelterNo = String.valueOf(server.state.next());
        JsonObject shelter = new JsonObject();
        shelter.addProperty("shelterNo", shelterNo);
        shelter.addProperty("shelterNm", name);
        shelter.addProperty("shelterPetNm", name);
        shelter.addProperty("notice", notice);
        shelter.addProperty("volunteerYn", volunteer ? "Y" : "N");
        shelter.addProperty("volunteerUrl", volunteer ? server.apiBase() + "adopt/volunteer?shelterNo=" + shelterNo : null);
        shelter.add("fileImage", image(server, "shelter-" + shelterNo + ".png"));
        shelter.add("fileVideo", video(server, "shelter-" + shelterNo));
        synchronized (LOCK) {
            SHELTERS.add(shelter);
        }
        return shelter;
    }

    /** Open API tables: a region (sido uprCd / sigungu orgCd), a shelter in it, a kind. */
    public static void addRegion(String uprCd, String uprNm, String orgCd, String orgNm) {
        JsonObject row = new JsonObject();
        row.addProperty("uprCd", uprCd);
        row.addProperty("uprNm", uprNm);
        row.addProperty("orgCd", orgCd);
        row.addProperty("orgdownNm", orgNm);
        synchronized (LOCK) {
            REGIONS.add(row);
        }
    }

    public static void addCare(String uprCd, String orgCd, String careRegNo, String careNm) {
        JsonObject row = new JsonObject();
        row.addProperty("uprCd", uprCd);
        row.addProperty("orgCd", orgCd);
        row.addProperty("careRegNo", careRegNo);
        row.addProperty("careNm", careNm);
        synchronized (LOCK) {
            CARES.add(row);
        }
    }

    public static void addKind(String upKindCd, String kindCd, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("upKindCd", upKindCd);
        row.addProperty("kindCd", kindCd);
        row.addProperty("KNm", name);
        synchronized (LOCK) {
            KINDS.add(row);
        }
    }

    /**
     * Adds an animal in public care, found on happenDt ("yyyyMMdd"), in the shelter careRegNo
     * (of a region added with addRegion/addCare) and of the kind kindCd (of upKindCd, 417000 dog,
     * 422400 cat, 429900 other). Its notice runs ten days from then.
     */
    public static JsonObject addAnimal(StubServer server, String careRegNo, String upKindCd, String kindCd,
                                       String happenDt, String sexCd, String place) {
        JsonObject care = null;
        JsonObject kind = null;
        synchronized (LOCK) {
            for (JsonObject c : CARES) {
                if (c.get("careRegNo").getAsString().equals(careRegNo)) {
                    care = c;
                }
            }
            for (JsonObject k : KINDS) {
                if (k.get("kindCd").getAsString().equals(kindCd)) {
                    kind = k;
                }
            }
        }
        String upKindNm = "417000".equals(upKindCd) ? "개" : "422400".equals(upKindCd) ? "고양이" : "기타축종";
        int no = server.state.next();
        LocalDate happen = LocalDate.parse(happenDt, OPEN_API_DAY);
        JsonObject animal = new JsonObject();
        animal.addProperty("uprCd", care.get("uprCd").getAsString());
        animal.addProperty("orgCd", care.get("orgCd").getAsString());
        animal.addProperty("careRegNo", careRegNo);
        animal.addProperty("upKindCd", upKindCd);
        animal.addProperty("kind", kindCd);
        animal.addProperty("desertionNo", String.format("4%014d", no));
        animal.addProperty("noticeNo", String.format("%s-%d-%05d", care.get("careNm").getAsString(), happen.getYear(), no));
        animal.addProperty("happenDt", happenDt);
        animal.addProperty("happenPlace", place);
        animal.addProperty("kindCd", "[" + upKindNm + "] " + (kind == null ? "" : kind.get("KNm").getAsString()));
        // Every animal added here gets the same colour, weight, neuter state, special mark,
        // process state and contact name, and an age of one year before the day it was found,
        // whereas the public open API reports each animal's own recorded values for these fields.
        animal.addProperty("colorCd", "갈색");
        animal.addProperty("age", happen.getYear() - 1 + "(년생)");
        animal.addProperty("weight", "5(Kg)");
        animal.addProperty("noticeSdt", happenDt);
        animal.addProperty("noticeEdt", happen.plusDays(10).format(OPEN_API_DAY));
        String image = server.putFile("/files/animals/" + no + ".png", PNG, "image/png");
        animal.addProperty("filename", image);
        animal.addProperty("popfile", image);
        animal.addProperty("processState", "보호중");
        animal.addProperty("sexCd", sexCd);
        animal.addProperty("neuterYn", "U");
        animal.addProperty("specialMark", "온순함");
        animal.addProperty("careNm", care.get("careNm").getAsString());
        animal.addProperty("careTel", "02-000-" + String.format("%04d", no % 10000));
        animal.addProperty("careAddr", place);
        animal.addProperty("orgNm", care.get("careNm").getAsString());
        animal.addProperty("chargeNm", "담당자");
        animal.addProperty("officetel", "02-000-0000");
        synchronized (LOCK) {
            ANIMALS.add(animal);
        }
        return animal;
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** An event page as the member whose token asks sees it: a coupon link when the event gives one. */
    static Object eventPage(StubServer server, StubServer.Request req, int eventNo) {
        JsonObject member = server.state.member(req);
        JsonObject event;
        synchronized (LOCK) {
            event = event(eventNo);
        }
        StringBuilder body = new StringBuilder();
        body.append("<h1 id=\"subject\">").append(html(event.get("eventSubject").getAsString())).append("</h1>")
                .append("<p>").append(event.get("startDt").getAsString()).append(" ~ ").append(event.get("closeDt").getAsString()).append("</p>");
        if (event.has("couponKind") && DOING.equals(event.get("eventStatus").getAsString())) {
            if (member == null) {
                body.append("<a id=\"login\" href=\"petapp://app.petapp.example/goLogin\">로그인하고 쿠폰 받기</a>");
            } else {
                String key = UUID.randomUUID().toString();
                DOWNLOAD_KEYS.put(key, new int[]{member.get("memNo").getAsInt(), eventNo});
                body.append("<a id=\"coupon\" href=\"").append(server.apiBase()).append("event/coupon-download?key=")
                        .append(key).append("\">쿠폰 받기</a>");
            }
        }
        return page(event.get("eventSubject").getAsString(), body.toString());
    }

    static JsonObject event(int eventNo) {
        for (JsonObject event : EVENTS) {
            if (event.get("eventNo").getAsInt() == eventNo) {
                return event;
            }
        }
        return null;
    }

    /** The member's coupon of the event (and prize, unless prizeNo is -1). */
    static JsonObject coupon(int memNo, int eventNo, int prizeNo) {
        for (JsonObject coupon : COUPONS) {
            if (coupon.get("memNo").getAsInt() == memNo && coupon.get("eventNo").getAsInt() == eventNo
                    && (prizeNo == -1 || coupon.get("prizeNo").getAsInt() == prizeNo)) {
                return coupon;
            }
        }
        return null;
    }

    /** An event as the app reads it, with its like count and the asking member's like. */
    static JsonObject eventView(JsonObject event, JsonObject member) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"eventNo", "eventSubject", "eventStatus", "startDt", "closeDt", "cretDt",
                "commentCnt", "newYn", "fileInfo"}) {
            view.add(key, event.get(key));
        }
        Set<Integer> likes = LIKES.getOrDefault(event.get("eventNo").getAsInt(), new HashSet<>());
        view.addProperty("likeCnt", likes.size());
        view.addProperty("likeYn", member != null && likes.contains(member.get("memNo").getAsInt()) ? "Y" : "N");
        return view;
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }


    static JsonObject image(StubServer server, String name) {
        String path = "/files/events/";
        server.putFile(path + name, PNG, "image/png");
        JsonObject file = new JsonObject();
        file.addProperty("fileType", "I");
        file.addProperty("filePath", server.origin() + path);
        file.addProperty("fileNm", name);
        file.addProperty("thumbnail", name);
        file.addProperty("width", 1);
        file.addProperty("height", 1);
        return file;
    }

    static JsonObject video(StubServer server, String name) {
        String path = "/files/events/";
        server.putFile(path + name + ".mp4", new byte[0], "video/mp4");
        server.putFile(path + name + "-thumb.png", PNG, "image/png");
        JsonObject file = new JsonObject();
        file.addProperty("fileType", "M");
        file.addProperty("filePath", server.origin() + path);
        file.addProperty("fileNm", name + ".mp4");
        file.addProperty("thumbnail", name + "-thumb.png");
        return file;
    }

    static StubServer.Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body>"
                + body + "</body></html>";
        return StubServer.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** One open-API item from name/value pairs. */
    static String item(String... pairs) {
        StringBuilder b = new StringBuilder("<item>");
        for (int i = 0; i < pairs.length; i += 2) {
            b.append('<').append(pairs[i]).append('>').append(xml(pairs[i + 1])).append("</").append(pairs[i]).append('>');
        }
        return b.append("</item>").toString();
    }

    interface Items {
        List<String> get();
    }

    static Object openApi(StubServer.Request req, Items items) {
        List<String> rows;
        synchronized (LOCK) {
            rows = items.get();
        }
        return openApi(req, () -> rows, 1, rows.size(), rows.size());
    }

    /** The open API's answer; a request without a service key gets the API's key error. */
    static Object openApi(StubServer.Request req, Items items, int pageNo, int numOfRows, int totalCount) {
        String key = req.query.get("ServiceKey");
        String body;
        if (key == null || key.isEmpty() || key.equals("null")) {
            body = "<OpenAPI_ServiceResponse><cmmMsgHeader><errMsg>SERVICE ERROR</errMsg>"
                    + "<returnAuthMsg>SERVICE_KEY_IS_NOT_REGISTERED_ERROR</returnAuthMsg><returnReasonCode>30</returnReasonCode>"
                    + "</cmmMsgHeader></OpenAPI_ServiceResponse>";
        } else {
            StringBuilder b = new StringBuilder("<response><header><resultCode>00</resultCode><resultMsg>NORMAL SERVICE.</resultMsg></header><body><items>");
            for (String item : items.get()) {
                b.append(item);
            }
            b.append("</items><numOfRows>").append(numOfRows).append("</numOfRows><pageNo>").append(pageNo)
                    .append("</pageNo><totalCount>").append(totalCount).append("</totalCount></body></response>");
            body = b.toString();
        }
        return StubServer.bytes("text/xml;charset=UTF-8",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    static boolean matches(Map<String, String> query, String param, JsonObject animal, String field) {
        String want = query.get(param);
        return want == null || want.isEmpty() || want.equals("null") || want.equals(animal.get(field).getAsString());
    }

    static boolean within(String day, String from, String to) {
        boolean afterFrom = from == null || from.isEmpty() || from.equals("null") || day.compareTo(from) >= 0;
        boolean beforeTo = to == null || to.isEmpty() || to.equals("null") || day.compareTo(to) <= 0;
        return afterFrom && beforeTo;
    }

    static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
