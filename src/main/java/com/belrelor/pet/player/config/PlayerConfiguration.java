/*
 * Holds the player's startup settings: server base URL, API token, local music location, home
 * activity, pet type and an optional listener. Callers create it only through the nested Builder.
 * The Builder starts from defaults and its setters chain. Its build method validates the required
 * values and then copies every field into the private constructor. After construction only the
 * login flag can change.
 */
package com.belrelor.pet.player.config;

import android.app.Activity;

import com.belrelor.pet.player.manager.PlayerListener;

import java.io.Serializable;

public class PlayerConfiguration implements Serializable {

    private boolean isLogin;
    private String baseUrl;
    private String apiToken;
    private String localMusicPath;
    private String localMusicDirectoryName;
    private Activity homeActivity;
    private String petType;
    private PlayerListener playerListener;

    public String getApiToken() {
        return apiToken;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Activity getHomeActivity() {
        return homeActivity;
    }

    public String getLocalMusicDirectoryName() {
        return localMusicDirectoryName;
    }

    public String getLocalMusicPath() {
        return localMusicPath;
    }

    public String getPetType() {
        return petType;
    }

    public PlayerListener getPlayerListener() {
        return playerListener;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin){
        this.isLogin = isLogin;
    }

    /**
     * Copies the Builder field by field, so later setter calls on the same Builder do not alter a
     * configuration already built.
     */
    private PlayerConfiguration(Builder builder){
        this.isLogin = builder.isLogin;
        this.baseUrl = builder.baseUrl;
        this.apiToken = builder.apiToken;
        this.localMusicPath = builder.localMusicPath;
        this.localMusicDirectoryName = builder.localMusicDirectoryName;
        this.homeActivity = builder.homeActivity;
        this.petType = builder.petType;
        this.playerListener = builder.playerListener;
    }

    public static class Builder {

        /**
         * Login defaults to false when setIsLogin is never called on the Builder.
         */
        private boolean isLogin = false;
        private String baseUrl;
        private String apiToken;
        private String localMusicPath;
        /**
         * Because of this default, validation passes for this field unless a caller explicitly
         * sets it to null or an empty string.
         */
        private String localMusicDirectoryName = "petplayer";
        private Activity homeActivity;
        /**
         * No check is made on the pet type or on the listener, so both may be left null after a
         * setter call.
         */
        private String petType = "D";
        private PlayerListener playerListener;
        public Builder() {

        }

        /**
         * Throws IllegalArgumentException before any configuration exists. A returned instance
         * therefore has a non-empty base URL, token, music path and directory name, and a non-null
         * home activity.
         */
        public PlayerConfiguration build(){
            checkEmptyFields();
            return new PlayerConfiguration(this);
        }

        // [필수] 서버 기본 BaseUrl 정보
        public Builder setBaseUrl(String baseUrl){
            this.baseUrl = baseUrl;
            return this;
        }

        // [필수] API 토큰
        public Builder setApiToken(String apiToken){
            this.apiToken = apiToken;
            return this;
        }

        // [필수]외부에 있는 홈 Activity
        public Builder setHomeActivity(Activity homeActivity){
            this.homeActivity = homeActivity;
            return this;
        }

        // [선택]로그인 여부
        public Builder setIsLogin(boolean isLogin){
            this.isLogin = isLogin;
            return this;
        }

        // [필수]앱 폴더명
        public Builder setLocalMusicDirectoryName(String localMusicDirectoryName){
            this.localMusicDirectoryName = localMusicDirectoryName;
            return this;
        }

        // [필수]로컬 음악 경로
        public Builder setLocalMusicPath(String localMusicPath){
            this.localMusicPath = localMusicPath;
            return this;
        }

        // [선택]펫 타입
        public Builder setPetType(String petType){
            this.petType = petType;
            return this;
        }

        // [선택]플레이어 리스너
        public Builder setPlayerListener(PlayerListener playerListener){
            this.playerListener = playerListener;
            return this;
        }

        /**
         * The checks run in a fixed order: base URL, token, music path, directory name, then home
         * activity. The first failure throws, so the message names just that field; a builder
         * missing both token and path reports "[apiToken]". A string counts as missing when it is
         * null or empty, and whitespace-only strings pass.
         */
        private void checkEmptyFields(){
            if(this.baseUrl == null || this.baseUrl.isEmpty()){
                throw new IllegalArgumentException(String.format("Wrong arguments were passed to PlayerConfiguration:Check %1$s field", "[baseUrl]"));
            }
            if(this.apiToken == null || this.apiToken.isEmpty()){
                throw new IllegalArgumentException(String.format("Wrong arguments were passed to PlayerConfiguration:Check %1$s field", "[apiToken]"));
            }
            if(this.localMusicPath == null || this.localMusicPath.isEmpty()){
                throw new IllegalArgumentException(String.format("Wrong arguments were passed to PlayerConfiguration:Check %1$s field", "[localMusicPath]"));
            }
            if(this.localMusicDirectoryName == null || this.localMusicDirectoryName.isEmpty()){
                throw new IllegalArgumentException(String.format("Wrong arguments were passed to PlayerConfiguration:Check %1$s field", "[localMusicDirectoryName]"));
            }
            if(this.homeActivity == null){
                throw new IllegalArgumentException(String.format("Wrong arguments were passed to PlayerConfiguration:Check %1$s field", "[homeActivity]"));
            }
        }
    }
}
