// Stand-in for the AdBrix SDK's in-app message layout (io.adbrix.sdk.inappmessage.StickyBannerLayout).
package io.adbrix.sdk.inappmessage;

public class StickyBannerLayout {

    private final InAppMessageConfig config;

    public StickyBannerLayout(InAppMessageConfig config) {
        this.config = config;
    }
}
