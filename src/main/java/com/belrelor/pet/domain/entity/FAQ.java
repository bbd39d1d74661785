package com.belrelor.pet.domain.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One FAQ chat entry stored in Realm. Every field starts null except what the two-argument
 * constructor sets, so null-check lists before iterating.
 */
public class FAQ extends RealmObject implements Cloneable {
    
    private String cateCd; // 최하위 카테고리 코드
    private String cateUpCd; // 상위 카테고리 코드
    private String cateCdRes;
    private String petType;
    private String userChat; // 사용자 채팅
    private String botChat; // 봇 채팅
    private String cateNm; //최하위 카테고리명
    /**
     * These RealmList fields stay null until a setter assigns them; they are never created empty
     * here.
     */
    private RealmList<FaqContentTable> contentTables;   //table
    private RealmList<FaqBotChat> botChatList;  //botchat list
    private RealmList<FAQFileItem> fileInfo;    //image
    private RealmList<FAQCateItem> cateList;    //question list
    private String thumbnail;   //이미지
    private String shareTitle;  //공유하기
    /**
     * Size is kept as text, unlike the int width and height in FileInfo, so parse it before doing
     * arithmetic.
     */
    private String width;
    private String height;
    private String satisfactionYn; //만족도 설문 노출 유무
    private String answerYn;    // 버튼형 답변 노출 유무
    private String userChatTime; // 채팅 시간
    private String yyMMdd;
    
    /**
     * Holds FaqContentTable elements, not FaqQuickButton, so each quick button also carries type
     * and link.
     */
    private RealmList<FaqContentTable> quickButtons;
    
    /**
     * Realm needs a public no-argument constructor to build the instances it reads back.
     */
    public FAQ() {
    }
    
    /**
     * Sets only the category code and pet type; all other fields remain null.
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
     * Shallow copy through Object.clone. For an unmanaged object, the copy's list fields point at
     * the same RealmList instances, so changing one list changes both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
}
