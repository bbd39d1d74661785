/*
 * Stand-in API server: the community ("talk box") boards, posts and comments with their likes,
 * reports, mentions and hashtags; my home, follows and like lists; the bucket list with its
 * topics and comments (api.md §4.5-§4.7); and the upload and resize URLs those posts use.
 * Everything lives on this server's state; field names are the ones the app's classes read.
 */
package stubserver;

import static stubserver.StubServer.page;
import static stubserver.StubServer.paginator;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

/**
 * Each server gets its own Board, stored in BOARDS, when register runs. The Api routes then read
 * and change that board while holding its monitor. The Board's synchronized methods lock the same
 * monitor, so a test adding data and a route answering a request never interleave on the lists.
 */
public class CommunityRoutes implements Routes {

    /** Menu codes: community posts and bucket topics. */
    public static final String COMMUNITY = "MNU010";
    /**
     * Every menu string other than COMMUNITY is treated as the bucket menu by parentKey,
     * Board.parent, Board.parents and Board.likes, so a typo silently lands on buckets.
     */
    public static final String BUCKET = "MNU020";
    public static final int FREE_BOARD = 19;
    /**
     * get-question-list filters on this number exactly; posts of board 1 ("전체") are not included
     * there.
     */
    public static final int QUESTION_BOARD = 20;

    /**
     * A weak map drops a server's board once the server itself is unreachable. The synchronized
     * wrapper only guards put and get; the board's contents are guarded by locking the board.
     */
    private static final Map<StubServer, Board> BOARDS = Collections.synchronizedMap(new WeakHashMap<>());

    /** This server's community and bucket data (tests add boards and buckets through it). */
    public static Board board(StubServer server) {
        // Gives null for a server whose register has not run yet.
        return BOARDS.get(server);
    }

    /** A post (community join or bucket topic). */
    public static final class Post {
        /**
         * Drawn from state.next(), the same source as comment, file and upload numbers.
         */
        public final int no;
        /**
         * post(no, menu) matches both number and menu, so a post number asked for under the other
         * menu is not found.
         */
        public final String menu;
        /**
         * The comNo of the community board or the bucketNo of the bucket topic this post belongs
         * to.
         */
        public int parentNo;
        public final int memNo;
        public String contents;
        /**
         * Set once at construction with minute precision (yyyyMMddHHmm), so posts written in the
         * same minute share it.
         */
        public final String cretDt = now();
        /**
         * Replaced as a whole by modifyPost rather than edited in place.
         */
        public JsonArray files = new JsonArray();
        /**
         * Held without their leading '#', which is the form get-hashtag-join-search compares
         * against.
         */
        public final List<String> tags = new ArrayList<>();
        /**
         * Member numbers. A set makes a repeated like a no-op, and its insertion order is the
         * order get-like-member-list pages through.
         */
        public final Set<Integer> likes = new LinkedHashSet<>();
        /**
         * Reporter's memNo mapped to the reportCd they sent. A second report by the same member is
         * refused before it reaches this map.
         */
        public final Map<Integer, String> reports = new LinkedHashMap<>();
        /**
         * In write order; commentPage uses positions in this list as its nextNo offsets.
         */
        public final List<Comment> comments = new ArrayList<>();

        Post(int no, String menu, int parentNo, int memNo) {
            this.no = no;
            this.menu = menu;
            this.parentNo = parentNo;
            this.memNo = memNo;
        }
    }

    /** A comment on a post; contents keeps the mention markup the app sends. */
    public static final class Comment {
        public final int no;
        /**
         * writeComment checks this back reference so that a comment number sent with the wrong
         * post number is answered as gone.
         */
        public final Post post;
        public final int memNo;
        public String contents;
        /**
         * "Y" or "N" only, normalised by writeComment.
         */
        public String secretYn;
        public final String cretDt = now();
        public JsonArray files = new JsonArray();
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final Map<Integer, String> reports = new LinkedHashMap<>();

        Comment(int no, Post post, int memNo) {
            this.no = no;
            this.post = post;
            this.memNo = memNo;
        }
    }

    /** Boards, buckets, posts and follows of one server. */
    public static final class Board {
        private final StubServer server;
        /**
         * The order matters: the object at index 0 is the "all" board that isAll recognises, and
         * register adds board 1 first for that reason.
         */
        public final List<JsonObject> communities = new ArrayList<>();
        public final List<JsonObject> buckets = new ArrayList<>();
        /**
         * Oldest first. posts(filter) walks it backwards to hand out newest-first lists.
         */
        public final List<Post> posts = new ArrayList<>();
        /** "follower:followed" pairs. */
        public final Set<String> follows = new LinkedHashSet<>();
        /**
         * Keyed by comNo. Entries are created lazily by likes(menu, no).
         */
        public final Map<Integer, Set<Integer>> communityLikes = new LinkedHashMap<>();
        public final Map<Integer, Set<Integer>> bucketLikes = new LinkedHashMap<>();
        /**
         * Keyed by memNo; a member without an entry has no background.
         */
        public final Map<Integer, JsonObject> backgrounds = new LinkedHashMap<>();

        Board(StubServer server) {
            this.server = server;
        }

        /** Adds a board of the talk box (comType "C" is the one the app's talk box lists). */
        public synchronized JsonObject addCommunity(String name, String comType) {
            // Numbers the board from state.next(). The package-private overload below takes a
            // fixed number, for the boards the app names.
            return addCommunity(server.state.next(), name, comType);
        }

        /**
         * Holds the board's monitor, the same lock the routes take with synchronized (board).
         */
        synchronized JsonObject addCommunity(int comNo, String name, String comType) {
            JsonObject community = new JsonObject();
            community.addProperty("comNo", comNo);
            community.addProperty("comName", name);
            community.addProperty("comDesc", name);
            community.addProperty("comType", comType);
            communities.add(community);
            return community;
        }

        public synchronized JsonObject addBucket(String subject, String petType) {
            JsonObject bucket = new JsonObject();
            bucket.addProperty("bucketNo", server.state.next());
            bucket.addProperty("subject", subject);
            bucket.addProperty("subjectDetail", subject);
            bucket.addProperty("contents", subject);
            bucket.addProperty("petType", petType);
            buckets.add(bucket);
            return bucket;
        }

        /** A post written by a member (tags are the words after '#'). */
        public synchronized Post addPost(String menu, int parentNo, int memNo, String contents) {
            // Unlike writePost, this skips the parent check and takes tags from the text. For
            // example, "walk #dog ##cat #" gives the tags "dog" and "cat"; the lone "#" fails the
            // length test.
            Post post = new Post(server.state.next(), menu, parentNo, memNo);
            post.contents = contents;
            for (String word : contents.split("\\s+")) {
                if (word.startsWith("#") && word.length() > 1) {
                    post.tags.add(stripHash(word));
                }
            }
            posts.add(post);
            return post;
        }

        /**
         * A linear scan; null when nothing matches.
         */
        public synchronized Post post(int no, String menu) {
            for (Post post : posts) {
                if (post.no == no && post.menu.equals(menu)) {
                    return post;
                }
            }
            return null;
        }

        /**
         * Searches the comments of every post in both menus, so comment numbers need no menu.
         */
        public synchronized Comment comment(int no) {
            for (Post post : posts) {
                for (Comment comment : post.comments) {
                    if (comment.no == no) {
                        return comment;
                    }
                }
            }
            return null;
        }

        public synchronized boolean follows(int follower, int followed) {
            // The colon-joined key matches the pairs stored by set-flw-info. For example,
            // follows(7, 9) looks for "7:9".
            return follows.contains(follower + ":" + followed);
        }

        /** A community board (menu MNU010) or a bucket (MNU020) by its number. */
        JsonObject parent(String menu, int no) {
            // Not synchronized itself, so callers hold the board. Every stored parent must carry
            // its comNo or bucketNo key, which addCommunity and addBucket set.
            for (JsonObject parent : menu.equals(COMMUNITY) ? communities : buckets) {
                if (parent.get(parentKey(menu)).getAsInt() == no) {
                    return parent;
                }
            }
            return null;
        }

