/*
 * NetworkStatus that reports every about feature as off, every about URL as the empty string and
 * the timeout as zero, all without reading any config.
 */
package app.messaging;

public final class NoOpAboutConfig implements NetworkStatus {
    @Override
    public boolean isAboutFeatureOn() {
        return false;
    }

    @Override
    public boolean isAboutLinkVisible() {
        return false;
    }

    @Override
    public boolean isAboutAnalyticsOn() {
        return false;
    }

    @Override
    public boolean isAboutDarkMode() {
        return false;
    }

    @Override
    public String getAboutPolicyUrl() {
        // Empty strings, not null, unlike the null strings NoOpIabConfig returns.
        return "";
    }

    @Override
    public String getAboutSettingsUrl() {
        return "";
    }

    @Override
    public String getAboutHelpUrl() {
        return "";
    }

    @Override
    public boolean isAboutSecure() {
        return false;
    }

    @Override
    public double getAboutTimeoutSeconds() {
        return 0.0d;
    }
}
