/*
 * Wraps one SharedPreferences instance with typed getters and setters for PreferenceUtil in this
 * package. Each put opens a fresh editor and commits it synchronously, so the value is written
 * before the call returns; the commit result is discarded.
 */
package com.belrelor.pet.player.util.preference;

import android.content.SharedPreferences;

class PreferenceWrapper {

    private final SharedPreferences sharedPreferences;

    PreferenceWrapper(final SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Editor 객체 받아옴
     */
    SharedPreferences.Editor getEditor() {
        // A new editor per call, so each put is its own separate commit.
        return sharedPreferences.edit();
    }

    /**
     * String 값 Preference
     */
    String getString(final String key) {
        // Missing keys read as an empty string, not null.
        return sharedPreferences.getString(key, "");
    }

    /**
     * String  값 Preference 저장
     */
    void putString(final String key, final String value) {
        getEditor().putString(key, value).commit();
    }

    /**
     * Boolean 값 Preference
     */
    boolean getBoolean(final String key, final boolean defaultValue) {
        // Boolean and long reads return the caller's default for missing keys.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Boolean 값 Preference 저장
     */
    void putBoolean(final String key,
                    final boolean value) {
        getEditor().putBoolean(key, value).commit();
    }

    /**
     * long 값 Preference
     */
    long getLong(final String key,
                    final long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    void putLong(final String key,
                    final long value) {
        getEditor().putLong(key, value).commit();

    }
}
