/*
 * Holds the settings the SDK reads at run time: where saved images go, the album folder name, the
 * login flag and the login callback. Instances come only from Builder, whose build() checks the
 * two path fields before calling the private constructor, so every built configuration has a
 * non-empty image path and album name. After build, only the login flag can change, through
 * setLogin, which CatSnapManager.setIsLogin forwards to.
 */
package app.config;

import java.io.Serializable;

import app.core.LoginCallback;

/**
 * Main configuration class
 */
public class CatSnapConfiguration implements Serializable {

    private String localImagePath;
    private String localAlbumName;
    private boolean login;
    private LoginCallback catSnapListener;

    private CatSnapConfiguration(Builder builder) {
        this.localImagePath = builder.localImagePath;
        this.localAlbumName = builder.localAlbumName;
        this.catSnapListener = builder.catSnapListener;
        this.login = builder.login;
    }

    public LoginCallback getCatSnapListener() {
        return catSnapListener;
    }

    public String getLocalAlbumName() {
        return localAlbumName;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean l) {
        login = l;
    }

    public static class Builder {
        private String localImagePath;
        /**
         * Default album name; passing null or "" to setLocalAlbumName makes build() throw instead
         * of falling back to this value.
         */
        private String localAlbumName = "catsnap";
        private boolean login = false;
        /**
         * Optional: validate does not check it, so it may stay null.
         */
        private LoginCallback catSnapListener;

        public CatSnapConfiguration build() {
            validate();
            return new CatSnapConfiguration(this);
        }

        public Builder setCatSnapListener(LoginCallback catSnapListener) {
            this.catSnapListener = catSnapListener;
            return this;
        }

        public Builder setIsLogin(boolean login) {
            this.login = login;
            return this;
        }

        public Builder setLocalAlbumName(String localAlbumName) {
            this.localAlbumName = localAlbumName;
            return this;
        }

        public Builder setLocalImagePath(String localImagePath) {
            this.localImagePath = localImagePath;
            return this;
        }

        /**
         * Each check throws IllegalArgumentException naming its field; the path is checked first,
         * so when both are bad only the path is reported.
         */
        private void validate() {
            if (localImagePath == null || localImagePath.isEmpty()) {
                throw new IllegalArgumentException(String.format("Wrong arguments were passed to CatSnapConfiguration:Check %1$s field", "[localImagePath]"));
            }
            if (localAlbumName == null || localAlbumName.isEmpty()) {
                throw new IllegalArgumentException(String.format("Wrong arguments were passed to CatSnapConfiguration:Check %1$s field", "[localAlbumName]"));
            }
        }
    }
}
