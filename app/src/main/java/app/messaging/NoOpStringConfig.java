/*
 * DeviceInfo2 that answers every string query with the empty string and every boolean query with
 * false, with no config lookups.
 */
package app.messaging;

public final class NoOpStringConfig implements DeviceInfo2 {
    /**
     * All fourteen string getters return the empty string, never null, so any string result can be
     * dereferenced directly.
     */
    @Override public String getAppLinkHost() { return ""; }
    @Override public String getAppLinkScheme() { return ""; }
    @Override public String getAuthRedirectUrl() { return ""; }
    @Override public String getAuthClientId() { return ""; }
    @Override public String getAuthScope() { return ""; }
    @Override public String getDeepLinkPrefix() { return ""; }
    @Override public String getDeepLinkFallback() { return ""; }
    @Override public String getDeepLinkHost() { return ""; }
    @Override public String getAnalyticsTag() { return ""; }
    /**
     * All twelve boolean getters return false. UserSessionStringConfig reads the same getters from
     * the session config instead.
     */
    @Override public boolean isDeepLinkEnabled() { return false; }
    @Override public boolean isAuthEnabled() { return false; }
    @Override public boolean isAuthRequired() { return false; }
    @Override public boolean isLinkPreviewOn() { return false; }
    @Override public boolean isLinkCached() { return false; }
    @Override public boolean isLinkSecure() { return false; }
    @Override public boolean isLinkPrefetch() { return false; }
    @Override public boolean isLinkRetry() { return false; }
    @Override public boolean isLinkTracking() { return false; }
    @Override public boolean isLinkAutoOpen() { return false; }
    @Override public boolean isLinkHeadless() { return false; }
    @Override public String getAuthProvider() { return ""; }
    @Override public String getWebviewUserAgent() { return ""; }
    @Override public String getWebviewProxy() { return ""; }
    @Override public String getWebviewCookiePolicy() { return ""; }
    @Override public String getWebviewCacheDir() { return ""; }
    @Override public boolean isWebviewDebugging() { return false; }
}
