package com.belrelor.pet.domain.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Two independent Message lists. Either may be null if never set.
 */
public class ToolTip extends RealmObject {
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
}
