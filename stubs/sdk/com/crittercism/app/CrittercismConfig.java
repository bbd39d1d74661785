// Stand-in for Crittercism (com.crittercism.app.CrittercismConfig).
package com.crittercism.app;

public class CrittercismConfig {

    private boolean versionCodeInVersionString;

    /**
     * The flag is only stored and nothing reads it, whereas the library adds the version code to
     * the app version it reports.
     */
    public void setVersionCodeToBeIncludedInVersionString(boolean include) {
        versionCodeInVersionString = include;
    }
}
