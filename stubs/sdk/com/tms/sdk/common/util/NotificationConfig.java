// Stand-in for the TMS push SDK (com.tms.sdk.common.util.NotificationConfig): how pushes are shown.
package com.tms.sdk.common.util;

/**
 * Copies the Builder's five settings into final fields that the class never reads, so in this stub
 * they change nothing about how pushes are shown.
 */
public class NotificationConfig {

    private final boolean stackable;
    private final boolean groupable;
    private final boolean showPopupActivity;
    private final String clickAction;
    private final Class<?> clickReceiver;

    private NotificationConfig(Builder builder) {
        stackable = builder.stackable;
        groupable = builder.groupable;
        showPopupActivity = builder.showPopupActivity;
        clickAction = builder.clickAction;
        clickReceiver = builder.clickReceiver;
    }

    public static class Builder {
        private boolean stackable;
        private boolean groupable;
        private boolean showPopupActivity;
        private String clickAction;
        private Class<?> clickReceiver;

        public Builder setStackable(boolean stackable) {
            this.stackable = stackable;
            return this;
        }

        public Builder setGroupable(boolean groupable) {
            this.groupable = groupable;
            return this;
        }

        public Builder setShowPopupActivity(boolean showPopupActivity) {
            this.showPopupActivity = showPopupActivity;
            return this;
        }

        public Builder setClickListener(String action, Class<?> receiver) {
            this.clickAction = action;
            this.clickReceiver = receiver;
            return this;
        }

        public NotificationConfig create() {
            return new NotificationConfig(this);
        }
    }
}
