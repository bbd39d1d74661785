/*
 * Realm-persisted record for one pet: names, breed data, birth data, sex, type, image links, a
 * colour list, one nested detail record and one tooltip. Every public getter and setter forwards
 * to a matching realmGet$ or realmSet$ accessor, and those accessors read or assign the private
 * fields directly. On an unmanaged instance made with new, the fields are the storage. On a
 * managed instance, Realm's generated proxy subclass overrides the accessors, so the same getter
 * and setter calls go to the database instead. Changing a managed instance through any setter must
 * happen inside a Realm write transaction.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PetInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject and implementing the generated proxy interface lets Realm register this
 * class as a table and later substitute a proxy subclass whose accessors override the ones below.
 */
public class PetInfo extends RealmObject implements PetInfoRealmProxyInterface {

  private String imgUrl;
  private int joinStep;
  private String mainAniUrl;
  private String petBirth;
  /**
   * Public, unlike the other fields, and reached only through this field or
   * realmGet$petBirthPeriod and realmSet$petBirthPeriod, since no getX/setX pair wraps it.
   */
  public int petBirthPeriod;
  private String petBreedEngNm;
  private String petBreedNm;
  private int petBreedNo;
  private String petBreedType;
  private String petColorCd;
  /**
   * To-many link in which each PetColor element is its own Realm object; on a managed object this
   * is a live list, so adding or removing elements changes stored data and needs a write
   * transaction.
   */
  private RealmList<PetColor> petColorList;
  /**
   * The int fields, this one included, read 0 on a fresh unmanaged object, so a 0 cannot be told
   * apart from a value that was never set.
   */
  private int petDay;
  /**
   * To-one link to a separate PetInfoDetail object; it stays null until one is set.
   */
  private PetInfoDetail petDetail;
  private String petImgType;
  private String petNm;
  private int petNo;
  private String petRep;
  private String petSex;
  private String petTempNm;
  private String petType;
  /**
   * Another to-one link; like petDetail, it is null until set.
   */
  private ToolTip tooltip;

