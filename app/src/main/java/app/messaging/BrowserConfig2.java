/*
 * The in-app browser's configuration (MsgrBrowserMobileConfig reads it from mobile config); the
 * browser's screens and handlers ask it for each feature's settings.
 */
package app.messaging;

public interface BrowserConfig2 {
    /** The signal-layer settings, which gate the link-history signals. */
    SignalLayerChecker getSignalLayerConfig();

    /** Whether the in-app browser sends its busy signal while a page loads. */
    boolean isIabBusySignalEnabled();

    /** The in-app browser's quirks-mode config: a JSON array of url patterns and their quirks. */
    String getIABQuirksModeConfig();

    /** Whether the in-app browser logs how long each page is viewed. */
    boolean enableLoggingPerPageDwellTime();
}
