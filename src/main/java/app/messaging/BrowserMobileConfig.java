/*
 * A view that FBBrowserMobileConfig implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import app.messaging.AccessibilityScalingConfig;
import app.messaging.AddToCartFallbackConfig;
import app.messaging.AiAgentConfig;
import app.messaging.AttentionFrameworkConfig;
import app.messaging.AutofillConfig;
import app.messaging.BookmarkConfig;
import app.messaging.BrowserSecurityConfig;
import app.messaging.BwPayPalConfig;
import app.messaging.ChromeIntentConfig;
import app.messaging.ClickIdConfig;
import app.messaging.CookieStatePersistenceConfig;
import app.messaging.DebugConfig;
import app.messaging.DeeplinkInterstitialConfig;
import app.messaging.DisableDisplayModeConfig;
import app.messaging.DynamicHotInstanceConfig;
import app.messaging.E2eConfig;
import app.messaging.EbpConfig;
import app.messaging.EdgeToEdgeConfig;
import app.messaging.ExternalOpenClickIdConfig;
import app.messaging.FbInstallExtensionConfig;
import app.messaging.FbPayConfig;
import app.messaging.FormCssTreatmentConfig;
import app.messaging.FromageConfig;
import app.messaging.HorizonSharingConfig;
import app.messaging.HotInstanceConfig;
import app.messaging.HsdpConfigData;
import app.messaging.IabExtensionsUnificationConfig;
import app.messaging.IabJsConfig;
import app.messaging.InfoHubConfig;
import app.messaging.JourneyNudgeConfig;
import app.messaging.JsBytecodeCachingConfig;
import app.messaging.LinkFrictionConfig;
import app.messaging.LinkHistoryConfig;
import app.messaging.LoafConfig;
import app.messaging.LoggingConfig;
import app.messaging.MarketingMessagesReconConfig;
import app.messaging.MediaPermissionConfig;
import app.messaging.MemoryLeakConfig;
import app.messaging.MenuReorderConfig;
import app.messaging.MfaConfig;
import app.messaging.ModalDetectionConfig;
import app.messaging.MultiWindowConfig;
import app.messaging.NavOptConfig;
import app.messaging.NetworkErrorAutoRefreshConfig;
import app.messaging.OAuthConfig;
import app.messaging.PageReadinessConfig;
import app.messaging.PixelRequestBufferConfig;
import app.messaging.PrecacheConfig;
import app.messaging.PrefetchConfig;
import app.messaging.PromoExtensionConfig;
import app.messaging.RedirectDetectionConfig;
import app.messaging.SaOffConfig;
import app.messaging.SessionApiMigrationConfig;
import app.messaging.SignalLayerConfig;
import app.messaging.SslErrorConfig;
import app.messaging.StickyUtmConfig;
import app.messaging.TelemetryConfig;
import app.messaging.TextSizeConfig;
import app.messaging.TrackingConfig;
import app.messaging.TranslationConfig;
import app.messaging.UnifiedCheckoutConfig;
import app.messaging.UserAgentFrameworkConfig;
import app.messaging.UtmRecoveryConfig;
import app.messaging.WaMeConfig;
import app.messaging.WebPageColorSchemeConfig;
import java.util.List;

/**
 * Every member is abstract and there are no default methods, so adding a member here forces each
 * implementing class to supply it, and removing one breaks its callers. Members sort in
 * case-sensitive ASCII order of their names, which is why getAIAgentConfig comes before
 * getAccessibilityScalingConfig and getE2EConfig before getEbpConfig.
 */
public interface BrowserMobileConfig {
    /**
     * Boolean members answer with no argument, and the interface fixes no default, so the value of
     * any switch is whatever the implementing class returns.
     */
    boolean blockJsDialogsFromNonVisibleWebViews();

    /**
     * This is one of four String members, with getIABQuirksModeConfig and the two keyword members.
     * Nothing in the declaration rules out null or an empty string.
     */
    String bwpAmazonOauthPartnerId();

