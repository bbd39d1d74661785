/*
 * Creates a full-screen, a modal and a sticky-banner layout together, holding each in a final
 * public field so callers choose the one they need.
 */
package io.adbrix.sdk.inappmessage;

/**
 * Builds one instance of each layout from the same config.
 */
public final class InAppMessageLayouts {
    public final FullScreenLayout fullScreen;
    public final ModalLayout modal;
    public final StickyBannerLayout stickyBanner;

    private final String fullScreenType = "full_screen";
    private final String modalType = "modal";
    private final String stickyBannerType = "sticky_banner";

    /**
     * All three layouts are constructed from the same config instance.
     */
    public InAppMessageLayouts(final InAppMessageConfig config) {
        this.fullScreen = new FullScreenLayout(config);
        this.modal = new ModalLayout(config);
        this.stickyBanner = new StickyBannerLayout(config);
    }
}
