/*
 * Reports network state with false, null or 0 as the default for each connectivity member, while
 * the about-screen settings after them have no defaults.
 */
package app.messaging;

public abstract interface NetworkStatus {

    // Common methods
    default boolean isOnline() {
        return false;
    }
    default boolean isWifi() {
        return false;
    }
    default boolean isVpn() {
        return false;
    }
    default boolean isSlow() {
        return false;
    }
    default boolean isRoamingNetwork() {
        return false;
    }
    default String getNetworkType() {
        return null;
    }
    default String getNetworkName() {
        return null;
    }
    default String getIpAddress() {
        return null;
    }
    default double getSignalStrength() {
        // Zero is the default strength, so it cannot be told apart from a real zero reading.
        return 0;
    }

    /**
     * About-screen members must be implemented; the timeout is given in seconds as a double.
     */
    boolean isAboutFeatureOn();

    boolean isAboutLinkVisible();

    boolean isAboutAnalyticsOn();

    boolean isAboutDarkMode();

    String getAboutPolicyUrl();

    String getAboutSettingsUrl();

    String getAboutHelpUrl();

    boolean isAboutSecure();

    double getAboutTimeoutSeconds();
}
