/*
 * Callbacks for an FAQ chat screen. Chat history, system, welcome and bot messages are added to
 * the conversation, and the cat and dog category lists are set apart.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.domain.entity.FAQ;
import com.belrelor.pet.domain.entity.FAQCategory;

import java.util.List;

public interface FaqChatView extends BaseView {
    void showDialog(String message);
    void addHistoryChat(List<Chat> data);
    void addSystemChat(Chat data);
    void setCatCategory(List<FAQCategory> data);
    void setDogCategory(List<FAQCategory> data);
    void addWelcome(List<Chat> data);
    /**
     * Takes the chat messages together with the FAQ they answer, so both can be shown in one step.
     */
    void addBotChat(List<Chat> faq, FAQ data);
    void setFAQList(FAQ data);
    void selectCategory(int type);
}
