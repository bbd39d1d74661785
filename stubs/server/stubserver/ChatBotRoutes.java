/*
 * Stand-in for the chat-bot gateway (ChatBotApi, the app's `chatbotUrl` setting points at
 * <origin>/send/pet/). Not a bot: it greets on "open" and, on "send", says it took the question,
 * as an FAQ answer (botChatList).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ChatBotRoutes implements Routes {

    public static final String PATH = "/send/pet/";

    @Override
    public void register(StubServer server) {
        server.routeAbsolute(PATH, req -> {
            String text = req.str("text");
            JsonArray lines = new JsonArray();
            if ("open".equals(req.str("event"))) {
                lines.add(line("안녕하세요, 무엇이 궁금하신가요?"));
            } else if (text == null || text.trim().isEmpty()) {
                return StubServer.fail("0400", "text is missing");
            } else {
                lines.add(line("\"" + text.trim() + "\" 질문을 받았어요."));
                lines.add(line("자세한 상담은 수의사 Q&A에 남겨 주세요."));
            }
            JsonObject faq = new JsonObject();
            faq.add("botChatList", lines);
            return StubServer.json(faq);
        });
    }

    private static JsonObject line(String botChat) {
        JsonObject line = new JsonObject();
        line.addProperty("botChat", botChat);
        return line;
    }
}
