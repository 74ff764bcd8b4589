package app.messaging;

/**
 * Signal strength is a double; type, name and address are Strings.
 */
public abstract interface NetworkStatus {

    // Common methods
    public boolean isOnline();
    public boolean isWifi();
    public boolean isVpn();
    public boolean isSlow();
    public boolean isRoamingNetwork();
    public String getNetworkType();
    public String getNetworkName();
    public String getIpAddress();
    default double getSignalStrength() {
        return 0;
    }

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