  /**
   * Both plain new PetInfo() calls and Realm's proxy subclass go through this constructor; the
   * instanceof check below passes only for the proxy.
   */
  public PetInfo(){
    // Realm proxies need their object context injected on creation
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * From here on, getters and setters call the accessors rather than the fields, so they keep
   * working once Realm overrides the accessors on a managed proxy; reading a private field
   * directly would bypass the database.
   */
  public String getImgUrl() {
    return realmGet$imgUrl();
  }

  public int getJoinStep() {
    return realmGet$joinStep();
  }

  public String getMainAniUrl() {
    return realmGet$mainAniUrl();
  }

  public String getPetBirth() {
    return realmGet$petBirth();
  }

  public String getPetBreedEngNm() {
    return realmGet$petBreedEngNm();
  }

  public String getPetBreedNm() {
    return realmGet$petBreedNm();
  }

  public int getPetBreedNo() {
    return realmGet$petBreedNo();
  }

  public String getPetBreedType() {
    return realmGet$petBreedType();
  }

  public String getPetColorCd() {
    return realmGet$petColorCd();
  }

  /**
   * Returns the list object itself, not a copy, so changes made through it affect this record.
   */
  public RealmList<PetColor> getPetColorList() {
    return realmGet$petColorList();
  }

  public int getPetDay() {
    return realmGet$petDay();
  }

  public PetInfoDetail getPetDetail() {
    return realmGet$petDetail();
  }

  public String getPetImgType() {
    return realmGet$petImgType();
  }

  public String getPetNm() {
    return realmGet$petNm();
  }

  public int getPetNo() {
    return realmGet$petNo();
  }

  public String getPetRep() {
    return realmGet$petRep();
  }

  public String getPetSex() {
    return realmGet$petSex();
  }

  public String getPetTempNm() {
    return realmGet$petTempNm();
  }

  public String getPetType() {
    return realmGet$petType();
  }

  public ToolTip getTooltip() {
    return realmGet$tooltip();
  }

  public void setImgUrl(String imgUrl) {
    realmSet$imgUrl(imgUrl);
  }

  public void setJoinStep(int joinStep) {
    realmSet$joinStep(joinStep);
  }

  public void setMainAniUrl(String mainAniUrl) {
    realmSet$mainAniUrl(mainAniUrl);
  }

  public void setPetBirth(String petBirth) {
    realmSet$petBirth(petBirth);
  }

  public void setPetBreedEngNm(String petBreedEngNm) {
    realmSet$petBreedEngNm(petBreedEngNm);
  }

  public void setPetBreedNm(String petBreedNm) {
    realmSet$petBreedNm(petBreedNm);
  }

  public void setPetBreedNo(int petBreedNo) {
    realmSet$petBreedNo(petBreedNo);
  }

  public void setPetBreedType(String petBreedType) {
    realmSet$petBreedType(petBreedType);
  }

  public void setPetColorCd(String petColorCd) {
    realmSet$petColorCd(petColorCd);
  }

  public void setPetColorList(RealmList<PetColor> petColorList) {
    realmSet$petColorList(petColorList);
  }

  public void setPetDay(int petDay) {
    realmSet$petDay(petDay);
  }

  /**
   * Setting a link replaces only the reference; this call does not delete the PetInfoDetail object
   * that was linked before.
   */
  public void setPetDetail(PetInfoDetail detail){
    realmSet$petDetail(detail);
  }

  public void setPetImgType(String petImgType) {
    realmSet$petImgType(petImgType);
  }

  public void setPetNm(String petNm) {
    realmSet$petNm(petNm);
  }

  public void setPetNo(int petNo) {
    realmSet$petNo(petNo);
  }

  public void setPetRep(String petRep) {
    realmSet$petRep(petRep);
  }

  public void setPetSex(String petSex) {
    realmSet$petSex(petSex);
  }

  public void setPetTempNm(String petTempNm) {
    realmSet$petTempNm(petTempNm);
  }

  public void setPetType(String petType) {
    realmSet$petType(petType);
  }

  public void setTooltip(ToolTip tooltip) {
    realmSet$tooltip(tooltip);
  }

  /**
   * These are the plain-field versions of the methods the proxy interface declares; a managed
   * proxy overrides each one, so logic added here would not run for managed objects.
   */
  @Override
  public String realmGet$imgUrl() {
    return imgUrl;
  }

  @Override
  public int realmGet$joinStep() {
    return joinStep;
  }

  @Override
  public String realmGet$mainAniUrl() {
    return mainAniUrl;
  }

  @Override
  public String realmGet$petBirth() {
    return petBirth;
  }

  @Override
  public int realmGet$petBirthPeriod() {
    return petBirthPeriod;
  }

  @Override
  public String realmGet$petBreedEngNm() {
    return petBreedEngNm;
  }

  @Override
  public String realmGet$petBreedNm() {
    return petBreedNm;
  }

  @Override
  public int realmGet$petBreedNo() {
    return petBreedNo;
  }

  @Override
  public String realmGet$petBreedType() {
    return petBreedType;
  }

  @Override
  public String realmGet$petColorCd() {
    return petColorCd;
  }

  /**
   * Declared with a raw RealmList return type while the field holds RealmList<PetColor>;
   * getPetColorList gives callers back the element type.
   */
  @Override
  public RealmList realmGet$petColorList() {
    return petColorList;
  }

  @Override
  public int realmGet$petDay() {
    return petDay;
  }

  @Override
  public PetInfoDetail realmGet$petDetail() {
    return petDetail;
  }

  @Override
  public String realmGet$petImgType() {
    return petImgType;
  }

  @Override
  public String realmGet$petNm() {
    return petNm;
  }

  @Override
  public int realmGet$petNo() {
    return petNo;
  }

  @Override
  public String realmGet$petRep() {
    return petRep;
  }

  @Override
  public String realmGet$petSex() {
    return petSex;
  }

  @Override
  public String realmGet$petTempNm() {
    return petTempNm;
  }

  @Override
  public String realmGet$petType() {
    return petType;
  }

  @Override
  public ToolTip realmGet$tooltip() {
    return tooltip;
  }

  @Override
  public void realmSet$imgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  @Override
  public void realmSet$joinStep(int joinStep) {
    this.joinStep = joinStep;
  }

  @Override
  public void realmSet$mainAniUrl(String mainAniUrl) {
    this.mainAniUrl = mainAniUrl;
  }

  @Override
  public void realmSet$petBirth(String petBirth) {
    this.petBirth = petBirth;
  }

  @Override
  public void realmSet$petBirthPeriod(int petBirthPeriod) {
    this.petBirthPeriod = petBirthPeriod;
  }

  @Override
  public void realmSet$petBreedEngNm(String petBreedEngNm) {
    this.petBreedEngNm = petBreedEngNm;
  }

  @Override
  public void realmSet$petBreedNm(String petBreedNm) {
    this.petBreedNm = petBreedNm;
  }

  @Override
  public void realmSet$petBreedNo(int petBreedNo) {
    this.petBreedNo = petBreedNo;
  }

  @Override
  public void realmSet$petBreedType(String petBreedType) {
    this.petBreedType = petBreedType;
  }

  @Override
  public void realmSet$petColorCd(String petColorCd) {
    this.petColorCd = petColorCd;
  }

  /**
   * Stores the given list reference as it is, so on an unmanaged object, later changes to that
   * list also show up here.
   */
  @Override
  public void realmSet$petColorList(RealmList<PetColor> petColorList) {
    this.petColorList = petColorList;
  }

  @Override
  public void realmSet$petDay(int petDay) {
    this.petDay = petDay;
  }

  @Override
  public void realmSet$petDetail(PetInfoDetail petInfoDetail) {
    this.petDetail = petInfoDetail;
  }

  @Override
  public void realmSet$petImgType(String petImgType) {
    this.petImgType = petImgType;
  }

  @Override
  public void realmSet$petNm(String petNm) {
    this.petNm = petNm;
  }

  @Override
  public void realmSet$petNo(int petNo) {
    this.petNo = petNo;
  }

  @Override
  public void realmSet$petRep(String petRep) {
    this.petRep = petRep;
  }

  @Override
  public void realmSet$petSex(String petSex) {
    this.petSex = petSex;
  }

  @Override
  public void realmSet$petTempNm(String petTempNm) {
    this.petTempNm = petTempNm;
  }

  @Override
  public void realmSet$petType(String petType) {
    this.petType = petType;
  }

  @Override
  public void realmSet$tooltip(ToolTip tooltip) {
    this.tooltip = tooltip;
  }
}