    /**
     * This is the only member that takes an argument, so its answer may vary per URL, and a result
     * for one link says nothing about another.
     */
    boolean bypassExternalAppInterstitialForFoALinks(String url);

    boolean deferUrlLoadForCookieInjection();

    boolean dnsPrefetchForLinkshimEnabled();

    boolean enableAgenticPlayground();

    boolean enableBlockingDeeplinkByUserGesture();

    boolean enableCtwaPluginAttribution();

    boolean enableDeferLoadUrlDuringShouldOverrideUrlLoading();

    boolean enableFBInstallExtensionListener();

    boolean enableIABLaunchForceWaitCallbackService();

    boolean enableIsKeyboardOnFix();

    boolean enableKnotsUrlProcessing();

    boolean enableLithoComponentForHeaderStaticAction();

    boolean enableLoggingPerPageDwellTime();

    boolean enableOverrideForTwilight();

    boolean enablePasskeyDetection();

    boolean enablePlumbingProductItemIdToIab();

    boolean enableReentryLogging();

    boolean enableScreenshotDetectLogging();

    boolean enableSendWebViewEndOnFragmentClosed();

    boolean enableTemuDeeplinkAfterInitialPageLoad();

    boolean enableViewModeLogging();

    boolean enableWebLite();

    boolean enableWebViewHotInstanceDebugUI();

    /**
     * Most get…Config members from here to getWebPageColorSchemeConfig return a settings object of
     * their own type instead of a primitive. Whether repeated calls return the same instance is
     * left to the implementing class.
     */
    AiAgentConfig getAIAgentConfig();

    AccessibilityScalingConfig getAccessibilityScalingConfig();

    AddToCartFallbackConfig getAddToCartFallbackConfig();

    AttentionFrameworkConfig getAttentionFrameworkConfig();

    AutofillConfig getAutofillConfig();

    BookmarkConfig getBookmarkConfig();

    BrowserSecurityConfig getBrowserSecurityConfig();

    BwPayPalConfig getBwPayPalConfig();

    ChromeIntentConfig getChromeIntentConfig();

    ClickIdConfig getClickIdConfig();

    /**
     * The return type is a raw List, so the compiler checks no element type. A caller must cast
     * each element, and a wrong cast fails only at run time. queryParamsToCopy is raw in the same
     * way.
     */
    List getCommonDeepLinkSchemes();

    CookieStatePersistenceConfig getCookieStatePersistenceConfig();

    DebugConfig getDebugConfig();

    DeeplinkInterstitialConfig getDeeplinkInterstitialConfig();

    DisableDisplayModeConfig getDisableDisplayModeConfig();

    DynamicHotInstanceConfig getDynamicHotInstanceConfig();

    E2eConfig getE2EConfig();

    EbpConfig getEbpConfig();

    EdgeToEdgeConfig getEdgeToEdgeConfig();

    ExternalOpenClickIdConfig getExternalOpenClickIdConfig();

    FbInstallExtensionConfig getFBInstallExtensionConfig();

    FbPayConfig getFBPayConfig();

    FormCssTreatmentConfig getFormCssTreatmentConfig();

    FromageConfig getFromageConfig();

    HorizonSharingConfig getHorizonSharingConfig();

    HotInstanceConfig getHotInstanceConfig();

    /**
     * The getter name drops the Data suffix of its return type, HsdpConfigData, unlike its
     * neighbours, whose names match their types.
     */
    HsdpConfigData getHsdpConfig();

    IabExtensionsUnificationConfig getIABExtensionsUnificationConfig();

    /**
     * Despite the Config suffix, this returns a String rather than a config object, so its result
     * cannot be used where the other get…Config results are.
     */
    String getIABQuirksModeConfig();

    IabJsConfig getIabJsConfig();

