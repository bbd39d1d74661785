/*
 * Stand-in API server: the state that several areas share. Members (with their api tokens) and
 * their pets are JSON objects with the field names the app's classes read.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class State {

    public final List<JsonObject> members = new ArrayList<>();
    public final List<JsonObject> pets = new ArrayList<>();
    /** Start: the maintenance switch (app/error/checking.json), the breeds, the day's missions
     *  (dailyInfo) and the home screen's messages {random[], tutorial[]} of {msgText, callUrl}. */
    public volatile boolean maintenance;
    public volatile String newestAppVer = "1.0.0";
    public final List<JsonObject> breeds = new ArrayList<>();
    public final List<JsonObject> dailyMissions = new ArrayList<>();
    public final JsonObject tooltip = new JsonObject();
    private final AtomicInteger sequence = new AtomicInteger(100);

    /** A new number for any record (members, pets, posts ...), unique on this server. */
    public int next() {
        return sequence.incrementAndGet();
    }

    /** The member whose apiToken the request carries, or null. */
    public synchronized JsonObject member(StubServer.Request request) {
        String token = request.header("apiToken");
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonObject member : members) {
            if (member.has("apiToken") && token.equals(member.get("apiToken").getAsString())) {
                return member;
            }
        }
        return null;
    }

    /** A route's work for the logged-in member. */
    public interface MemberHandler {
        Object handle(JsonObject member) throws Exception;
    }

    /** Runs the handler, holding the state, for the member the apiToken names; refuses the call without one. */
    public Object withMember(StubServer.Request request, MemberHandler handler) throws Exception {
        JsonObject member = member(request);
        if (member == null) {
            return StubServer.fail("0401", "로그인이 필요합니다.");
        }
        synchronized (this) {
            return handler.handle(member);
        }
    }

    public synchronized JsonObject memberByNo(int memNo) {
        for (JsonObject member : members) {
            if (member.get("memNo").getAsInt() == memNo) {
                return member;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> petsOf(int memNo) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pet : pets) {
            if (pet.get("memNo").getAsInt() == memNo) {
                found.add(pet);
            }
        }
        return found;
    }
}
