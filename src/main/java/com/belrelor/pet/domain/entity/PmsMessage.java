/*
 * Plain mutable holder for one message record: eighteen String fields, each with a getter and
 * setter that read or assign the field directly. Unlike the other entity classes here, it does not
 * extend RealmObject, so Realm does not persist it. No value is parsed, checked or defaulted, so
 * every field is null until a setter runs, and setters accept any string, empty or null.
 */
package com.belrelor.pet.domain.entity;

public class PmsMessage {

  private String appLink;
  /**
   * Both date fields here are kept as text; any parsing, format or time-zone handling is left to
   * callers, and nothing compares expireDate with regDate.
   */
  private String expireDate;
  private String iconName;
  /**
   * The three map fields are opaque strings in this class, which gives them no structure and sets
   * no relation between them.
   */
  private String map1;
  private String map2;
  private String map3;
  private String msgGrpCd;
  private String msgGrpNm;
  /**
   * msgId and userMsgId are separate fields; nothing ties them together, so setting one leaves the
   * other unchanged.
   */
  private String msgId;
  private String msgText;
  private String msgType;
  private String pushImg;
  private String pushMsg;
  private String pushTitle;
  /**
   * A String rather than a boolean, so callers compare its text, and any value, including null, is
   * accepted.
   */
  private String readYn;
  private String regDate;
  private String targetType;
  private String userMsgId;

  public String getAppLink() {
    return appLink;
  }

  public String getExpireDate() {
    return expireDate;
  }

  public String getIconName() {
    return iconName;
  }

  public String getMap1() {
    return map1;
  }

  public String getMap2() {
    return map2;
  }

  public String getMap3() {
    return map3;
  }

  public String getMsgGrpCd() {
    return msgGrpCd;
  }

  public String getMsgGrpNm() {
    return msgGrpNm;
  }

  public String getMsgId() {
    return msgId;
  }

  public String getMsgText() {
    return msgText;
  }

  public String getMsgType() {
    return msgType;
  }

  public String getPushImg() {
    return pushImg;
  }

  public String getPushMsg() {
    return pushMsg;
  }

  public String getPushTitle() {
    return pushTitle;
  }

  public String getReadYn() {
    return readYn;
  }

  public String getRegDate() {
    return regDate;
  }

  public String getTargetType() {
    return targetType;
  }

  public String getUserMsgId() {
    return userMsgId;
  }

  public void setAppLink(String appLink) {
    this.appLink = appLink;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }

  public void setIconName(String iconName) {
    this.iconName = iconName;
  }

  public void setMap1(String map1) {
    this.map1 = map1;
  }

  public void setMap2(String map2) {
    this.map2 = map2;
  }

  public void setMap3(String map3) {
    this.map3 = map3;
  }

  public void setMsgGrpCd(String msgGrpCd) {
    this.msgGrpCd = msgGrpCd;
  }

  public void setMsgGrpNm(String msgGrpNm) {
    this.msgGrpNm = msgGrpNm;
  }

  public void setMsgId(String msgId) {
    this.msgId = msgId;
  }

  public void setMsgText(String msgText) {
    this.msgText = msgText;
  }

  public void setMsgType(String msgType) {
    this.msgType = msgType;
  }

  public void setPushImg(String pushImg) {
    this.pushImg = pushImg;
  }

  public void setPushMsg(String pushMsg) {
    this.pushMsg = pushMsg;
  }

  public void setPushTitle(String pushTitle) {
    this.pushTitle = pushTitle;
  }

  public void setReadYn(String readYn) {
    this.readYn = readYn;
  }

  public void setRegDate(String regDate) {
    this.regDate = regDate;
  }

  public void setTargetType(String targetType) {
    this.targetType = targetType;
  }

  public void setUserMsgId(String userMsgId) {
    this.userMsgId = userMsgId;
  }
}
