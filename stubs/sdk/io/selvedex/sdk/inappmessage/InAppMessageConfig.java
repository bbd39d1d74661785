// Stand-in for the AdBrix SDK's in-app message settings (io.selvedex.sdk.inappmessage.InAppMessageConfig).
package io.selvedex.sdk.inappmessage;

public class InAppMessageConfig {
}
