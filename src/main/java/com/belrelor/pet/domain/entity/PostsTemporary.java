/*
 * Realm-persisted draft of a post: a creation timestamp, post type, text contents, attachment type
 * and a list of TempPath entries. Getters and setters forward to realmGet$/realmSet$ accessors
 * backed by the fields. Realm's proxy subclass overrides those accessors, so for a managed draft
 * the calls reach the database. Modifying a managed draft requires a write transaction.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PostsTemporaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PostsTemporary extends RealmObject implements PostsTemporaryRealmProxyInterface {

	/**
	 * A long whose unit or epoch this class does not fix; it reads 0 on a new unmanaged object.
	 */
	private long createTimestamp;
	private String postType;
	private String contents;
	private String attachType;
	/**
	 * To-many link; the getter hands back this list itself, so edits made through it change the
	 * draft.
	 */
	private RealmList<TempPath> attachPaths;

	/**
	 * The instanceof check is false for new PostsTemporary() and true only for Realm's proxy
	 * subclass.
	 */
	public PostsTemporary(){
		// Realm proxies need their object context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmList<TempPath> getAttachPaths() {
		return realmGet$attachPaths();
	}

	public String getAttachType() {
		return realmGet$attachType();
	}

	public String getContents() {
		return realmGet$contents();
	}

	public long getCreateTimestamp() {
		return realmGet$createTimestamp();
	}

	public String getPostType() {
		return realmGet$postType();
	}

	/**
	 * Takes a raw RealmList, so the compiler does not check the element type; pass a list of
	 * TempPath to match the field.
	 */
	public void setAttachPaths(RealmList attachPaths) {
		realmSet$attachPaths(attachPaths);
	}

	public void setAttachType(String attachType) {
		realmSet$attachType(attachType);
	}

	public void setContents(String contents) {
		realmSet$contents(contents);
	}

	public void setCreateTimestamp(long createTimestamp) {
		realmSet$createTimestamp(createTimestamp);
	}

	public void setPostType(String postType) {
		realmSet$postType(postType);
	}

	/**
	 * Like every accessor below, this one is overridden by Realm's proxy for managed objects, so
	 * logic placed here applies only to unmanaged drafts.
	 */
	@Override
	public RealmList realmGet$attachPaths() {
		return attachPaths;
	}

	@Override
	public String realmGet$attachType() {
		return attachType;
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
	public String realmGet$postType() {
		return postType;
	}

	@Override
	public void realmSet$attachPaths(RealmList attachPaths) {
		this.attachPaths = attachPaths;
	}

	@Override
	public void realmSet$attachType(String attachType) {
		this.attachType = attachType;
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
	public void realmSet$postType(String postType) {
		this.postType = postType;
	}
}
