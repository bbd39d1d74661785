// Stand-in for the AdBrix SDK's in-app message layout (io.selvedex.sdk.inappmessage.ModalLayout).
package io.selvedex.sdk.inappmessage;

public class ModalLayout {

    private final InAppMessageConfig config;

    public ModalLayout(InAppMessageConfig config) {
        this.config = config;
    }
}
