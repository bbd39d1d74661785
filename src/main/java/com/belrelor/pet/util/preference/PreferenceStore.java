/*
 * Wraps one SharedPreferences object with the typed reads and committed writes that AppPreferences
 * uses; it is package-private so only code in this package reaches it.
 */
package com.belrelor.pet.util.preference;

import android.content.SharedPreferences;

class PreferenceStore {

	private final SharedPreferences preferences;

	PreferenceStore(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	SharedPreferences.Editor openEditor() {
		// Each write opens a fresh editor, so every put commits on its own.
		return preferences.edit();
	}

	boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	long getLong(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	String getString(String key) {
		// Missing string keys read as an empty string.
		return preferences.getString(key, "");
	}

	void putString(String key, String value) {
		// commit writes to disk before returning; its success flag is dropped.
		openEditor().putString(key, value).commit();
	}

	void putLong(String key, long value) {
		openEditor().putLong(key, value).commit();
	}

	void putBoolean(String key, boolean value) {
		openEditor().putBoolean(key, value).commit();
	}
}