        /** The community boards or buckets whose field (comType, petType) is the value asked for; all without one. */
        List<JsonObject> parents(String menu, String field, String value) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject parent : menu.equals(COMMUNITY) ? communities : buckets) {
                // A null or empty value keeps every parent. The field must exist on each parent,
                // or get(field) gives null.
                if (value == null || value.isEmpty() || value.equals(parent.get(field).getAsString())) {
                    found.add(parent);
                }
            }
            return found;
        }

        /** The members who like a community board or a bucket. */
        Set<Integer> likes(String menu, int no) {
            // computeIfAbsent stores an empty set on the first lookup, so merely reading a board's
            // likes creates its entry. The returned set is the live one, so toggle on it changes
            // the stored likes.
            return (menu.equals(COMMUNITY) ? communityLikes : bucketLikes).computeIfAbsent(no, k -> new LinkedHashSet<>());
        }

        /**
         * Returns a fresh newest-first list, so callers may sort or page it without touching
         * posts.
         */
        List<Post> posts(Predicate<Post> filter) {
            List<Post> found = new ArrayList<>();
            // Walking from the end gives newest first. The stable List.sort used by callers then
            // keeps that order among ties.
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (filter.test(posts.get(i))) {
                    found.add(posts.get(i));
                }
            }
            return found;
        }
    }

    @Override
    public void register(StubServer server) {
        // The board is stored before Api registers its routes, so board(server) can find it while
        // they are set up.
        Board board = new Board(server);
        BOARDS.put(server, board);
        // the board numbers the app names: 19 its "write" button, 20 the questions, 21 and 23 two hub sections
        board.addCommunity(1, "전체", "C");
        board.addCommunity(FREE_BOARD, "자유 이야기", "C");
        board.addCommunity(QUESTION_BOARD, "질문 있어요", "C");
        board.addCommunity(21, "답변해 주세요", "C");
        board.addCommunity(23, "답변 후기", "C");
        board.addBucket("산책 100번 하기", "D");
        board.addBucket("함께 사진 찍기", "C");
        // Api captures this board and the server's state for all the route lambdas.
        new Api(server, board).register();
    }

    /** The routes, over one server's state. */
    private static final class Api {
        /**
         * The server routes are added to and the server the upload URLs take their origin from.
         */
        private final StubServer server;
        private final State state;
        private final Board board;

        Api(StubServer server, Board board) {
            this.server = server;
            this.state = server.state;
            this.board = board;
        }

        void register() {
            // The order only groups routes; none of these calls reads what another one registered.
            registerCommunity();
            registerComments();
            registerMyHome();
            registerBucket();
            registerFiles();
        }

        // ---- community boards and posts (§4.6) ----

        private void registerCommunity() {
            server.route("get-new-community-list", req -> {
                JsonObject viewer = state.member(req);
                // A null or empty comType lists every board; see Board.parents.
                String comType = req.str("comType");
                JsonArray list = new JsonArray();
                synchronized (board) {
                    // The lock is held while items are built because communityItem reads posts and
                    // likes of the board.
                    for (JsonObject community : board.parents(COMMUNITY, "comType", comType)) {
                        list.add(communityItem(community, viewer));
                    }
                }
                return list;
            });
            server.route("set-community-like", req -> likeBoard(req, COMMUNITY));
            server.route("set-bucket-like", req -> likeBoard(req, BUCKET));
            server.route("get-community-popular-list2", req -> {
                JsonObject viewer = state.member(req);
                synchronized (board) {
                    List<Post> found = board.posts(p -> p.menu.equals(COMMUNITY));
                    // List.sort is stable, so posts with equal like counts stay newest first. For
                    // example, likes 2, 5, 2 on posts C (newest), B and A come out as B, C, A.
                    found.sort(Comparator.comparingInt((Post p) -> -p.likes.size()));
                    return postItems(page(found, req.integer("pageNo", 1), req.integer("rows", 10)), viewer);
                }
            });
            // Gives one card per community post that has files: the post's first file, marked with
            // its board and post numbers.
            server.route("get-recommand-story-list", req -> {
                JsonArray list = new JsonArray();
                synchronized (board) {
                    for (Post post : board.posts(p -> p.menu.equals(COMMUNITY) && p.files.size() > 0)) {
                        // exposeCnt (default 6) caps the cards. With 8 posts carrying files, the 6
                        // newest are given.
                        if (list.size() >= req.integer("exposeCnt", 6)) {
                            break;
                        }
                        JsonObject file = fileOut(post.files.get(0).getAsJsonObject());
                        file.addProperty("comNo", post.parentNo);
                        file.addProperty("comJoinNo", post.no);
                        // type repeats fileType under the key these cards use.
                        file.addProperty("type", file.get("fileType").getAsString());
                        list.add(file);
                    }
                }
                return list;
            });
            server.route("get-main-community-list", req -> {
                JsonObject viewer = state.member(req);
                // comNo 0 or absent means every board. Otherwise only posts whose parentNo equals
                // comNo exactly; board 1 is not expanded to all posts here, unlike
                // get-community-join-list.
                int comNo = req.integer("comNo", 0);
                synchronized (board) {
                    return postItems(limit(board.posts(p -> p.menu.equals(COMMUNITY) && (comNo <= 0 || p.parentNo == comNo)),
                            req.integer("exposeCnt", 5)), viewer);
                }
            });
            server.route("get-question-list", req -> {
                JsonObject viewer = state.member(req);
                synchronized (board) {
                    // The 5 newest posts of board 20.
                    return postItems(limit(board.posts(p -> p.menu.equals(COMMUNITY) && p.parentNo == QUESTION_BOARD), 5), viewer);
                }
            });
            // Takes the newest community posts of every board, not only board 19, exposeCnt of
            // them (default 9).
            server.route("get-free-story-list", req -> {
                JsonObject viewer = state.member(req);
                JsonArray list = new JsonArray();
                synchronized (board) {
                    for (JsonElement item : postItems(limit(board.posts(p -> p.menu.equals(COMMUNITY)), req.integer("exposeCnt", 9)), viewer)) {
                        JsonObject story = item.getAsJsonObject();
                        // The same count under a second key, commentsCnt, alongside commentCnt.
                        story.addProperty("commentsCnt", story.get("commentCnt").getAsInt());
                        list.add(story);
                    }
                }
                return list;
            });
            // Ranks members by how many comments they wrote on posts of either menu.
            server.route("get-top-intellect-list", req -> {
                Map<Integer, Integer> counts = new LinkedHashMap<>();
                synchronized (board) {
                    for (Post post : board.posts) {
                        for (Comment comment : post.comments) {
                            // merge counts members in the order they are first met, walking posts
                            // oldest first.
                            counts.merge(comment.memNo, 1, Integer::sum);
                        }
                    }
                }
                List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(counts.entrySet());
                // Descending by count. The stable sort leaves members with equal counts in
                // first-met order.
                ranked.sort((a, b) -> b.getValue() - a.getValue());
                JsonArray list = new JsonArray();
                for (Map.Entry<Integer, Integer> entry : limit(ranked, req.integer("exposeCnt", 5))) {
                    // Read outside the board lock; person reads only member records from state.
                    JsonObject item = person(entry.getKey());
                    item.addProperty("commentCnt", entry.getValue());
                    item.addProperty("authYn", "N");
                    list.add(item);
                }
                return list;
            });
            // No banners are held: the list is empty.
            server.route("get-main-community-banner-list", req -> new JsonArray());
            server.route("get-flw-join-list", req -> {
                JsonObject viewer = state.member(req);
                JsonArray list = new JsonArray();
                // No login gives an empty list, not an error reply.
                if (viewer == null) {
                    return list;
                }
                int me = memNo(viewer);
                synchronized (board) {
                    boolean followsAnyone = false;
                    for (String pair : board.follows) {
                        // The "me:" prefix with its colon keeps member 7 from matching a pair that
                        // starts with "17:".
                        followsAnyone |= pair.startsWith(me + ":");
                    }
                    List<Post> found = board.posts(p -> p.menu.equals(COMMUNITY) && board.follows(me, p.memNo));
                    if (found.isEmpty()) {
                        // 1932: follows no one; 1933: the followed members have not posted
                        JsonObject none = new JsonObject();
                        none.addProperty("resultCode", followsAnyone ? "1933" : "1932");
                        list.add(none);
                        return list;
                    }
                    // At most the 10 newest posts by followed members.
                    for (JsonElement item : postItems(limit(found, 10), viewer)) {
                        item.getAsJsonObject().addProperty("resultCode", "0000");
                        list.add(item);
                    }
                }
                return list;
            });
            // Every community post the caller wrote, newest first, unpaged. Without a login the
            // list is empty.
            server.route("get-my-community-join-list", req -> {
                JsonObject viewer = state.member(req);
                JsonArray list = new JsonArray();
                if (viewer == null) {
                    return list;
                }
                synchronized (board) {
                    for (JsonElement item : postItems(board.posts(p -> p.menu.equals(COMMUNITY) && p.memNo == memNo(viewer)), viewer)) {
                        JsonObject mine = item.getAsJsonObject();
                        // creDt repeats cretDt under the key this list uses. readCnt is 0 because
                        // no read counts are kept.
                        mine.addProperty("creDt", mine.get("cretDt").getAsString());
                        mine.addProperty("readCnt", 0);
                        list.add(mine);
                    }
                }
                return list;
            });
            // With board 1 the page covers every community post. With an unknown comNo, community
            // is null, so only posts whose parentNo equals that number are found (normally none)
            // and communityInfo is left out.
            server.route("get-community-join-list", req -> {
                JsonObject viewer = state.member(req);
                int comNo = req.integer("comNo", 0);
                synchronized (board) {
                    JsonObject community = board.parent(COMMUNITY, comNo);
                    List<Post> found = board.posts(p -> p.menu.equals(COMMUNITY) && (isAll(community) || p.parentNo == comNo));
                    // Orders by orderType through sort; see there.
                    sort(found, req.str("orderType"));
                    // Rows per page default to 20.
                    JsonObject data = StubServer.paged("communityJoinList", postItems(found, viewer).asList(), req, 20);
                    if (community != null) {
                        data.add("communityInfo", boardInfo(COMMUNITY, community, viewer));
                    }
                    data.addProperty("joinCnt", found.size());
                    // Counts every community board, including board 1.
                    data.addProperty("cateCnt", board.communities.size());
                    return data;
                }
            });
            // joinCnt is the number of posts found for community; for buckets it is the number of
            // distinct writers (joiners).
            server.route("get-community-join-search2", req -> joinList(req, COMMUNITY, "communityJoinSearch", List::size));
            server.route("v2/get-bucket-join-list", req -> joinList(req, BUCKET, "bucketJoinList", this::joiners));
            // Reading a single post needs no login, so the viewer may be null.
            server.route("get-community-join-info", req -> onPost(req, COMMUNITY, "comJoinNo", false, this::postItem));
            server.route("get-bucket-join-info", req -> onPost(req, BUCKET, "bucketJoinNo", false, this::postItem));
            server.route("set-community-join-info", req -> writePost(req, COMMUNITY, "comNo"));
            server.route("set-bucket-join-info", req -> writePost(req, BUCKET, "bucketNo"));
            server.route("mod-community-join-info", req -> modifyPost(req, COMMUNITY, "comJoinNo"));
            server.route("mod-bucket-join-info", req -> modifyPost(req, BUCKET, "bucketJoinNo"));
            server.route("rmv-community-join-info", req -> removePost(req, COMMUNITY, "comJoinNo"));
            server.route("rmv-bucket-join-info", req -> removePost(req, BUCKET, "bucketJoinNo"));
            server.route("set-community-join-like", req -> likePost(req, COMMUNITY, "comJoinNo"));
            server.route("set-bucket-join-like", req -> likePost(req, BUCKET, "bucketJoinNo"));
            server.route("set-community-join-report", req -> reportPost(req, COMMUNITY, "comJoinNo"));
            server.route("set-bucket-join-report", req -> reportPost(req, BUCKET, "bucketJoinNo"));
            server.route("get-hashtag-join-search", req -> {
                JsonObject viewer = state.member(req);
                // stripHash makes "#dog" and "dog" search the same tag.
                String tag = stripHash(req.str("hashTagNm"));
                // Any menuSeCode other than the bucket code searches community posts.
                String menu = BUCKET.equals(req.str("menuSeCode")) ? BUCKET : COMMUNITY;
                synchronized (board) {
                    List<Post> found = board.posts(p -> p.menu.equals(menu) && p.tags.contains(tag));
                    JsonObject data = StubServer.paged(menu.equals(COMMUNITY) ? "communityJoinSearch" : "bucketJoinSearch",
                            postItems(found, viewer).asList(), req, 20);
                    // The other menu's key is present as an empty array, so the reply carries both
                    // keys.
                    data.add(menu.equals(COMMUNITY) ? "bucketJoinSearch" : "communityJoinSearch", new JsonArray());
                    data.addProperty("joinCnt", found.size());
                    return data;
                }
            });
            // Lists who liked a post, with each liker's follow state as seen by flwMemNo.
            server.route("get-like-member-list", req -> {
                JsonObject viewer = state.member(req);
                String menu = BUCKET.equals(req.str("menuSeCode")) ? BUCKET : COMMUNITY;
                int seqNo = req.integer("seqNo", 0);
                // flwMemNo wins over the caller's login. With neither, -1 is used, which no follow
                // pair contains.
                int hs = req.integer("flwMemNo", viewer == null ? -1 : memNo(viewer));
                synchronized (board) {
                    Post post = board.post(seqNo, menu);
                    // A post that does not exist gives an empty page with a total of 0, not an
                    // error.
                    List<Integer> likers = post == null ? new ArrayList<>() : new ArrayList<>(post.likes);
                    JsonArray list = new JsonArray();
                    for (int memNo : page(likers, req.integer("pageNo", 1), req.integer("rows", 20))) {
                        JsonObject item = personFor(hs, memNo);
                        item.addProperty("seqNo", seqNo);
                        list.add(item);
                    }
                    JsonObject data = new JsonObject();
                    data.add("likeList", list);
                    // The paginator total is the count of all likers, not of this page.
                    data.add("paginator", paginator(req.integer("pageNo", 1), req.integer("rows", 20), likers.size()));
                    return data;
                }
            });
        }

        /**
         * Needs a login, and content or at least one file, and an existing board or bucket. The
         * reply carries only a result code and message, not the new post.
         */
        private Object writePost(StubServer.Request req, String menu, String parentKey) {
            JsonObject viewer = state.member(req);
            if (viewer == null) {
                return needLogin();
            }
            // An absent contents counts as empty text.
            String contents = req.str("contents") == null ? "" : req.str("contents");
            JsonArray files = uploads(req);
            // Only whitespace and no files is refused. A post with only a photo is accepted.
            if (contents.trim().isEmpty() && files.size() == 0) {
                return StubServer.fail("0900", "내용을 입력해 주세요.");
            }
            int parentNo = req.integer(parentKey, 0);
            synchronized (board) {
                // Checked under the lock, so the parent cannot vanish between the check and the
                // add.
                if (board.parent(menu, parentNo) == null) {
                    return StubServer.fail("0404", "게시판이 없습니다.");
                }
                Post post = new Post(state.next(), menu, parentNo, memNo(viewer));
                post.contents = contents;
                post.files = files;
                // Tags come from the request's hashTagNm array here, not from words in the text as
                // in Board.addPost.
                setTags(post, req);
                board.posts.add(post);
            }
            JsonObject processed = new JsonObject();
            processed.addProperty("resultCode", "0000");
            processed.addProperty("message", "등록되었습니다.");
            return processed;
        }

        /**
         * Only the writer may change a post. It keeps the stored files not named in removeFiles,
         * adds new uploads, and replaces contents and tags as a whole.
         */
        private Object modifyPost(StubServer.Request req, String menu, String key) {
            return onPost(req, menu, key, false, (post, viewer) -> {
                if (viewer == null || post.memNo != memNo(viewer)) {
                    return notYours();
                }
                String contents = req.str("contents") == null ? "" : req.str("contents");
                // remaining works on copies, so a refusal below leaves post.files untouched.
                JsonArray files = remaining(post.files, req);
                files.addAll(uploads(req));
                if (contents.trim().isEmpty() && files.size() == 0) {
                    return StubServer.fail("0900", "내용을 입력해 주세요.");
                }
                post.contents = contents;
                post.files = files;
                // A modify request without hashTagNm leaves the post with no tags, because setTags
                // clears them first.
                setTags(post, req);
                return postItem(post, viewer);
            });
        }

        /**
         * Only the writer may remove a post. Its comments go with it, since they live in the post.
         */
        private Object removePost(StubServer.Request req, String menu, String key) {
            return onPost(req, menu, key, false, (post, viewer) -> {
                if (viewer == null || post.memNo != memNo(viewer)) {
                    return notYours();
                }
                // Runs inside on's lock on the board, so no other route sees the list mid-change.
                board.posts.remove(post);
                return new JsonObject();
            });
        }

        /**
         * Needs a login. likeYn "Y" adds the caller's like and any other value removes it, so
         * repeating the same request changes nothing.
         */
        private Object likePost(StubServer.Request req, String menu, String key) {
            return onPost(req, menu, key, true, (post, viewer) -> {
                toggle(post.likes, memNo(viewer), "Y".equals(req.str("likeYn")));
                return postItem(post, viewer);
            });
        }

        /**
         * One report per member per post. A second one is refused with 0900 and keeps the first
         * reportCd.
         */
        private Object reportPost(StubServer.Request req, String menu, String key) {
            return onPost(req, menu, key, true, (post, viewer) -> {
                if (post.reports.containsKey(memNo(viewer))) {
                    return StubServer.fail("0900", "이미 신고한 글입니다.");
                }
                post.reports.put(memNo(viewer), req.str("reportCd"));
                return postItem(post, viewer);
            });
        }

        /** A member's like of a community board or a bucket. */
        private Object likeBoard(StubServer.Request req, String menu) {
            // Board and bucket likes share this path. Only the not-found reply differs by menu.
            JsonObject viewer = state.member(req);
            if (viewer == null) {
                return needLogin();
            }
            synchronized (board) {
                JsonObject parent = board.parent(menu, req.integer(parentKey(menu), 0));
                if (parent == null) {
                    // A missing community board gets the "no board" message; a missing bucket gets
                    // the same 0404 code through gone's message.
                    return menu.equals(COMMUNITY) ? StubServer.fail("0404", "게시판이 없습니다.") : gone();
                }
                // The number is read back from the stored parent, which is the same one the
                // request asked for.
                toggle(board.likes(menu, parent.get(parentKey(menu)).getAsInt()), memNo(viewer), "Y".equals(req.str("likeYn")));
                return boardInfo(menu, parent, viewer);
            }
        }

        /**
         * A page of the posts of a community board (of every board without one, or for the first,
         * "전체") or of a bucket, with the text or the writer's nickname (searchType N) searched for,
         * in orderType's order; joinCnt is what count makes of all those found.
         */
        private JsonObject joinList(StubServer.Request req, String menu, String listKey, ToIntFunction<List<Post>> count) {
            JsonObject viewer = state.member(req);
            int parentNo = req.integer(parentKey(menu), 0);
            // An empty search word matches every post, since any string contains "".
            String word = req.str("searchVal") == null ? "" : req.str("searchVal");
            boolean byNickname = "N".equals(req.str("searchType"));
            synchronized (board) {
                JsonObject parent = board.parent(menu, parentNo);
                // A parentNo of 0 or the "all" board lists every parent. For buckets isAll never
                // matches, since it only compares against the first community board.
                List<Post> found = board.posts(p -> p.menu.equals(menu) && (parentNo <= 0 || isAll(parent) || p.parentNo == parentNo)
                        && (byNickname ? nickname(p.memNo).contains(word) : plain(p.contents).contains(word)));
                sort(found, req.str("orderType"));
                JsonObject data = StubServer.paged(listKey, postItems(found, viewer).asList(), req, 20);
                // count is applied to all posts found, before paging.
                data.addProperty("joinCnt", count.applyAsInt(found));
                return data;
            }
        }

        /** A route's work on what find gives, holding the board: refused without a login where one is needed, "gone" without it. */
        private <T> Object on(StubServer.Request req, boolean login, Supplier<T> find, Work<T> work) {
            JsonObject viewer = state.member(req);
            // The login check comes before the lock, so a refused request never waits on the
            // board.
            if (login && viewer == null) {
                return needLogin();
            }
            synchronized (board) {
                // find runs inside the lock, so what it returns cannot be removed before work runs
                // on it.
                T found = find.get();
                return found == null ? gone() : work.on(found, viewer);
            }
        }

        /** The same on the post the request names by key. */
        private Object onPost(StubServer.Request req, String menu, String key, boolean login, Work<Post> work) {
            // A request without the key looks up number 0.
            return on(req, login, () -> board.post(req.integer(key, 0), menu), work);
        }

        // ---- comments, of posts and of bucket topics ----

        private void registerComments() {
            // Comments are listed by position, not by comment number; see commentPage.
            server.route("get-community-join-comment", req -> commentPage(req, COMMUNITY, "comJoinNo"));
            server.route("get-bucket-join-comment", req -> commentPage(req, BUCKET, "bucketJoinNo"));
            server.route("get-community-join-comment-mentions", req -> mentions(req, COMMUNITY, "comJoinNo"));
            server.route("get-bucket-join-comment-mentions", req -> mentions(req, BUCKET, "bucketJoinNo"));
            server.route("set-community-join-comment", req -> writeComment(req, COMMUNITY, "comJoinNo"));
            server.route("set-bucket-join-comment", req -> writeComment(req, BUCKET, "bucketJoinNo"));
            // Report and like routes ignore the menu: Board.comment searches every post's comments
            // by number.
            server.route("set-community-join-comment-report", req -> reportComment(req));
            server.route("set-bucket-join-comment-report", req -> reportComment(req));
            server.route("set-community-join-comm-like", req -> likeComment(req));
            server.route("set-bucket-join-comm-like", req -> likeComment(req));
        }

        /**
         * nextNo is an offset into post.comments, not a comment number. For example, with 45
         * comments, nextNo 40 and rows 20, items 40 to 44 are given and the reply's nextNo is 45.
         */
        private Object commentPage(StubServer.Request req, String menu, String key) {
            return onPost(req, menu, key, false, (post, viewer) -> {
                // A negative nextNo is treated as 0.
                int from = Math.max(0, req.integer("nextNo", 0));
                int rows = req.integer("rows", 20);
                JsonArray list = new JsonArray();
                for (int i = from; i < post.comments.size() && i < from + rows; i++) {
                    list.add(commentItem(post.comments.get(i), viewer));
                }
                JsonObject data = new JsonObject();
                data.add("commentList", list);
                // When the reply's nextNo equals totalCnt, the caller has reached the end.
                data.addProperty("nextNo", from + list.size());
                data.addProperty("rows", rows);
                data.addProperty("totalCnt", post.comments.size());
                // comment repeats the total under a second key.
                data.addProperty("comment", post.comments.size());
                return data;
            });
        }

        /** Who a comment can mention: the post's writer and commenters, the caller excepted. */
        private Object mentions(StubServer.Request req, String menu, String key) {
            return onPost(req, menu, key, false, (post, viewer) -> {
                Set<Integer> members = new LinkedHashSet<>();
                // The writer goes first, then commenters in comment order. The set keeps each
                // member once.
                members.add(post.memNo);
                for (Comment comment : post.comments) {
                    members.add(comment.memNo);
                }
                // Without a login nobody is removed. With one, the caller drops out even if they
                // wrote the post.
                if (viewer != null) {
                    members.remove(memNo(viewer));
                }
                JsonArray list = new JsonArray();
                for (int memNo : members) {
                    JsonObject mention = new JsonObject();
                    mention.addProperty("memNo", memNo);
                    mention.addProperty("nickname", nickname(memNo));
                    list.add(mention);
                }
                return list;
            });
        }

        /** modType W writes, M modifies and D deletes a comment (own comments only). */
        private Object writeComment(StubServer.Request req, String menu, String key) {
            // Read outside the lambda, but used only inside it. The lambda runs under the board
            // lock after the login check.
            String modType = req.str("modType");
            return onPost(req, menu, key, true, (post, viewer) -> {
                if ("W".equals(modType)) {
                    String contents = req.str("contents") == null ? "" : req.str("contents");
                    JsonArray files = uploads(req);
                    // plain() strips tags first, so text of nothing but empty markup such as
                    // "<b></b>" is refused, while "<m memNo='7'>@kim</m>" (read as "@kim") is
                    // accepted.
                    if (plain(contents).trim().isEmpty() && files.size() == 0) {
                        return StubServer.fail("0900", "내용을 입력해 주세요.");
                    }
                    Comment comment = new Comment(state.next(), post, memNo(viewer));
                    comment.contents = contents;
                    comment.secretYn = "Y".equals(req.str("secretYn")) ? "Y" : "N";
                    comment.files = files;
                    post.comments.add(comment);
                    // Buckets get the new comment back; the community gets its whole post, with
                    // the updated commentCnt.
                    return menu.equals(BUCKET) ? commentItem(comment, viewer) : postItem(post, viewer);
                }
                Comment comment = board.comment(req.integer("commentsNo", 0));
                // The comment must belong to the post named by the request, or it counts as gone.
                if (comment == null || comment.post != post) {
                    return gone();
                }
                // A modType other than W, M or D still has to pass these checks. Someone else's
                // comment gives 0403 before the 0400 for an unknown modType.
                if (comment.memNo != memNo(viewer)) {
                    return notYours();
                }
                // The removed comment is returned for buckets and the post for the community, as
                // in W.
                if ("D".equals(modType)) {
                    post.comments.remove(comment);
                    return menu.equals(BUCKET) ? commentItem(comment, viewer) : postItem(post, viewer);
                }
                if ("M".equals(modType)) {
                    String contents = req.str("contents") == null ? "" : req.str("contents");
                    JsonArray files = remaining(comment.files, req);
                    files.addAll(uploads(req));
                    if (plain(contents).trim().isEmpty() && files.size() == 0) {
                        return StubServer.fail("0900", "내용을 입력해 주세요.");
                    }
                    comment.contents = contents;
                    // secretYn is changed only when sent; otherwise the stored value stays.
                    if (req.str("secretYn") != null) {
                        comment.secretYn = "Y".equals(req.str("secretYn")) ? "Y" : "N";
                    }
                    comment.files = files;
                    JsonObject item = commentItem(comment, viewer);
                    item.addProperty("message", "수정되었습니다.");
                    return item;
                }
                // Reached only for an existing own comment with a modType other than W, M or D.
                return StubServer.fail("0400", "modType: " + modType);
            });
        }

        private Object reportComment(StubServer.Request req) {
            // Needs a login. One report per member per comment; a second gets 0900.
            return on(req, true, () -> board.comment(req.integer("commentsNo", 0)), (comment, viewer) -> {
                if (comment.reports.containsKey(memNo(viewer))) {
                    return StubServer.fail("0900", "이미 신고한 댓글입니다.");
                }
                comment.reports.put(memNo(viewer), req.str("reportCd"));
                return commentItem(comment, viewer);
            });
        }

        private Object likeComment(StubServer.Request req) {
            // Needs a login. likeYn "Y" adds the caller's like and anything else removes it. The
            // reply gives the new count and the caller's state.
            return on(req, true, () -> board.comment(req.integer("commentsNo", 0)), (comment, viewer) -> {
                toggle(comment.likes, memNo(viewer), "Y".equals(req.str("likeYn")));
                JsonObject like = new JsonObject();
                like.addProperty("commentsNo", comment.no);
                like.addProperty("likeCnt", comment.likes.size());
                like.addProperty("likeYn", yn(comment.likes.contains(memNo(viewer))));
                return like;
            });
        }

        // ---- my home and follows (§4.5) ----

        private void registerMyHome() {
            server.route("get-myhome-open-check", req -> {
                // Any member can be asked about by number; no login is needed.
                JsonObject member = state.memberByNo(req.integer("memNo", 0));
                if (member == null) {
                    return StubServer.fail("0404", "회원이 없습니다.");
                }
                JsonObject data = new JsonObject();
                // A member record without the stored flag counts as open ("Y"). The flag is read
                // under the key myhomeOpenYn and given back as myHomeOpenYn.
                data.addProperty("myHomeOpenYn", member.has("myhomeOpenYn") ? member.get("myhomeOpenYn").getAsString() : "Y");
                return data;
            });
            server.route("get-myhome-user-info", req -> {
                JsonObject member = state.memberByNo(req.integer("memNo", 0));
                if (member == null) {
                    return StubServer.fail("0404", "회원이 없습니다.");
                }
                // person adds nickname, status and photo to the number.
                JsonObject info = person(member.get("memNo").getAsInt());
                info.addProperty("classGb", member.has("classGb") ? member.get("classGb").getAsString() : "");
                return info;
            });
            server.route("get-myhomecount-list", req -> {
                // Counts for the memNo asked for, not for the caller.
                int memNo = req.integer("memNo", 0);
                JsonObject counts = new JsonObject();
                synchronized (board) {
                    int followers = 0;
                    int following = 0;
                    for (String pair : board.follows) {
                        // Matching "7:" at the start and ":7" at the end keeps member 7 apart from
                        // 17 or 27.
                        following += pair.startsWith(memNo + ":") ? 1 : 0;
                        followers += pair.endsWith(":" + memNo) ? 1 : 0;
                    }
                    counts.addProperty("myFlwCount", following);
                    counts.addProperty("myFlwdCount", followers);
                    // Spans posts of both menus.
                    counts.addProperty("myWriteCount", board.posts(p -> p.memNo == memNo).size());
                    // Counts posts the member commented on, not comments. Three comments on one
                    // post count 1.
                    counts.addProperty("myCommentCount", board.posts(p -> commented(p, memNo)).size());
                    counts.addProperty("myLikeCount", board.posts(p -> p.likes.contains(memNo)).size());
                    // Counsels come from QnaRoutes' data for the same server. They are filtered by
                    // their memNo field while the board lock is held.
                    counts.addProperty("myCounselCount", QnaRoutes.data(server).counsels().stream().filter(c -> c.get("memNo").getAsInt() == memNo).count());
                }
                return counts;
            });
            // bgFileInfo is JSON null when no background is stored.
            server.route("get-member-bg-file", req -> background(req.integer("memNo", 0)));
            server.route("mod-member-bg-file", req -> {
                JsonObject viewer = state.member(req);
                if (viewer == null) {
                    return needLogin();
                }
                JsonObject bg = new JsonObject();
                // Only the first entry of uploadFiles is used.
                JsonArray files = req.body().has("uploadFiles") ? req.body().getAsJsonArray("uploadFiles") : new JsonArray();
                JsonObject file = files.size() > 0 ? files.get(0).getAsJsonObject() : new JsonObject();
                String name = file.has("fileNm") ? file.get("fileNm").getAsString() : "";
                synchronized (board) {
                    // An entry without a fileNm (or no entry) removes the background rather than
                    // storing an empty one.
                    if (name.isEmpty()) {
                        board.backgrounds.remove(memNo(viewer));
                    } else {
                        // Each stored background gets a new number. It replaces any earlier one of
                        // the caller.
                        bg.addProperty("bgFileNo", state.next());
                        bg.addProperty("bgFilePath", file.get("filePath").getAsString());
                        bg.addProperty("bgFileNm", name);
                        bg.addProperty("bgFileType", file.get("fileType").getAsString());
                        bg.addProperty("width", intOf(file, "width"));
                        bg.addProperty("height", intOf(file, "height"));
                        board.backgrounds.put(memNo(viewer), bg);
                    }
                }
                // Read back through background, so the reply matches what is stored (null after a
                // removal).
                return background(memNo(viewer));
            });
            server.route("set-flw-info", req -> {
                JsonObject viewer = state.member(req);
                if (viewer == null) {
                    return needLogin();
                }
                // Who follows (flwMemNo) and who is followed (flwdMemNo). The follower must be the
                // caller.
                int follower = req.integer("flwMemNo", 0);
                int followed = req.integer("flwdMemNo", 0);
                if (follower != memNo(viewer)) {
                    return notYours();
                }
                // Following oneself or a member number that does not exist is refused.
                if (follower == followed || state.memberByNo(followed) == null) {
                    return StubServer.fail("0900", "팔로우할 수 없는 회원입니다.");
                }
                synchronized (board) {
                    // flwYn "Y" adds the pair and any other value removes it. The set makes a
                    // repeated follow a no-op.
                    if ("Y".equals(req.str("flwYn"))) {
                        board.follows.add(follower + ":" + followed);
                    } else {
                        board.follows.remove(follower + ":" + followed);
                    }
                }
                // relation gives the new state as seen from the follower.
                return relation(follower, followed);
            });
            server.route("get-flw-list", req -> {
                JsonObject viewer = state.member(req);
                int hs = req.integer("hsMemNo", viewer == null ? -1 : memNo(viewer));
                int follower = req.integer("flwMemNo", -1);
                int followed = req.integer("flwdMemNo", -1);
                List<int[]> pairs = new ArrayList<>();
                synchronized (board) {
                    // With both numbers given, that single pair is listed whether or not the
                    // follow exists; relation below shows its real state. With neither given, the
                    // list is empty.
                    if (follower > 0 && followed > 0) {
                        pairs.add(new int[]{follower, followed});
                    } else {
                        for (String pair : board.follows) {
                            String[] p = pair.split(":");
                            int a = Integer.parseInt(p[0]);
                            int b = Integer.parseInt(p[1]);
                            // flwMemNo alone lists whom that member follows; flwdMemNo alone lists
                            // that member's followers.
                            if ((follower > 0 && a == follower) || (followed > 0 && b == followed)) {
                                pairs.add(new int[]{a, b});
                            }
                        }
                    }
                }
                JsonArray list = new JsonArray();
                // The pages come from the snapshot taken under the lock. Rows per page default to
                // 10.
                for (int[] pair : page(pairs, req.integer("pageNo", 1), req.integer("rows", 10))) {
                    // the other member of the row: the followed one in a following list
                    int other = followed > 0 && follower <= 0 ? pair[0] : pair[1];
                    // The follow state is seen from hsMemNo, or the caller, or -1 when there is
                    // neither.
                    JsonObject row = relation(hs, other);
                    row.addProperty("flwMemNo", pair[0]);
                    row.addProperty("flwdMemNo", pair[1]);
                    row.addProperty("flwNickname", nickname(pair[0]));
                    row.addProperty("flwdNickname", nickname(pair[1]));
                    row.add("userImage", person(other).get("userImage"));
                    // No follow time is stored, so each row carries the time of this request.
                    row.addProperty("sysFstRgTs", now());
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("flwList", list);
                return data;
            });
            // Every member except flwMemNo that flwMemNo does not follow. Without flwMemNo, me is
            // -1, so every member qualifies.
            server.route("get-rcmd-flw-list", req -> people(req, "rcmdFlwList", (me, memNo) -> !board.follows(me, memNo)));
            server.route("get-ncknm-list", req -> {
                String word = req.str("searchVal") == null ? "" : req.str("searchVal");
                // An empty search word finds no one here, unlike the post searches, where it
                // matches all.
                return people(req, "ncknmList", (me, memNo) -> !word.isEmpty() && nickname(memNo).contains(word));
            });
            server.route("get-mywrite-list", req -> {
                JsonObject viewer = state.member(req);
                // memNo is chosen in order: the request's memNo, then hsMemNo, then the caller,
                // then -1.
                int memNo = req.integer("memNo", req.integer("hsMemNo", viewer == null ? -1 : memNo(viewer)));
                String type = req.str("myWriteType") == null ? "" : req.str("myWriteType");
                List<JsonObject> rows = new ArrayList<>();
                synchronized (board) {
                    // myWriteType C gives posts the member commented on, L posts they liked, and
                    // anything else posts they wrote; both menus are included.
                    List<Post> found = board.posts(p -> "C".equals(type) ? commented(p, memNo)
                            : "L".equals(type) ? p.likes.contains(memNo) : p.memNo == memNo);
                    for (Post post : found) {
                        JsonObject item = postItem(post, viewer);
                        JsonObject parent = board.parent(post.menu, post.parentNo);
                        String parentName = parent == null ? "" : parent.get(post.menu.equals(COMMUNITY) ? "comName" : "subject").getAsString();
                        // For example, a post on board 19 is labelled "토크박스-자유 이야기", and a bucket
                        // topic is labelled with "버킷리스트-" and the bucket's subject.
                        item.addProperty("type", (post.menu.equals(COMMUNITY) ? "토크박스-" : "버킷리스트-") + parentName);
                        item.addProperty("typeCode", post.menu.equals(COMMUNITY) ? "C" : "B");
                        item.addProperty("commentsCnt", item.get("commentCnt").getAsInt());
                        rows.add(item);
                    }
                }
                // Rows per page default to 10.
                return StubServer.paged("mywriteList", rows, req, 10);
            });
        }

        // ---- bucket list (§4.7) ----

        private void registerBucket() {
            server.route("get-bucket-list", req -> {
                JsonObject viewer = state.member(req);
                // A null or empty petType lists every bucket.
                String petType = req.str("petType");
                List<JsonObject> found = new ArrayList<>();
                synchronized (board) {
                    for (JsonObject bucket : board.parents(BUCKET, "petType", petType)) {
                        // boardInfo returns copies, so the sorting below runs outside the lock.
                        found.add(boardInfo(BUCKET, bucket, viewer));
                    }
                }
                String order = req.str("orderType");
                // J sorts by joinCnt (distinct writers), and L or P by likes, both descending. Any
                // other value keeps the order the buckets were added in.
                if ("J".equals(order)) {
                    found.sort(Comparator.comparingInt((JsonObject b) -> -b.get("joinCnt").getAsInt()));
                } else if ("L".equals(order) || "P".equals(order)) {
                    found.sort(Comparator.comparingInt((JsonObject b) -> -b.get("likeCnt").getAsInt()));
                }
                return StubServer.paged("bucketList", found, req, 20);
            });
            server.route("get-bucket-popular-list", req -> {
                JsonObject viewer = state.member(req);
                String petType = req.str("petType");
                JsonArray list = new JsonArray();
                synchronized (board) {
                    List<Post> found = board.posts(p -> {
                        JsonObject bucket = board.parent(BUCKET, p.parentNo);
                        // Topics whose bucket no longer exists are dropped, which also keeps the
                        // petType lookup below from failing.
                        return p.menu.equals(BUCKET) && bucket != null
                                && (petType == null || petType.isEmpty() || petType.equals(bucket.get("petType").getAsString()));
                    });
                    // The stable sort keeps equally liked topics newest first.
                    found.sort(Comparator.comparingInt((Post p) -> -p.likes.size()));
                    for (JsonElement item : postItems(page(found, req.integer("pageNo", 1), req.integer("rows", 10)), viewer)) {
                        // The topic's petType is looked up again from its bucket. The filter above
                        // has already made sure the bucket exists.
                        item.getAsJsonObject().addProperty("petType", board.parent(BUCKET, item.getAsJsonObject().get("bucketNo").getAsInt()).get("petType").getAsString());
                        list.add(item);
                    }
                }
                return list;
            });
            // Needs no login; an unknown bucketNo gets gone().
            server.route("get-bucket-info", req -> on(req, false, () -> board.parent(BUCKET, req.integer("bucketNo", 0)),
                    (bucket, viewer) -> boardInfo(BUCKET, bucket, viewer)));
        }

        // ---- uploads and resized images of posts (presigned PUT to this server) ----

        private void registerFiles() {
            // Needs a login. It hands out presigned PUT targets on this server for the file and
            // its thumbnail.
            server.route("get-single-upload-url", req -> {
                if (state.member(req) == null) {
                    return needLogin();
                }
                // A missing or empty extNm defaults to jpg.
                String ext = req.str("extNm") == null || req.str("extNm").isEmpty() ? "jpg" : req.str("extNm");
                // For example, with next() giving 57 and extNm png, the file is F57.png and its
                // thumbnail TF57.png.
                String name = "F" + state.next() + "." + ext;
                String dir = "/s3/upload/";
                JsonObject file = uploadTarget(dir, name);
                JsonObject targets = new JsonObject();
                targets.add("apnFileUrl", file);
                // Both keys share the same target object, so they point at the same upload URL.
                targets.add("apnOcyImgUrl", file);
                targets.add("apnThmnlUrl", uploadTarget(dir, "T" + name));
                JsonObject info = new JsonObject();
                info.addProperty("extNm", ext);
                info.addProperty("apnFileTpc", req.str("apnFileTpc"));
                info.add("phoAmznRgPhNm", targets);
                return info;
            });
            // Images are served at their own size: the "resized" URL is the stored one, presigned (with a query).
            server.route("get-s3-image-resize-url", req -> {
                String url = req.str("imageUrl") == null ? "" : req.str("imageUrl");
                JsonObject data = new JsonObject();
                // A path without "://" is made absolute with this server's origin. For example,
                // "/s3/upload/F57.png" becomes origin + "/s3/upload/F57.png?signature=" + a new
                // number on each call.
                data.addProperty("s3PresignedUrl", (url.contains("://") ? url : server.origin() + url) + "?signature=" + state.next());
                return data;
            });
        }

        private JsonObject uploadTarget(String dir, String name) {
            JsonObject target = new JsonObject();
            // Only the PUT URL carries the signature query. The public URL and the path are plain.
            target.addProperty("phoAmznRgPrrSignPhNm", server.origin() + dir + name + "?signature=" + state.next());
            target.addProperty("phoAmznRgPhFilePath", server.origin() + dir);
            target.addProperty("phoAmznRgPhFileNm", name);
            target.addProperty("phoAmzFilePublicUrl", server.origin() + dir + name);
            return target;
        }

        // ---- records as the app reads them ----

        private JsonObject communityItem(JsonObject community, JsonObject viewer) {
            // The caller holds the board lock, since this reads posts and likes.
            int comNo = community.get("comNo").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("comNo", comNo);
            item.addProperty("comName", community.get("comName").getAsString());
            List<Post> posts = postsOf(COMMUNITY, community);
            // On board 1 this counts every community post, through postsOf.
            item.addProperty("contentsCnt", posts.size());
            item.addProperty("hotYn", "N");
            // newYn is "Y" whenever the board has any post, and hotYn is fixed to "N".
            item.addProperty("newYn", yn(!posts.isEmpty()));
            item.addProperty("likeYn", yn(viewer != null && board.likes(COMMUNITY, comNo).contains(memNo(viewer))));
            item.addProperty("joinCnt", joiners(posts));
            JsonArray joins = new JsonArray();
            // Previews the three newest posts, with text stripped of markup.
            for (Post post : limit(posts, 3)) {
                JsonObject join = new JsonObject();
                join.addProperty("comJoinNo", post.no);
                join.addProperty("contents", plain(post.contents));
                join.addProperty("cretDt", post.cretDt);
                join.addProperty("hotYn", "N");
                join.addProperty("newYn", "Y");
                join.addProperty("joinYn", yn(viewer != null && post.memNo == memNo(viewer)));
                join.addProperty("likeCnt", post.likes.size());
                joins.add(join);
            }
            item.add("communityJoin", joins);
            return item;
        }

        /** A community board's info (CommunityInfo: the board less its type) or a bucket, with its posts' and likes' counts. */
        private JsonObject boardInfo(String menu, JsonObject parent, JsonObject viewer) {
            List<Post> posts = postsOf(menu, parent);
            Set<Integer> likes = board.likes(menu, parent.get(parentKey(menu)).getAsInt());
            // A deep copy, so removing comType and adding counts do not touch the stored record.
            JsonObject info = parent.deepCopy();
            info.remove("comType");
            info.addProperty("postCnt", posts.size());
            info.addProperty("joinCnt", joiners(posts));
            // joinYn is "Y" when the viewer wrote any post under this parent.
            info.addProperty("joinYn", yn(viewer != null && posts.stream().anyMatch(p -> p.memNo == memNo(viewer))));
            info.addProperty("likeCnt", likes.size());
            info.addProperty("likeYn", yn(viewer != null && likes.contains(memNo(viewer))));
            return info;
        }

        /** The posts of a community board (the first, "전체", has them all) or a bucket's topics, newest first. */
        private List<Post> postsOf(String menu, JsonObject parent) {
            int no = parent.get(parentKey(menu)).getAsInt();
            // Board 1 matches every post of the menu; any other parent only its own.
            return board.posts(p -> p.menu.equals(menu) && (isAll(parent) || p.parentNo == no));
        }

        /** A community post (CommunityJoinListItem) or a bucket topic (BucketTopic). */
        private JsonObject postItem(Post post, JsonObject viewer) {
            JsonObject item = new JsonObject();
            if (post.menu.equals(COMMUNITY)) {
                JsonObject community = board.parent(COMMUNITY, post.parentNo);
                item.addProperty("comNo", post.parentNo);
                // A post whose board was removed gets an empty comName.
                item.addProperty("comName", community == null ? "" : community.get("comName").getAsString());
                item.addProperty("comJoinNo", post.no);
            } else {
                item.addProperty("bucketNo", post.parentNo);
                item.addProperty("bucketJoinNo", post.no);
            }
            // Contents are given raw, with any mention markup; commentItem by contrast strips it
            // from contents.
            item.addProperty("contents", post.contents);
            item.addProperty("cretDt", post.cretDt);
            item.addProperty("nickname", nickname(post.memNo));
            item.addProperty("commentCnt", post.comments.size());
            item.addProperty("likeCnt", post.likes.size());
            item.addProperty("memNo", post.memNo);
            item.addProperty("likeYn", yn(viewer != null && post.likes.contains(memNo(viewer))));
            item.addProperty("reportYn", yn(viewer != null && post.reports.containsKey(memNo(viewer))));
            item.addProperty("authYn", yn(viewer != null && post.memNo == memNo(viewer)));
            item.addProperty("banYn", "N");
            // The writer's current statusCd, read from the member record; "" when the member is
            // unknown.
            item.addProperty("statusCd", statusOf(post.memNo));
            item.addProperty("resultCode", "0000");
            item.addProperty("message", "");
            item.add("fileInfo", filesOut(post.files));
            item.add("userImage", person(post.memNo).get("userImage"));
            return item;
        }

        private JsonArray postItems(List<Post> posts, JsonObject viewer) {
            JsonArray list = new JsonArray();
            for (Post post : posts) {
                list.add(postItem(post, viewer));
            }
            return list;
        }

        private JsonObject commentItem(Comment comment, JsonObject viewer) {
            JsonObject item = new JsonObject();
            item.addProperty("memNo", comment.memNo);
            item.addProperty("commentsNo", comment.no);
            item.addProperty("likeCnt", comment.likes.size());
            item.addProperty("nickname", nickname(comment.memNo));
            item.addProperty("contents", plain(comment.contents));
            // The raw text goes in mcontents only when it holds a mention tag. For example, "<m
            // memNo='7'>@kim</m> hi" gives contents "@kim hi" and mcontents with the markup, while
            // plain "hi" gives mcontents "".
            item.addProperty("mcontents", comment.contents.contains("<m ") ? comment.contents : "");
            item.addProperty("authYn", yn(viewer != null && comment.memNo == memNo(viewer)));
            item.addProperty("likeYn", yn(viewer != null && comment.likes.contains(memNo(viewer))));
            item.addProperty("reportYn", yn(viewer != null && comment.reports.containsKey(memNo(viewer))));
            item.addProperty("secretYn", comment.secretYn);
            item.addProperty("banYn", "N");
            item.addProperty("cretDt", comment.cretDt);
            item.addProperty("classGb", "");
            item.addProperty("statusCd", statusOf(comment.memNo));
            item.addProperty("message", "");
            item.add("userImage", person(comment.memNo).get("userImage"));
            item.add("fileInfo", filesOut(comment.files));
            return item;
        }

        /** memNo, nickname, statusCd and userImage of a member. */
        private JsonObject person(int memNo) {
            // An unknown member still gets a record: nickname and statusCd "" (str accepts a null
            // member) and an empty userImage array.
            JsonObject member = state.memberByNo(memNo);
            JsonObject person = new JsonObject();
            person.addProperty("memNo", memNo);
            person.addProperty("nickname", nickname(memNo));
            person.addProperty("statusCd", statusOf(memNo));
            // the photo my info stores (v2/mod-member-more's fileInfo)
            JsonArray userImage = new JsonArray();
            // The photo is deep-copied, so changes to the reply cannot reach the member record.
            if (member != null && member.has("fileInfo")) {
                userImage.add(member.get("fileInfo").deepCopy());
            }
            person.add("userImage", userImage);
            return person;
        }

        /**
         * A page (under key) of the members other than the caller (flwMemNo) that keep takes, for the
         * recommend and nickname lists (read by the app as raw JSON).
         */
        private JsonObject people(StubServer.Request req, String key, BiPredicate<Integer, Integer> keep) {
            // The member comes from flwMemNo in the request, not from the login. Without it, -1
            // matches no member number.
            int me = req.integer("flwMemNo", -1);
            List<Integer> found = new ArrayList<>();
            // The member numbers are a snapshot taken under the state's lock; keep runs after it
            // is released.
            for (int memNo : memberNos()) {
                if (memNo != me && keep.test(me, memNo)) {
                    found.add(memNo);
                }
            }
            JsonArray list = new JsonArray();
            for (int memNo : page(found, req.integer("pageNo", 1), req.integer("rows", 10))) {
                list.add(personFor(me, memNo));
            }
            JsonObject data = new JsonObject();
            data.add(key, list);
            return data;
        }

        /** A member as the like, recommend and nickname lists give one: with nickName and the follow state seen from viewer. */
        private JsonObject personFor(int viewer, int memNo) {
            // nickName repeats nickname under the second spelling these lists use.
            JsonObject item = person(memNo);
            item.addProperty("nickName", item.get("nickname").getAsString());
            JsonArray flwInfo = new JsonArray();
            // flwInfo is a one-element array holding the follow state seen from viewer.
            flwInfo.add(relation(viewer, memNo));
            item.add("flwInfo", flwInfo);
            return item;
        }

        /** The follow state between a viewer and another member, seen from the viewer. */
        private JsonObject relation(int viewer, int other) {
            // For example, with 7 following 9 but not the reverse, relation(7, 9) gives flwYn "Y",
            // flwdYn "N" and bothFlwYn "N".
            boolean follows = board.follows(viewer, other);
            boolean followed = board.follows(other, viewer);
            JsonObject relation = new JsonObject();
            relation.addProperty("flwMemNo", viewer);
            relation.addProperty("flwdMemNo", other);
            relation.addProperty("flwYn", yn(follows));
            relation.addProperty("flwdYn", yn(followed));
            relation.addProperty("bothFlwYn", yn(follows && followed));
            return relation;
        }

        private JsonObject background(int memNo) {
            JsonObject data = new JsonObject();
            synchronized (board) {
                JsonObject bg = board.backgrounds.get(memNo);
                // A copy, so the reply cannot change the stored background. A missing one is added
                // as JSON null.
                data.add("bgFileInfo", bg == null ? null : bg.deepCopy());
            }
            return data;
        }

        private List<Integer> memberNos() {
            List<Integer> memNos = new ArrayList<>();
            // Copies the numbers while holding the state's monitor, so later work does not iterate
            // state.members.
            synchronized (state) {
                for (JsonObject member : state.members) {
                    memNos.add(member.get("memNo").getAsInt());
                }
            }
            return memNos;
        }

        private String nickname(int memNo) {
            // "" for an unknown member, through str's null handling.
            return str(state.memberByNo(memNo), "nickname");
        }

        private String statusOf(int memNo) {
            return str(state.memberByNo(memNo), "statusCd");
        }

        private boolean commented(Post post, int memNo) {
            // True when the member wrote any comment on the post.
            return post.comments.stream().anyMatch(c -> c.memNo == memNo);
        }

        /** The first board ("전체") lists every post. */
        private boolean isAll(JsonObject community) {
            // Compares identity, so only the stored first board object counts. Bucket objects and
            // a null parent never do.
            return community != null && !board.communities.isEmpty() && board.communities.get(0) == community;
        }

        private void setTags(Post post, StubServer.Request req) {
            // Cleared first, so a request without a hashTagNm array leaves no tags.
            post.tags.clear();
            if (req.body().has("hashTagNm") && req.body().get("hashTagNm").isJsonArray()) {
                for (JsonElement tag : req.body().getAsJsonArray("hashTagNm")) {
                    post.tags.add(stripHash(tag.getAsString()));
                }
            }
        }

        /** Files sent in uploadFiles, each given a number (files with no name are skipped). */
        private JsonArray uploads(StubServer.Request req) {
            JsonArray files = new JsonArray();
            if (req.body().has("uploadFiles") && req.body().get("uploadFiles").isJsonArray()) {
                for (JsonElement element : req.body().getAsJsonArray("uploadFiles")) {
                    JsonObject sent = element.getAsJsonObject();
                    // Entries without a non-empty fileNm are skipped, and they take no number.
                    if (!sent.has("fileNm") || sent.get("fileNm").isJsonNull() || sent.get("fileNm").getAsString().isEmpty()) {
                        continue;
                    }
                    JsonObject file = new JsonObject();
                    // Each kept file gets a new number from state.next(). removeFiles later names
                    // files by this number.
                    file.addProperty("fileNo", state.next());
                    file.addProperty("fileType", str(sent, "fileType"));
                    file.addProperty("filePath", str(sent, "filePath"));
                    file.addProperty("fileNm", str(sent, "fileNm"));
                    file.addProperty("thumbnail", str(sent, "thumbnail"));
                    file.addProperty("width", intOf(sent, "width"));
                    // width and height become 0 when absent or not whole numbers; see intOf.
                    file.addProperty("height", intOf(sent, "height"));
                    files.add(file);
                }
            }
            return files;
        }

        /** The stored files less those named in removeFiles (by fileNo). */
        private JsonArray remaining(JsonArray files, StubServer.Request req) {
            // For example, stored files 31 and 32 with removeFiles [31] keep only a copy of 32.
            Set<Integer> removed = new LinkedHashSet<>();
            if (req.body().has("removeFiles") && req.body().get("removeFiles").isJsonArray()) {
                for (JsonElement no : req.body().getAsJsonArray("removeFiles")) {
                    removed.add(no.getAsInt());
                }
            }
            JsonArray kept = new JsonArray();
            for (JsonElement file : files) {
                // The kept files are copies, so the new array shares nothing with the old one.
                if (!removed.contains(file.getAsJsonObject().get("fileNo").getAsInt())) {
                    kept.add(file.deepCopy());
                }
            }
            return kept;
        }

        private JsonArray filesOut(JsonArray files) {
            // Each file goes through fileOut, so the stored records stay unsigned.
            JsonArray out = new JsonArray();
            for (JsonElement file : files) {
                out.add(fileOut(file.getAsJsonObject()));
            }
            return out;
        }

        /**
         * A stored file as lists give it: images on this server carry a signature query, as the
         * app's holders expect of object-storage URLs (emoticons stay asset names).
         */
        private JsonObject fileOut(JsonObject file) {
            // A copy: the signature is added only to the reply, never to the stored file.
            JsonObject out = file.deepCopy();
            String type = str(file, "fileType");
            // Only files stored under this server's origin are signed; other paths pass through
            // unchanged.
            if (!"B".equals(type) && str(file, "filePath").startsWith(server.origin())) {
                // The signature is the file's own number. For example, fileNo 60 turns fileNm
                // "F57.png" into "F57.png?signature=60".
                String signature = "?signature=" + file.get("fileNo").getAsInt();
                out.addProperty("fileNm", str(file, "fileNm") + signature);
                if (!str(file, "thumbnail").isEmpty()) {
                    out.addProperty("thumbnail", str(file, "thumbnail") + signature);
                }
                String url = str(file, "filePath") + str(file, "fileNm");
                // The resize URLs stay unsigned: path plus stored name.
                out.addProperty("fileUrlResize", url);
                // Without a thumbnail, thumbnailResize falls back to the main file's URL.
                out.addProperty("thumbnailResize", str(file, "thumbnail").isEmpty() ? url : str(file, "filePath") + str(file, "thumbnail"));
            }
            return out;
        }

        private int joiners(List<Post> posts) {
            Set<Integer> members = new LinkedHashSet<>();
            // Counts distinct writers. For example, posts by members 7, 7 and 9 give 2.
            posts.forEach(p -> members.add(p.memNo));
            return members.size();
        }
    }

    // ---- helpers ----

    private static StubServer.Reply needLogin() {
        // 0401 is the code for a request that needs a login.
        return StubServer.fail("0401", "로그인이 필요합니다.");
    }

    private static StubServer.Reply gone() {
        // One reply for every missing post, comment or bucket (0404).
        return StubServer.fail("0404", "삭제되었거나 없는 글입니다.");
    }

    private static StubServer.Reply notYours() {
        // 0403 answers a change to another member's post or comment, or a follow made in someone
        // else's name.
        return StubServer.fail("0403", "권한이 없습니다.");
    }

    /** The number key of a menu's boards: comNo (community) or bucketNo. */
    private static String parentKey(String menu) {
        // Any menu other than COMMUNITY gets bucketNo.
        return menu.equals(COMMUNITY) ? "comNo" : "bucketNo";
    }

    /** A route's work on a post or comment found, for the viewer (null without a login). */
    private interface Work<T> {
        /**
         * viewer is null without a login; on only passes null when its login flag is false.
         */
        Object on(T found, JsonObject viewer);
    }

    private static int memNo(JsonObject member) {
        // The member record must carry memNo, as those in state do.
        return member.get("memNo").getAsInt();
    }

    private static String yn(boolean value) {
        return value ? "Y" : "N";
    }

    private static void toggle(Set<Integer> set, int memNo, boolean on) {
        // Adding a present member or removing an absent one changes nothing.
        if (on) {
            set.add(memNo);
        } else {
            set.remove(memNo);
        }
    }

    /** N newest (the default), P popular and L likes: most liked, J participation: most comments. */
    private static void sort(List<Post> posts, String orderType) {
        // List.sort is stable, so ties keep the newest-first order of Board.posts. N, a null or an
        // unknown orderType leaves that order as it is.
        if ("P".equals(orderType) || "L".equals(orderType)) {
            posts.sort(Comparator.comparingInt((Post p) -> -p.likes.size()));
        } else if ("J".equals(orderType)) {
            posts.sort(Comparator.comparingInt((Post p) -> -p.comments.size()));
        }
    }


    private static <T> List<T> limit(List<T> all, int count) {
        // The first page of count items.
        return page(all, 1, count);
    }


    /** Text without the mention markup (<m memNo='7'>@kim</m> reads "@kim"). */
    private static String plain(String contents) {
        // Every <...> tag is removed, not just mentions. For example, "a <b>x</b>" reads "a x";
        // null reads "".
        return contents == null ? "" : contents.replaceAll("<[^>]*>", "");
    }

    private static String stripHash(String tag) {
        String t = tag == null ? "" : tag.trim();
        // Trims first and then removes every leading '#'. For example, " ##dog " gives "dog"; null
        // gives "".
        while (t.startsWith("#")) {
            t = t.substring(1);
        }
        return t;
    }

    private static String str(JsonObject object, String key) {
        // A null object, a missing key or a JSON null all read "". A number reads as its text.
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject object, String key) {
        String value = str(object, key);
        try {
            // Parses the text form. For example, 640 gives 640, while 640.5 or "abc" throw
            // NumberFormatException and give 0.
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        // Minute precision in the JVM's default time zone, in the same pattern as Post.cretDt.
        return new SimpleDateFormat("yyyyMMddHHmm", Locale.KOREA).format(new Date());
    }
}
