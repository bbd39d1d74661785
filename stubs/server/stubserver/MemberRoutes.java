/*
 * Stand-in API server: members. Join check, sign-up, SNS/token login and logout, nickname, phone
 * and CI checks, SNS change, leave, consents and open flags, on the members in State; plus the
 * action log (set-actlog-info) and item read counts (comm/add-read-cnt); the SMS certification that
 * gives a person's CI, the partner-app consents and the partner OAuth code (oauth/authorize).
 */
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MemberRoutes implements Routes {

    static final String AVAILABLE = "MCS000";
    static final String DUPLICATE = "MCS001";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Card web-login codes the card issuer handed out: authCode -> {socialId, email}. */
    public static final Map<String, JsonObject> CARD_AUTH_CODES = new ConcurrentHashMap<>();
    /** Action logs received: {memNo, logCd, subCd}. */
    public static final List<JsonObject> ACTION_LOGS = new ArrayList<>();
    /** Reads counted per "itemType:itemNo". */
    public static final Map<String, Integer> READ_COUNTS = new ConcurrentHashMap<>();

    /** The last certification code "texted" to each phone number. */
    public static final Map<String, String> SENT_SMS = new ConcurrentHashMap<>();
    /** Certifications waiting for their code: ctfNatvC -> {code, ci}. */
    private static final Map<String, String[]> PENDING_CERTS = new ConcurrentHashMap<>();
    /** Partner OAuth codes issued: code -> {memNo, client_id, redirect_uri}. */
    public static final Map<String, JsonObject> AUTH_CODES = new ConcurrentHashMap<>();

    /** The leave-reason code table (LEV000); LEV999 is "other" with free text. */
    private static final Map<String, String> LEAVE_REASONS = new LinkedHashMap<>();

    static {
        LEAVE_REASONS.put("LEV001", "이용할 만한 서비스가 부족해요");
        LEAVE_REASONS.put("LEV002", "사용이 불편해요");
        LEAVE_REASONS.put("LEV003", "반려동물을 더 이상 키우지 않아요");
        LEAVE_REASONS.put("LEV999", "기타");
    }

    private static final String[] CONSENTS = {"privacySelectYn", "privateCollectYn", "privateNotiYn", "privateEmailYn",
            "privateHpYn", "privateSmsYn", "privateTrustYn"};

    @Override
    public void register(StubServer server) {
        State state = server.state;

        server.route("get-member-join", req -> {
            JsonObject member = bySns(state, req.str("snsKey"), req.str("loginType"));
            if (member == null) {
                return StubServer.fail("0403", "가입되지 않은 회원입니다.");
            }
            return memberInfo(member);
        });

        server.route("get-member-login", req -> {
            String snsKey = req.str("snsKey");
            JsonObject member;
            synchronized (state) {
                if (snsKey != null && !snsKey.isEmpty()) {
                    member = bySns(state, snsKey, req.str("loginType"));
                    if (member == null) {
                        return StubServer.fail("0403", "가입되지 않은 회원입니다.");
                    }
                    member.addProperty("apiToken", UUID.randomUUID().toString());
                } else {
                    member = state.member(req);
                    if (member == null) {
                        return StubServer.fail("0401", "로그인 정보가 없습니다.");
                    }
                }
                return StubServer.json(userInfo(member));
            }
        });

        server.route("get-member-logout", req -> state.withMember(req, member -> {
            member.remove("apiToken");
            return null;
        }));

        server.route("get-member-nick", req -> {
            String refusal = nicknameRefusal(state, req.str("nickname"), state.member(req));
            return refusal == null ? null : StubServer.fail("0400", refusal);
        });

        server.route("set-member-join", req -> {
            synchronized (state) {
                String snsKey = req.str("snsKey");
                String loginType = req.str("loginType");
                if (snsKey == null || snsKey.isEmpty() || loginType == null) {
                    return StubServer.fail("0400", "SNS 계정이 없습니다.");
                }
                if (bySns(state, snsKey, loginType) != null) {
                    return StubServer.fail("0900", "이미 가입된 회원입니다.");
                }
                String refusal = nicknameRefusal(state, req.str("nickname"), null);
                if (refusal != null) {
                    return StubServer.fail("0900", refusal);
                }
                JsonObject member = new JsonObject();
                member.addProperty("memNo", state.next());
                member.addProperty("snsKey", snsKey);
                member.addProperty("loginSocialType", loginType);
                member.addProperty("socialType", loginType);
                member.addProperty("joinSocialType", loginType);
                member.addProperty("socialName", socialName(loginType));
                member.addProperty("ci", req.str("ci"));
                member.addProperty("adId", req.str("adId"));
                member.addProperty("referrer", req.str("referrer"));
                member.addProperty("joinStep", 1);
                member.addProperty("privateTrustYn", "Y");
                member.addProperty("useYn", "Y");
                member.addProperty("statusCd", AVAILABLE);
                member.addProperty("myhomeOpenYn", "Y");
                member.addProperty("flwRcmdHopYn", "Y");
                member.addProperty("notiYn", "Y");
                copyJoinFields(req, member);
                member.addProperty("apiToken", UUID.randomUUID().toString());
                state.members.add(member);
                return StubServer.json(userInfo(member));
            }
        });

        server.route("mod-member-join", req -> state.withMember(req, member -> {
            String refusal = nicknameRefusal(state, req.str("nickname"), member);
            if (refusal != null) {
                return StubServer.fail("0900", refusal);
            }
            copyJoinFields(req, member);
            return StubServer.json(userInfo(member));
        }));

        server.route("get-member-hp", req -> check(state, "hp", req.str("hp")));
        server.route("get-member-ci", req -> check(state, "ci", req.str("ci")));

        server.route("mod-social", req -> {
            synchronized (state) {
                JsonObject member = state.memberByNo(req.integer("memNo", -1));
                if (member == null) {
                    return StubServer.fail("0404", "회원이 없습니다.");
                }
                String socialType = req.str("socialType");
                member.addProperty("snsKey", req.str("snsKey"));
                member.addProperty("loginSocialType", socialType);
                member.addProperty("socialType", socialType);
                member.addProperty("socialName", socialName(socialType));
                return null;
            }
        });

        server.route("mod-duplicate-member-cert-info", req -> state.withMember(req, member -> {
            member.addProperty("ci", req.str("ci"));
            member.addProperty("hp", req.str("hp"));
            return null;
        }));

        server.route("get-codes/LEV000", req -> {
            JsonArray reasons = new JsonArray();
            for (Map.Entry<String, String> reason : LEAVE_REASONS.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("codeId", reason.getKey());
                item.addProperty("codeNm", reason.getValue());
                reasons.add(item);
            }
            return reasons;
        });

        server.route("set-member-leave-reason", req -> state.withMember(req, member -> {
            JsonElement reasons = req.body().get("leaveReason");
            if (reasons != null && reasons.isJsonArray()) {
                for (JsonElement reason : reasons.getAsJsonArray()) {
                    if (!LEAVE_REASONS.containsKey(reason.getAsString())) {
                        return StubServer.fail("0400", "알 수 없는 탈퇴 사유입니다.");
                    }
                }
                member.add("leaveReason", reasons);
            }
            member.addProperty("leaveOpinion", req.str("leaveOpinion"));
            return null;
        }));

        server.route("set-member-leave", req -> state.withMember(req, member -> {
            int memNo = member.get("memNo").getAsInt();
            state.members.remove(member);
            state.pets.removeIf(pet -> pet.get("memNo").getAsInt() == memNo);
            return null;
        }));

        server.route("mod-agreement-more", req -> state.withMember(req, member -> {
            setConsents(req, member);
            JsonObject account = new JsonObject();
            for (String key : new String[]{"nickname", "email", "hp", "agreeDt", "myhomeOpenYn", "privacySelectYn",
                    "privateCollectYn", "privateNotiYn", "privateEmailYn", "privateHpYn", "privateSmsYn"}) {
                account.add(key, member.get(key));
            }
            return account;
        }));

        server.route("get-belrelor-web-valid", req -> {
            JsonObject card = CARD_AUTH_CODES.remove(String.valueOf(req.str("authCode")));
            if (card == null) {
                return StubServer.fail("0401", "유효하지 않은 인증코드입니다.");
            }
            return card;
        });

        server.route("get-flw-rcmd-hop-yn", req -> {
            JsonObject member = state.memberByNo(req.integer("memNo", -1));
            if (member == null) {
                return StubServer.fail("0404", "회원이 없습니다.");
            }
            JsonObject data = new JsonObject();
            data.add("flwRcmdHopYn", member.get("flwRcmdHopYn"));
            data.add("statusCd", member.get("statusCd"));
            return data;
        });

        server.route("mod-flw-rcmd-hop-yn", req -> setFlag(state, req, "flwRcmdHopYn"));
        server.route("mod-myhome-check", req -> setFlag(state, req, "myhomeOpenYn"));

        server.route("set-actlog-info", req -> {
            String logCd = req.str("logCd");
            if (logCd == null || logCd.isEmpty()) {
                return StubServer.fail("0400", "logCd가 없습니다.");
            }
            JsonObject member = state.member(req);
            JsonObject log = new JsonObject();
            log.add("memNo", member == null ? null : member.get("memNo"));
            log.addProperty("logCd", logCd);
            log.addProperty("subCd", req.str("subCd"));
            synchronized (ACTION_LOGS) {
                ACTION_LOGS.add(log);
            }
            return null;
        });

        server.route("comm/add-read-cnt", req -> {
            String itemNo = req.str("itemNo");
            String itemType = req.str("itemType");
            if (itemNo == null || itemType == null) {
                return StubServer.fail("0400", "itemNo, itemType이 필요합니다.");
            }
            JsonObject data = new JsonObject();
            data.addProperty("readCnt", READ_COUNTS.merge(itemType + ":" + itemNo, 1, Integer::sum));
            return data;
        });

        server.route("set-cert-sms", req -> {
            String name = req.str("name");
            String juminF = req.str("juminF");
            String juminR = req.str("juminR");
            String phone = req.str("phoneNumber");
            int agency = req.integer("agency", 0);
            // Only the shape of the name, resident number, phone and carrier number is checked; no
            // carrier or certification agency is asked whether the name and resident number belong
            // to the phone's owner.
            if (name == null || name.trim().isEmpty() || juminF == null || !juminF.matches("\\d{6}")
                    || juminR == null || !juminR.matches("\\d{1,7}")) {
                return StubServer.fail("0400", "본인 정보를 확인해 주세요.");
            }
            if (phone == null || !phone.matches("01\\d{8,9}") || agency < 1 || agency > 4) {
                return StubServer.fail("0400", "휴대폰 정보를 확인해 주세요.");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            String token = UUID.randomUUID().toString();
            PENDING_CERTS.put(token, new String[]{code, ci(juminF + juminR)});
            // No text message goes out here: the six-digit code is only stored in SENT_SMS under
            // the phone number, where it can be read back, and a second request for the same phone
            // overwrites the earlier code there, while its PENDING_CERTS entry stays open.
            SENT_SMS.put(phone, code);
            JsonObject data = new JsonObject();
            data.addProperty("ctfNatvC", token);
            return data;
        });

        server.route("set-cert-number", req -> {
            String token = String.valueOf(req.str("ctfNatvNo"));
            String[] pending = PENDING_CERTS.get(token);
            if (pending == null) {
                return StubServer.fail("0401", "인증 요청이 없습니다.");
            }
            if (!pending[0].equals(req.str("number"))) {
                return StubServer.fail("0400", "인증번호가 일치하지 않습니다.");
            }
            PENDING_CERTS.remove(token);
            JsonObject data = new JsonObject();
            data.addProperty("ci", pending[1]);
            data.addProperty("ctfNatvC", token);
            return data;
        });

        server.route("get-private-info", req -> state.withMember(req, member -> {
            JsonObject data = new JsonObject();
            for (String key : new String[]{"chTs", "dgtlPrvAgYn", "dgtlPrvThpAgYn", "dgtlPrvThpWdwlYn", "dgtlPrvWdwlYn", "regPrivateInfo"}) {
                data.add(key, member.get(key));
            }
            if (!member.has("regPrivateInfo")) {
                data.addProperty("regPrivateInfo", "N");
            }
            return data;
        }));

        server.route("set-private-info-agree", req -> partnerConsent(state, req, false));
        server.route("set-private-info-wdwl", req -> partnerConsent(state, req, true));

        // An OAuth 2.0 authorization endpoint answers by redirecting to redirect_uri with the
        // code, and echoes any state parameter it was given. This stub returns the code as JSON
        // instead, ignores state, and accepts any client_id and redirect_uri without checking them
        // against a registered client.
        server.route("oauth/authorize", req -> {
            JsonObject member = state.member(req);
            String clientId = req.str("client_id");
            String redirectUri = req.str("redirect_uri");
            JsonObject answer = new JsonObject();
            if (member == null || !"Y".equals(str(member, "dgtlPrvAgYn")) || !"Y".equals(str(member, "dgtlPrvThpAgYn"))) {
                // Standard OAuth 2.0 error answers carry the code in an "error" field with
                // "error_description"; here the same codes go in "message" and "description".
                answer.addProperty("message", "access_denied");
                answer.addProperty("description", "the member has not agreed to share");
            } else if (!"code".equals(req.str("response_type")) || clientId == null || redirectUri == null) {
                answer.addProperty("message", "invalid_request");
                answer.addProperty("description", "response_type, client_id and redirect_uri are needed");
            } else {
                String code = UUID.randomUUID().toString().replace("-", "");
                JsonObject grant = new JsonObject();
                grant.add("memNo", member.get("memNo"));
                grant.addProperty("client_id", clientId);
                grant.addProperty("redirect_uri", redirectUri);
                AUTH_CODES.put(code, grant);
                answer.addProperty("code", code);
                answer.addProperty("redirect_uri", redirectUri);
            }
            return StubServer.json(answer);
        });
    }

    /** Partner-app consent: agreeing sets both flags; withdrawing (wdwl) clears them. */
    private static Object partnerConsent(State state, StubServer.Request req, boolean withdraw) throws Exception {
        String agree = req.str("dgtlPrvAgYn");
        String third = req.str("dgtlPrvThpAgYn");
        if (!"Y".equals(agree) && !"N".equals(agree) || !"Y".equals(third) && !"N".equals(third)) {
            return StubServer.fail("0400", "dgtlPrvAgYn and dgtlPrvThpAgYn must be Y or N");
        }
        return state.withMember(req, member -> {
            String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            member.addProperty("dgtlPrvAgYn", withdraw ? "N" : agree);
            member.addProperty("dgtlPrvThpAgYn", withdraw ? "N" : third);
            member.addProperty("dgtlPrvWdwlYn", withdraw ? "Y" : "N");
            member.addProperty("dgtlPrvThpWdwlYn", withdraw ? "Y" : "N");
            member.addProperty("chTs", now);
            member.addProperty("regPrivateInfo", "Y");
            JsonObject data = new JsonObject();
            for (String key : new String[]{"dgtlPrvAgYn", "dgtlPrvThpAgYn", "dgtlPrvWdwlYn", "dgtlPrvThpWdwlYn"}) {
                data.add(key, member.get(key));
            }
            data.addProperty("memNo", String.valueOf(member.get("memNo").getAsInt()));
            data.addProperty("memDv", "A");
            data.addProperty("sysLtChTs", now);
            return data;
        });
    }

    /** A person's CI: the same resident number always gives the same value. */
    public static String ci(String residentNumber) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(residentNumber.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject bySns(State state, String snsKey, String loginType) {
        if (snsKey == null || snsKey.isEmpty()) {
            return null;
        }
        synchronized (state) {
            for (JsonObject member : state.members) {
                if (snsKey.equals(str(member, "snsKey")) && (loginType == null || loginType.equals(str(member, "loginSocialType")))) {
                    return member;
                }
            }
        }
        return null;
    }

    /** Why the nickname can't be taken by `self` (null for a new member), or null when it can. */
    static String nicknameRefusal(State state, String nickname, JsonObject self) {
        if (nickname == null || nickname.trim().isEmpty()) {
            return "닉네임을 입력해 주세요.";
        }
        synchronized (state) {
            for (JsonObject member : state.members) {
                if (member != self && nickname.equals(str(member, "nickname"))) {
                    return "이미 사용중인 닉네임입니다.";
                }
            }
        }
        return null;
    }

    /** The sign-up fields set-member-join and mod-member-join share. */
    private static void copyJoinFields(StubServer.Request req, JsonObject member) {
        member.addProperty("nickname", req.str("nickname"));
        String emailId = req.str("emailId");
        String emailDomain = req.str("emailDomain");
        member.addProperty("email", emailId == null || emailId.isEmpty() ? "" : emailId + "@" + emailDomain);
        member.addProperty("hp", req.str("hp"));
        member.addProperty("dormancyPeriod", req.str("idleCode"));
        setConsents(req, member);
    }

    /** The consents the request carries, and the day they were given. */
    private static void setConsents(StubServer.Request req, JsonObject member) {
        for (String consent : CONSENTS) {
            String value = req.str(consent);
            if (value != null) {
                member.addProperty(consent, value);
            }
        }
        member.addProperty("agreeDt", new SimpleDateFormat("yyyyMMddHHmm").format(new Date()));
    }

    /** Whether a member already holds this phone number or CI (get-member-hp / -ci). */
    private static Object check(State state, String field, String value) {
        if (value == null || value.isEmpty()) {
            return StubServer.fail("0400", field + " is missing");
        }
        JsonObject data = new JsonObject();
        synchronized (state) {
            for (JsonObject member : state.members) {
                if (value.equals(str(member, field))) {
                    data.addProperty("statusCd", DUPLICATE);
                    data.add("memNo", member.get("memNo"));
                    data.add("socialType", member.get("socialType"));
                    data.add("socialName", member.get("socialName"));
                    return data;
                }
            }
        }
        data.addProperty("statusCd", AVAILABLE);
        return data;
    }

    private static Object setFlag(State state, StubServer.Request req, String flag) throws Exception {
        String value = req.str(flag);
        if (!"Y".equals(value) && !"N".equals(value)) {
            return StubServer.fail("0400", flag + " must be Y or N");
        }
        return state.withMember(req, member -> {
            member.addProperty(flag, value);
            return null;
        });
    }

    /** The member as MemberInfo reads it (without its token, SNS key and CI). */
    static JsonObject memberInfo(JsonObject member) {
        JsonObject info = member.deepCopy();
        for (Iterator<String> keys = info.keySet().iterator(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.equals("apiToken") || key.equals("snsKey") || key.equals("ci")) {
                keys.remove();
            }
        }
        return info;
    }

    /** The login answer as UserInfo reads it: the envelope's fields beside the user's. */
    static JsonObject userInfo(JsonObject member) {
        JsonObject notiConfInfo = new JsonObject();
        notiConfInfo.add("agreeDt", member.get("agreeDt"));
        notiConfInfo.add("notiYn", member.get("notiYn"));
        for (String consent : CONSENTS) {
            if (!consent.equals("privateTrustYn")) {
                notiConfInfo.add(consent, member.get(consent));
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("resultCode", "0000");
        user.addProperty("message", "");
        user.add("apiToken", member.get("apiToken"));
        user.add("memberInfo", memberInfo(member));
        user.add("notiConfInfo", notiConfInfo);
        user.add("snsChannel", member.get("loginSocialType"));
        user.add("useYn", member.get("useYn"));
        return user;
    }

    private static String socialName(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "K":
                return "카카오";
            case "N":
                return "네이버";
            case "F":
                return "페이스북";
            case "G":
                return "구글";
            case "S":
            case "W":
                return "삼성카드";
            default:
                return type;
        }
    }
}
