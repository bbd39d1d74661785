package com.belrelor.pet.api.request;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.FAQ;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.preference.AppPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 챗봇 대화. Blocking: call it off the main thread. The answer is an FAQ whose botChatList holds
 * the bot's lines; null on any failure. The gateway URL is a host setting (AppPreferences.getHostUrl).
 */
public class ChatBotApi implements ApiEndpoints {
    private static final String TAG = "ChatBotApi";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * Sends the user's (memNo's) text; isWelcome opens the conversation ("open") instead.
     */
    public FAQ requestChatBot(String userId, String text, boolean isWelcome) {
        String url = AppPreferences.getHostUrl(API_NCLOUD_CHATBOT_SEND);

        JsonObject json = new JsonObject();
        json.addProperty("event", isWelcome ? "open" : "send");
        json.addProperty("userId", userId);
        json.addProperty("text", text);

        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json.toString())).build();
        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            FAQ faq = new Gson().fromJson(response.body().string(), FAQ.class);
            if (faq != null && !isWelcome) {
                // the text the user sent is the answer's question (the chat history replays it)
                faq.setUserChat(text);
            }
            return faq == null || faq.getBotChatList() == null || faq.getBotChatList().isEmpty() ? null : faq;
        } catch (Exception e) {
            Logs2.Logger2.w(TAG, "requestChatBot failed : " + e);
            return null;
        }
    }
}
