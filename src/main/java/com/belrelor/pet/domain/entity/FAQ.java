/*
 * Keeps one FAQ entry as a Realm object: category codes and name, pet type, user and bot chat
 * text, display flags, and lists of content rows, bot chat lines, attached files, sub-category
 * items and quick buttons. Every value except the lists is a String, including width, height and
 * the Yn flags. Each field has a plain getter/setter pair and a realmGet$/realmSet$ pair required
 * by FAQRealmProxyInterface. On an instance not yet managed by a Realm, both pairs read and write
 * the same field. clone gives a shallow copy, so the copy and the original share the same list
 * objects.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.FAQRealmProxyInterface;

/**
 * Extending RealmObject makes each non-static field a stored column, and each RealmList field
 * holds links to rows of the child RealmObject type.
 */
public class FAQ extends RealmObject implements Cloneable, FAQRealmProxyInterface {
    
    private String cateCd; // 최하위 카테고리 코드
    private String cateUpCd; // 상위 카테고리 코드
    private String cateCdRes;
    private String petType;
    private String userChat; // 사용자 채팅
    private String botChat; // 봇 채팅
    private String cateNm; //최하위 카테고리명
    /**
     * Holds FaqContentTable rows, and quickButtons below uses the same element type, so content
     * rows and quick buttons carry the same four fields.
     */
    private RealmList<FaqContentTable> contentTables;   //table
    private RealmList<FaqBotChat> botChatList;  //botchat list
    private RealmList<FAQFileItem> fileInfo;    //image
    /**
     * Each FAQCateItem pairs a sub-category code with its name and, when set, user chat text.
     */
    private RealmList<FAQCateItem> cateList;    //question list
    private String thumbnail;   //이미지
    private String shareTitle;  //공유하기
    /**
     * Width and height are text here, unlike the int sizes in FileInfo, so any arithmetic on them
     * needs parsing first.
     */
    private String width;
    private String height;
    private String satisfactionYn; //만족도 설문 노출 유무
    private String answerYn;    // 버튼형 답변 노출 유무
    private String userChatTime; // 채팅 시간
    private String yyMMdd;
    
    private RealmList<FaqContentTable> quickButtons;
    
    /**
     * Realm needs this public no-arg constructor; every field, including all five lists, starts
     * null.
     */
    public FAQ() {
    }
    
    /**
     * Sets only the category code and pet type, so the five lists stay null until a setter assigns
     * them and must be null-checked before iterating.
     */
    public FAQ(String cateCd, String petType) {
        this.cateCd = cateCd;
        this.petType = petType;
    }
    
    public String getAnswerYn() {
        return answerYn;
    }
    
    public void setAnswerYn(String answerYn) {
        this.answerYn = answerYn;
    }
    
    public String getBotChat() {
        return botChat;
    }
    
    public void setBotChat(String botChat) {
        this.botChat = botChat;
    }
    
    public RealmList<FaqBotChat> getBotChatList() {
        return botChatList;
    }
    
    public void setBotChatList(RealmList<FaqBotChat> botChatList) {
        this.botChatList = botChatList;
    }
    
    public String getCateCd() {
        return cateCd;
    }
    
    public void setCateCd(String cateCd) {
        this.cateCd = cateCd;
    }
    
    public String getCateCdRes() {
        return cateCdRes;
    }
    
    public void setCateCdRes(String cateCdRes) {
        this.cateCdRes = cateCdRes;
    }
    
    public RealmList<FAQCateItem> getCateList() {
        return cateList;
    }
    
    public void setCateList(RealmList<FAQCateItem> cateList) {
        this.cateList = cateList;
    }
    
    public String getCateNm() {
        return cateNm;
    }
    
    public void setCateNm(String cateNm) {
        this.cateNm = cateNm;
    }
    
    public String getCateUpCd() {
        return cateUpCd;
    }
    
    public void setCateUpCd(String cateUpCd) {
        this.cateUpCd = cateUpCd;
    }
    
    public RealmList<FaqContentTable> getContentTables() {
        return contentTables;
    }
    
    public void setContentTables(RealmList<FaqContentTable> contentTables) {
        this.contentTables = contentTables;
    }
    
    public RealmList<FAQFileItem> getFileInfo() {
        return fileInfo;
    }
    
    public void setFileInfo(RealmList<FAQFileItem> fileInfo) {
        this.fileInfo = fileInfo;
    }
    
    public String getHeight() {
        return height;
    }
    
    public void setHeight(String height) {
        this.height = height;
    }
    
    public String getPetType() {
        return petType;
    }
    
    public void setPetType(String petType) {
        this.petType = petType;
    }
    
    public RealmList<FaqContentTable> getQuickButtons() {
        return quickButtons;
    }
    
    public void setQuickButtons(RealmList<FaqContentTable> quickButtons) {
        this.quickButtons = quickButtons;
    }
    
    public String getSatisfactionYn() {
        return satisfactionYn;
    }
    
    public void setSatisfactionYn(String satisfactionYn) {
        this.satisfactionYn = satisfactionYn;
    }
    
