/*
 * Describes device, auth, deep-link and webview settings. Every device string getter defaults to
 * null and every device state query defaults to false, so an implementer overrides only what it
 * knows. The app-link, auth, deep-link, analytics, link and webview members have no defaults and
 * must be implemented.
 */
package app.messaging;

public abstract interface DeviceInfo2 {

    // Device info string getters
    default String getAppVersion() {
        // Null here means the implementer gives no value, so callers must check for null before
        // using any of these strings.
        return null;
    }
    default String getBootloader() {
        return null;
    }
    default String getBuildId() {
        return null;
    }
    default String getDensity() {
        return null;
    }
    default String getDeviceBrand() {
        return null;
    }
    default String getDeviceModel() {
        return null;
    }
    default String getHardwareName() {
        return null;
    }
    default String getKernelVersion() {
        return null;
    }
    default String getLocale() {
        return null;
    }
    default String getOsName() {
        return null;
    }
    default String getOsVersion() {
        return null;
    }
    default String getScreenSize() {
        return null;
    }
    default String getSerialId() {
        return null;
    }
    default String getTimezone() {
        return null;
    }

    // State queries
    default boolean isAccessibilityOn() {
        // False is also what an implementer that gives no value returns, so false cannot tell a
        // state that is off from one that is not reported.
        return false;
    }
    default boolean isCharging() {
        return false;
    }
    default boolean isDarkTheme() {
        return false;
    }
    default boolean isDebuggable() {
        return false;
    }
    default boolean isEmulator() {
        return false;
    }
    default boolean isFoldable() {
        return false;
    }
    default boolean isLandscape() {
        return false;
    }
    default boolean isLowMemory() {
        return false;
    }
    default boolean isPowerSaving() {
        return false;
    }
    default boolean isRooted() {
        return false;
    }
    default boolean isSecure() {
        return false;
    }
    default boolean isTablet() {
        return false;
    }

    /**
     * From here on no defaults exist, so every implementer must supply each of the following
     * values.
     */
    String getAppLinkHost();

    String getAppLinkScheme();

    String getAuthRedirectUrl();

    String getAuthClientId();

    String getAuthScope();

    String getDeepLinkPrefix();

    String getDeepLinkFallback();

    String getDeepLinkHost();

    String getAnalyticsTag();

    boolean isDeepLinkEnabled();

    boolean isAuthEnabled();

    boolean isAuthRequired();

    boolean isLinkPreviewOn();

    boolean isLinkCached();

    boolean isLinkSecure();

    boolean isLinkPrefetch();

    boolean isLinkRetry();

    boolean isLinkTracking();

    boolean isLinkAutoOpen();

    boolean isLinkHeadless();

    String getAuthProvider();

    /**
     * Webview settings follow: user agent, proxy, cookie policy and cache directory as strings,
     * then a debugging switch.
     */
    String getWebviewUserAgent();

    String getWebviewProxy();

    String getWebviewCookiePolicy();

    String getWebviewCacheDir();

    boolean isWebviewDebugging();
}
