// Stand-in for the AdBrix SDK's in-app message alignment (io.adbrix.sdk.inappmessage.ContentAlignment).
package io.adbrix.sdk.inappmessage;

public final class ContentAlignment {

    private ContentAlignment() {
    }

    public enum Alignment {
        CENTER("center");

        public final String value;

        Alignment(String value) {
            this.value = value;
        }
    }
}
