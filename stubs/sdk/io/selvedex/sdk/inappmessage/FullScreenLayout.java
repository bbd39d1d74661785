// Stand-in for the AdBrix SDK's in-app message layout (io.selvedex.sdk.inappmessage.FullScreenLayout).
package io.selvedex.sdk.inappmessage;

public class FullScreenLayout {

    private final InAppMessageConfig config;

    public FullScreenLayout(InAppMessageConfig config) {
        this.config = config;
    }
}
