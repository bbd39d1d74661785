// Stand-in for the TMS push SDK (com.tms.sdk.common.util.BadgeConfig): which badges the SDK keeps.
package com.tms.sdk.common.util;

public class BadgeConfig {

    final boolean notificationBadgeEnabled;
    final boolean launcherBadgeEnabled;

    private BadgeConfig(Builder builder) {
        notificationBadgeEnabled = builder.notificationBadgeEnabled;
        launcherBadgeEnabled = builder.launcherBadgeEnabled;
    }

    public static class Builder {
        private boolean notificationBadgeEnabled;
        private boolean launcherBadgeEnabled;

        public Builder setNotificationBadgeEnabled(boolean enabled) {
            this.notificationBadgeEnabled = enabled;
            return this;
        }

        public Builder setLauncherBadgeEnabled(boolean enabled) {
            this.launcherBadgeEnabled = enabled;
            return this;
        }

        public BadgeConfig create() {
            return new BadgeConfig(this);
        }
    }
}
