/*
 * Stand-in API server: home, "more", settings and my info. The home's electronic board, new-event
 * dot and popups (login ad, exit, marketing); the "more" screen's banners, partner apps and
 * event/coupon badges; the member's account (get-member-more, v2/mod-member-more), push settings,
 * linked sign-ins, recommendation codes and re-certification; the version image; partnership
 * inquiries; shares (set-share-info); and the web pages the "more" and settings screens open
 * (notices, contact, terms, licences). Everything is worked out from the lists below and the
 * members in State; tests add to the lists through the add* methods.
 */
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers the handlers on a StubServer, seeding the shared lists first unless ARTICLES already
 * has entries, then answers each request from those lists or from the member that state.withMember
 * finds for the request. Within this class every read and write of the static lists happens under
 * LOCK, and lists go out as deep copies of the stored objects; event data comes from
 * EventsRoutes.EVENTS under EventsRoutes.LOCK instead. Member handlers change the member's
 * JsonObject in place, so later requests see the change. Images are PNGs generated with
 * StartRoutes.png and stored with putFile, and each fileInfo points at the server origin plus
 * FILES.
 */
public class HomeRoutes implements Routes {

    /** Electronic board articles: msgText, callUrl. */
    public static final List<JsonObject> ARTICLES = new ArrayList<>();
    /** Banners of the "more" screen: bannerNo, bannerTitle, fileInfo, url, cretDt. */
    public static final List<JsonObject> BANNERS = new ArrayList<>();
    /** Partner apps: aos_schema (package), app_title, dis_num, icon and content images. */
    public static final List<JsonObject> APPS = new ArrayList<>();
    /** Popups: popupNo, popupType (L login ad, E exit, M marketing), subject, btnNm, callUrl, fileInfo[]. */
    public static final List<JsonObject> POPUPS = new ArrayList<>();
    /** Notices: notiNo, subject, contents, cretDt. */
    public static final List<JsonObject> NOTICES = new ArrayList<>();
    /** Partnership inquiries received: frnm, alncBznNm, pstnNm, contents, email, hp, privateAgreeYn, memNo. */
    public static final List<JsonObject> INQUIRIES = new ArrayList<>();
    /** Shares registered: shareNo, memNo, snsType, title, description, imageUrl, linkUrl, shareUrl. */
    public static final List<JsonObject> SHARES = new ArrayList<>();

    /** Paths, on this host, of the pages the app names by a fixed host (its host setting points here). */
    public static final String PARTNERSHIP_TERMS = "/wcms/pet/html/pet_termfuse/UPETTE0003M1.html";
    public static final String PRIVACY_POLICY = "/personal/customer-service/privacy/UHPPCC0378M0.jsp";

