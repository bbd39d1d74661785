/*
 * Declares the botChat accessor pair that FaqBotChatRealmProxy implements and casts objects to.
 */
package io.realm;

public interface FaqBotChatRealmProxyInterface {
    public String realmGet$botChat();

    public void realmSet$botChat(String botChat);
}
