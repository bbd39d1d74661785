// Stand-in for the AdBrix SDK's in-app message settings (io.adbrix.sdk.inappmessage.InAppMessageConfig).
package io.adbrix.sdk.inappmessage;

public class InAppMessageConfig {
}
