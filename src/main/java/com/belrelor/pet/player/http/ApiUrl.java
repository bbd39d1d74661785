/*
 * Holds the music box and sound box endpoint URLs in one lazily created singleton. Each URL is
 * computed once, when the instance is built, from the configured base URL plus a fixed path. The
 * configuration therefore has to be set before the first getInstance call, and a base URL changed
 * later is not picked up.
 */
package com.belrelor.pet.player.http;

import com.belrelor.pet.player.manager.PlayerConfigManager;

public class ApiUrl {
    /**
     * Marked volatile so that the double-checked locking in getInstance hands other threads a
     * fully built instance.
     */
    private static volatile ApiUrl sInstance;

    // music box
    public final String musicBoxMainAlbumCountUrl = getBaseUrl() + "/player";
    /**
     * With a base URL "B" this becomes "B/player/albums"; every field follows the same
     * base-plus-path pattern.
     */
    public final String musicBoxAlbumListUrl = getBaseUrl() + "/player/albums";
    public final String musicBoxMusicListUrl = getBaseUrl() + "/player/albums/music";
    public final String musicBoxMusicLikeUrl = getBaseUrl() + "/player/albums/music-like";

    // sound box
    public final String soundBoxMainAlbumCountUrl = getBaseUrl() + "/sound";
    public final String soundBoxAlbumListUrl = getBaseUrl() + "/sound/albums";
    public final String soundBoxMusicListUrl = getBaseUrl() + "/sound/albums/music";
    public final String soundBoxMusicLikeUrl = getBaseUrl() + "/sound/albums/music-like";


    /**
     * If the configuration lookup throws, the literal text "ExceptionInInitializerError" is
     * returned instead. It becomes the prefix of every URL and stays for the life of the
     * singleton, since the fields are final.
     */
    private static String getBaseUrl(){
        try {
            return PlayerConfigManager.getInstance().getConfiguration().getBaseUrl();
        }catch (Exception e){
            return "ExceptionInInitializerError";
        }
    }

    public static ApiUrl getInstance(){
        if(sInstance == null){
            synchronized (ApiUrl.class){
                if(sInstance == null){
                    sInstance = new ApiUrl();
                }
            }
        }

        return sInstance;
    }

    public String getMusicBoxAlbumListUrl() {
        return musicBoxAlbumListUrl;
    }

    public String getMusicBoxMainAlbumCountUrl() {
        return musicBoxMainAlbumCountUrl;
    }

    public String getMusicBoxMusicLikeUrl() {
        return musicBoxMusicLikeUrl;
    }

    public String getMusicBoxMusicListUrl() {
        return musicBoxMusicListUrl;
    }

    public String getSoundBoxAlbumListUrl() {
        return soundBoxAlbumListUrl;
    }

    public String getSoundBoxMainAlbumCountUrl() {
        return soundBoxMainAlbumCountUrl;
    }

    public String getSoundBoxMusicLikeUrl() {
        return soundBoxMusicLikeUrl;
    }

    public String getSoundBoxMusicListUrl() {
        return soundBoxMusicListUrl;
    }
}
