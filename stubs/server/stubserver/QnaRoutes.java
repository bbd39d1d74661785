/*
 * Stand-in API server: expert Q&A (counsel posts, the vet's answer, likes, reports, tags), the vets'
 * best FAQ, the FAQ chat tree (get-faq-list, satisfaction) and the FAQ chat-bot gateway that the
 * `chatbotUrl` setting points at (answers, quick buttons and links built from the FAQ data here).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class QnaRoutes implements Routes {

    /** Path of the chat-bot gateway on this host. */
    public static final String CHATBOT_PATH = "/send/pet/";
    /** Deep links the app routes through DeepLinkHandler. */
    static final String LINK = "petapp://app.petapp.example";

    static final Map<String, String> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put("CUS001", "Health");
        CATEGORIES.put("CUS002", "Care");
        CATEGORIES.put("CUS003", "Diet");
        CATEGORIES.put("CUS004", "Activity");
        CATEGORIES.put("CUS005", "Training");
        CATEGORIES.put("CUS006", "Other");
    }

    private static final Map<StubServer, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    /** The Q&A and FAQ data of a server (tests add their own entries and answers through it). */
    public static Data data(StubServer server) {
        return DATA.computeIfAbsent(server, s -> new Data(s.state));
    }

    @Override
    public void register(StubServer server) {
        Data data = data(server);
        State state = server.state;

        server.route("get-counsel-faq-list", req -> data.faqList(req.str("petDv")));
        server.route("get-counsel-faq-info", req -> {
            JsonObject faq = data.faq(req.integer("petFaqSeq", -1));
            if (faq == null) {
                return StubServer.fail("0404", "no such FAQ");
            }
            List<JsonObject> list = data.faqList(faq.get("petDv").getAsString());
            JsonObject item = faq.deepCopy();
            int index = list.indexOf(faq);
            // the last entry leads back to the first
            item.addProperty("nextFaqSeq", list.get((index + 1) % list.size()).get("petFaqSeq").getAsInt());
            return item;
        });

        server.route("get-counsel-list", req -> {
            JsonObject member = state.member(req);
            String petType = req.str("petType");
            String word = req.str("searchValue");
            String code = req.str("counselCd");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject counsel : data.counsels()) {
                if (petType != null && !petType.equals(counsel.getAsJsonObject("petInfo").get("petType").getAsString())) {
                    continue;
                }
                if (code != null && !code.isEmpty() && !code.equals(counsel.get("counselCd").getAsString())) {
                    continue;
                }
                if (word != null && !word.isEmpty() && !data.text(counsel).contains(word)) {
                    continue;
                }
                found.add(counsel);
            }
            return data.page(found, member, req);
        });
        server.route("get-mycounsel-list", req -> {
            JsonObject member = state.member(req);
            int memNo = req.integer("memNo", -1);
            if (memNo <= 0) {
                if (member == null) {
                    return StubServer.fail("0401", "login required");
                }
                memNo = member.get("memNo").getAsInt();
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject counsel : data.counsels()) {
                if (counsel.get("memNo").getAsInt() == memNo) {
                    found.add(counsel);
                }
            }
            return data.page(found, member, req);
        });
        server.route("get-counsel-info", req -> {
            JsonObject counsel = data.counsel(req.integer("counselNo", -1));
            if (counsel == null) {
                return StubServer.fail("0404", "no such question");
            }
            return data.detail(counsel, state.member(req));
        });

        server.route("set-counsel-info", req -> {
            JsonObject member = state.member(req);
            if (member == null) {
                return StubServer.fail("0401", "login required");
            }
            StubServer.Reply refused = data.check(req);
            if (refused != null) {
                return refused;
            }
            JsonObject counsel = data.newCounsel(member);
            data.write(counsel, req, member);
            data.add(counsel);
            return req.body();
        });
        server.route("mod-counsel-info", req -> {
            JsonObject counsel = data.counsel(req.integer("counselNo", -1));
            StubServer.Reply refused = data.own(counsel, state.member(req));
            if (refused == null) {
                refused = data.check(req);
            }
            if (refused != null) {
                return refused;
            }
            data.write(counsel, req, state.member(req));
            JsonArray files = counsel.getAsJsonArray("counselFileInfo");
            JsonArray removed = req.body().has("removeFiles") ? req.body().getAsJsonArray("removeFiles") : new JsonArray();
            for (int i = files.size() - 1; i >= 0; i--) {
                if (removed.contains(files.get(i).getAsJsonObject().get("fileNo"))) {
                    files.remove(i);
                }
            }
            return req.body();
        });
        server.route("rmv-counsel-info", req -> {
            JsonObject counsel = data.counsel(req.integer("counselNo", -1));
            StubServer.Reply refused = data.own(counsel, state.member(req));
            if (refused != null) {
                return refused;
            }
            data.remove(counsel);
            return new JsonObject();
        });
        server.route("set-counsel-like", req -> {
            JsonObject member = state.member(req);
            if (member == null) {
                return StubServer.fail("0401", "login required");
            }
            JsonObject answer = data.answer(req.integer("answerNo", -1));
            if (answer == null) {
                return StubServer.fail("0404", "no such answer");
            }
            JsonArray likes = answer.getAsJsonArray("likers");
            JsonElement memNo = member.get("memNo");
            likes.remove(memNo);
            if ("Y".equals(req.str("likeYn"))) {
                likes.add(memNo);
            }
            JsonObject result = new JsonObject();
            result.addProperty("likeCount", likes.size());
            return result;
        });
        server.route("set-counsel-report", req -> {
            JsonObject member = state.member(req);
            if (member == null) {
                return StubServer.fail("0401", "login required");
            }
            JsonObject counsel = data.counsel(req.integer("counselNo", -1));
            if (counsel == null) {
                return StubServer.fail("0404", "no such question");
            }
            JsonArray reporters = counsel.getAsJsonArray("reporters");
            if (!reporters.contains(member.get("memNo"))) {
                reporters.add(member.get("memNo"));
                counsel.addProperty("reportCd", req.str("reportCd"));
            }
            JsonObject result = new JsonObject();
            result.addProperty("reportYn", "Y");
            return result;
        });
        server.route("get-counsel-tag-info", req -> {
            String title = req.str("petTagTit");
            for (JsonObject tag : data.tags) {
                if (tag.get("petTagTit").getAsString().equals(title)) {
                    return tag;
                }
            }
            return StubServer.fail("0404", "no such tag");
        });

        server.route("get-faq-list", req -> {
            JsonObject node = data.node(req.str("cateCd"), req.str("petType"));
            if (node == null) {
                return StubServer.fail("0404", "no such FAQ category");
            }
            return data.reply(node, state.member(req));
        });
        server.route("set-faq-satisfaction", req -> {
            JsonObject member = state.member(req);
            JsonObject rating = new JsonObject();
            rating.addProperty("cateCd", req.str("cateCd"));
            rating.addProperty("satisfactionGb", req.str("satisfactionGb"));
            rating.add("memNo", member == null ? null : member.get("memNo"));
            data.ratings.add(rating);
            return new JsonObject();
        });

        server.routeAbsolute(CHATBOT_PATH, req -> {
            String userId = req.str("userId");
            if ("open".equals(req.str("event"))) {
                return StubServer.json(data.bot(userId, data.roots(), "Hello! Pick a topic or type your question."));
            }
            String text = req.str("text");
            if (text == null) {
                return StubServer.fail("0400", "text is missing");
            }
            return StubServer.json(data.botAnswer(userId, text.trim()));
        });
    }

    /** The Q&A and FAQ records of one server. */
    public static final class Data {
        private final State state;
        private final List<JsonObject> counsels = new ArrayList<>();
        private final List<JsonObject> faqs = new ArrayList<>();
        final List<JsonObject> tags = new ArrayList<>();
        /** FAQ chat tree: each node {cateCd, cateNm, userChat, botChat, answerYn, petType, children}. */
        private final List<JsonObject> tree = new ArrayList<>();
        public final List<JsonObject> ratings = new ArrayList<>();
        /** The chat-bot's last offered choices per user, for the numbered quick buttons. */
        private final Map<String, List<JsonObject>> offered = new LinkedHashMap<>();

        Data(State state) {
            this.state = state;
            addFaq("D", "How often should I bathe my dog?", "Once or twice a month is enough for most dogs.");
            addFaq("D", "My dog keeps scratching its ears", "Scratching and head shaking often mean an ear infection; see a vet.");
            addFaq("C", "Why does my cat vomit hairballs?", "Grooming swallows hair; brushing and fibre help it pass.");
            addFaq("C", "How much water should a cat drink?", "About 50 ml per kg of body weight a day.");
            addTag("D", "vaccination", "Puppies get their core vaccines from 6 to 16 weeks of age.");
            for (String pet : new String[]{"D", "C"}) {
                String who = "D".equals(pet) ? "dog" : "cat";
                JsonObject care = addNode(pet, "1000000", null, "Care and tips", null, "What would you like to know about caring for your " + who + "?", "N");
                addNode(pet, "1010000", care, "Bathing", "How do I bathe my " + who + "?",
                        "Use lukewarm water and a pet shampoo.|Dry the coat fully afterwards.", "Y");
                addNode(pet, "1020000", care, "Feeding", "How much should my " + who + " eat?",
                        "Follow the food's guide for the weight.|Split it into two meals.", "Y");
                JsonObject disease = addNode(pet, "2000000", null, "Diseases and symptoms", null, "Which symptom worries you about your " + who + "?", "N");
                JsonObject skin = addNode(pet, "2010000", disease, "Skin", "My " + who + " has skin trouble", "Where is the skin trouble?", "N");
                addNode(pet, "2010100", skin, "Itching", "My " + who + " keeps itching",
                        "Itching often comes from fleas or allergies.|Check the coat for fleas and see a vet if it lasts.", "Y");
                addNode(pet, "2020000", disease, "Vomiting", "My " + who + " is vomiting",
                        "Withhold food for a few hours and offer water.|See a vet if it vomits again or blood shows.", "Y");
                JsonObject behaviour = addNode(pet, "3000000", null, "Behaviour and emotions", null, "Which behaviour would you like to understand?", "N");
                addNode(pet, "3010000", behaviour, "Barking", "Why does my " + who + " make noise at night?",
                        "Night noise often means boredom or anxiety.|More play in the evening helps.", "Y");
            }
        }

        // ---------------------------------------------------------------- the vets' FAQ and tags

        /** Adds a best-FAQ entry for pet type petDv ("D" or "C") and returns it. */
        public synchronized JsonObject addFaq(String petDv, String title, String content) {
            JsonObject faq = new JsonObject();
            faq.addProperty("petFaqSeq", state.next());
            faq.addProperty("petFaqTit", title);
            faq.addProperty("petFaqCn", content);
            faq.addProperty("petDv", petDv);
            faq.addProperty("aryOdr", faqList(petDv).size() + 1);
            faq.addProperty("cretDt", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            faqs.add(faq);
            return faq;
        }

        public synchronized JsonObject addTag(String petDv, String title, String content) {
            JsonObject tag = new JsonObject();
            tag.addProperty("petTagSeq", state.next());
            tag.addProperty("petTagTit", title);
            tag.addProperty("petTagCn", content);
            tag.addProperty("petDv", petDv);
            tag.addProperty("cretDt", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            tags.add(tag);
            return tag;
        }

        synchronized List<JsonObject> faqList(String petDv) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject faq : faqs) {
                if (faq.get("petDv").getAsString().equals(petDv)) {
                    list.add(faq);
                }
            }
            return list;
        }

        synchronized JsonObject faq(int seq) {
            for (JsonObject faq : faqs) {
                if (faq.get("petFaqSeq").getAsInt() == seq) {
                    return faq;
                }
            }
            return null;
        }

        // ---------------------------------------------------------------- counsel posts

        /** The questions, newest first (removed ones are gone). */
        public synchronized List<JsonObject> counsels() {
            List<JsonObject> list = new ArrayList<>(counsels);
            Collections.reverse(list);
            return list;
        }

        public synchronized JsonObject counsel(int counselNo) {
            for (JsonObject counsel : counsels) {
                if (counsel.get("counselNo").getAsInt() == counselNo) {
                    return counsel;
                }
            }
            return null;
        }

        /** A new question of member, not yet filled in nor listed. */
        synchronized JsonObject newCounsel(JsonObject member) {
            JsonObject counsel = new JsonObject();
            counsel.addProperty("counselNo", state.next());
            counsel.addProperty("memNo", member.get("memNo").getAsInt());
            counsel.addProperty("nickname", member.has("nickname") ? member.get("nickname").getAsString() : "");
            counsel.addProperty("answerYn", "N");
            counsel.addProperty("banYn", "N");
            counsel.addProperty("cretDt", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            counsel.add("reporters", new JsonArray());
            counsel.add("counselFileInfo", new JsonArray());
            return counsel;
        }

        /** A question member asks about a dog of theirs (what the post screen sends), listed at once. */
        public synchronized JsonObject ask(JsonObject member, String counselCd, String contents, String contents1, String contents2) {
            JsonObject counsel = newCounsel(member);
            counsel.addProperty("counselCd", counselCd);
            counsel.addProperty("counselCdNm", CATEGORIES.get(counselCd));
            counsel.addProperty("contents", contents);
            counsel.addProperty("contents1", contents1);
            counsel.addProperty("contents2", contents2);
            JsonObject pet = new JsonObject();
            pet.addProperty("petNo", 0);
            pet.addProperty("petType", "D");
            pet.addProperty("petSex", "F");
            pet.addProperty("petBirth", "20200101");
            pet.addProperty("petBirthPeriod", months("20200101"));
            pet.add("petDetail", new JsonObject());
            counsel.add("petInfo", pet);
            add(counsel);
            return counsel;
        }

        synchronized void add(JsonObject counsel) {
            counsels.add(counsel);
        }

        synchronized void remove(JsonObject counsel) {
            counsels.remove(counsel);
        }

        /** A vet answers the question (what the vets' side of the service does). */
        public synchronized JsonObject answer(int counselNo, String vetNm, String answerText) {
            JsonObject counsel = counsel(counselNo);
            JsonObject answer = new JsonObject();
            answer.addProperty("answerNo", state.next());
            answer.addProperty("answer", answerText);
            answer.addProperty("vetNm", vetNm);
            answer.addProperty("dvC", "1");
            answer.addProperty("vetImgUrl", "");
            answer.add("vetProfile", new JsonArray());
            answer.add("butnInfo", new JsonArray());
            answer.addProperty("cretDt", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            answer.add("likers", new JsonArray());
            counsel.add("answerInfo", answer);
            counsel.addProperty("answerYn", "Y");
            return answer;
        }

        synchronized JsonObject answer(int answerNo) {
            for (JsonObject counsel : counsels) {
                JsonObject answer = counsel.has("answerInfo") ? counsel.getAsJsonObject("answerInfo") : null;
                if (answer != null && answer.get("answerNo").getAsInt() == answerNo) {
                    return answer;
                }
            }
            return null;
        }

        /** The text a search word is looked for in. */
        String text(JsonObject counsel) {
            return counsel.get("contents").getAsString() + " " + counsel.get("contents1").getAsString() + " "
                    + counsel.get("contents2").getAsString() + " " + counsel.get("nickname").getAsString();
        }

        /** The refusal of a post or edit whose required text is empty, or null. */
        StubServer.Reply check(StubServer.Request req) {
            String code = req.str("counselCd");
            if (code == null || !CATEGORIES.containsKey(code)) {
                return StubServer.fail("0400", "choose a category");
            }
            for (String key : new String[]{"contents", "contents1", "contents2"}) {
                String value = req.str(key);
                if (value == null || value.trim().isEmpty()) {
                    return StubServer.fail("0900", "the question is not complete");
                }
            }
            return null;
        }

        /** The refusal of a change to a question that is missing or not the member's, or null. */
        StubServer.Reply own(JsonObject counsel, JsonObject member) {
            if (member == null) {
                return StubServer.fail("0401", "login required");
            }
            if (counsel == null) {
                return StubServer.fail("0404", "no such question");
            }
            if (counsel.get("memNo").getAsInt() != member.get("memNo").getAsInt()) {
                return StubServer.fail("0403", "not your question");
            }
            return null;
        }

        /** Writes a post's or an edit's fields (with the member's pet and files) into the question. */
        synchronized void write(JsonObject counsel, StubServer.Request req, JsonObject member) {
            JsonObject body = req.body();
            String code = req.str("counselCd");
            counsel.addProperty("counselCd", code);
            counsel.addProperty("counselCdNm", CATEGORIES.get(code));
            counsel.addProperty("contents", req.str("contents"));
            counsel.addProperty("contents1", req.str("contents1"));
            counsel.addProperty("contents2", req.str("contents2"));
            JsonObject pet = null;
            int petNo = req.integer("petNo", -1);
            for (JsonObject candidate : state.petsOf(member.get("memNo").getAsInt())) {
                if (candidate.get("petNo").getAsInt() == petNo) {
                    pet = candidate.deepCopy();
                }
            }
            if (pet == null) {
                pet = new JsonObject();
                pet.addProperty("petNo", petNo);
                pet.addProperty("petType", "D");
            }
            pet.addProperty("petSex", req.str("petSex"));
            pet.addProperty("petBirth", req.str("petBirth"));
            pet.addProperty("petBirthPeriod", months(req.str("petBirth")));
            JsonObject detail = new JsonObject();
            JsonObject sent = body.has("petDetail") ? body.getAsJsonObject("petDetail") : new JsonObject();
            // the app sends neutYn and reads neutYun
            detail.add("neutYun", sent.get("neutYn"));
            for (String key : new String[]{"weight", "vaccinYun", "vaccinType", "medicalHist"}) {
                detail.add(key, sent.get(key));
            }
            pet.add("petDetail", detail);
            counsel.add("petInfo", pet);
            JsonArray files = counsel.has("counselFileInfo") ? counsel.getAsJsonArray("counselFileInfo") : new JsonArray();
            if (body.has("uploadFiles")) {
                for (JsonElement element : body.getAsJsonArray("uploadFiles")) {
                    JsonObject file = element.getAsJsonObject().deepCopy();
                    file.addProperty("fileNo", state.next());
                    files.add(file);
                }
            }
            counsel.add("counselFileInfo", files);
        }

        private static int months(String birth) {
            try {
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(birth);
                return (int) ((System.currentTimeMillis() - date.getTime()) / (30L * 24 * 3600 * 1000));
            } catch (Exception e) {
                return 0;
            }
        }

        /** A question as a list row (Qna), seen by member (reportYn is theirs, authYn whether it is theirs). */
        synchronized JsonObject row(JsonObject counsel, JsonObject member) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"counselNo", "counselCd", "counselCdNm", "answerYn", "nickname",
                    "contents", "cretDt", "banYn", "petInfo"}) {
                row.add(key, counsel.get(key));
            }
            row.addProperty("authYn", member != null && counsel.get("memNo").equals(member.get("memNo")) ? "Y" : "N");
            row.addProperty("reportYn", reported(counsel, member) ? "Y" : "N");
            JsonObject answer = counsel.has("answerInfo") ? counsel.getAsJsonObject("answerInfo") : null;
            row.add("vetNm", answer == null ? null : answer.get("vetNm"));
            row.add("answer", answer == null ? null : answer.get("answer"));
            row.add("dvC", answer == null ? null : answer.get("dvC"));
            return row;
        }

        private boolean reported(JsonObject counsel, JsonObject member) {
            return member != null && counsel.getAsJsonArray("reporters").contains(member.get("memNo"));
        }

        /** One page of rows: {counselList, paginator}. */
        synchronized JsonObject page(List<JsonObject> found, JsonObject member, StubServer.Request req) {
            int rows = Math.max(1, req.integer("rows", 20));
            int pageNo = Math.max(1, req.integer("pageNo", 1));
            JsonArray list = new JsonArray();
            for (JsonObject counsel : StubServer.page(found, pageNo, rows)) {
                list.add(row(counsel, member));
            }
            JsonObject data = new JsonObject();
            data.add("counselList", list);
            data.add("paginator", StubServer.paginator(pageNo, rows, found.size()));
            return data;
        }

        /** A question with its answer as the detail screen reads it. */
        synchronized JsonObject detail(JsonObject counsel, JsonObject member) {
            JsonObject detail = row(counsel, member);
            detail.add("contents1", counsel.get("contents1"));
            detail.add("contents2", counsel.get("contents2"));
            detail.add("counselFileInfo", counsel.get("counselFileInfo"));
            if (counsel.has("answerInfo")) {
                JsonObject answer = counsel.getAsJsonObject("answerInfo").deepCopy();
                JsonArray likers = answer.getAsJsonArray("likers");
                answer.remove("likers");
                answer.addProperty("likeCount", likers.size());
                answer.addProperty("likeYn", member != null && likers.contains(member.get("memNo")) ? "Y" : "N");
                detail.add("answerInfo", answer);
            }
            return detail;
        }

        // ---------------------------------------------------------------- FAQ chat tree and bot

        /** Adds a node of the FAQ chat tree under parent (null for a root, whose code is the type code). */
        public synchronized JsonObject addNode(String petType, String cateCd, JsonObject parent, String cateNm,
                                               String userChat, String botChat, String answerYn) {
            JsonObject node = new JsonObject();
            node.addProperty("cateCd", cateCd);
            node.addProperty("cateUpCd", parent == null ? null : parent.get("cateCd").getAsString());
            node.addProperty("cateNm", cateNm);
            node.addProperty("userChat", userChat == null ? cateNm : userChat);
            node.addProperty("botChat", botChat);
            node.addProperty("answerYn", answerYn);
            node.addProperty("petType", petType);
            node.add("children", new JsonArray());
            if (parent != null) {
                parent.getAsJsonArray("children").add(node);
            }
            tree.add(node);
            return node;
        }

        synchronized JsonObject node(String cateCd, String petType) {
            for (JsonObject node : tree) {
                if (node.get("cateCd").getAsString().equals(cateCd)
                        && (petType == null || node.get("petType").getAsString().equals(petType))) {
                    return node;
                }
            }
            return null;
        }

        synchronized List<JsonObject> roots() {
            List<JsonObject> roots = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject node : tree) {
                if (node.get("cateUpCd").isJsonNull() && seen.add(node.get("cateCd").getAsString())) {
                    roots.add(node);
                }
            }
            return roots;
        }

        /** A node as get-faq-list answers it to member (FAQ with its sub-categories in cateList; satisfactionYn whether member rated it). */
        synchronized JsonObject reply(JsonObject node, JsonObject member) {
            JsonObject faq = new JsonObject();
            for (String key : new String[]{"cateCd", "cateUpCd", "cateNm", "userChat", "botChat", "answerYn"}) {
                faq.add(key, node.get(key));
            }
            String rated = "N";
            for (JsonObject rating : ratings) {
                if (member != null && member.get("memNo").equals(rating.get("memNo")) && node.get("cateCd").equals(rating.get("cateCd"))) {
                    rated = "Y";
                }
            }
            faq.addProperty("satisfactionYn", rated);
            // when the user asked: the app keeps the answer as its chat history, stamped with it
            faq.addProperty("userChatTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            JsonArray cateList = new JsonArray();
            for (JsonElement child : node.getAsJsonArray("children")) {
                JsonObject item = new JsonObject();
                item.add("cateCdList", child.getAsJsonObject().get("cateCd"));
                item.add("cateNmList", child.getAsJsonObject().get("cateNm"));
                item.add("userChatList", child.getAsJsonObject().get("userChat"));
                cateList.add(item);
            }
            faq.add("cateList", cateList);
            return faq;
        }

        /**
         * The bot's answer to a user's text: a number picks one of the choices last offered to
         * this user; other text is matched word by word against the FAQ tree and the vets' FAQ.
         */
        synchronized JsonObject botAnswer(String userId, String text) {
            List<JsonObject> choices = offered.get(userId);
            if (text.matches("\\d+") && choices != null) {
                int index = Integer.parseInt(text) - 1;
                if (index >= 0 && index < choices.size()) {
                    return answerNode(userId, choices.get(index));
                }
            }
            JsonObject best = null;
            int bestScore = 0;
            for (JsonObject node : tree) {
                int score = score(text, node.get("cateNm").getAsString() + " " + node.get("userChat").getAsString());
                if (score > bestScore) {
                    best = node;
                    bestScore = score;
                }
            }
            JsonObject bestFaq = null;
            for (JsonObject faq : faqs) {
                int score = score(text, faq.get("petFaqTit").getAsString());
                if (score > bestScore) {
                    bestFaq = faq;
                    bestScore = score;
                }
            }
            if (bestFaq != null) {
                JsonObject answer = bot(userId, new ArrayList<>(), bestFaq.get("petFaqCn").getAsString());
                answer.getAsJsonArray("contentTables").add(link(bestFaq.get("petFaqTit").getAsString(), LINK + "/counsel"));
                return answer;
            }
            if (best != null) {
                return answerNode(userId, best);
            }
            StringBuilder topics = new StringBuilder();
            for (JsonObject root : roots()) {
                topics.append(topics.length() == 0 ? "" : ", ").append(root.get("cateNm").getAsString());
            }
            JsonObject answer = bot(userId, roots(), "I found nothing about \"" + text + "\".|I can tell you about " + topics + ".");
            answer.getAsJsonArray("contentTables").add(link("Ask a vet", LINK + "/counsel"));
            return answer;
        }

        private JsonObject answerNode(String userId, JsonObject node) {
            List<JsonObject> children = new ArrayList<>();
            for (JsonElement child : node.getAsJsonArray("children")) {
                children.add(child.getAsJsonObject());
            }
            JsonObject answer = bot(userId, children, node.get("botChat").getAsString());
            String root = node.get("cateCd").getAsString().substring(0, 1) + "000000";
            answer.getAsJsonArray("contentTables").add(link(node.get("cateNm").getAsString() + " FAQ", LINK + "/faq?categoryCd=" + root));
            for (JsonObject counsel : counsels()) {
                if ("Y".equals(counsel.get("answerYn").getAsString()) && score(text(counsel), node.get("cateNm").getAsString()) > 0) {
                    answer.getAsJsonArray("contentTables").add(link(counsel.get("contents").getAsString(),
                            LINK + "/counsel?counselNo=" + counsel.get("counselNo").getAsInt()));
                    break;
                }
            }
            return answer;
        }

        /** An FAQ with the lines of message ('|' separated), the choices as numbered quick buttons and postbacks. */
        synchronized JsonObject bot(String userId, List<JsonObject> choices, String message) {
            JsonArray lines = new JsonArray();
            for (String line : message.split("\\|")) {
                JsonObject botChat = new JsonObject();
                botChat.addProperty("botChat", line);
                lines.add(botChat);
            }
            JsonArray quickButtons = new JsonArray();
            JsonArray tables = new JsonArray();
            for (int i = 0; i < choices.size(); i++) {
                JsonObject button = new JsonObject();
                button.addProperty("title", choices.get(i).get("cateNm").getAsString());
                button.addProperty("type", "postback");
                button.addProperty("postBack", String.valueOf(i + 1));
                quickButtons.add(button);
                JsonObject row = new JsonObject();
                row.addProperty("title", choices.get(i).get("cateNm").getAsString());
                row.addProperty("type", "postback");
                row.addProperty("postBack", choices.get(i).get("userChat").getAsString());
                tables.add(row);
            }
            offered.put(userId, choices);
            JsonObject faq = new JsonObject();
            faq.add("botChatList", lines);
            faq.add("quickButtons", quickButtons);
            faq.add("contentTables", tables);
            return faq;
        }

        private static JsonObject link(String title, String link) {
            JsonObject row = new JsonObject();
            row.addProperty("title", title);
            row.addProperty("type", "link");
            row.addProperty("link", link);
            return row;
        }

        /** Words of text (three letters or more) found in target, ignoring case. */
        private static int score(String text, String target) {
            String lower = target.toLowerCase(Locale.ROOT);
            int score = 0;
            for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                if (word.length() >= 3 && lower.contains(word)) {
                    score++;
                }
            }
            return score;
        }
    }
}