    /**
     * This is the only floating-point member. A double allows fractional values, and nothing in
     * the declaration bounds it above zero.
     */
    double getInactivityThresholdSeconds();

    InfoHubConfig getInfoHubConfig();

    JourneyNudgeConfig getJourneyNudgeConfig();

    JsBytecodeCachingConfig getJsBytecodeCachingConfig();

    LinkFrictionConfig getLinkFrictionConfig();

    LinkHistoryConfig getLinkHistoryConfig();

    LoafConfig getLoafConfig();

    LoggingConfig getLoggingConfig();

    MarketingMessagesReconConfig getMarketingMessagesReconConfig();

    MediaPermissionConfig getMediaPermissionConfig();

    MemoryLeakConfig getMemoryLeakConfig();

    MenuReorderConfig getMenuReorderConfig();

    MfaConfig getMfaConfig();

    /**
     * This is a bare int rather than an enum, so the type does not limit which values an
     * implementing class may return.
     */
    int getMixedContentMode();

    ModalDetectionConfig getModalDetectionConfig();

    MultiWindowConfig getMultiWindowConfig();

    NavOptConfig getNavOptConfig();

    NetworkErrorAutoRefreshConfig getNetworkErrorAutoRefreshConfig();

    OAuthConfig getOAuthConfig();

    PageReadinessConfig getPageReadinessConfig();

    PixelRequestBufferConfig getPixelRequestBufferConfig();

    PrecacheConfig getPrecacheConfig();

    PrefetchConfig getPrefetchConfig();

    PromoExtensionConfig getPromoExtensionConfig();

    RedirectDetectionConfig getRedirectDetectionConfig();

    SaOffConfig getSaOffConfig();

    SessionApiMigrationConfig getSessionAPIMigrationConfig();

    SignalLayerConfig getSignalLayerConfig();

    SslErrorConfig getSslErrorConfig();

    StickyUtmConfig getStickyUtmConfig();

    TelemetryConfig getTelemetryConfig();

    TextSizeConfig getTextSizeConfig();

    TrackingConfig getTrackingConfig();

    TranslationConfig getTranslationConfig();

    UnifiedCheckoutConfig getUnifiedCheckoutConfig();

    UserAgentFrameworkConfig getUserAgentFrameworkConfig();

    UtmRecoveryConfig getUtmRecoveryConfig();

    WaMeConfig getWaMeConfig();

    WebPageColorSchemeConfig getWebPageColorSchemeConfig();

    /**
     * From here to the end, members are again plain predicates taking no argument, except the two
     * keyword Strings and the raw queryParamsToCopy list.
     */
    boolean initializeBloomFilterInPlace();

    boolean isDisable3PAnalyticsFixForNonViewableSystemEnabled();

    boolean isEmployee();

    boolean isGoogleOauth2LoggingEnabled();

    boolean isIabBusySignalEnabled();

    boolean isLeakageAddressBarContextMenuEnabled();

    boolean isLinkHistorySignalDataLoggingEnabled();

    boolean isMemLeakBrowserLiteDIActivityGroupEnabled();

    boolean isMemLeakBrowserLiteDIFragmentFixEnabled();

    boolean isMemoryTrimReportingEnabled();

    boolean isNonViewableSystemEnabled();

    boolean isP2mCheckIabAppSwitchUrlMismatch();

    boolean isPaymentRequestEnabled();

    boolean isSaveInstanceStateEnabled();

    boolean isSessionIdMigrationEnabled();

    boolean isViewModeTimePairsLoggingEnabled();

    boolean messengerUIRefreshEnabled();

    /**
     * Each keyword member returns a single String. How a caller splits it into keywords is not
     * defined by this interface.
     */
    String nplFunnelDepthLowerFunnelKeywords();

    String nplFunnelDepthMidFunnelKeywords();

    List queryParamsToCopy();

    boolean shouldSkipPauseTimers();

    boolean unifiedLandingPageMetrics();
}
