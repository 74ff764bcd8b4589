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

    /** The info hub (reader mode) settings. */
    SharingDelegate getInfoHubConfig();

    /** The translation settings. */
    TranslationConfig getTranslationConfig();

    /** The bookmark (saved links) settings. */
    LayoutMetrics getBookmarkConfig();

    /** The session API migration settings. */
    FeatureFlags2 getSessionAPIMigrationConfig();

    /** The settings of the unified in-app browser extensions. */
    IabExtensionsUnificationConfig getIABExtensionsUnificationConfig();

    /** The multi-factor authentication settings. */
    MfaConfig getMfaConfig();

    /** The media (camera, microphone) permission settings. */
    MediaPermissionConfig getMediaPermissionConfig();

    /** The navigation optimisation settings. */
    PermissionChecker2 getNavOptConfig();

    /** The add-to-cart fallback settings. */
    AddToCartFallbackConfig getAddToCartFallbackConfig();

    /** The telemetry settings. */
    AccountInfo getTelemetryConfig();

    /** Whether the user is an employee. */
    boolean isEmployee();

    /** The form CSS treatment settings. */
    FormCssTreatmentConfig getFormCssTreatmentConfig();

    /** The user-agent framework settings. */
    UserAgentFrameworkConfig getUserAgentFrameworkConfig();

    /** The journey nudge settings. */
    JourneyNudgeConfig getJourneyNudgeConfig();

    /** Whether knots urls are processed. */
    boolean enableKnotsUrlProcessing();

    /** The link friction settings. */
    MediaStateReader getLinkFrictionConfig();

    /** The marketing messages reconciliation settings. */
    MarketingMessagesReconConfig getMarketingMessagesReconConfig();

    /** The page readiness settings. */
    PageReadinessConfig getPageReadinessConfig();

    /** The payments settings. */
    FbPayConfig getFBPayConfig();

    /** The promo extension settings. */
    PromoExtensionConfig getPromoExtensionConfig();

    /** The end-to-end test settings. */
    E2eConfig getE2EConfig();

    /** The edge-to-edge display settings. */
    EdgeToEdgeConfig getEdgeToEdgeConfig();

    /** The precache settings. */
    PrecacheConfig getPrecacheConfig();

    /** The app-install extension settings. */
    FbInstallExtensionConfig getFBInstallExtensionConfig();

    /** The names of the query parameters copied onto the opened url. */
    java.util.List queryParamsToCopy();

    /** The autofill settings. */
    AutofillConfig getAutofillConfig();

    /** The modal detection settings. */
    ModalDetectionConfig getModalDetectionConfig();

    /** The unified checkout settings. */
    NetworkStatus getUnifiedCheckoutConfig();

    /** Whether passkey prompts on a page are detected. */
    boolean enablePasskeyDetection();

    /** The wa.me link settings. */
    MetadataReader getWaMeConfig();

    /** Whether the messenger UI refresh is on. */
    boolean messengerUIRefreshEnabled();

    /** The AI agent settings; null when the agent is off. */
    AiAgentConfig getAIAgentConfig();

    /** Whether the app-install extension listens for installs. */
    boolean enableFBInstallExtensionListener();

    /** Whether the lite web extension is on. */
    boolean enableWebLite();

    /** The settings for opening links in Chrome by intent. */
    ChromeIntentConfig getChromeIntentConfig();

    /** The settings of the end-to-end encrypted thread (Fromage) extension. */
    FromageConfig getFromageConfig();

    /** The settings of sharing to Horizon. */
    HorizonSharingConfig getHorizonSharingConfig();

    /** Whether the link-history signal data is logged. */
    boolean isLinkHistorySignalDataLoggingEnabled();
}