    public String getShareTitle() {
        return shareTitle;
    }
    
    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
    
    public String getThumbnail() {
        return thumbnail;
    }
    
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    
    public String getUserChat() {
        return userChat;
    }
    
    public void setUserChat(String userChat) {
        this.userChat = userChat;
    }
    
    public String getUserChatTime() {
        return userChatTime;
    }
    
    public void setUserChatTime(String userChatTime) {
        this.userChatTime = userChatTime;
    }
    
    public String getWidth() {
        return width;
    }
    
    public void setWidth(String width) {
        this.width = width;
    }
    
    public String getYyMMdd() {
        return yyMMdd;
    }
    
    public void setYyMMdd(String yyMMdd) {
        this.yyMMdd = yyMMdd;
    }
    
    /**
     * Because the class implements Cloneable, super.clone copies field by field: strings and
     * RealmList references are shared with the original, not duplicated.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    

    /**
     * Each realmGet$ method implements FAQRealmProxyInterface for one field and, on an unmanaged
     * instance, returns the same field as the matching plain getter. Any field that is added or
     * renamed needs a matching pair here.
     */
    @Override
    public String realmGet$cateCdRes() {
        return cateCdRes;
    }

    @Override
    public String realmGet$cateNm() {
        return cateNm;
    }

    @Override
    public String realmGet$cateCd() {
        return cateCd;
    }

    @Override
    public String realmGet$cateUpCd() {
        return cateUpCd;
    }

    /**
     * Returns the list reference itself, not a copy, so changes made through it change this entry.
     */
    @Override
    public RealmList<FAQCateItem> realmGet$cateList() {
        return cateList;
    }

    @Override
    public String realmGet$yyMMdd() {
        return yyMMdd;
    }

    @Override
    public RealmList<FaqBotChat> realmGet$botChatList() {
        return botChatList;
    }

    @Override
    public String realmGet$userChat() {
        return userChat;
    }

    @Override
    public String realmGet$userChatTime() {
        return userChatTime;
    }

    @Override
    public RealmList<FAQFileItem> realmGet$fileInfo() {
        return fileInfo;
    }

    @Override
    public String realmGet$botChat() {
        return botChat;
    }

    @Override
    public RealmList<FaqContentTable> realmGet$contentTables() {
        return contentTables;
    }

    @Override
    public RealmList<FaqContentTable> realmGet$quickButtons() {
        return quickButtons;
    }

    @Override
    public String realmGet$answerYn() {
        return answerYn;
    }

    @Override
    public String realmGet$satisfactionYn() {
        return satisfactionYn;
    }

    @Override
    public String realmGet$petType() {
        return petType;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$shareTitle() {
        return shareTitle;
    }

    @Override
    public String realmGet$width() {
        return width;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    /**
     * Like the plain setters, each realmSet$ assigns the value with no null check or validation.
     */
    @Override
    public void realmSet$cateCdRes(String value) {
        this.cateCdRes = value;
    }

    @Override
    public void realmSet$cateNm(String value) {
        this.cateNm = value;
    }

    @Override
    public void realmSet$cateCd(String value) {
        this.cateCd = value;
    }

    @Override
    public void realmSet$cateUpCd(String value) {
        this.cateUpCd = value;
    }

    /**
     * Replaces the whole list reference; items in the old list are not carried over.
     */
    @Override
    public void realmSet$cateList(RealmList<FAQCateItem> value) {
        this.cateList = value;
    }

    @Override
    public void realmSet$yyMMdd(String value) {
        this.yyMMdd = value;
    }

    @Override
    public void realmSet$botChatList(RealmList<FaqBotChat> value) {
        this.botChatList = value;
    }

    @Override
    public void realmSet$userChat(String value) {
        this.userChat = value;
    }

    @Override
    public void realmSet$userChatTime(String value) {
        this.userChatTime = value;
    }

    @Override
    public void realmSet$fileInfo(RealmList<FAQFileItem> value) {
        this.fileInfo = value;
    }

    @Override
    public void realmSet$botChat(String value) {
        this.botChat = value;
    }

    @Override
    public void realmSet$contentTables(RealmList<FaqContentTable> value) {
        this.contentTables = value;
    }

    /**
     * Takes a list of FaqContentTable, the same type contentTables holds, not FaqQuickButton.
     */
    @Override
    public void realmSet$quickButtons(RealmList<FaqContentTable> value) {
        this.quickButtons = value;
    }

    @Override
    public void realmSet$answerYn(String value) {
        this.answerYn = value;
    }

    @Override
    public void realmSet$satisfactionYn(String value) {
        this.satisfactionYn = value;
    }

    @Override
    public void realmSet$petType(String value) {
        this.petType = value;
    }

    @Override
    public void realmSet$height(String value) {
        this.height = value;
    }

    @Override
    public void realmSet$shareTitle(String value) {
        this.shareTitle = value;
    }

    @Override
    public void realmSet$width(String value) {
        this.width = value;
    }

    @Override
    public void realmSet$thumbnail(String value) {
        this.thumbnail = value;
    }
}
