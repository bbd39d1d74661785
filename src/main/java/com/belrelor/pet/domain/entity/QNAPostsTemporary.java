/*
 * Stores a temporarily saved pet question as a Realm object: post type, category, three text
 * fields, the chosen pet and its birthday, weight, gender, neutering and vaccination values,
 * history and attachments. Every field is reachable in two ways: through its plain getX/setX pair
 * and through the realmGet$X/realmSet$X pair from QNAPostsTemporaryRealmProxyInterface. Both pairs
 * read and write the same private field, so a value written through one is seen through the other.
 * No method checks, converts or derives anything; each one returns or assigns its field directly.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.QNAPostsTemporaryRealmProxyInterface;

/**
 * All twenty fields have a realmGet$ and realmSet$ override from the proxy interface, next to
 * their ordinary accessor pair.
 */
public class QNAPostsTemporary extends RealmObject implements QNAPostsTemporaryRealmProxyInterface {

    /**
     * 임시저장 고유번호
     */
    private long createTimestamp;

    /**
     * 고민선택
     */
    private String postType;

    /**
     * 카테고리
     */
    private String categorySelection;

    /**
     * Kept separately from contents and contents2 with its own accessors; nothing here combines
     * the three text fields, so each is stored and read independently.
     */
    private String contents1;

    /**
     * Like contents1, this stays null until setContents2 or realmSet$contents2 assigns it.
     */
    private String contents2;

    /**
     * 내용
     */
    private String contents;

    /**
     * 펫 아이디
     */
    private int petNo;

    /**
     * Petspinner Select Idx
     */
    private int petSpinnerSelectIdx;

    /**
     * 펫 생년월일
     */
    private String petBirthday;

    /**
     * 저장된 몸무게 index
     */
    private int weightIdx;

    /**
     * 저장된 몸무게
     */
    private String weight;

    /**
     * 펫 성별
     */
    private String petGender;

    /**
     * 중성화 여부
     */
    private String neutYn;

    /**
     * 접종 여부
     */
    private String vaccYn;

    /**
     * 예방 접종 접종 리스트 코드 - 접종과 관련된
     */
    private String vaccListCode;

    /**
     * 예방 접종 접종 리스트 이름 - 접종과 관련된
     */
    private String vaccListName;

    /**
     * 질환/의료이력
     */
    private String history;

    /**
     * 파일 타입
     */
    private String attachType;

    /**
     * 파일 경로
     */
    private String attachPath;

    /**
     * 파일 경로
     */
    private RealmList<TempPath> attachPaths;

    /**
     * Public no-argument constructor, which Realm requires to create model instances when it reads
     * them back. Every field starts at its Java default: null for the strings and the list, 0 for
     * the numbers.
     */
    public QNAPostsTemporary() {

    }

    /**
     * The single attachPath string is separate from the attachPaths list; setting one does not
     * update the other.
     */
    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    /**
     * Returns null until setAttachPaths or realmSet$attachPaths assigns a list, so code that
     * iterates the attachments has to handle null.
     */
    public RealmList<TempPath> getAttachPaths() {
        return attachPaths;
    }

    public void setAttachPaths(RealmList<TempPath> attachPaths) {
        this.attachPaths = attachPaths;
    }

