/*
 * Realm-persisted record of one push entry: a receive time, a call type code, a call URL, a
 * message and a title. Getters and setters forward to realmGet$/realmSet$ accessors backed by the
 * fields. Realm's proxy subclass overrides those accessors, so for managed objects the calls read
 * and write the database. Writes to a managed instance belong inside a write transaction.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.PushRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Push extends RealmObject implements PushRealmProxyInterface {

  /**
   * Stored as a long; this class fixes no unit or epoch, and an unset value reads 0.
   */
  private long receiveDate;
  private String callTypeCd;
  /**
   * Kept as plain text, with no URL parsing or validation here.
   */
  private String callUrl;
  private String message;
  private String title;

  /**
   * The instanceof check is false for new Push() and true only for Realm's proxy subclass.
   */
  public Push(){
    // Realm proxies need their object context injected on creation
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getCallTypeCd() {
    return realmGet$callTypeCd();
  }

  public String getCallUrl() {
    return realmGet$callUrl();
  }

  public String getMessage() {
    return realmGet$message();
  }

  public long getReceiveDate() {
    return realmGet$receiveDate();
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setCallTypeCd(String callTypeCd) {
    realmSet$callTypeCd(callTypeCd);
  }

  public void setCallUrl(String callUrl) {
    realmSet$callUrl(callUrl);
  }

  public void setMessage(String message) {
    realmSet$message(message);
  }

  public void setReceiveDate(long receiveDate) {
    realmSet$receiveDate(receiveDate);
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  /**
   * Plain-field accessors; managed proxies replace them, so logic placed here is skipped for
   * stored objects.
   */
  @Override
  public String realmGet$callTypeCd() {
    return callTypeCd;
  }

  @Override
  public String realmGet$callUrl() {
    return callUrl;
  }

  @Override
  public String realmGet$message() {
    return message;
  }

  @Override
  public long realmGet$receiveDate() {
    return receiveDate;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$callTypeCd(String callTypeCd) {
    this.callTypeCd = callTypeCd;
  }

  @Override
  public void realmSet$callUrl(String callUrl) {
    this.callUrl = callUrl;
  }

  @Override
  public void realmSet$message(String message) {
    this.message = message;
  }

  @Override
  public void realmSet$receiveDate(long receiveDate) {
    this.receiveDate = receiveDate;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }
}
