/*
 * Realm object holding two lists of Message entries, random and tutorial. Each list is reachable
 * through plain accessors and through the realmGet$/realmSet$ pair from
 * ToolTipRealmProxyInterface, and all of them read and write the same two fields. Both lists are
 * null until assigned, and the setters store the reference they are given.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ToolTipRealmProxyInterface;

public class ToolTip extends RealmObject implements ToolTipRealmProxyInterface {
	private RealmList<Message> random;
	private RealmList<Message> tutorial;

	public RealmList<Message> getRandom() {
		return random;
	}

	public RealmList<Message> getTutorial() {
		return tutorial;
	}

	public void setRandom(RealmList<Message> random) {
		this.random = random;
	}

	public void setTutorial(RealmList<Message> tutorial) {
		this.tutorial = tutorial;
	}

	@Override
	public RealmList<Message> realmGet$tutorial() {
		return tutorial;
	}

	@Override
	public RealmList<Message> realmGet$random() {
		return random;
	}

	@Override
	public void realmSet$tutorial(RealmList<Message> value) {
		this.tutorial = value;
	}

	@Override
	public void realmSet$random(RealmList<Message> value) {
		this.random = value;
	}
}
