/*
 * Declares paired realmGet$ and realmSet$ accessors, one getter and one matching setter for each
 * of twenty fields, through which code typed to this interface reads and writes an FAQ model's
 * values. Most fields are strings, including height and width. Five fields are RealmList
 * collections, with elements of FAQCateItem, FaqBotChat, FAQFileItem and FaqContentTable. The
 * FaqBotChat elements are objects of the type whose managed form FaqBotChatRealmProxy handles.
 */
package io.realm;

import com.belrelor.pet.domain.entity.FAQCateItem;
import com.belrelor.pet.domain.entity.FAQFileItem;
import com.belrelor.pet.domain.entity.FaqBotChat;
import com.belrelor.pet.domain.entity.FaqContentTable;

public interface FAQRealmProxyInterface {
    public String realmGet$cateCdRes();
    public String realmGet$cateNm();
    public String realmGet$cateCd();
    public String realmGet$cateUpCd();
    public RealmList<FAQCateItem> realmGet$cateList();
    public String realmGet$yyMMdd();
    public RealmList<FaqBotChat> realmGet$botChatList();
    public String realmGet$userChat();
    public String realmGet$userChatTime();
    public RealmList<FAQFileItem> realmGet$fileInfo();
    public String realmGet$botChat();
    public RealmList<FaqContentTable> realmGet$contentTables();
    /**
     * quickButtons has the same element type as contentTables, FaqContentTable, but is a separate
     * list.
     */
    public RealmList<FaqContentTable> realmGet$quickButtons();
    public String realmGet$answerYn();
    public String realmGet$satisfactionYn();
    public String realmGet$petType();
    public String realmGet$height();
    public String realmGet$shareTitle();
    public String realmGet$width();
    public String realmGet$thumbnail();

    /**
     * Each setter takes the same type its getter returns, so the list setters take whole RealmList
     * values.
     */
    public void realmSet$cateCdRes(String cateCdRes);
    public void realmSet$cateNm(String cateNm);
    public void realmSet$cateCd(String cateCd);
    public void realmSet$cateUpCd(String cateUpCd);
    public void realmSet$cateList(RealmList<FAQCateItem> cateList);
    public void realmSet$yyMMdd(String yyMMdd);
    public void realmSet$botChatList(RealmList<FaqBotChat> botChatList);
    public void realmSet$userChat(String userChat);
    public void realmSet$userChatTime(String userChatTime);
    public void realmSet$fileInfo(RealmList<FAQFileItem> fileInfo);
    public void realmSet$botChat(String botChat);
    public void realmSet$contentTables(RealmList<FaqContentTable> contentTables);
    public void realmSet$quickButtons(RealmList<FaqContentTable> quickButtons);
    public void realmSet$answerYn(String answerYn);
    public void realmSet$satisfactionYn(String satisfactionYn);
    public void realmSet$petType(String petType);
    public void realmSet$height(String height);
    public void realmSet$shareTitle(String shareTitle);
    public void realmSet$width(String width);
    public void realmSet$thumbnail(String thumbnail);
}
