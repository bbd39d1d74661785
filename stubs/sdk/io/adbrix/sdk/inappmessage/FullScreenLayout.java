// Stand-in for the AdBrix SDK's in-app message layout (io.adbrix.sdk.inappmessage.FullScreenLayout).
package io.adbrix.sdk.inappmessage;

public class FullScreenLayout {

    private final InAppMessageConfig config;

    public FullScreenLayout(InAppMessageConfig config) {
        this.config = config;
    }
}
