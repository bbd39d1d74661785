/*
 * Accessor pair for each of the three FAQCateItem string fields, implemented by FAQCateItemProxy
 * over its table row.
 */
package io.realm;

public interface FAQCateItemProxyInterface {
    public String realmGet$cateCdList();
    public void realmSet$cateCdList(String value);
    public String realmGet$cateNmList();
    public void realmSet$cateNmList(String value);
    public String realmGet$userChatList();
    public void realmSet$userChatList(String value);
}
