// Stand-in for the AdBrix SDK's in-app message layout (io.adbrix.sdk.inappmessage.ModalLayout).
package io.adbrix.sdk.inappmessage;

public class ModalLayout {

    private final InAppMessageConfig config;

    public ModalLayout(InAppMessageConfig config) {
        this.config = config;
    }
}
