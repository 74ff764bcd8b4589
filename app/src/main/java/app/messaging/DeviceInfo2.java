package app.messaging;

/**
 * Every attribute comes back as a String, including density and screen size.
 */
public abstract interface DeviceInfo2 {

    // Device info string getters
    public abstract String getAppVersion();
    public abstract String getBootloader();
    public abstract String getBuildId();
    public abstract String getDensity();
    public abstract String getDeviceBrand();
    public abstract String getDeviceModel();
    public abstract String getHardwareName();
    public abstract String getKernelVersion();
    public abstract String getLocale();
    public abstract String getOsName();
    public abstract String getOsVersion();
    public abstract String getScreenSize();
    /**
     * Returns a String.
     */
    public abstract String getSerialId();
    public abstract String getTimezone();

    // State queries
    public abstract boolean isAccessibilityOn();
    public abstract boolean isCharging();
    public abstract boolean isDarkTheme();
    public abstract boolean isDebuggable();
    public abstract boolean isEmulator();
    public abstract boolean isFoldable();
    public abstract boolean isLandscape();
    public abstract boolean isLowMemory();
    public abstract boolean isPowerSaving();
    public abstract boolean isRooted();
    public abstract boolean isSecure();
    default boolean isTablet() {
        return false;
    }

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

    String getWebviewUserAgent();

    String getWebviewProxy();

    String getWebviewCookiePolicy();

    String getWebviewCacheDir();

    boolean isWebviewDebugging();
}
