/*
 * Stores and reads album details as strings in an app-private SharedPreferences file through one
 * static PreferenceWrapper. build must run with a Context before any getter or setter, since every
 * method goes through the wrapper it creates. Each setter commits immediately, and each getter
 * returns an empty string for a key never set.
 */
package com.belrelor.pet.player.util.preference;

import android.content.Context;

public class PreferenceUtil {

    /**
     * Keys within the preferences file; the music count and like count are stored as strings like
     * the other values.
     */
    private static final String PERFERENCE_ALBUM_NAME = "AlbumName";
    private static final String PERFERENCE_ALBUM_MUSICNUM = "NumberOfMusic";
    private static final String PERFERENCE_ALBUM_ID = "AlbumId";
    private static final String PERFERENCE_ALBUMCOVER_URL = "AlbumCoverUrl";
    private static final String PERFERENCE_ALBUM_LIKE = "LikeCount";


    /**
     * Null until build runs; a getter or setter called earlier throws a NullPointerException.
     */
    private static PreferenceWrapper preferenceWrapper;
    public static void build(final Context context) {
        // The file name is the context's package name plus .preferences, so for a package a.b the
        // file is a.b.preferences. Calling build again replaces the wrapper with one over that
        // same file.
        preferenceWrapper = new PreferenceWrapper(
                context
                .getSharedPreferences(
                        context.getPackageName()+".preferences", Context.MODE_PRIVATE
                )
        );
    }

    /**
     * Preference 저장
     */
    public static void setPreferenceAlbumName(String value) {
        // Passing null to any setter removes the key, so the matching getter then returns an empty
        // string.
        preferenceWrapper.putString(PERFERENCE_ALBUM_NAME, value);
    }

    public static void setPreferenceNumberOfMusic(String value) {
        preferenceWrapper.putString(PERFERENCE_ALBUM_MUSICNUM, value);
    }

    public static void setPreferenceAlbumIId (String value) {
        preferenceWrapper.putString(PERFERENCE_ALBUM_ID, value);
    }

    public static void setPreferenceAlbumCoverUrl(String value) {
        preferenceWrapper.putString(PERFERENCE_ALBUMCOVER_URL, value);
    }

    public static void setPreferenceLikeCount(String value) {
        preferenceWrapper.putString(PERFERENCE_ALBUM_LIKE, value);
    }

    public static String getPreferenceAlbumName(){
        return preferenceWrapper.getString(PERFERENCE_ALBUM_NAME);
    }

    public static String getPreferenceNumberOfMusic(){
        return preferenceWrapper.getString(PERFERENCE_ALBUM_MUSICNUM);
    }

    public static String getPreferenceAlbumId(){
        return preferenceWrapper.getString(PERFERENCE_ALBUM_ID);
    }

    public static String getPreferenceAlbumCoverUrl() {
        return preferenceWrapper.getString(PERFERENCE_ALBUMCOVER_URL);

    }
    public static String getPreferenceLikeCount() {
        return preferenceWrapper.getString(PERFERENCE_ALBUM_LIKE);

    }

}