    /**
     * Guards the seven lists above; it is package-visible, so other classes in the package can
     * take the same lock.
     */
    static final Object LOCK = new Object();
    /**
     * Path prefix under which every generated image is stored and served; fileInfo joins the
     * server origin with it as filePath.
     */
    static final String FILES = "/sc-pet-prd-public-contents-s3/home/";
    /**
     * The push setting kinds: mod-noti-info requires each of them as Y or N, and notiInfo fills
     * any missing one with Y.
     */
    private static final String[] NOTI_FLAGS = {"notiAllYn", "bucketLikeYn", "communityLikeYn", "bucketCommentsYn",
            "communityCommentsYn", "mentionYn", "dailyYn", "diaryYn"};
    /**
     * Consent flags that account and set-noti copy into their replies and that setConsents updates
     * from a request.
     */
    private static final String[] CONSENTS = {"privacySelectYn", "privateCollectYn", "privateNotiYn",
            "privateEmailYn", "privateHpYn", "privateSmsYn"};
    /**
     * 32 symbols, without I, O, 0 and 1; six draws give 32^6 = 1,073,741,824 possible
     * recommendation codes.
     */
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StubServer server) {
        // Every handler below closes over this one State, so they all read and change the same
        // members.
        State state = server.state;
        // Runs before any route is added, so the first request already finds the seeded items; a
        // second registration finds ARTICLES filled and adds nothing.
        seed(server);

        // ---- home ---------------------------------------------------------------------------
        server.route("get-elec-board", req -> {
            JsonObject board = new JsonObject();
            synchronized (LOCK) {
                board.add("articles", copy(ARTICLES));
            }
            return board;
        });

        server.route("get-new-event", req -> {
            JsonObject event = newestEvent(false);
            JsonObject data = new JsonObject();
            // eventNo 0 with newYn N means no ongoing event; otherwise the ongoing event with the
            // highest eventNo is reported.
            data.addProperty("eventNo", event == null ? 0 : event.get("eventNo").getAsInt());
            data.addProperty("newYn", event == null ? "N" : "Y");
            return data;
        });

        server.route("comm/get-popup-info", req -> {
            String type = req.str("popupType");
            JsonArray popups = new JsonArray();
            synchronized (LOCK) {
                for (JsonObject popup : POPUPS) {
                    // A missing popupType compares unequal with each stored type, so the reply is
                    // then an empty array rather than an error.
                    if (popup.get("popupType").getAsString().equals(type)) {
                        popups.add(popup.deepCopy());
                    }
                }
            }
            return popups;
        });

        // ---- more -----------------------------------------------------------------------------
        server.route("get-banner-list", req -> {
            synchronized (LOCK) {
                return copy(BANNERS);
            }
        });

        server.route("get-mobileapp-list", req -> {
            synchronized (LOCK) {
                return copy(APPS);
            }
        });

        server.route("get-eventcoupon-check", req -> {
            // Three separate markers: the newest ongoing promotion event, the newest ongoing event
            // that has a couponKind, and the notice added last.
            JsonObject promotion = newestEvent(true);
            JsonObject coupon = null;
            // EVENTS belongs to EventsRoutes, so its own lock is taken; this class never holds
            // LOCK and EventsRoutes.LOCK at the same time.
            synchronized (EventsRoutes.LOCK) {
                for (JsonObject event : EventsRoutes.EVENTS) {
                    // Only a strictly greater eventNo replaces the current pick, so between equal
                    // numbers the first in list order wins.
                    if (event.has("couponKind") && EventsRoutes.DOING.equals(str(event, "eventStatus"))
                            && (coupon == null || event.get("eventNo").getAsInt() > coupon.get("eventNo").getAsInt())) {
                        coupon = event;
                    }
                }
            }
            JsonObject notice;
            synchronized (LOCK) {
                // NOTICES is in insertion order, so the last element is the one most recently
                // added.
                notice = NOTICES.isEmpty() ? null : NOTICES.get(NOTICES.size() - 1);
            }
            JsonObject data = new JsonObject();
            data.addProperty("eventProNo", promotion == null ? 0 : promotion.get("eventNo").getAsInt());
            data.addProperty("eventNewYn", promotion == null ? "N" : "Y");
            data.addProperty("eventCouNo", coupon == null ? 0 : coupon.get("eventNo").getAsInt());
            data.addProperty("couponNewYn", coupon == null ? "N" : "Y");
            data.addProperty("notiNo", notice == null ? 0 : notice.get("notiNo").getAsInt());
            data.addProperty("notiNewYn", notice == null ? "N" : "Y");
            return data;
        });

        server.route("get-version-image", req -> {
            // One image per app version, made only when its file is missing, so repeat calls reuse
            // it and a new state.newestAppVer gets a new file.
            String name = "version-" + state.newestAppVer + ".png";
            if (server.file(FILES + name) == null) {
                server.putFile(FILES + name, StartRoutes.png(360, 240, 0xFFFFFFFF, 0xFFFF8A65), "image/png");
            }
            JsonArray files = new JsonArray();
            files.add(fileInfo(server, name));
            JsonObject data = new JsonObject();
            data.add("fileInfo", files);
            return data;
        });

        // ---- my info and settings ---------------------------------------------------------
        server.route("get-member-more", req -> state.withMember(req, HomeRoutes::account));

        server.route("v2/mod-member-more", req -> state.withMember(req, member -> {
            String nickname = req.str("nickname");
            // A non-null refusal is sent with code 0900 before anything on the member has been
            // changed.
            String refusal = MemberRoutes.nicknameRefusal(state, nickname, member);
            if (refusal != null) {
                return refusedWithData("0900", refusal);
            }
            member.addProperty("nickname", nickname);
            // email and hp change only when sent; an absent key keeps the stored value.
            for (String key : new String[]{"email", "hp"}) {
                if (req.str(key) != null) {
                    member.addProperty(key, req.str(key));
                }
            }
            // Consents change only when sent with a different value, and agreeDt is restamped only
            // if one did change.
            setConsents(member, req);
            JsonElement files = req.body().get("uploadFiles");
            // Only the first uploaded file is kept; its filePath and fileNm joined give
            // userImageUrl.
            if (files != null && files.isJsonArray() && files.getAsJsonArray().size() > 0) {
                JsonObject file = files.getAsJsonArray().get(0).getAsJsonObject().deepCopy();
                member.add("fileInfo", file);
                member.addProperty("userImageUrl", str(file, "filePath") + str(file, "fileNm"));
            }
            // Replies with the updated account in the same shape get-member-more sends.
            return account(member);
        }));

        server.route("set-noti", req -> {
            String notiYn = req.str("notiYn");
            // notiYn is checked before any member is looked up, so a bad value fails with 0400
            // whoever sends it.
            if (!"Y".equals(notiYn) && !"N".equals(notiYn)) {
                return StubServer.fail("0400", "notiYn must be Y or N");
            }
            return state.withMember(req, member -> {
                member.addProperty("notiYn", notiYn);
                JsonObject data = new JsonObject();
                // agreeDt is echoed as stored; this route changes only notiYn.
                data.add("agreeDt", member.get("agreeDt"));
                data.add("notiYn", member.get("notiYn"));
                for (String consent : CONSENTS) {
                    data.add(consent, member.get(consent));
                }
                return data;
            });
        });

        server.route("get-noti-info", req -> state.withMember(req, HomeRoutes::notiInfo));

        server.route("mod-noti-info", req -> state.withMember(req, member -> {
            // Starts from the current flags, missing ones as Y, held in a copy.
            JsonObject flags = notiInfo(member);
            for (String flag : NOTI_FLAGS) {
                String value = req.str(flag);
                // All eight flags must be sent as Y or N; the first bad one fails with 0400, and
                // since flags is a copy the stored settings stay as they were.
                if (!"Y".equals(value) && !"N".equals(value)) {
                    return StubServer.fail("0400", flag + " must be Y or N");
                }
                flags.addProperty(flag, value);
            }
            member.add("notiInfo", flags);
            // Replies with a copy, not the object now stored on the member.
            return flags.deepCopy();
        }));

        server.route("mod-member-cert-info", req -> {
            String ci = req.str("ci");
            String hp = req.str("hp");
            // ci must be non-empty and hp 01 plus 8 or 9 digits: 0101234567 (10 characters) and
            // 01012345678 (11) pass, 010123456 (9) fails.
            if (ci == null || ci.isEmpty() || hp == null || !hp.matches("01\\d{8,9}")) {
                return StubServer.fail("0400", "본인인증 정보를 확인해 주세요.");
            }
            return state.withMember(req, member -> {
                // A ci already held by a different member is refused with 0900 before the member
                // is changed.
                for (JsonObject other : state.members) {
                    if (other != member && ci.equals(str(other, "ci"))) {
                        return StubServer.fail("0900", "다른 계정에서 인증된 정보입니다.");
                    }
                }
                member.addProperty("ci", ci);
                member.addProperty("name", req.str("name"));
                member.addProperty("hp", hp);
                return null;
            });
        });

        // ---- linked sign-ins ----------------------------------------------------------------
        server.route("get-social", req -> state.withMember(req, HomeRoutes::socials));

        server.route("set-social", req -> {
            String type = req.str("socialType");
            String key = req.str("peristalId");
            // Both socialType and a non-empty peristalId are required before any member lookup.
            if (type == null || key == null || key.isEmpty()) {
                return StubServer.fail("0400", "socialType and peristalId are needed");
            }
            return state.withMember(req, member -> {
                // The same type and id linked to any other member is refused with 0900.
                for (JsonObject other : state.members) {
                    if (other == member) {
                        continue;
                    }
                    for (JsonElement social : socials(other)) {
                        JsonObject link = social.getAsJsonObject();
                        if (type.equals(str(link, "socialType")) && key.equals(str(link, "peristalId"))) {
                            return StubServer.fail("0900", "이미 다른 회원에 연동된 계정입니다.");
                        }
                    }
                }
                // socials first builds and stores the joined channel's link if the member has no
                // list yet, so that link is also replaced when its type matches.
                JsonArray links = socials(member);
                JsonArray kept = new JsonArray();
                // Links of the requested type are dropped and the new one appended last, so the
                // member keeps at most one link per socialType.
                for (JsonElement social : links) {
                    if (!type.equals(str(social.getAsJsonObject(), "socialType"))) {
                        kept.add(social);
                    }
                }
                JsonObject link = new JsonObject();
                link.addProperty("socialType", type);
                link.addProperty("peristalId", key);
                kept.add(link);
                member.add("socials", kept);
                return kept.deepCopy();
            });
        });

        server.route("set-social-peristal", req -> {
            String type = req.str("socialType");
            return state.withMember(req, member -> {
                // A missing type, or the type stored as joinSocialType, is refused before the list
                // is touched.
                if (type == null || type.equals(str(member, "joinSocialType"))) {
                    return StubServer.fail("0900", "가입한 계정은 연동 해제할 수 없습니다.");
                }
                JsonArray kept = new JsonArray();
                boolean found = false;
                for (JsonElement social : socials(member)) {
                    if (type.equals(str(social.getAsJsonObject(), "socialType"))) {
                        found = true;
                    } else {
                        kept.add(social);
                    }
                }
                // Unlinking a type that is not linked fails with 0404 and leaves the stored list
                // as it was.
                if (!found) {
                    return StubServer.fail("0404", "연동되지 않은 계정입니다.");
                }
                member.add("socials", kept);
                return kept.deepCopy();
            });
        });

        // ---- recommendation codes ---------------------------------------------------------
        server.route("get-recommend", req -> state.withMember(req, member -> {
            // Made and stored on the first call, then the same code is returned each time.
            String code = recommendCode(state, member);
            int invited = 0;
            // Counts members whose received code is this one; two such members give inviteCnt 2.
            for (JsonObject other : state.members) {
                if (code.equals(str(other, "recvRecomCd"))) {
                    invited++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("sendRecomCd", code);
            data.addProperty("inviteCnt", invited);
            return data;
        }));

        server.route("set-recommend", req -> {
            String code = req.str("recvRecomCd");
            return state.withMember(req, member -> {
                // A member can register one received code; any later attempt is refused, even with
                // a valid code.
                if (str(member, "recvRecomCd") != null) {
                    return refusedWithData("0900", "이미 추천코드를 등록했습니다.");
                }
                // A missing code and the member's own sendRecomCd get the same refusal.
                if (code == null || code.equals(str(member, "sendRecomCd"))) {
                    return refusedWithData("0900", "본인 추천코드는 입력이 불가합니다");
                }
                // The code must equal some member's sendRecomCd; the first match records it and
                // replies 0000 with the result inside data.
                for (JsonObject other : state.members) {
                    if (code.equals(str(other, "sendRecomCd"))) {
                        member.addProperty("recvRecomCd", code);
                        JsonObject data = new JsonObject();
                        data.addProperty("resultCode", "0000");
                        data.addProperty("message", "");
                        return data;
                    }
                }
                return refusedWithData("0900", "존재하지 않는 추천코드입니다.");
            });
        });

        // ---- partnership and shares -------------------------------------------------------
        server.route("support-alnc-contact-write", req -> {
            JsonObject inquiry = new JsonObject();
            // Each of the six fields must be present and not blank; the first missing one fails
            // with 0400 naming it.
            for (String key : new String[]{"frnm", "alncBznNm", "pstnNm", "contents", "email", "hp"}) {
                String value = req.str(key);
                if (value == null || value.trim().isEmpty()) {
                    return StubServer.fail("0400", key + " is required");
                }
                inquiry.addProperty(key, value);
            }
            // Consent must be exactly Y; any other value, or none, fails with 0400.
            if (!"Y".equals(req.str("privateAgreeYn"))) {
                return StubServer.fail("0400", "개인정보 수집에 동의해 주세요.");
            }
            inquiry.addProperty("privateAgreeYn", "Y");
            // Inquiries are accepted without a signed-in member; memNo is then stored as JSON
            // null.
            JsonObject member = state.member(req);
            inquiry.add("memNo", member == null ? null : member.get("memNo"));
            synchronized (LOCK) {
                INQUIRIES.add(inquiry);
            }
            return null;
        });

        server.route("set-share-info", req -> {
            String linkUrl = req.str("linkUrl");
            if (linkUrl == null || linkUrl.isEmpty()) {
                return StubServer.fail("0400", "linkUrl is required");
            }
            // shareNo also names the page path /share/<shareNo> stored below.
            int shareNo = state.next();
            // String.valueOf turns a missing title into the text "null" for the page, while the
            // stored share keeps JSON null for it.
            String title = String.valueOf(req.str("title"));
            JsonObject share = new JsonObject();
            share.addProperty("shareNo", shareNo);
            JsonObject member = state.member(req);
            share.add("memNo", member == null ? null : member.get("memNo"));
            for (String key : new String[]{"snsType", "title", "description", "imageUrl", "linkUrl"}) {
                share.addProperty(key, req.str(key));
            }
            String body = "<h1>" + EventsRoutes.html(title) + "</h1><p>" + EventsRoutes.html(String.valueOf(req.str("description")))
                    + "</p><a id=\"app\" href=\"" + EventsRoutes.html(linkUrl) + "\">앱에서 보기</a>";
            // The string putFile returns for the stored page becomes shareUrl, which is all the
            // reply carries.
            share.addProperty("shareUrl", server.putFile("/share/" + shareNo,
                    EventsRoutes.page(title, body).body, "text/html; charset=utf-8"));
            synchronized (LOCK) {
                SHARES.add(share);
            }
            JsonObject data = new JsonObject();
            data.add("shareUrl", share.get("shareUrl"));
            return data;
        });

        // ---- web pages ------------------------------------------------------------------------
        server.route("v2/board/notice", req -> {
            StringBuilder body = new StringBuilder("<ul>");
            synchronized (LOCK) {
                // Walks the list backwards, so the most recently added notice is listed first;
                // each item gets id notice-<notiNo> and a share link from shareCommand.
                for (int i = NOTICES.size() - 1; i >= 0; i--) {
                    JsonObject notice = NOTICES.get(i);
                    String subject = str(notice, "subject");
                    body.append("<li id=\"notice-").append(notice.get("notiNo").getAsInt()).append("\"><h2>")
                            .append(EventsRoutes.html(subject)).append("</h2><p>").append(str(notice, "cretDt")).append("</p><p>")
                            .append(EventsRoutes.html(str(notice, "contents"))).append("</p><a class=\"share\" href=\"")
                            .append(EventsRoutes.html(shareCommand(subject, str(notice, "contents")))).append("\">공유하기</a></li>");
                }
            }
            return EventsRoutes.page("공지사항", body.append("</ul>").toString());
        });
        server.route("support/user/contact", req -> {
            JsonObject member = state.member(req);
            // Greets the member by nickname when the request resolves to one; otherwise the page
            // has no greeting.
            String who = member == null ? "" : EventsRoutes.html(str(member, "nickname")) + "님, ";
            return EventsRoutes.page("문의하기", "<p>" + who + "궁금한 점을 남겨 주세요.</p>"
                    + "<a id=\"home\" href=\"petapp://app.petapp.example/goHome\">홈으로</a>");
        });
        server.route("app/personal/privacy/privacyAcceptMore.html", req ->
                EventsRoutes.page("이용약관", "<p>서비스 이용약관</p><a id=\"back\" href=\"petapp://app.petapp.example/goBack\">닫기</a>"));
        server.route("app/personal/privacy/privacySelectNew.html", req ->
                EventsRoutes.page("선택 정보 수집", "<p>마케팅 정보 수신을 위한 선택 정보 수집·이용 동의</p>"));
        // pages on other hosts, reached through the app's host setting
        server.routeAbsolute(PARTNERSHIP_TERMS, req ->
                EventsRoutes.page("개인정보 수집·이용 동의", "<p>제휴 문의 처리를 위해 이름, 회사명, 직책, 연락처, 이메일을 수집합니다.</p>"));
        server.routeAbsolute(PRIVACY_POLICY, req ->
                EventsRoutes.page("개인정보처리방침", "<p>개인정보처리방침</p>"));
        server.route("app/license/licenseAndroid.html", req ->
                EventsRoutes.page("오픈소스 라이선스", "<p>Apache License 2.0: Volley, Gson, Glide, Lottie</p>"));
    }

    // ---- what tests and the start add -----------------------------------------------------------

    public static JsonObject addArticle(String msgText, String callUrl) {
        JsonObject article = new JsonObject();
        article.addProperty("msgText", msgText);
        article.addProperty("callUrl", callUrl);
        synchronized (LOCK) {
            ARTICLES.add(article);
        }
        return article;
    }

    public static JsonObject addBanner(StubServer server, String title, String url) {
        // bannerNo is sent as a string, while popupNo and notiNo are numbers.
        int bannerNo = server.state.next();
        String name = "banner-" + bannerNo + ".png";
        // Each banner gets its own 320 by 120 image file named by its number.
        server.putFile(FILES + name, StartRoutes.png(320, 120, 0xFFFFF3E0, 0xFFFF7043), "image/png");
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerNo", String.valueOf(bannerNo));
        banner.addProperty("bannerTitle", title);
        banner.add("fileInfo", fileInfo(server, name));
        banner.addProperty("url", url);
        // cretDt is today's date in the pattern yyyy.MM.dd.
        banner.addProperty("cretDt", new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
        synchronized (LOCK) {
            BANNERS.add(banner);
        }
        return banner;
    }

    /** A partner app; its images are given scheme-relative ("//host/path"), as the screen adds "https:". */
    public static JsonObject addApp(StubServer server, String packageName, String title, int order) {
        JsonObject app = new JsonObject();
        app.addProperty("aos_schema", packageName);
        app.addProperty("aos_url", "market://details?id=" + packageName);
        app.addProperty("app_title", title);
        app.addProperty("dis_num", order);
        app.addProperty("img_alt", title);
        for (String key : new String[]{"icon_on", "icon_off", "con_img"}) {
            String name = "app-" + packageName + "-" + key + ".png";
            server.putFile(FILES + name, StartRoutes.png(90, 90, 0xFFFFFFFF, key.equals("icon_off") ? 0xFFBDBDBD : 0xFF42A5F5), "image/png");
            String url = server.origin().substring("http:".length()) + FILES + name;
            // The same file serves both the 2x and 3x keys.
            app.addProperty(key + "_2x", url);
            app.addProperty(key + "_3x", url);
        }
        synchronized (LOCK) {
            APPS.add(app);
        }
        return app;
    }

    /** A popup of the given type (L login ad, E exit, M marketing) with a title and a detail image. */
    public static JsonObject addPopup(StubServer server, String type, String subject, String button, String callUrl) {
        int popupNo = server.state.next();
        JsonArray files = new JsonArray();
        for (String fileType : new String[]{"T", "D"}) {
            String name = "popup-" + popupNo + "-" + fileType + ".png";
            server.putFile(FILES + name, StartRoutes.png(300, 200, 0xFFFFFFFF, 0xFFAB47BC), "image/png");
            JsonObject file = fileInfo(server, name);
            file.addProperty("fileType", fileType);
            files.add(file);
        }
        JsonObject popup = new JsonObject();
        popup.addProperty("popupNo", popupNo);
        popup.addProperty("popupType", type);
        popup.addProperty("subject", subject);
        popup.addProperty("btnNm", button);
        // Every popup gets callTypeCd A alongside its callUrl.
        popup.addProperty("callTypeCd", "A");
        popup.addProperty("callUrl", callUrl);
        popup.add("fileInfo", files);
        synchronized (LOCK) {
            POPUPS.add(popup);
        }
        return popup;
    }

    public static JsonObject addNotice(StubServer server, String subject, String contents) {
        JsonObject notice = new JsonObject();
        notice.addProperty("notiNo", server.state.next());
        notice.addProperty("subject", subject);
        notice.addProperty("contents", contents);
        notice.addProperty("cretDt", new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
        synchronized (LOCK) {
            NOTICES.add(notice);
        }
        return notice;
    }

    /** The app's web command that opens its share sheet for a page's item. */
    public static String shareCommand(String title, String desc) {
        // Both parts are URL-encoded with spaces as %20, so "Service update" becomes
        // Service%20update.
        return "petapp://app.petapp.example/shareSns?title=" + encode(title) + "&desc=" + encode(desc);
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static void seed(StubServer server) {
        synchronized (LOCK) {
            // A non-empty ARTICLES counts as done, so a test that adds an article before
            // registration also skips every other seeded item.
            if (!ARTICLES.isEmpty()) {
                return;
            }
        }
        addArticle("Spring walks: the parks open for pets this month.", "petapp://app.petapp.example/walk");
        addArticle("Ask a vet: new answers in the Q&A.", "petapp://app.petapp.example/counsel");
        addBanner(server, "Share your pet's day", "petapp://app.petapp.example/community");
        addBanner(server, "This month's events", "petapp://app.petapp.example/event");
        addApp(server, "com.belrelor.pet", "Pet", 1);
        addApp(server, "com.example.card", "Card", 2);
        addApp(server, "com.example.pay", "Pay", 3);
        addPopup(server, "L", "Welcome back", "See the events", "petapp://app.petapp.example/event");
        addPopup(server, "E", "Before you go", "Today's mission", "petapp://app.petapp.example/daily");
        addNotice(server, "Service update", "The calendar now keeps vaccination dates.");
    }

    /** The newest ongoing event (a promotion one when asked), or null. */
    private static JsonObject newestEvent(boolean promotion) {
        JsonObject newest = null;
        synchronized (EventsRoutes.LOCK) {
            for (JsonObject event : EventsRoutes.EVENTS) {
                // With promotion false any ongoing event counts; with true only those with
                // promotionYn Y. The highest eventNo wins.
                if (EventsRoutes.DOING.equals(str(event, "eventStatus")) && (!promotion || "Y".equals(str(event, "promotionYn")))
                        && (newest == null || event.get("eventNo").getAsInt() > newest.get("eventNo").getAsInt())) {
                    newest = event;
                }
            }
        }
        return newest;
    }

    /** The member as MoreAccount reads it. */
    static JsonObject account(JsonObject member) {
        JsonObject account = new JsonObject();
        for (String key : new String[]{"nickname", "email", "hp", "fileInfo", "agreeDt", "myhomeOpenYn"}) {
            // Only these keys are copied; a key the member lacks comes out as JSON null, since get
            // gives null and add stores it as JsonNull.
            account.add(key, member.get(key));
        }
        for (String consent : CONSENTS) {
            account.add(consent, member.get(consent));
        }
        return account;
    }

    private static void setConsents(JsonObject member, StubServer.Request req) {
        boolean changed = false;
        for (String consent : CONSENTS) {
            String value = req.str(consent);
            // A null value means not sent and keeps the stored consent; resending the same value
            // is not a change.
            if (value != null && !value.equals(str(member, consent))) {
                member.addProperty(consent, value);
                changed = true;
            }
        }
        if (changed) {
            // agreeDt becomes the current time as 12 digits, pattern yyyyMMddHHmm.
            member.addProperty("agreeDt", new SimpleDateFormat("yyyyMMddHHmm").format(new Date()));
        }
    }

    /** The member's push settings; every kind is on until changed. */
    private static JsonObject notiInfo(JsonObject member) {
        // Works on a copy, so reading the settings never stores defaults on the member.
        JsonObject flags = member.has("notiInfo") ? member.getAsJsonObject("notiInfo").deepCopy() : new JsonObject();
        for (String flag : NOTI_FLAGS) {
            if (!flags.has(flag)) {
                flags.addProperty(flag, "Y");
            }
        }
        return flags;
    }

    /** The channels linked to the member: the one joined with, then those linked since. */
    private static JsonArray socials(JsonObject member) {
        // Built and stored on first access from joinSocialType, or loginSocialType when that is
        // absent, with snsKey as the id; a member with neither gets an empty list. Later calls
        // return the stored array itself, so changing it changes the member.
        if (!member.has("socials")) {
            JsonArray links = new JsonArray();
            String joined = str(member, "joinSocialType") != null ? str(member, "joinSocialType") : str(member, "loginSocialType");
            if (joined != null) {
                JsonObject link = new JsonObject();
                link.addProperty("socialType", joined);
                link.addProperty("peristalId", str(member, "snsKey"));
                links.add(link);
            }
            member.add("socials", links);
        }
        return member.getAsJsonArray("socials");
    }

    /** The member's own code, made once: six letters and digits no other member has. */
    private static String recommendCode(State state, JsonObject member) {
        String code = str(member, "sendRecomCd");
        // Draws six symbols and retries whenever another member already holds that code; a stored
        // code skips the loop.
        while (code == null) {
            StringBuilder candidate = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                candidate.append(CODE_LETTERS.charAt(RANDOM.nextInt(CODE_LETTERS.length())));
            }
            code = candidate.toString();
            for (JsonObject other : state.members) {
                if (code.equals(str(other, "sendRecomCd"))) {
                    code = null;
                }
            }
        }
        member.addProperty("sendRecomCd", code);
        return code;
    }

    /** A refusal whose data carries the message too (the screens show data.message then). */
    private static StubServer.Reply refusedWithData(String code, String message) {
        // The code and message appear both at the top level and inside data.
        JsonObject data = new JsonObject();
        data.addProperty("resultCode", code);
        data.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return StubServer.json(envelope);
    }

    private static JsonObject fileInfo(StubServer server, String name) {
        JsonObject file = new JsonObject();
        file.addProperty("fileType", "I");
        // filePath is the origin plus FILES, so filePath + fileNm is the full image URL, as
        // mod-member-more builds userImageUrl; thumbnail repeats the file name.
        file.addProperty("filePath", server.origin() + FILES);
        file.addProperty("fileNm", name);
        file.addProperty("thumbnail", name);
        return file;
    }

    private static JsonArray copy(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject item : list) {
            // Deep copies, so changes made to the reply never reach the stored items.
            array.add(item.deepCopy());
        }
        return array;
    }

    private static String encode(String text) {
        try {
            // URLEncoder writes spaces as +, replaced here with %20; UTF-8 is a charset Java
            // always supports, so the catch is not reached in practice.
            return java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
