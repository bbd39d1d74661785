/*
 * Realm-persisted record of six string fields for a pet, linked from PetInfo through its petDetail
 * field. Public getters and setters forward to realmGet$/realmSet$ accessors that read or assign
 * the fields directly. Realm's proxy subclass overrides those accessors, so the same calls reach
 * the database for managed objects. Changes to a managed instance must be made inside a write
 * transaction.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.PetInfoDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PetInfoDetail extends RealmObject implements PetInfoDetailRealmProxyInterface {

  /**
   * All six fields are Strings, so values such as a weight or a flag are kept in whatever text
   * form the caller supplies; nothing here parses, trims or checks them, and each is null until
   * set.
   */
  private String medicalHist;
  private String neutYun;
  private String payrollFeed;
  private String vaccinType;
  private String vaccinYun;
  private String weight;

  /**
   * Plain new PetInfoDetail() calls and Realm's proxy subclass both use this constructor; the
   * check below is true only for the proxy.
   */
  public PetInfoDetail(){
    // Realm proxies need their object context injected on creation
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Getters and setters go through the accessors instead of the fields, so on a managed proxy they
   * read and write stored data.
   */
  public String getMedicalHist() {
    return realmGet$medicalHist();
  }

  public String getNeutYun() {
    return realmGet$neutYun();
  }

  public String getPayrollFeed() {
    return realmGet$payrollFeed();
  }

  public String getVaccinType() {
    return realmGet$vaccinType();
  }

  public String getVaccinYun() {
    return realmGet$vaccinYun();
  }

  public String getWeight() {
    return realmGet$weight();
  }

  public void setMedicalHist(String medicalHist) {
    realmSet$medicalHist(medicalHist);
  }

  public void setNeutYun(String neutYun) {
    realmSet$neutYun(neutYun);
  }

  public void setPayrollFeed(String payrollFeed) {
    realmSet$payrollFeed(payrollFeed);
  }

  public void setVaccinType(String vaccinType) {
    realmSet$vaccinType(vaccinType);
  }

  public void setVaccinYun(String vaccinYun) {
    realmSet$vaccinYun(vaccinYun);
  }

  public void setWeight(String weight) {
    realmSet$weight(weight);
  }

  /**
   * Plain-field accessors; a managed proxy overrides them, so code added here would run only for
   * unmanaged objects.
   */
  @Override
  public String realmGet$medicalHist() {
    return medicalHist;
  }

  @Override
  public String realmGet$neutYun() {
    return neutYun;
  }

  @Override
  public String realmGet$payrollFeed() {
    return payrollFeed;
  }

  @Override
  public String realmGet$vaccinType() {
    return vaccinType;
  }

  @Override
  public String realmGet$vaccinYun() {
    return vaccinYun;
  }

  @Override
  public String realmGet$weight() {
    return weight;
  }

  @Override
  public void realmSet$medicalHist(String medicalHist) {
    this.medicalHist = medicalHist;
  }

  @Override
  public void realmSet$neutYun(String neutYun) {
    this.neutYun = neutYun;
  }

  @Override
  public void realmSet$payrollFeed(String payrollFeed) {
    this.payrollFeed = payrollFeed;
  }

  @Override
  public void realmSet$vaccinType(String vaccinType) {
    this.vaccinType = vaccinType;
  }

  @Override
  public void realmSet$vaccinYun(String vaccinYun) {
    this.vaccinYun = vaccinYun;
  }

  @Override
  public void realmSet$weight(String weight) {
    this.weight = weight;
  }
}