    public String getAttachType() {
        return attachType;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    public String getCategorySelection() {
        return categorySelection;
    }

    public void setCategorySelection(String categorySelection) {
        this.categorySelection = categorySelection;
    }

    /**
     * The only long field; reading it before it is set gives 0.
     */
    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    /**
     * neutYn, vaccYn and the other flag-like values are plain Strings, and the setters store any
     * value unchanged, including null.
     */
    public String getNeutYn() {
        return neutYn;
    }

    public void setNeutYn(String neutYn) {
        this.neutYn = neutYn;
    }

    public String getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(String petBirthday) {
        this.petBirthday = petBirthday;
    }

    public String getPetGender() {
        return petGender;
    }

    public void setPetGender(String petGender) {
        this.petGender = petGender;
    }

    public int getPetNo() {
        return petNo;
    }

    public void setPetNo(int petNo) {
        this.petNo = petNo;
    }

    /**
     * The spinner index and petNo are stored independently; nothing here keeps the saved spinner
     * position matched to the pet number.
     */
    public int getPetSpinnerSelectIdx() {
        return petSpinnerSelectIdx;
    }

    public void setPetSpinnerSelectIdx(int petSpinnerSelectIdx) {
        this.petSpinnerSelectIdx = petSpinnerSelectIdx;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getContents1() {
        return contents1;
    }

    public void setContents1(String contents1) {
        this.contents1 = contents1;
    }

    public String getContents2() {
        return contents2;
    }

    public void setContents2(String contents2) {
        this.contents2 = contents2;
    }

    /**
     * The vaccination code and name are parallel strings with no link enforced, so a caller that
     * changes one must set the other itself.
     */
    public String getVaccListCode() {
        return vaccListCode;
    }

    public void setVaccListCode(String vaccListCode) {
        this.vaccListCode = vaccListCode;
    }

    public String getVaccListName() {
        return vaccListName;
    }

    public void setVaccListName(String vaccListName) {
        this.vaccListName = vaccListName;
    }

    public String getVaccYn() {
        return vaccYn;
    }

    public void setVaccYn(String vaccYn) {
        this.vaccYn = vaccYn;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * weightIdx (an int) and weight (a String) are separate fields; updating one leaves the other
     * unchanged.
     */
    public int getWeightIdx() {
        return weightIdx;
    }

    public void setWeightIdx(int weightIdx) {
        this.weightIdx = weightIdx;
    }

    /**
     * The realmGet$ methods read the same private fields as the plain getters, so getPostType()
     * and realmGet$postType() return the same value on the same object.
     */
    @Override
    public String realmGet$postType() {
        return postType;
    }

    @Override
    public String realmGet$categorySelection() {
        return categorySelection;
    }

    @Override
    public int realmGet$petNo() {
        return petNo;
    }

    @Override
    public int realmGet$petSpinnerSelectIdx() {
        return petSpinnerSelectIdx;
    }

    @Override
    public String realmGet$petGender() {
        return petGender;
    }

    @Override
    public String realmGet$petBirthday() {
        return petBirthday;
    }

    @Override
    public String realmGet$contents() {
        return contents;
    }

    @Override
    public String realmGet$contents1() {
        return contents1;
    }

    @Override
    public String realmGet$contents2() {
        return contents2;
    }

    @Override
    public String realmGet$attachPath() {
        return attachPath;
    }

    /**
     * Returns the same list reference as getAttachPaths, not a copy.
     */
    @Override
    public RealmList<TempPath> realmGet$attachPaths() {
        return attachPaths;
    }

    @Override
    public String realmGet$attachType() {
        return attachType;
    }

    @Override
    public long realmGet$createTimestamp() {
        return createTimestamp;
    }

    @Override
    public String realmGet$neutYn() {
        return neutYn;
    }

    @Override
    public int realmGet$weightIdx() {
        return weightIdx;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    @Override
    public String realmGet$vaccYn() {
        return vaccYn;
    }

    @Override
    public String realmGet$vaccListName() {
        return vaccListName;
    }

    @Override
    public String realmGet$vaccListCode() {
        return vaccListCode;
    }

    @Override
    public String realmGet$history() {
        return history;
    }

    /**
     * The realmSet$ methods assign the same fields as the plain setters with no checks, so the
     * last write through either path wins.
     */
    @Override
    public void realmSet$postType(String value) {
        this.postType = value;
    }

    @Override
    public void realmSet$categorySelection(String value) {
        this.categorySelection = value;
    }

    @Override
    public void realmSet$petNo(int value) {
        this.petNo = value;
    }

    @Override
    public void realmSet$petSpinnerSelectIdx(int value) {
        this.petSpinnerSelectIdx = value;
    }

    @Override
    public void realmSet$petGender(String value) {
        this.petGender = value;
    }

    @Override
    public void realmSet$petBirthday(String value) {
        this.petBirthday = value;
    }

    @Override
    public void realmSet$contents(String value) {
        this.contents = value;
    }

    @Override
    public void realmSet$contents1(String value) {
        this.contents1 = value;
    }

    @Override
    public void realmSet$contents2(String value) {
        this.contents2 = value;
    }

    @Override
    public void realmSet$attachPath(String value) {
        this.attachPath = value;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through both
     * getAttachPaths and realmGet$attachPaths.
     */
    @Override
    public void realmSet$attachPaths(RealmList<TempPath> value) {
        this.attachPaths = value;
    }

    @Override
    public void realmSet$attachType(String value) {
        this.attachType = value;
    }

    @Override
    public void realmSet$createTimestamp(long value) {
        this.createTimestamp = value;
    }

    @Override
    public void realmSet$neutYn(String value) {
        this.neutYn = value;
    }

    @Override
    public void realmSet$weightIdx(int value) {
        this.weightIdx = value;
    }

    @Override
    public void realmSet$weight(String value) {
        this.weight = value;
    }

    @Override
    public void realmSet$vaccYn(String value) {
        this.vaccYn = value;
    }

    @Override
    public void realmSet$vaccListName(String value) {
        this.vaccListName = value;
    }

    @Override
    public void realmSet$vaccListCode(String value) {
        this.vaccListCode = value;
    }

    @Override
    public void realmSet$history(String value) {
        this.history = value;
    }
}
