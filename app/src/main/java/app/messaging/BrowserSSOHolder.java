/*
 * Groups browser-to-native SSO credentials with two strings and a flag, all mutable and unset at
 * first.
 */
package app.messaging;

import com.facebook.auth.credentials.BrowserToNativeSSOCredentials;

public final class BrowserSSOHolder {
    public BrowserToNativeSSOCredentials browserCredentials;
    public String first;
    public String second;
    public boolean flag;
}
