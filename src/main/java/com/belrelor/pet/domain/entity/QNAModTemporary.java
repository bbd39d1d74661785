/*
 * Realm-persisted draft record: a creation timestamp, post type, contents, one attachment type and
 * path, pet attributes held as strings, a pet number, two integer index fields and a category
 * string. Getters and setters forward to realmGet$/realmSet$ accessors that read or assign the
 * fields. Realm's proxy subclass overrides those accessors for managed objects, so the same calls
 * reach the database, and modifying a managed draft requires a write transaction. Unlike
 * PostsTemporary, attachments here are a single String rather than a list. Nothing is validated,
 * so each field holds whatever the caller last stored, with Strings null and ints 0 until set.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.QNAModTemporaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QNAModTemporary extends RealmObject implements QNAModTemporaryRealmProxyInterface {

	/**
	 * A long whose unit this class does not fix; it is 0 on a new unmanaged draft.
	 */
	private long createTimestamp;
	private String postType;
	private String contents;
	private String attachType;
	/**
	 * A single String, so the draft holds one attachment path at a time; setting it replaces the
	 * previous value.
	 */
	private String attachPath;
	private String history;
	private String petGender;
	/**
	 * weight is text while weightIdx is a separate int; nothing here keeps the two in step, so
	 * code that changes one must update the other itself.
	 */
	private String weight;

	/**
	 * Reads 0 on a new unmanaged object, the same as an explicitly stored 0, so callers cannot
	 * tell an unset index from a stored 0.
	 */
	private int weightIdx;

	/**
	 * These values are Strings rather than booleans, so any text or null is accepted and callers
	 * must compare the text.
	 */
	private String neutYn;
	private String vaccYn;
	/**
	 * vaccListName and vaccListCode are stored independently; this class neither splits them nor
	 * checks that they correspond.
	 */
	private String vaccListName;
	private String vaccListCode;
	/**
	 * The pet is held only as an int number, with no Realm link to a PetInfo object, so the draft
	 * does not follow later changes to that pet's record.
	 */
	private int petNo;
	/**
	 * Text, with no date parsing or checking here.
	 */
	private String petBirthday;

	/**
	 * Another int that reads 0 when unset; nothing here checks it against petNo.
	 */
	private int petSpinnerSelectIdx;

	/**
	 * Stored as one opaque string; nothing here parses it.
	 */
	private String categorySelection;

	/**
	 * Plain new QNAModTemporary() calls and Realm's proxy subclass both use this constructor; the
	 * check below passes only for the proxy.
	 */
	public QNAModTemporary(){
		// Realm proxies need their object context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Getters and setters call the accessors instead of the fields, so managed drafts read and
	 * write stored data through them.
	 */
	public String getAttachPath() {
		return realmGet$attachPath();
	}

	public String getAttachType() {
		return realmGet$attachType();
	}

	public String getCategorySelection() {
		return realmGet$categorySelection();
	}

	public String getContents() {
		return realmGet$contents();
	}

	public long getCreateTimestamp() {
		return realmGet$createTimestamp();
	}

	public String getHistory() {
		return realmGet$history();
	}

	public String getNeutYn() {
		return realmGet$neutYn();
	}

	public String getPetBirthday() {
		return realmGet$petBirthday();
	}

	public String getPetGender() {
		return realmGet$petGender();
	}

	public int getPetNo() {
		return realmGet$petNo();
	}

	public int getPetSpinnerSelectIdx() {
		return realmGet$petSpinnerSelectIdx();
	}

	public String getPostType() {
		return realmGet$postType();
	}

	public String getVaccListCode() {
		return realmGet$vaccListCode();
	}

	public String getVaccListName() {
		return realmGet$vaccListName();
	}

	public String getVaccYn() {
		return realmGet$vaccYn();
	}

	public String getWeight() {
		return realmGet$weight();
	}

	public int getWeightIdx() {
		return realmGet$weightIdx();
	}

	public void setAttachPath(String attachPath) {
		realmSet$attachPath(attachPath);
	}

	public void setAttachType(String attachType) {
		realmSet$attachType(attachType);
	}

	public void setCategorySelection(String categorySelection) {
		realmSet$categorySelection(categorySelection);
	}

	public void setContents(String contents) {
		realmSet$contents(contents);
	}

	public void setCreateTimestamp(long createTimestamp) {
		realmSet$createTimestamp(createTimestamp);
	}

	public void setHistory(String history) {
		realmSet$history(history);
	}

	public void setNeutYn(String neutYn) {
		realmSet$neutYn(neutYn);
	}

	public void setPetBirthday(String petBirthday) {
		realmSet$petBirthday(petBirthday);
	}

	public void setPetGender(String petGender) {
		realmSet$petGender(petGender);
	}

	public void setPetNo(int petNo) {
		realmSet$petNo(petNo);
	}

	public void setPetSpinnerSelectIdx(int petSpinnerSelectIdx) {
		realmSet$petSpinnerSelectIdx(petSpinnerSelectIdx);
	}

	public void setPostType(String postType) {
		realmSet$postType(postType);
	}

	public void setVaccListCode(String vaccListCode) {
		realmSet$vaccListCode(vaccListCode);
	}

	public void setVaccListName(String vaccListName) {
		realmSet$vaccListName(vaccListName);
	}

	public void setVaccYn(String vaccYn) {
		realmSet$vaccYn(vaccYn);
	}

	public void setWeight(String weight) {
		realmSet$weight(weight);
	}

	public void setWeightIdx(int weightIdx) {
		realmSet$weightIdx(weightIdx);
	}

	/**
	 * Plain-field accessors that a managed proxy overrides; changes made here affect only
	 * unmanaged drafts.
	 */
	@Override
	public String realmGet$attachPath() {
		return attachPath;
	}

	@Override
	public String realmGet$attachType() {
		return attachType;
	}

	@Override
	public String realmGet$categorySelection() {
		return categorySelection;
	}

	@Override
	public String realmGet$contents() {
		return contents;
	}

	@Override
	public long realmGet$createTimestamp() {
		return createTimestamp;
	}

	@Override
	public String realmGet$history() {
		return history;
	}

	@Override
	public String realmGet$neutYn() {
		return neutYn;
	}

	@Override
	public String realmGet$petBirthday() {
		return petBirthday;
	}

	@Override
	public String realmGet$petGender() {
		return petGender;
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
	public String realmGet$postType() {
		return postType;
	}

	@Override
	public String realmGet$vaccListCode() {
		return vaccListCode;
	}

	@Override
	public String realmGet$vaccListName() {
		return vaccListName;
	}

	@Override
	public String realmGet$vaccYn() {
		return vaccYn;
	}

	@Override
	public String realmGet$weight() {
		return weight;
	}

	@Override
	public int realmGet$weightIdx() {
		return weightIdx;
	}

	@Override
	public void realmSet$attachPath(String attachPath) {
		this.attachPath = attachPath;
	}

	@Override
	public void realmSet$attachType(String attachType) {
		this.attachType = attachType;
	}

	@Override
	public void realmSet$categorySelection(String categorySelection) {
		this.categorySelection = categorySelection;
	}

	@Override
	public void realmSet$contents(String contents) {
		this.contents = contents;
	}

	@Override
	public void realmSet$createTimestamp(long createTimestamp) {
		this.createTimestamp = createTimestamp;
	}

	@Override
	public void realmSet$history(String history) {
		this.history = history;
	}

	@Override
	public void realmSet$neutYn(String neutYn) {
		this.neutYn = neutYn;
	}

	@Override
	public void realmSet$petBirthday(String petBirthday) {
		this.petBirthday = petBirthday;
	}

	@Override
	public void realmSet$petGender(String petGender) {
		this.petGender = petGender;
	}

	@Override
	public void realmSet$petNo(int petNo) {
		this.petNo = petNo;
	}

	@Override
	public void realmSet$petSpinnerSelectIdx(int petSpinnerSelectIdx) {
		this.petSpinnerSelectIdx = petSpinnerSelectIdx;
	}

	@Override
	public void realmSet$postType(String postType) {
		this.postType = postType;
	}

	@Override
	public void realmSet$vaccListCode(String vaccListCode) {
		this.vaccListCode = vaccListCode;
	}

	@Override
	public void realmSet$vaccListName(String vaccListName) {
		this.vaccListName = vaccListName;
	}

	@Override
	public void realmSet$vaccYn(String vaccYn) {
		this.vaccYn = vaccYn;
	}

	@Override
	public void realmSet$weight(String weight) {
		this.weight = weight;
	}

	/**
	 * The last accessor assigns the field directly with no range check, so negative indexes are
	 * stored as given.
	 */
	@Override
	public void realmSet$weightIdx(int weightIdx) {
		this.weightIdx = weightIdx;
	}
}
