/*
 * Answers a browser's configuration queries by implementing BrowserConfig2, mostly with fixed
 * constants and partly with values read from the mobile config store. Flag methods that read
 * user-scoped values first call MobileConfigGuard.ensureInitialized() and then query
 * MobileConfigProvider.userIdConfig() with a numeric key. Two methods read
 * MobileConfigProvider.defaultConfig() through named BrowserConfigKeys entries without that guard.
 * Most sub-configuration getters build a new object on every call; the rest return the value of a
 * LazyValue4 delegate that the constructor creates once per instance, all with
 * LazyMode.CONFIG_MODE. The constructor requires a non-null session that is also an FbUserSession,
 * and getDeeplinkInterstitialConfig later copies that session into each config it builds.
 */
package com.facebook.browser.common.browsermobileconfig.facebook;

import app.messaging.ServiceFactory2;
import app.messaging.SwitchedLambda2;
import app.messaging.HsdpConfigData;
import app.messaging.OAuthConfig;
import app.messaging.BrowserChromeConfigImpl;
import app.messaging.CallExtensionConfigImpl;
import app.messaging.DeceptiveLinksConfigImpl;
import app.messaging.DeepLinkNavigationConfigImpl;
import app.messaging.EpdConsentConfigImpl;
import app.messaging.FbLiteSecurityConfigImpl;
import app.messaging.IabAdActionLoggingConfigImpl;
import app.messaging.LeadGenConfigImpl;
import app.messaging.MetaDealsPromoFooterConfigImpl;
import app.messaging.OpenFbAppConfigImpl;
import app.messaging.OrganicShoppingDeeplinkBlockingConfigImpl;
import app.messaging.SubtleDelayConfigImpl;
import app.messaging.WebViewSettingsConfigImpl;
import app.messaging.SaOffConfig;
import app.messaging.BrowserConfigKeys;
import app.messaging.MobileConfigGuard;
import app.messaging.MsgrAccessibilityScalingConfig;
import app.messaging.MsgrAddToCartFallbackConfig;
import app.messaging.MsgrAdsChannelConfig;
import app.messaging.MsgrAutofillConfig;
import app.messaging.MsgrBookmarkConfig;
import app.messaging.MsgrBrowserChoiceSelectionLoggingConfig;
import app.messaging.MsgrBwPayPalConfig;
import app.messaging.MsgrCookieStatePersistenceConfig;
import app.messaging.MsgrDeeplinkInterstitialConfig;
import app.messaging.MsgrDynamicHotInstanceConfig;
import app.messaging.MsgrEbpConfig;
import app.messaging.MsgrEdgeToEdgeConfig;
import app.messaging.MsgrEnhancedBrowsingConfig;
import app.messaging.MsgrExpandableFooterConfig;
import app.messaging.MsgrExternalOpenClickIdConfig;
import app.messaging.MsgrFbInstallExtensionConfig;
import app.messaging.MsgrFbFragmentActivityMigrationConfig;
import app.messaging.MsgrFormCssTreatmentConfig;
import app.messaging.MsgrFromageConfig;
import app.messaging.MsgrHorizonSharingConfig;
import app.messaging.MsgrIabExtensionsUnificationConfig;
import app.messaging.MsgrIabJsConfig;
import app.messaging.MsgrInfoHubConfig;
import app.messaging.MsgrJourneyNudgeConfig;
import app.messaging.MsgrJsBytecodeCachingConfig;
import app.messaging.MsgrLinkFrictionConfig;
import app.messaging.MsgrLinkHistoryConfig;
import app.messaging.MsgrLoafConfig;
import app.messaging.MsgrMarketingMessagesReconConfig;
import app.messaging.MsgrMediaPermissionConfig;
import app.messaging.MsgrMemoryLeakConfig;
import app.messaging.MsgrMenuReorderConfig;
import app.messaging.MsgrMfaConfig;
import app.messaging.MsgrModalDetectionConfig;
import app.messaging.MsgrNetworkErrorAutoRefreshConfig;
import app.messaging.MsgrPageReadinessConfig;
import app.messaging.MsgrPixelRequestBufferConfig;
import app.messaging.MsgrPrecacheConfig;
import app.messaging.MsgrPrefetchConfig;
import app.messaging.MsgrPromoExtensionConfig;
import app.messaging.MsgrRedirectCrawlerConfig;
import app.messaging.MsgrRedirectDetectionConfig;
import app.messaging.MsgrSessionAPIMigrationConfig;
import app.messaging.MsgrStickyUtmConfig;
import app.messaging.NoOpExperimentConfig;
import app.messaging.NoOpBoolFlags;
import app.messaging.EmptyConfigHolder;
import app.messaging.NoOpIabConfig;
import app.messaging.NoOpAboutConfig;
import app.messaging.NoOpStringConfig;
import app.messaging.NoOpPrivacyConfig;
import app.messaging.AiAgentConfig;
import app.messaging.AdsChannelConfig;
import app.messaging.BrowserChoiceSelectionLoggingConfig;
import app.messaging.E2eConfig;
import app.messaging.EnhancedBrowsingConfig;
import app.messaging.ExpandableFooterConfig;
import app.messaging.FbFragmentActivityMigrationConfig;
import app.messaging.RedirectCrawlerConfig;
import app.messaging.ProviderHolder7;
import app.messaging.StateHolder5;
import app.messaging.ModelHolder3;
import app.messaging.AddToCartFallbackConfig;
import app.messaging.ClickIdConfig;
import app.messaging.DynamicHotInstanceConfig;
import app.messaging.EdgeToEdgeConfig;
import app.messaging.ExternalOpenClickIdConfig;
import app.messaging.FbInstallExtensionConfig;
import app.messaging.FormCssTreatmentConfig;
import app.messaging.FromageConfig;
import app.messaging.HorizonSharingConfig;
import app.messaging.IabJsConfig;
import app.messaging.MemoryLeakConfig;
import app.messaging.MenuReorderConfig;
import app.messaging.PrecacheConfig;
import app.messaging.BoolFlagSource;
import app.messaging.PrivacyConfigSource;
import app.messaging.AccessibilityScalingConfig;
import app.messaging.ChromeIntentConfig;
import app.messaging.DeeplinkInterstitialProvider;
import app.messaging.HotInstanceConfig;
import app.messaging.ModalDetectionConfig;
import app.messaging.MultiWindowConfig;
import app.messaging.PrefetchConfig;
import app.messaging.PromoExtensionConfig;
import app.messaging.RedirectDetectionConfig;
import app.messaging.SslErrorConfig;
import app.messaging.ToggleFlagSource;
import app.messaging.AttentionFrameworkConfig;
import app.messaging.BrowserSecurityConfig;
import app.messaging.DisableDisplayModeConfig;
import app.messaging.EbpConfig;
import app.messaging.IabExtensionsUnificationConfig;
import app.messaging.LoafConfig;
import app.messaging.LoggingConfig;
import app.messaging.NetworkErrorAutoRefreshConfig;
import app.messaging.PageReadinessConfig;
import app.messaging.PixelRequestBufferConfig;
import app.messaging.AutofillConfig;
import app.messaging.UserAgentFrameworkConfig;
import app.messaging.BwPayPalConfig;
import app.messaging.CookieStatePersistenceConfig;
import app.messaging.JourneyNudgeConfig;
import app.messaging.LinkHistoryConfig;
import app.messaging.MediaPermissionConfig;
import app.messaging.PlaybackTimer;
import app.messaging.FeatureFlags2;
import app.messaging.SessionState2;
import app.messaging.ConnectionFlags;
import app.messaging.MediaStateReader;
import app.messaging.MetadataReader;
import app.messaging.SharingDelegate;
import app.messaging.NetworkStatus;
import app.messaging.PermissionChecker2;
import app.messaging.AccountInfo;
import app.messaging.LayoutMetrics;
import app.messaging.DeviceInfo2;
import app.messaging.SignalLayerChecker;
import app.messaging.BrowserConfig2;
import app.messaging.TitleProvider;
import app.messaging.ConfigLambdaProvider;
import app.messaging.FbPayConfig;
import app.messaging.MarketingMessagesReconConfig;
import app.messaging.TranslationConfig;
import app.messaging.MfaConfig;
import app.messaging.Preconditions2;
import app.messaging.LazyMode;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.CoroutineUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.MobileConfigProvider;
import app.messaging.LongListParser;
import app.messaging.ConfigContext;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class MsgrBrowserMobileConfig implements BrowserConfig2 {
    /**
     * The session exactly as passed to the constructor, which checks it for null before assigning
     * it.
     */
    public final TitleProvider foaUserSession;
    /**
     * The same object as foaUserSession, cast to FbUserSession in the constructor.
     * getDeeplinkInterstitialConfig copies it into every config it builds.
     */
    public final FbUserSession fbUserSession;
    /**
     * Each field ending in $delegate holds a LazyValue4 assigned once in the constructor. A
     * private getter below calls getValue() on it and casts the result, so the sub-config is
     * obtained through the delegate when a caller asks for it, not during construction.
     */
    public final LazyValue4 browserSecurityConfigLazy$delegate;
    public final LazyValue4 userAgentFrameworkConfigLazy$delegate;
    public final LazyValue4 multiWindowConfigLazy$delegate;
    public final LazyValue4 unifiedLoggerConfigLazy$delegate;
    public final LazyValue4 disableDisplayModeConfigLazy$delegate;
    public final LazyValue4 attentionFrameworkConfigLazy$delegate;
    public final LazyValue4 navOptConfigLazy$delegate;
    public final LazyValue4 viewModeConfigLazy$delegate;
    /**
     * Created eagerly in the constructor and returned as-is by getFBInstallExtensionConfig. Every
     * caller of one instance of this class shares this single object, unlike the getters that call
     * new on each request.
     */
    public final MsgrFbInstallExtensionConfig fbInstallExtensionConfig;
    public final LazyValue4 chromeIntentConfigLazy$delegate;
    public final LazyValue4 waMeConfigLazy$delegate;
    public final LazyValue4 sslErrorConfigLazy$delegate;
    public final LazyValue4 fBPayConfigLazy$delegate;
    public final LazyValue4 loggingConfigLazy$delegate;
    public final LazyValue4 clickIdConfigLazy$delegate;
    public final LazyValue4 hotInstanceConfigLazy$delegate;
    public final LazyValue4 oAuthConfigLazy$delegate;
    public final LazyValue4 e2eConfigLazy$delegate;
    public final LazyValue4 debugConfigLazy$delegate;
    public final LazyValue4 trackingConfigLazy$delegate;
    public final LazyValue4 signalLayerConfigLazy$delegate;

    /**
     * The private getters all follow this shape: read the delegate with getValue() and cast to the
     * declared interface. The cast throws ClassCastException if a delegate produces an object of
     * another type. The public getter with the matching name only forwards here.
     */
    private final AttentionFrameworkConfig getAttentionFrameworkConfigLazy() {
        return (AttentionFrameworkConfig)this.attentionFrameworkConfigLazy$delegate.getValue();
    }

    private final BrowserSecurityConfig getBrowserSecurityConfigLazy() {
        return (BrowserSecurityConfig)this.browserSecurityConfigLazy$delegate.getValue();
    }

    private final ChromeIntentConfig getChromeIntentConfigLazy() {
        return (ChromeIntentConfig)this.chromeIntentConfigLazy$delegate.getValue();
    }

    private final ClickIdConfig getClickIdConfigLazy() {
        return (ClickIdConfig)this.clickIdConfigLazy$delegate.getValue();
    }

    private final ConnectionFlags getDebugConfigLazy() {
        return (ConnectionFlags)this.debugConfigLazy$delegate.getValue();
    }

    private final DisableDisplayModeConfig getDisableDisplayModeConfigLazy() {
        return (DisableDisplayModeConfig)this.disableDisplayModeConfigLazy$delegate.getValue();
    }

    private final E2eConfig getE2eConfigLazy() {
        return (E2eConfig)this.e2eConfigLazy$delegate.getValue();
    }

    private final FbPayConfig getFBPayConfigLazy() {
        return (FbPayConfig)this.fBPayConfigLazy$delegate.getValue();
    }

    private final HotInstanceConfig getHotInstanceConfigLazy() {
        return (HotInstanceConfig)this.hotInstanceConfigLazy$delegate.getValue();
    }

    private final LoggingConfig getLoggingConfigLazy() {
        return (LoggingConfig)this.loggingConfigLazy$delegate.getValue();
    }

    private final MultiWindowConfig getMultiWindowConfigLazy() {
        return (MultiWindowConfig)this.multiWindowConfigLazy$delegate.getValue();
    }

    private final PermissionChecker2 getNavOptConfigLazy() {
        return (PermissionChecker2)this.navOptConfigLazy$delegate.getValue();
    }

    private final OAuthConfig getOAuthConfigLazy() {
        return (OAuthConfig)this.oAuthConfigLazy$delegate.getValue();
    }

    private final SignalLayerChecker getSignalLayerConfigLazy() {
        return (SignalLayerChecker)this.signalLayerConfigLazy$delegate.getValue();
    }

    private final SslErrorConfig getSslErrorConfigLazy() {
        return (SslErrorConfig)this.sslErrorConfigLazy$delegate.getValue();
    }

    private final ToggleFlagSource getTrackingConfigLazy() {
        return (ToggleFlagSource)this.trackingConfigLazy$delegate.getValue();
    }

    private final StateHolder5 getUnifiedLoggerConfigLazy() {
        return (StateHolder5)this.unifiedLoggerConfigLazy$delegate.getValue();
    }

    private final UserAgentFrameworkConfig getUserAgentFrameworkConfigLazy() {
        return (UserAgentFrameworkConfig)this.userAgentFrameworkConfigLazy$delegate.getValue();
    }

    /**
     * Runs the initialization guard before fetching the user-id config. Each user-scoped flag
     * method below performs the same two steps inline, always in this order: guard first, then
     * lookup.
     */
    private final ConfigContext getUserIdMetaConfig() {
        MobileConfigGuard.ensureInitialized();
        return MobileConfigProvider.userIdConfig();
    }

    private final ModelHolder3 getViewModeConfigLazy() {
        return (ModelHolder3)this.viewModeConfigLazy$delegate.getValue();
    }

    private final MetadataReader getWaMeConfigLazy() {
        return (MetadataReader)this.waMeConfigLazy$delegate.getValue();
    }

    /**
     * Fixed answer with no config lookup. Like the many constant methods in this class, changing
     * it changes the behavior for every user of this configuration at once.
     */
    public boolean acceptThirdPartyCookies() {
        return true;
    }

    public boolean appendFbclidOnSharingLink() {
        return false;
    }

    @Override
    public boolean blockJsDialogsFromNonVisibleWebViews() {
        return true;
    }

    /**
     * Returns an empty string rather than null, so callers always receive a non-null value here.
     */
    @Override
    public String bwpAmazonOauthPartnerId() {
        return "";
    }

    public boolean bwpShouldUseUnifiedConsent() {
        return false;
    }

    /**
     * Decides whether the external-app interstitial is skipped for a URL by combining a prefix
     * test with two user-scoped flags. Example: a URL starting with the first callback prefix
     * while the first flag is on returns true at once. The same URL with that flag off falls
     * through, and the result then depends only on the second flag. That second flag also decides
     * alone for every URL that matches neither prefix.
     */
    @Override
    public boolean bypassExternalAppInterstitialForFoALinks(String url) {
        // Never reassigned, so the final fall-through always returns false.
        boolean bypass = false;
        // Rejects a null url before startsWith would be called on it.
        Preconditions2.checkNotNullParameter(url, 0);
        // Exact, case-sensitive prefix match against two fixed callback schemes. Any other text,
        // including the same text in different case, skips this block.
        if (url.startsWith("fb-messenger://garvoria_lwi_generic_client_callback/") || url.startsWith("fb-messenger://msg_messaging_ad_creation_payment_update_success/")) {
            MobileConfigGuard.ensureInitialized();
            // This flag only matters for the two prefixes. When it is off, the method does not
            // return here but continues to the second check.
            if (CoroutineUtils.readBoolean(MobileConfigProvider.userIdConfig(), 36320390938771160L)) {
                return true;
            }
        }

        // The guard is called again here because a non-matching URL reaches this point without
        // having run the guard above.
        MobileConfigGuard.ensureInitialized();
        if (CoroutineUtils.readBoolean(MobileConfigProvider.userIdConfig(), 36320390938836697L)) {
            return true;
        } else {
            // Reached only when the second flag is off, whichever path came before.
            return bypass;
        }
    }

    @Override
    public boolean deferUrlLoadForCookieInjection() {
        return false;
    }

    @Override
    public boolean dnsPrefetchForLinkshimEnabled() {
        return false;
    }

    public boolean enableAdvancingIABExtensionFooterInitialization() {
        return false;
    }

    @Override
    public boolean enableAgenticPlayground() {
        return false;
    }

    public boolean enableBizAiGlimmerPageTitleAndIcon() {
        return false;
    }

    public boolean enableBizAiGlimmerTitle() {
        return false;
    }

    @Override
    public boolean enableBlockingDeeplinkByUserGesture() {
        return false;
    }

    @Override
    public boolean enableCtwaPluginAttribution() {
        return false;
    }

    @Override
    public boolean enableDeferLoadUrlDuringShouldOverrideUrlLoading() {
        return false;
    }

    @Override
    public boolean enableFBInstallExtensionListener() {
        boolean enabled = false;
        // Inverts a default-config flag: the listener is enabled unless the DISABLED key reads
        // true. This read uses defaultConfig() and, unlike the userIdConfig() reads, is not
        // preceded by the initialization guard.
        if (!MobileConfigProvider.defaultConfig().getBoolean(BrowserConfigKeys.FB_INSTALL_EXTENSION_LISTENER_DISABLED)) {
            enabled = true;
        }

        return enabled;
    }

    public boolean enableFMSplitscreenMemoryLeakFixes() {
        return false;
    }

    public boolean enableFooterLatencyImprovement() {
        return false;
    }

    public boolean enableIABGarvoriaExtensionGlimmer() {
        return false;
    }

    public boolean enableIABExtensionVoiceSessionParamInStateHandler() {
        return false;
    }

    @Override
    public boolean enableIABLaunchForceWaitCallbackService() {
        return false;
    }

    public boolean enableIGLeadGenCallExtensionMigrationToIABExtension() {
        return false;
    }

    public boolean enableIGLeadGenMigrationToIABExtension() {
        return false;
    }

    public boolean enableInjectJSFromFooterExtension() {
        return true;
    }

    @Override
    public boolean enableIsKeyboardOnFix() {
        return false;
    }

    @Override
    public boolean enableKnotsUrlProcessing() {
        return false;
    }

    @Override
    public boolean enableLithoComponentForHeaderStaticAction() {
        return false;
    }

    @Override
    public boolean enableLoggingPerPageDwellTime() {
        return false;
    }

    public boolean enableNtlMaxLongtaskMsLogging() {
        return true;
    }

    @Override
    public boolean enableOverrideForTwilight() {
        boolean enabled = false;
        // Guard first, then the user-scoped lookup. The method returns true only when that single
        // flag reads true.
        MobileConfigGuard.ensureInitialized();
        if (CoroutineUtils.readBoolean(MobileConfigProvider.userIdConfig(), 36318715901523581L)) {
            enabled = true;
        }

        return enabled;
    }

    @Override
    public boolean enablePasskeyDetection() {
        return false;
    }

    @Override
    public boolean enablePlumbingProductItemIdToIab() {
        return false;
    }

    public boolean enablePrimitiveStateUpdateBuffering() {
        return false;
    }

    public boolean enablePromoAdsUnifiedAutofillController() {
        return false;
    }

    @Override
    public boolean enableReentryLogging() {
        return false;
    }

    @Override
    public boolean enableScreenshotDetectLogging() {
        return false;
    }

    public boolean enableSelectedFooterExtensionLogging() {
        return false;
    }

    @Override
    public boolean enableSendWebViewEndOnFragmentClosed() {
        return false;
    }

    public boolean enableStickyFooterFromGQLField() {
        return false;
    }

    @Override
    public boolean enableTemuDeeplinkAfterInitialPageLoad() {
        return false;
    }

    public boolean enableTransientIabLogging() {
        return false;
    }

    public boolean enableTransparentOverlayWithTapListener() {
        return false;
    }

    @Override
    public boolean enableViewModeLogging() {
        return false;
    }

    @Override
    public boolean enableWebLite() {
        return true;
    }

    @Override
    public boolean enableWebViewHotInstanceDebugUI() {
        return false;
    }

    /**
     * Returns null, so callers of this interface method must handle a null agent config.
     */
    @Override
    public AiAgentConfig getAIAgentConfig() {
        return null;
    }

    /**
     * Builds a new instance per call with no caching. Callers that store the result or compare it
     * by identity get a different object each time. Most sub-config getters below work this way.
     */
    @Override
    public AccessibilityScalingConfig getAccessibilityScalingConfig() {
        return new MsgrAccessibilityScalingConfig();
    }

    @Override
    public AddToCartFallbackConfig getAddToCartFallbackConfig() {
        return new MsgrAddToCartFallbackConfig();
    }

    public AdsChannelConfig getAdsChannelConfig() {
        return new MsgrAdsChannelConfig();
    }

    /**
     * Forwards to the delegate built in the constructor instead of creating a new object. What it
     * returns therefore comes from that delegate's factory, not from code in this class.
     */
    @Override
    public AttentionFrameworkConfig getAttentionFrameworkConfig() {
        return this.getAttentionFrameworkConfigLazy();
    }

    @Override
    public AutofillConfig getAutofillConfig() {
        return new MsgrAutofillConfig();
    }

    @Override
    public LayoutMetrics getBookmarkConfig() {
        return new MsgrBookmarkConfig();
    }

    public BrowserChoiceSelectionLoggingConfig getBrowserChoiceSelectionLoggingConfig() {
        return new MsgrBrowserChoiceSelectionLoggingConfig();
    }

    /**
     * BrowserChromeConfigImpl and the other getters declared with an Impl type return concrete
     * classes rather than interfaces. Callers of these methods therefore depend on the
     * implementation type.
     */
    public BrowserChromeConfigImpl getBrowserChromeConfig() {
        return new BrowserChromeConfigImpl();
    }

    @Override
    public BrowserSecurityConfig getBrowserSecurityConfig() {
        return this.getBrowserSecurityConfigLazy();
    }

    @Override
    public BwPayPalConfig getBwPayPalConfig() {
        return new MsgrBwPayPalConfig();
    }

    public CallExtensionConfigImpl getCallExtensionConfig() {
        return new CallExtensionConfigImpl();
    }

    @Override
    public ChromeIntentConfig getChromeIntentConfig() {
        return this.getChromeIntentConfigLazy();
    }

    @Override
    public ClickIdConfig getClickIdConfig() {
        return this.getClickIdConfigLazy();
    }

    /**
     * Returns Kotlin's shared, read-only empty list, so callers cannot add schemes to the returned
     * value.
     */
    @Override
    public List getCommonDeepLinkSchemes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public CookieStatePersistenceConfig getCookieStatePersistenceConfig() {
        return new MsgrCookieStatePersistenceConfig();
    }

    @Override
    public ConnectionFlags getDebugConfig() {
        return this.getDebugConfigLazy();
    }

    public DeceptiveLinksConfigImpl getDeceptiveLinksConfig() {
        return new DeceptiveLinksConfigImpl();
    }

    public DeepLinkNavigationConfigImpl getDeepLinkNavigationConfig() {
        return new DeepLinkNavigationConfigImpl();
    }

    @Override
    public DeeplinkInterstitialProvider getDeeplinkInterstitialConfig() {
        // Builds a fresh interstitial config per call and hands it the session captured at
        // construction.
        FbUserSession fbUserSession = this.fbUserSession;
        // The constructor already rejects a null session, and fbUserSession is final and assigned
        // from that same object. This check therefore always passes for an instance built through
        // that constructor.
        Preconditions2.checkNotNull(fbUserSession);
        // The session is set by a direct field write after construction, not through a constructor
        // argument, which is why the store fence follows that write.
        MsgrDeeplinkInterstitialConfig config = new MsgrDeeplinkInterstitialConfig();
        config.fbUserSession = fbUserSession;
        // store fence so the field write is visible before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    @Override
    public DisableDisplayModeConfig getDisableDisplayModeConfig() {
        return this.getDisableDisplayModeConfigLazy();
    }

    @Override
    public DynamicHotInstanceConfig getDynamicHotInstanceConfig() {
        return new MsgrDynamicHotInstanceConfig();
    }

    @Override
    public E2eConfig getE2EConfig() {
        return this.getE2eConfigLazy();
    }

    @Override
    public EbpConfig getEbpConfig() {
        return new MsgrEbpConfig();
    }

    @Override
    public EdgeToEdgeConfig getEdgeToEdgeConfig() {
        return new MsgrEdgeToEdgeConfig();
    }

    public EnhancedBrowsingConfig getEnhancedBrowsingConfig() {
        return new MsgrEnhancedBrowsingConfig();
    }

    public EpdConsentConfigImpl getEpdConsentConfig() {
        return new EpdConsentConfigImpl();
    }

    public ExpandableFooterConfig getExpandableFooterConfig() {
        return new MsgrExpandableFooterConfig();
    }

    @Override
    public ExternalOpenClickIdConfig getExternalOpenClickIdConfig() {
        return new MsgrExternalOpenClickIdConfig();
    }

    /**
     * Returns the one instance created in the constructor, not a new one.
     */
    @Override
    public FbInstallExtensionConfig getFBInstallExtensionConfig() {
        return this.fbInstallExtensionConfig;
    }

    public FbLiteSecurityConfigImpl getFBLiteSecurityConfig() {
        return new FbLiteSecurityConfigImpl();
    }

    @Override
    public FbPayConfig getFBPayConfig() {
        return this.getFBPayConfigLazy();
    }

    public FbFragmentActivityMigrationConfig getFbFragmentActivityMigrationConfig() {
        return new MsgrFbFragmentActivityMigrationConfig();
    }

    /**
     * This accessor and getFoaUserSession return the same object under two different types.
     */
    public final FbUserSession getFbUserSession() {
        return this.fbUserSession;
    }

    public final TitleProvider getFoaUserSession() {
        return this.foaUserSession;
    }

    public long getFooterExtensionAnimationDuration() {
        return 250L;
    }

    @Override
    public FormCssTreatmentConfig getFormCssTreatmentConfig() {
        return new MsgrFormCssTreatmentConfig();
    }

    @Override
    public FromageConfig getFromageConfig() {
        return new MsgrFromageConfig();
    }

    @Override
    public HorizonSharingConfig getHorizonSharingConfig() {
        return new MsgrHorizonSharingConfig();
    }

    @Override
    public HotInstanceConfig getHotInstanceConfig() {
        return this.getHotInstanceConfigLazy();
    }

    @Override
    public HsdpConfigData getHsdpConfig() {
        // A new factory and a new config object are built on every call. All of the config's text
        // fields are set to empty strings and both boolean fields to false before it is returned.
        ServiceFactory2 serviceFactory = ServiceFactory2.create(28);
        HsdpConfigData config = new HsdpConfigData(0);
        config.serviceFactory = serviceFactory;
        config.tag = "";
        config.required = false;
        config.label = "";
        config.path = "";
        config.description = "";
        config.enabled = false;
        // store fence so the field writes are visible before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    @Override
    public IabExtensionsUnificationConfig getIABExtensionsUnificationConfig() {
        return new MsgrIabExtensionsUnificationConfig();
    }

    /**
     * Returns the raw string stored under a user-scoped key, read through
     * RuntimeHelpers.readString rather than the boolean reader used elsewhere. Interpretation is
     * left to the caller.
     */
    @Override
    public String getIABQuirksModeConfig() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext config = MobileConfigProvider.userIdConfig();
        return RuntimeHelpers.readString(config, 36882224201008528L);
    }

    public IabAdActionLoggingConfigImpl getIabAdActionLoggingConfig() {
        return new IabAdActionLoggingConfigImpl();
    }

    @Override
    public IabJsConfig getIabJsConfig() {
        return new MsgrIabJsConfig();
    }

    @Override
    public double getInactivityThresholdSeconds() {
        return 30.0;
    }

    @Override
    public SharingDelegate getInfoHubConfig() {
        return new MsgrInfoHubConfig();
    }

    @Override
    public JourneyNudgeConfig getJourneyNudgeConfig() {
        return new MsgrJourneyNudgeConfig();
    }

    @Override
    public PlaybackTimer getJsBytecodeCachingConfig() {
        return new MsgrJsBytecodeCachingConfig();
    }

    public LeadGenConfigImpl getLeadGenConfig() {
        return new LeadGenConfigImpl();
    }

    @Override
    public MediaStateReader getLinkFrictionConfig() {
        return new MsgrLinkFrictionConfig();
    }

    @Override
    public LinkHistoryConfig getLinkHistoryConfig() {
        return new MsgrLinkHistoryConfig();
    }

    @Override
    public LoafConfig getLoafConfig() {
        return new MsgrLoafConfig();
    }

    @Override
    public LoggingConfig getLoggingConfig() {
        return this.getLoggingConfigLazy();
    }

    @Override
    public MarketingMessagesReconConfig getMarketingMessagesReconConfig() {
        return new MsgrMarketingMessagesReconConfig();
    }

    @Override
    public MediaPermissionConfig getMediaPermissionConfig() {
        return new MsgrMediaPermissionConfig();
    }

    @Override
    public MemoryLeakConfig getMemoryLeakConfig() {
        return new MsgrMemoryLeakConfig();
    }

    @Override
    public MenuReorderConfig getMenuReorderConfig() {
        return new MsgrMenuReorderConfig();
    }

    public MetaDealsPromoFooterConfigImpl getMetaDealsPromoFooterConfig() {
        return new MetaDealsPromoFooterConfigImpl();
    }

    @Override
    public MfaConfig getMfaConfig() {
        return new MsgrMfaConfig();
    }

    @Override
    public int getMixedContentMode() {
        return 2;
    }

    @Override
    public ModalDetectionConfig getModalDetectionConfig() {
        return new MsgrModalDetectionConfig();
    }

    @Override
    public MultiWindowConfig getMultiWindowConfig() {
        return this.getMultiWindowConfigLazy();
    }

    @Override
    public PermissionChecker2 getNavOptConfig() {
        return this.getNavOptConfigLazy();
    }

    @Override
    public NetworkErrorAutoRefreshConfig getNetworkErrorAutoRefreshConfig() {
        return new MsgrNetworkErrorAutoRefreshConfig();
    }

    @Override
    public OAuthConfig getOAuthConfig() {
        return this.getOAuthConfigLazy();
    }

    public OpenFbAppConfigImpl getOpenFbAppConfig() {
        return new OpenFbAppConfigImpl();
    }

    public OrganicShoppingDeeplinkBlockingConfigImpl getOrganicShoppingDeeplinkBlockingConfig() {
        return new OrganicShoppingDeeplinkBlockingConfigImpl();
    }

    @Override
    public PageReadinessConfig getPageReadinessConfig() {
        return new MsgrPageReadinessConfig();
    }

    @Override
    public PixelRequestBufferConfig getPixelRequestBufferConfig() {
        return new MsgrPixelRequestBufferConfig();
    }

    @Override
    public PrecacheConfig getPrecacheConfig() {
        return new MsgrPrecacheConfig();
    }

    @Override
    public PrefetchConfig getPrefetchConfig() {
        return new MsgrPrefetchConfig();
    }

    @Override
    public PromoExtensionConfig getPromoExtensionConfig() {
        return new MsgrPromoExtensionConfig();
    }

    public RedirectCrawlerConfig getRedirectCrawlerConfig() {
        return new MsgrRedirectCrawlerConfig();
    }

    @Override
    public RedirectDetectionConfig getRedirectDetectionConfig() {
        return new MsgrRedirectDetectionConfig();
    }

    /**
     * Returns null, like getAIAgentConfig, so callers must handle a null config.
     */
    @Override
    public SaOffConfig getSaOffConfig() {
        return null;
    }

    @Override
    public FeatureFlags2 getSessionAPIMigrationConfig() {
        return new MsgrSessionAPIMigrationConfig();
    }

    @Override
    public SignalLayerChecker getSignalLayerConfig() {
        return this.getSignalLayerConfigLazy();
    }

    @Override
    public SslErrorConfig getSslErrorConfig() {
        return this.getSslErrorConfigLazy();
    }

    @Override
    public SessionState2 getStickyUtmConfig() {
        return new MsgrStickyUtmConfig();
    }

    public SubtleDelayConfigImpl getSubtleDelayConfig() {
        return new SubtleDelayConfigImpl();
    }

    /**
     * Like the other NoOp- and EmptyConfigHolder-backed getters around it, this builds a new
     * object per call. These methods' declared return types differ from their names (telemetry
     * returns AccountInfo, for example), so check the interface type before changing one.
     */
    @Override
    public AccountInfo getTelemetryConfig() {
        return new NoOpExperimentConfig();
    }

    @Override
    public BoolFlagSource getTextSizeConfig() {
        return new NoOpBoolFlags();
    }

    public ProviderHolder7 getThemeConfig() {
        return new EmptyConfigHolder();
    }

    @Override
    public ToggleFlagSource getTrackingConfig() {
        return this.getTrackingConfigLazy();
    }

    @Override
    public TranslationConfig getTranslationConfig() {
        return new NoOpIabConfig();
    }

    @Override
    public NetworkStatus getUnifiedCheckoutConfig() {
        return new NoOpAboutConfig();
    }

    public StateHolder5 getUnifiedLoggerConfig() {
        return this.getUnifiedLoggerConfigLazy();
    }

    @Override
    public UserAgentFrameworkConfig getUserAgentFrameworkConfig() {
        return this.getUserAgentFrameworkConfigLazy();
    }

    @Override
    public DeviceInfo2 getUtmRecoveryConfig() {
        return new NoOpStringConfig();
    }

    public ModelHolder3 getViewModeConfig() {
        return this.getViewModeConfigLazy();
    }

    @Override
    public MetadataReader getWaMeConfig() {
        return this.getWaMeConfigLazy();
    }

    @Override
    public PrivacyConfigSource getWebPageColorSchemeConfig() {
        return new NoOpPrivacyConfig();
    }

    public WebViewSettingsConfigImpl getWebViewSettingsConfig() {
        return new WebViewSettingsConfigImpl();
    }

    public long iabStatesEpOnScrollDebounceTimeoutMs() {
        return 0L;
    }

    public long iabStatesEpOnScrollDeltaThreshold() {
        return 0L;
    }

    public double iabStatesFirstLandingUrlUpdateDelayInterval() {
        return 0.0;
    }

    public boolean initInstantHotInstanceAfterCreate() {
        return false;
    }

    @Override
    public boolean initializeBloomFilterInPlace() {
        return false;
    }

    public boolean injectWatchAndBrowseJSSupport() {
        return false;
    }

    @Override
    public boolean isDisable3PAnalyticsFixForNonViewableSystemEnabled() {
        return false;
    }

    /**
     * User-scoped boolean read in three steps: guard, then userIdConfig(), then readBoolean with
     * this method's own key. Every flag method below that performs a lookup follows the same
     * steps, each with a distinct key.
     */
    @Override
    public boolean isEmployee() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext provider = MobileConfigProvider.userIdConfig();
        return CoroutineUtils.readBoolean(provider, 36310456703320617L);
    }

    public boolean isFDIDFixOpenAppExperimentEnabled() {
        return false;
    }

    /**
     * One of the few constants in this class that answers true.
     */
    public boolean isFlipperNetworkPluginEnabled() {
        return true;
    }

    public boolean isFooterExtensionAnimationEnabled() {
        return false;
    }

    @Override
    public boolean isGoogleOauth2LoggingEnabled() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext provider = MobileConfigProvider.userIdConfig();
        return CoroutineUtils.readBoolean(provider, 36313617775467319L);
    }

    @Override
    public boolean isIabBusySignalEnabled() {
        return false;
    }

    @Override
    public boolean isLeakageAddressBarContextMenuEnabled() {
        return false;
    }

    @Override
    public boolean isLinkHistorySignalDataLoggingEnabled() {
        return false;
    }

    @Override
    public boolean isMemLeakBrowserLiteDIActivityGroupEnabled() {
        return false;
    }

    @Override
    public boolean isMemLeakBrowserLiteDIFragmentFixEnabled() {
        return false;
    }

    @Override
    public boolean isMemoryTrimReportingEnabled() {
        return false;
    }

    public boolean isMoreInfoEnabled() {
        return true;
    }

    @Override
    public boolean isNonViewableSystemEnabled() {
        return false;
    }

    @Override
    public boolean isP2mCheckIabAppSwitchUrlMismatch() {
        return false;
    }

    @Override
    public boolean isPaymentRequestEnabled() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext provider = MobileConfigProvider.userIdConfig();
        return CoroutineUtils.readBoolean(provider, 36310456704631346L);
    }

    public boolean isPaymentRequestLoggingEnabled() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext provider = MobileConfigProvider.userIdConfig();
        return CoroutineUtils.readBoolean(provider, 36310456706204218L);
    }

    public boolean isPromoAdsAutoFillSuccessToastEnabled() {
        return false;
    }

    public boolean isPromoAdsAutofillResultLoggingEnabled() {
        return false;
    }

    public boolean isPromoAdsInjectionViaScriptTagEnabled() {
        return false;
    }

    public boolean isPromoAdsShopPayEnabled() {
        return false;
    }

    public boolean isPromoAdsWebViewAutofillFixEnabled() {
        return false;
    }

    public boolean isRendererCrashRecoverAdsOnly() {
        return false;
    }

    public boolean isRendererCrashRecoverEnable() {
        return false;
    }

    /**
     * This class keeps no copy of the result; each call goes back to the config store for the
     * current value.
     */
    @Override
    public boolean isSaveInstanceStateEnabled() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext provider = MobileConfigProvider.userIdConfig();
        return CoroutineUtils.readBoolean(provider, 36310456691589621L);
    }

    public boolean isScreenshotPreviewImageviewMigrationEnabled() {
        return false;
    }

    public boolean isScreenshotPreviewRequireInteractionAfterTimeout() {
        return false;
    }

    @Override
    public boolean isSessionIdMigrationEnabled() {
        return false;
    }

    @Override
    public boolean isViewModeTimePairsLoggingEnabled() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext provider = MobileConfigProvider.userIdConfig();
        return CoroutineUtils.readBoolean(provider, 36313617777367868L);
    }

    public boolean mediaPlaybackRequiresUserGesture() {
        return false;
    }

    @Override
    public boolean messengerUIRefreshEnabled() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext provider = MobileConfigProvider.userIdConfig();
        return CoroutineUtils.readBoolean(provider, 36313617777433405L);
    }

    @Override
    public String nplFunnelDepthLowerFunnelKeywords() {
        return "";
    }

    @Override
    public String nplFunnelDepthMidFunnelKeywords() {
        return "";
    }

    /**
     * Returns query parameter names taken from a default-config string. An empty string
     * short-circuits to the shared empty list and never reaches the parser.
     */
    @Override
    public List queryParamsToCopy() {
        // Read through defaultConfig() without the initialization guard, like
        // enableFBInstallExtensionListener.
        String paramNames = MobileConfigProvider.defaultConfig().getString(BrowserConfigKeys.QUERY_PARAMS_TO_COPY);
        List params;
        if (paramNames.length() == 0) {
            params = EmptyList.INSTANCE;
        } else {
            // Non-empty text is handed whole to LongListParser.parseList; this method neither
            // trims nor validates it first.
            params = LongListParser.parseList(paramNames);
        }

        return params;
    }

    public long screenshotPreviewDismissFadeAnimationDurationMs() {
        return 0L;
    }

    /**
     * Ignores url entirely and always answers false. Unlike
     * bypassExternalAppInterstitialForFoALinks, it does not null-check its argument.
     */
    public boolean shouldBlockFbPathFromReachingFbAppWithinIab(String url) {
        return false;
    }

    public boolean shouldRecreateHeliumRendererOnClose() {
        return false;
    }

    public boolean shouldReportAppStateManager() {
        return false;
    }

    @Override
    public boolean shouldSkipPauseTimers() {
        MobileConfigGuard.ensureInitialized();
        ConfigContext provider = MobileConfigProvider.userIdConfig();
        return CoroutineUtils.readBoolean(provider, 36310456706531901L);
    }

    public boolean skipBrowserLiteCallbacker() {
        return false;
    }

    @Override
    public boolean unifiedLandingPageMetrics() {
        return false;
    }

    public boolean useIsolatedWorldForIABJS() {
        return false;
    }

    public boolean useUnifiedGarvoriaSignaturesHandler() {
        return false;
    }

    public boolean useUnifiedStatesHandlerExtensionManager() {
        return false;
    }

    /**
     * Stores the session twice, then creates every lazy delegate with the same
     * LazyMode.CONFIG_MODE. Three factory styles are used: ServiceFactory2.ofKeyed takes only the
     * mode and a number, and SwitchedLambda2.lazyWithMode also receives this instance. The waMe
     * delegate wraps this instance in a ConfigLambdaProvider. Within each factory style, every
     * field gets a distinct number.
     */
    public MsgrBrowserMobileConfig(TitleProvider foaUserSession) {
        // Rejects null before the cast below, so fbUserSession can never be null.
        Preconditions2.checkNotNull(foaUserSession);
        this.foaUserSession = foaUserSession;
        // Throws ClassCastException if the provider passed in is not also an FbUserSession, so
        // only such sessions can build this config.
        this.fbUserSession = (FbUserSession)foaUserSession;
        Integer mode = LazyMode.CONFIG_MODE;
        this.browserSecurityConfigLazy$delegate = ServiceFactory2.ofKeyed(mode, 39);
        this.userAgentFrameworkConfigLazy$delegate = ServiceFactory2.ofKeyed(mode, 43);
        // Passes this to the factory before the constructor has finished. Anything the factory
        // evaluated right away would see the delegate fields assigned further down as still null.
        this.multiWindowConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 90);
        this.unifiedLoggerConfigLazy$delegate = ServiceFactory2.ofKeyed(mode, 42);
        this.disableDisplayModeConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 85);
        this.attentionFrameworkConfigLazy$delegate = ServiceFactory2.ofKeyed(mode, 38);
        this.navOptConfigLazy$delegate = ServiceFactory2.ofKeyed(mode, 40);
        this.viewModeConfigLazy$delegate = ServiceFactory2.ofKeyed(mode, 44);
        this.signalLayerConfigLazy$delegate = ServiceFactory2.ofKeyed(mode, 41);
        // Created eagerly, unlike the delegates around it, so constructing this class always
        // constructs one of these objects as well.
        this.fbInstallExtensionConfig = new MsgrFbInstallExtensionConfig();
        this.chromeIntentConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 82);
        this.oAuthConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 91);
        // The only delegate built through LazyFactory2, with an explicit ConfigLambdaProvider
        // wrapping this instance and its own number.
        this.waMeConfigLazy$delegate = LazyFactory2.create(mode, new ConfigLambdaProvider(this, 35));
        this.e2eConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 86);
        this.sslErrorConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 92);
        this.loggingConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 89);
        this.hotInstanceConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 88);
        this.trackingConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 93);
        this.fBPayConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 87);
        this.debugConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 84);
        this.clickIdConfigLazy$delegate = SwitchedLambda2.lazyWithMode(mode, this, 83);
    }
}
