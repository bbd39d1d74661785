// Stand-in for the AdBrix SDK's in-app message layout (io.selvedex.sdk.inappmessage.StickyBannerLayout).
package io.selvedex.sdk.inappmessage;

public class StickyBannerLayout {

    private final InAppMessageConfig config;

    public StickyBannerLayout(InAppMessageConfig config) {
        this.config = config;
    }
}
