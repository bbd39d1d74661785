/*
 * Holds one selectable category whose id, name and user chat text are fixed at construction. Only
 * the selection flag can change, and it starts false.
 */
package com.belrelor.pet.domain.entity;

public class FAQCategory {
    private final String id;
    private final String name;
    private final String userChat;
    private boolean isSelected;

    public FAQCategory(String id, String name, String userChat) {
        this.id = id;
        this.name = name;
        isSelected = false;
        this.userChat = userChat;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserChat() {
        return userChat;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this category's flag; nothing here clears the flag on other categories.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
