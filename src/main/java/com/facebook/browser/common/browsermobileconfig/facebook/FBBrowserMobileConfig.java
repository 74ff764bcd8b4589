/*
 * Answers the browser's configuration queries for one user session by sending each query to one of
 * four kinds of source. Boolean, long, double and string flags are looked up on every call in the
 * user config or the acting-account config that MobileConfigProvider hands out. Sub-config objects
 * sit in lazy delegates that the constructor wires to indexed factory lambdas. Other objects are
 * allocated fresh on each call, some bound to the session, and the rest of the answers are fixed
 * constants. The constructor must run first, because it sets every delegate and both session
 * fields that the lambdas reach through `this`. After that, no getter assigns to a field of this
 * class, and flag values are never cached here: each call asks the provider again.
 */
package com.facebook.browser.common.browsermobileconfig.facebook;

import app.messaging.AccessibilityScalingConfig;
import app.messaging.AddToCartFallbackConfig;
import app.messaging.AdsChannelConfig;
import app.messaging.AiAgentConfig;
import app.messaging.AttentionFrameworkConfig;
import app.messaging.AutofillConfig;
import app.messaging.BookmarkConfig;
import app.messaging.BrowserChoiceSelectionLoggingConfig;
import app.messaging.BrowserChromeConfigImpl;
import app.messaging.BrowserMobileConfig;
import app.messaging.BrowserSecurityConfig;
import app.messaging.BwPayPalConfig;
import app.messaging.CallExtensionConfigImpl;
import app.messaging.ChromeIntentConfig;
import app.messaging.ChromeIntentConfigImpl;
import app.messaging.ClickIdConfig;
import app.messaging.ConfigContext;
import app.messaging.CookieStatePersistenceConfig;
import app.messaging.DebugConfig;
import app.messaging.DeceptiveLinksConfigImpl;
import app.messaging.DeepLinkNavigationConfigImpl;
import app.messaging.DeeplinkInterstitialConfig;
import app.messaging.DeeplinkInterstitialConfigImpl;
import app.messaging.DelegatedProperty;
import app.messaging.DelegatedPropertyReference;
import app.messaging.DisableDisplayModeConfig;
import app.messaging.DynamicHotInstanceConfig;
import app.messaging.DynamicHotInstanceConfigImpl;
import app.messaging.E2eConfig;
import app.messaging.EbpConfig;
import app.messaging.EdgeToEdgeConfig;
import app.messaging.EmptyLists;
import app.messaging.EnhancedBrowsingConfig;
import app.messaging.EpdConsentConfigImpl;
import app.messaging.ExpandableFooterConfig;
import app.messaging.ExperimentConfig;
import app.messaging.ExternalOpenClickIdConfig;
import app.messaging.FbFragmentActivityMigrationConfig;
import app.messaging.FbInstallExtensionConfig;
import app.messaging.FbInstallExtensionConfigImpl;
import app.messaging.FbLiteSecurityConfigImpl;
import app.messaging.FbPayConfig;
import app.messaging.FoaUserSession;
import app.messaging.FormCssTreatmentConfig;
import app.messaging.FromageConfig;
import app.messaging.HorizonSharingConfig;
import app.messaging.HotInstanceConfig;
import app.messaging.HsdpConfigData;
import app.messaging.IabAdActionLoggingConfigImpl;
import app.messaging.IabExtensionsUnificationConfig;
import app.messaging.IabJsConfig;
import app.messaging.IndexedConfigLambda;
import app.messaging.InfoHubConfig;
import app.messaging.InjectedLazy;
import app.messaging.JourneyNudgeConfig;
import app.messaging.JsBytecodeCachingConfig;
import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue;
import app.messaging.LeadGenConfigImpl;
import app.messaging.LinkFrictionConfig;
import app.messaging.LinkHistoryConfig;
import app.messaging.LoafConfig;
import app.messaging.LoggingConfig;
import app.messaging.MarketingMessagesReconConfig;
import app.messaging.MediaPermissionConfig;
import app.messaging.MemoryLeakConfig;
import app.messaging.MenuReorderConfig;
import app.messaging.MenuReorderConfigImpl;
import app.messaging.MetaDealsPromoFooterConfigImpl;
import app.messaging.MfaConfig;
import app.messaging.MobileConfigProvider;
import app.messaging.MobileConfigStrings;
import app.messaging.MobileConfigValues;
import app.messaging.ModalDetectionConfig;
import app.messaging.MultiWindowConfig;
import app.messaging.NavOptConfig;
import app.messaging.NetworkErrorAutoRefreshConfig;
import app.messaging.OAuthConfig;
import app.messaging.OpenFbAppConfigImpl;
import app.messaging.OrganicShoppingDeeplinkBlockingConfigImpl;
import app.messaging.PageReadinessConfig;
import app.messaging.PixelRequestBufferConfig;
import app.messaging.PrecacheConfig;
import app.messaging.PrefetchConfig;
import app.messaging.PromoExtensionConfig;
import app.messaging.RedirectCrawlerConfig;
import app.messaging.RedirectDetectionConfig;
import app.messaging.SaOffConfig;
import app.messaging.ServiceLocator;
import app.messaging.SessionApiMigrationConfig;
import app.messaging.SignalLayerConfig;
import app.messaging.SslErrorConfig;
import app.messaging.StaticSwitchedLambda;
import app.messaging.StickyUtmConfig;
import app.messaging.StringUtils;
import app.messaging.SubtleDelayConfigImpl;
import app.messaging.SwitchedLambda;
import app.messaging.TelemetryConfig;
import app.messaging.TextSizeConfig;
import app.messaging.TextSizeConfigImpl;
import app.messaging.ThemeConfig;
import app.messaging.TrackingConfig;
import app.messaging.TranslationConfig;
import app.messaging.UnifiedCheckoutConfig;
import app.messaging.UnifiedLoggerConfig;
import app.messaging.UserAgentFrameworkConfig;
import app.messaging.UtmRecoveryConfig;
import app.messaging.ViewModeConfig;
import app.messaging.WaMeConfig;
import app.messaging.WebPageColorSchemeConfig;
import app.messaging.WebViewSettingsConfigImpl;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FBBrowserMobileConfig implements BrowserMobileConfig {
   /**
    * Static table with exactly one entry, set once in the static initializer. The entry describes
    * this class's autofillConfigInjected property by name and getter signature, with index 0.
    */
   public static final DelegatedProperty[] $$delegatedProperties;
   /**
    * The same object as foaUserSession, seen as FbUserSession. This is the session copied into the
    * fresh configs built by getDynamicHotInstanceConfig, getMenuReorderConfig and
    * getTextSizeConfig.
    */
   public final FbUserSession fbUserSession;
   /**
    * The session given to the constructor. It keys the injected autofill delegate, and
    * getFoaUserSession returns it unchanged.
    */
   public final FoaUserSession foaUserSession;
   /**
    * The only delegate resolved through InjectedLazy.resolve in getAutofillConfig. Every LazyValue
    * field below is read with getValue instead.
    */
   public final InjectedLazy autofillConfigInjected$delegate;
   /**
    * Each LazyValue field from here down is assigned once in the constructor and read through
    * getValue by its matching getter, which casts the result to that getter's return type.
    */
   public final LazyValue accessibilityScalingConfigLazy$delegate;
   public final LazyValue addToCartFallbackConfigLazy$delegate;
   public final LazyValue adsChannelConfigLazy$delegate;
   public final LazyValue aiAgentConfigLazy$delegate;
   public final LazyValue attentionFrameworkConfigLazy$delegate;
   public final LazyValue bookmarkConfigLazy$delegate;
   public final LazyValue browserChoiceSelectionLoggingConfigLazy$delegate;
   public final LazyValue browserSecurityConfigLazy$delegate;
   public final LazyValue bwPayPalConfigLazy$delegate;
   public final LazyValue clickIdConfigLazy$delegate;
   public final LazyValue cookieStatePersistenceConfigLazy$delegate;
   public final LazyValue debugConfigLazy$delegate;
   public final LazyValue disableDisplayModeConfigLazy$delegate;
   public final LazyValue e2eConfigLazy$delegate;
   public final LazyValue ebpConfigLazy$delegate;
   public final LazyValue edgeToEdgeConfigLazy$delegate;
   public final LazyValue enhancedBrowsingConfigLazy$delegate;
   public final LazyValue expandableFooterConfigLazy$delegate;
   public final LazyValue externalOpenClickIdConfigLazy$delegate;
   public final LazyValue fBPayConfigLazy$delegate;
   public final LazyValue fbFragmentActivityMigrationConfigLazy$delegate;
   public final LazyValue formCssTreatmentConfigLazy$delegate;
   public final LazyValue fromageConfigLazy$delegate;
   public final LazyValue horizonSharingConfigLazy$delegate;
   public final LazyValue hotInstanceConfigLazy$delegate;
   /**
    * Backs getIABExtensionsUnificationConfig, although the field name and the getter name differ.
    */
   public final LazyValue iabExperiencesUnificationConfigLazy$delegate;
   public final LazyValue iabJsConfigLazy$delegate;
   public final LazyValue infoHubConfigLazy$delegate;
   public final LazyValue journeyNudgeConfigLazy$delegate;
   public final LazyValue jsBytecodeCachingConfigLazy$delegate;
   public final LazyValue linkFrictionConfigLazy$delegate;
   public final LazyValue linkHistoryConfigLazy$delegate;
   public final LazyValue loafConfigLazy$delegate;
   public final LazyValue loggingConfigLazy$delegate;
   public final LazyValue marketingMessagesReconConfigLazy$delegate;
   public final LazyValue mediaPermissionConfigLazy$delegate;
   public final LazyValue memoryLeakConfigLazy$delegate;
   public final LazyValue mfaConfigLazy$delegate;
   public final LazyValue modalDetectionConfigLazy$delegate;
   public final LazyValue multiWindowConfigLazy$delegate;
   public final LazyValue navOptConfigLazy$delegate;
   public final LazyValue networkErrorAutoRefreshConfigLazy$delegate;
   public final LazyValue oAuthConfigLazy$delegate;
   public final LazyValue pageReadinessConfigLazy$delegate;
   public final LazyValue pixelRequestBufferConfigLazy$delegate;
   public final LazyValue precacheConfigLazy$delegate;
   public final LazyValue prefetchConfigLazy$delegate;
   public final LazyValue promoExtensionConfigLazy$delegate;
   public final LazyValue redirectCrawlerConfigLazy$delegate;
   public final LazyValue redirectDetectionConfigLazy$delegate;
   public final LazyValue saOffConfigLazy$delegate;
   public final LazyValue sessionAPIMigrationConfigLazy$delegate;
   public final LazyValue signalLayerConfigLazy$delegate;
   public final LazyValue sslErrorConfigLazy$delegate;
   public final LazyValue stickyUtmConfigLazy$delegate;
   public final LazyValue telemetryConfigLazy$delegate;
   public final LazyValue themeConfigLazy$delegate;
   public final LazyValue trackingConfigLazy$delegate;
   public final LazyValue translationConfigLazy$delegate;
   public final LazyValue unifiedCheckoutConfigLazy$delegate;
   public final LazyValue unifiedLoggerConfigLazy$delegate;
   public final LazyValue userAgentFrameworkConfigLazy$delegate;
   public final LazyValue utmRecoveryConfigLazy$delegate;
   public final LazyValue viewModeConfigLazy$delegate;
   public final LazyValue waMeConfigLazy$delegate;
   public final LazyValue webPageColorSchemeConfigLazy$delegate;

   static {
      // Runs once per class load, before any instance exists. The third argument is a JVM method
      // descriptor for a getter that takes no parameters and returns an IAutofillConfig object.
      $$delegatedProperties = new DelegatedProperty[]{new DelegatedPropertyReference(FBBrowserMobileConfig.class, "autofillConfigInjected", "getAutofillConfigInjected()Lcom/facebook/browser/common/browsermobileconfig/IAutofillConfig;", 0)};
   }

   /**
    * Requires foaUserSession to be an FbUserSession as well, or the cast two lines down throws
    * ClassCastException; a null session passes the cast and ends up in both fields. Because `this`
    * is handed to wrappers before the last field is set, any factory that ran during construction
    * would read the later delegate fields as null.
    */
   public FBBrowserMobileConfig(FoaUserSession foaUserSession) {
      this.foaUserSession = foaUserSession;
      // This is a cast, not a conversion, so both fields refer to the same object.
      this.fbUserSession = (FbUserSession)foaUserSession;
      // The numeric id selects the service to locate, and the session goes along with it. Nothing
      // is resolved until getAutofillConfig calls InjectedLazy.resolve.
      this.autofillConfigInjected$delegate = ServiceLocator.lazy(foaUserSession, 197431);
      // Each config is built on first use by a lambda that picks its factory by index.
      this.accessibilityScalingConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 22);
      // The getter for each delegate casts getValue's result to a fixed type. If a delegate is
      // wired to an index whose factory yields another type, the error shows up as a
      // ClassCastException at the first getter call, not here. When adding a delegate, pick its
      // index with that in mind.
      this.addToCartFallbackConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 23);
      this.adsChannelConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 24);
      this.aiAgentConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 25);
      // StaticSwitchedLambda gets no reference to this instance. Its indices in this constructor
      // run 31 through 37 in field order, a series apart from the SwitchedLambda one, which also
      // contains 31.
      this.attentionFrameworkConfigLazy$delegate = StaticSwitchedLambda.wrapIndexed(LazyMode.DEFAULT, 31);
      this.bookmarkConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 26);
      this.browserChoiceSelectionLoggingConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 27);
      this.browserSecurityConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 28);
      this.bwPayPalConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 29);
      this.clickIdConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 30);
      // Index 31 again, this time with SwitchedLambda and this instance. The attention-framework
      // delegate uses 31 with StaticSwitchedLambda, and the waMe delegate uses 31 with
      // IndexedConfigLambda.
      this.cookieStatePersistenceConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 31);
      this.debugConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 32);
      this.disableDisplayModeConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 33);
      this.e2eConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 34);
      this.ebpConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 35);
      this.edgeToEdgeConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 36);
      this.enhancedBrowsingConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 37);
      this.expandableFooterConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 38);
      this.externalOpenClickIdConfigLazy$delegate = StaticSwitchedLambda.wrapIndexed(LazyMode.DEFAULT, 32);
      this.fBPayConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 39);
      this.fbFragmentActivityMigrationConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 40);
      this.formCssTreatmentConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 41);
      this.fromageConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 42);
      // The SwitchedLambda sequence jumps from 42 to 44 here. Index 43 is the one getHsdpConfig
      // passes to SwitchedLambda.create together with a config context.
      this.horizonSharingConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 44);
      this.hotInstanceConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 45);
      this.iabExperiencesUnificationConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 46);
      this.iabJsConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 47);
      this.infoHubConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 48);
      this.journeyNudgeConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 49);
      this.jsBytecodeCachingConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 50);
      this.linkFrictionConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 51);
      this.linkHistoryConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 52);
      this.loafConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 53);
      this.loggingConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 54);
      this.marketingMessagesReconConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 55);
      this.mediaPermissionConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 56);
      this.memoryLeakConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 57);
      this.mfaConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 58);
      this.modalDetectionConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 59);
      // Third StaticSwitchedLambda delegate (index 33). Like the others of that kind, its factory
      // is chosen without access to the session fields of this instance.
      this.multiWindowConfigLazy$delegate = StaticSwitchedLambda.wrapIndexed(LazyMode.DEFAULT, 33);
      this.navOptConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 60);
      this.networkErrorAutoRefreshConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 61);
      this.oAuthConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 62);
      this.pageReadinessConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 63);
      this.pixelRequestBufferConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 64);
      this.precacheConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 65);
      this.prefetchConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 66);
      this.promoExtensionConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 67);
      // The only delegate made with SwitchedLambda.wrap, which takes no LazyMode argument. Every
      // other delegate in the constructor passes LazyMode.DEFAULT.
      this.redirectCrawlerConfigLazy$delegate = SwitchedLambda.wrap(this, 68);
      this.redirectDetectionConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 69);
      this.saOffConfigLazy$delegate = StaticSwitchedLambda.wrapIndexed(LazyMode.DEFAULT, 34);
      this.sessionAPIMigrationConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 70);
      this.signalLayerConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 71);
      this.sslErrorConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 72);
      this.stickyUtmConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 73);
      this.telemetryConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 74);
      this.themeConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 75);
      this.trackingConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 76);
      this.translationConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 77);
      this.unifiedCheckoutConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 78);
      this.unifiedLoggerConfigLazy$delegate = StaticSwitchedLambda.wrapIndexed(LazyMode.DEFAULT, 35);
      this.userAgentFrameworkConfigLazy$delegate = StaticSwitchedLambda.wrapIndexed(LazyMode.DEFAULT, 36);
      this.utmRecoveryConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 79);
      this.viewModeConfigLazy$delegate = StaticSwitchedLambda.wrapIndexed(LazyMode.DEFAULT, 37);
      // The only delegate built by passing an IndexedConfigLambda straight to LazyFactory.create,
      // with this instance and index 31.
      this.waMeConfigLazy$delegate = LazyFactory.create(LazyMode.DEFAULT, new IndexedConfigLambda(this, 31));
      this.webPageColorSchemeConfigLazy$delegate = SwitchedLambda.wrapIndexed(LazyMode.DEFAULT, this, 80);
   }

   /**
    * Acting-account scoped flag source. It is fetched from MobileConfigProvider on every call and
    * receives neither of the sessions held by this instance.
    */
   private final ExperimentConfig actingAccountConfig() {
      return MobileConfigProvider.getActingAccountConfig();
   }

   /**
    * Private helpers like this one only unwrap and cast the delegate, and the public getter
    * without the Lazy suffix calls them. This cast fails with ClassCastException if whatever index
    * 22 builds is not an AccessibilityScalingConfig.
    */
   private final AccessibilityScalingConfig getAccessibilityScalingConfigLazy() {
      return (AccessibilityScalingConfig)this.accessibilityScalingConfigLazy$delegate.getValue();
   }

   private final AddToCartFallbackConfig getAddToCartFallbackConfigLazy() {
      return (AddToCartFallbackConfig)this.addToCartFallbackConfigLazy$delegate.getValue();
   }

   /**
    * Backs getAIAgentConfig, whose capitalization differs from this helper's name; the delegate is
    * index 25.
    */
   private final AiAgentConfig getAiAgentConfigLazy() {
      return (AiAgentConfig)this.aiAgentConfigLazy$delegate.getValue();
   }

   /**
    * Its delegate came from StaticSwitchedLambda, so the factory behind it was given no reference
    * to this instance.
    */
   private final AttentionFrameworkConfig getAttentionFrameworkConfigLazy() {
      return (AttentionFrameworkConfig)this.attentionFrameworkConfigLazy$delegate.getValue();
   }

   private final BookmarkConfig getBookmarkConfigLazy() {
      return (BookmarkConfig)this.bookmarkConfigLazy$delegate.getValue();
   }

   private final BrowserChoiceSelectionLoggingConfig getBrowserChoiceSelectionLoggingConfigLazy() {
      return (BrowserChoiceSelectionLoggingConfig)this.browserChoiceSelectionLoggingConfigLazy$delegate.getValue();
   }

   private final BrowserSecurityConfig getBrowserSecurityConfigLazy() {
      return (BrowserSecurityConfig)this.browserSecurityConfigLazy$delegate.getValue();
   }

   private final LinkFrictionConfig getLinkFrictionConfigLazy() {
      return (LinkFrictionConfig)this.linkFrictionConfigLazy$delegate.getValue();
   }

   private final LinkHistoryConfig getLinkHistoryConfigLazy() {
      return (LinkHistoryConfig)this.linkHistoryConfigLazy$delegate.getValue();
   }

   private final NavOptConfig getNavOptConfigLazy() {
      return (NavOptConfig)this.navOptConfigLazy$delegate.getValue();
   }

   private final OAuthConfig getOAuthConfigLazy() {
      return (OAuthConfig)this.oAuthConfigLazy$delegate.getValue();
   }

   private final PrefetchConfig getPrefetchConfigLazy() {
      return (PrefetchConfig)this.prefetchConfigLazy$delegate.getValue();
   }

   /**
    * Unwraps the one delegate made with SwitchedLambda.wrap rather than wrapIndexed. The cast
    * works the same way as for the rest.
    */
   private final RedirectCrawlerConfig getRedirectCrawlerConfigLazy() {
      return (RedirectCrawlerConfig)this.redirectCrawlerConfigLazy$delegate.getValue();
   }

   private final RedirectDetectionConfig getRedirectDetectionConfigLazy() {
      return (RedirectDetectionConfig)this.redirectDetectionConfigLazy$delegate.getValue();
   }

   /**
    * Its delegate is StaticSwitchedLambda index 34.
    */
   private final SaOffConfig getSaOffConfigLazy() {
      return (SaOffConfig)this.saOffConfigLazy$delegate.getValue();
   }

   private final SessionApiMigrationConfig getSessionAPIMigrationConfigLazy() {
      return (SessionApiMigrationConfig)this.sessionAPIMigrationConfigLazy$delegate.getValue();
   }

   private final SignalLayerConfig getSignalLayerConfigLazy() {
      return (SignalLayerConfig)this.signalLayerConfigLazy$delegate.getValue();
   }

   private final StickyUtmConfig getStickyUtmConfigLazy() {
      return (StickyUtmConfig)this.stickyUtmConfigLazy$delegate.getValue();
   }

   private final ThemeConfig getThemeConfigLazy() {
      return (ThemeConfig)this.themeConfigLazy$delegate.getValue();
   }

   private final UnifiedCheckoutConfig getUnifiedCheckoutConfigLazy() {
      return (UnifiedCheckoutConfig)this.unifiedCheckoutConfigLazy$delegate.getValue();
   }

   private final UtmRecoveryConfig getUtmRecoveryConfigLazy() {
      return (UtmRecoveryConfig)this.utmRecoveryConfigLazy$delegate.getValue();
   }

   /**
    * Unwraps the delegate created through LazyFactory.create with an IndexedConfigLambda. The cast
    * to WaMeConfig follows the same rule as for the switched delegates.
    */
   private final WaMeConfig getWaMeConfigLazy() {
      return (WaMeConfig)this.waMeConfigLazy$delegate.getValue();
   }

   private final WebPageColorSchemeConfig getWebPageColorSchemeConfigLazy() {
      return (WebPageColorSchemeConfig)this.webPageColorSchemeConfigLazy$delegate.getValue();
   }

   /**
    * The other flag source, user scoped. Like actingAccountConfig it is fetched again from
    * MobileConfigProvider on every call. Moving a flag getter from one source to the other changes
    * which context its key is looked up in.
    */
   private final ConfigContext userConfig() {
      return MobileConfigProvider.getUserConfig();
   }

   /**
    * Constant: every instance answers true without looking anything up.
    */
   public boolean acceptThirdPartyCookies() {
      return true;
   }

   /**
    * This is the pattern for the flag getters below: one MobileConfigValues or MobileConfigStrings
    * lookup with a fixed key against userConfig() or actingAccountConfig(), repeated on every
    * call. The long literal is an opaque key, and nothing here checks or transforms the result.
    */
   public boolean appendFbclidOnSharingLink() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36318226275251146L);
   }

   @Override
   public boolean blockJsDialogsFromNonVisibleWebViews() {
      return MobileConfigValues.getBoolean(this.userConfig(), 2342153465922060875L);
   }

   @Override
   public String bwpAmazonOauthPartnerId() {
      // The string is returned exactly as MobileConfigStrings gives it. This method does no
      // trimming, splitting or null check.
      return MobileConfigStrings.getString(this.userConfig(), 36881683035129156L);
   }

   public boolean bwpShouldUseUnifiedConsent() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36319373031389849L);
   }

   @Override
   public boolean bypassExternalAppInterstitialForFoALinks(String url) {
      // Read from the acting-account config, not the user config.
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567230847875L);
   }

   @Override
   public boolean deferUrlLoadForCookieInjection() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456709939801L);
   }

   @Override
   public boolean dnsPrefetchForLinkshimEnabled() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456707252800L);
   }

   public boolean enableAdvancingIABExtensionFooterInitialization() {
      // Acting-account flag. Getters in this file that use actingAccountConfig() pass keys of a
      // different size range from those passed with userConfig().
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567232551816L);
   }

   @Override
   public boolean enableAgenticPlayground() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567234321305L);
   }

   public boolean enableBizAiGlimmerPageTitleAndIcon() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567234583451L);
   }

   public boolean enableBizAiGlimmerTitle() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567234124695L);
   }

   @Override
   public boolean enableBlockingDeeplinkByUserGesture() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456710201946L);
   }

   @Override
   public boolean enableCtwaPluginAttribution() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72341551505744714L);
   }

   @Override
   public boolean enableDeferLoadUrlDuringShouldOverrideUrlLoading() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456710595166L);
   }

   @Override
   public boolean enableFBInstallExtensionListener() {
      // A hard-coded false. Unlike the config-backed flags, it cannot change between calls or
      // sessions.
      return false;
   }

   public boolean enableFMSplitscreenMemoryLeakFixes() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72342135621298097L);
   }

   public boolean enableFooterLatencyImprovement() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567233862547L);
   }

   public boolean enableIABGarvoriaExtensionGlimmer() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567233797010L);
   }

   public boolean enableIABExtensionVoiceSessionParamInStateHandler() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567233010570L);
   }

   @Override
   public boolean enableIABLaunchForceWaitCallbackService() {
      // Hard-coded answers like this one are the same for every session and change only when the
      // code changes.
      return true;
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
      return true;
   }

   @Override
   public boolean enableKnotsUrlProcessing() {
      // Acting-account flag, fetched anew per call like the rest.
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72341774844110025L);
   }

   @Override
   public boolean enableLithoComponentForHeaderStaticAction() {
      return true;
   }

   @Override
   public boolean enableLoggingPerPageDwellTime() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72341280926081063L);
   }

   public boolean enableNtlMaxLongtaskMsLogging() {
      return true;
   }

   @Override
   public boolean enableOverrideForTwilight() {
      // User-config flag, fetched anew per call.
      return MobileConfigValues.getBoolean(this.userConfig(), 36318715901392508L);
   }

   @Override
   public boolean enablePasskeyDetection() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72342019657443070L);
   }

   @Override
   public boolean enablePlumbingProductItemIdToIab() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456698733073L);
   }

   public boolean enablePrimitiveStateUpdateBuffering() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567233993621L);
   }

   public boolean enablePromoAdsUnifiedAutofillController() {
      // Constant false, with no lookup.
      return false;
   }

   @Override
   public boolean enableReentryLogging() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456708039238L);
   }

   @Override
   public boolean enableScreenshotDetectLogging() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456710333019L);
   }

   public boolean enableSelectedFooterExtensionLogging() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456707711557L);
   }

   @Override
   public boolean enableSendWebViewEndOnFragmentClosed() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456691458548L);
   }

   public boolean enableStickyFooterFromGQLField() {
      return false;
   }

   @Override
   public boolean enableTemuDeeplinkAfterInitialPageLoad() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456709022292L);
   }

   public boolean enableTransientIabLogging() {
      return false;
   }

   public boolean enableTransparentOverlayWithTapListener() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567233928084L);
   }

   @Override
   public boolean enableViewModeLogging() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456707646020L);
   }

   @Override
   public boolean enableWebLite() {
      return false;
   }

   @Override
   public boolean enableWebViewHotInstanceDebugUI() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456693686779L);
   }

   @Override
   public AiAgentConfig getAIAgentConfig() {
      // Goes through the private helper; the result is the getValue of delegate index 25, cast to
      // AiAgentConfig.
      return this.getAiAgentConfigLazy();
   }

   @Override
   public AccessibilityScalingConfig getAccessibilityScalingConfig() {
      return this.getAccessibilityScalingConfigLazy();
   }

   @Override
   public AddToCartFallbackConfig getAddToCartFallbackConfig() {
      return this.getAddToCartFallbackConfigLazy();
   }

   public AdsChannelConfig getAdsChannelConfig() {
      // Reads the delegate directly instead of through a private helper. The path is the same
      // getValue-and-cast, and a mismatched type fails here.
      return (AdsChannelConfig)this.adsChannelConfigLazy$delegate.getValue();
   }

   @Override
   public AttentionFrameworkConfig getAttentionFrameworkConfig() {
      return this.getAttentionFrameworkConfigLazy();
   }

   @Override
   public AutofillConfig getAutofillConfig() {
      // InjectedLazy.resolve takes the delegate that ServiceLocator.lazy made in the constructor.
      // The cast fails at this call if the located service is not an AutofillConfig.
      return (AutofillConfig)InjectedLazy.resolve(this.autofillConfigInjected$delegate);
   }

   @Override
   public BookmarkConfig getBookmarkConfig() {
      return this.getBookmarkConfigLazy();
   }

   public BrowserChoiceSelectionLoggingConfig getBrowserChoiceSelectionLoggingConfig() {
      return this.getBrowserChoiceSelectionLoggingConfigLazy();
   }

   public BrowserChromeConfigImpl getBrowserChromeConfig() {
      // A new BrowserChromeConfigImpl on every call. Callers get distinct objects, so state set on
      // one is not visible through the next call.
      return new BrowserChromeConfigImpl();
   }

   @Override
   public BrowserSecurityConfig getBrowserSecurityConfig() {
      return this.getBrowserSecurityConfigLazy();
   }

   @Override
   public BwPayPalConfig getBwPayPalConfig() {
      return (BwPayPalConfig)this.bwPayPalConfigLazy$delegate.getValue();
   }

   public CallExtensionConfigImpl getCallExtensionConfig() {
      // Also allocated per call, with no session or config passed in.
      return new CallExtensionConfigImpl();
   }

   @Override
   public ChromeIntentConfig getChromeIntentConfig() {
      // A fresh object per call, returned under the ChromeIntentConfig interface.
      return new ChromeIntentConfigImpl();
   }

   @Override
   public ClickIdConfig getClickIdConfig() {
      return (ClickIdConfig)this.clickIdConfigLazy$delegate.getValue();
   }

   @Override
   public List getCommonDeepLinkSchemes() {
      // Reads one user-config string and hands it to StringUtils.split with ',' and a one-element
      // char array; new char[1] always holds the char value 0. The list returned is whatever split
      // produces.
      return StringUtils.split(MobileConfigStrings.getString(this.userConfig(), 36873406663557200L), new char[1], ',');
   }

   @Override
   public CookieStatePersistenceConfig getCookieStatePersistenceConfig() {
      return (CookieStatePersistenceConfig)this.cookieStatePersistenceConfigLazy$delegate.getValue();
   }

   @Override
   public DebugConfig getDebugConfig() {
      return (DebugConfig)this.debugConfigLazy$delegate.getValue();
   }

   public DeceptiveLinksConfigImpl getDeceptiveLinksConfig() {
      // A per-call instance like the other Impl getters; this class keeps no reference to it.
      return new DeceptiveLinksConfigImpl();
   }

   public DeepLinkNavigationConfigImpl getDeepLinkNavigationConfig() {
      return new DeepLinkNavigationConfigImpl();
   }

   @Override
   public DeeplinkInterstitialConfig getDeeplinkInterstitialConfig() {
      // Created per call and returned as the DeeplinkInterstitialConfig interface.
      return new DeeplinkInterstitialConfigImpl();
   }

   @Override
   public DisableDisplayModeConfig getDisableDisplayModeConfig() {
      return (DisableDisplayModeConfig)this.disableDisplayModeConfigLazy$delegate.getValue();
   }

   @Override
   public DynamicHotInstanceConfig getDynamicHotInstanceConfig() {
      // Unlike the delegate-backed getters, this returns a fresh object on each call. The session
      // field is set after construction, so the object is only complete once that assignment has
      // run.
      FbUserSession userSession = this.fbUserSession;
      DynamicHotInstanceConfigImpl config = new DynamicHotInstanceConfigImpl();
      config.userSession = userSession;
      // Store fence so the field write is published before the object escapes.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return config;
   }

   @Override
   public E2eConfig getE2EConfig() {
      return (E2eConfig)this.e2eConfigLazy$delegate.getValue();
   }

   @Override
   public EbpConfig getEbpConfig() {
      return (EbpConfig)this.ebpConfigLazy$delegate.getValue();
   }

   @Override
   public EdgeToEdgeConfig getEdgeToEdgeConfig() {
      return (EdgeToEdgeConfig)this.edgeToEdgeConfigLazy$delegate.getValue();
   }

   public EnhancedBrowsingConfig getEnhancedBrowsingConfig() {
      return (EnhancedBrowsingConfig)this.enhancedBrowsingConfigLazy$delegate.getValue();
   }

   public EpdConsentConfigImpl getEpdConsentConfig() {
      return new EpdConsentConfigImpl();
   }

   public ExpandableFooterConfig getExpandableFooterConfig() {
      return (ExpandableFooterConfig)this.expandableFooterConfigLazy$delegate.getValue();
   }

   @Override
   public ExternalOpenClickIdConfig getExternalOpenClickIdConfig() {
      // Its delegate is StaticSwitchedLambda index 32.
      return (ExternalOpenClickIdConfig)this.externalOpenClickIdConfigLazy$delegate.getValue();
   }

   @Override
   public FbInstallExtensionConfig getFBInstallExtensionConfig() {
      // Allocated per call; no session or config is handed to it.
      return new FbInstallExtensionConfigImpl();
   }

   public FbLiteSecurityConfigImpl getFBLiteSecurityConfig() {
      return new FbLiteSecurityConfigImpl();
   }

   @Override
   public FbPayConfig getFBPayConfig() {
      return (FbPayConfig)this.fBPayConfigLazy$delegate.getValue();
   }

   public FbFragmentActivityMigrationConfig getFbFragmentActivityMigrationConfig() {
      return (FbFragmentActivityMigrationConfig)this.fbFragmentActivityMigrationConfigLazy$delegate.getValue();
   }

   public final FbUserSession getFbUserSession() {
      // Returns the cast view, which is the same object getFoaUserSession returns.
      return this.fbUserSession;
   }

   public final FoaUserSession getFoaUserSession() {
      return this.foaUserSession;
   }

   public long getFooterExtensionAnimationDuration() {
      // Fixed at 250 rather than read from config. isFooterExtensionAnimationEnabled is likewise a
      // constant, false.
      return 250L;
   }

   @Override
   public FormCssTreatmentConfig getFormCssTreatmentConfig() {
      return (FormCssTreatmentConfig)this.formCssTreatmentConfigLazy$delegate.getValue();
   }

   @Override
   public FromageConfig getFromageConfig() {
      return (FromageConfig)this.fromageConfigLazy$delegate.getValue();
   }

   @Override
   public HorizonSharingConfig getHorizonSharingConfig() {
      return (HorizonSharingConfig)this.horizonSharingConfigLazy$delegate.getValue();
   }

   @Override
   public HotInstanceConfig getHotInstanceConfig() {
      return (HotInstanceConfig)this.hotInstanceConfigLazy$delegate.getValue();
   }

   @Override
   public HsdpConfigData getHsdpConfig() {
      // Calls MobileConfigProvider.getUserConfig directly, the same source userConfig() uses. It
      // keeps the result in one local so the lambda and all six reads share a single context
      // instance.
      ConfigContext config = MobileConfigProvider.getUserConfig();
      // Index 43, the one left out of the constructor's SwitchedLambda sequence, paired here with
      // the config context instead of this instance. The resulting lambda is stored in the key
      // field.
      SwitchedLambda hsdpKey = SwitchedLambda.create(config, 43);
      // Throws ClassCastException if the provider returns a context that is not a
      // MobileConfigUnsafeContext. The reads below call it directly rather than going through
      // MobileConfigValues.
      MobileConfigUnsafeContext context = (MobileConfigUnsafeContext)config;
      String host = context.getString(36879810429977702L);
      boolean enabled = context.getBoolean(36316860476501053L);
      String path = context.getString(36879810429518947L);
      String scope = context.getString(36879810429584484L);
      String redirectUri = context.getString(36879810429650021L);
      boolean secondEnabled = context.getBoolean(36316860476632126L);
      // Every value is read before the object exists, so the returned object is a snapshot taken
      // at this call, and a later config change needs a new call. The argument 0 is passed through
      // unchanged.
      HsdpConfigData hsdpConfig = new HsdpConfigData(0);
      hsdpConfig.key = hsdpKey;
      hsdpConfig.host = host;
      hsdpConfig.enabled = enabled;
      hsdpConfig.path = path;
      hsdpConfig.scope = scope;
      hsdpConfig.redirectUri = redirectUri;
      hsdpConfig.secondEnabled = secondEnabled;
      // Store fence so the field writes are published before the object escapes.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return hsdpConfig;
   }

   @Override
   public IabExtensionsUnificationConfig getIABExtensionsUnificationConfig() {
      return (IabExtensionsUnificationConfig)this.iabExperiencesUnificationConfigLazy$delegate.getValue();
   }

   @Override
   public String getIABQuirksModeConfig() {
      // Returned as the raw configured string, with no parsing in this class.
      return MobileConfigStrings.getString(this.userConfig(), 36882224201074065L);
   }

   public IabAdActionLoggingConfigImpl getIabAdActionLoggingConfig() {
      return new IabAdActionLoggingConfigImpl();
   }

   @Override
   public IabJsConfig getIabJsConfig() {
      return (IabJsConfig)this.iabJsConfigLazy$delegate.getValue();
   }

   @Override
   public double getInactivityThresholdSeconds() {
      // Doubles are read by casting the acting-account context to MobileConfigUnsafeContext, as
      // iabStatesFirstLandingUrlUpdateDelayInterval does. The cast throws ClassCastException for
      // any other context type.
      return ((MobileConfigUnsafeContext)MobileConfigProvider.getActingAccountConfig()).getDouble(73185705856139493L);
   }

   @Override
   public InfoHubConfig getInfoHubConfig() {
      return (InfoHubConfig)this.infoHubConfigLazy$delegate.getValue();
   }

   @Override
   public JourneyNudgeConfig getJourneyNudgeConfig() {
      return (JourneyNudgeConfig)this.journeyNudgeConfigLazy$delegate.getValue();
   }

   @Override
   public JsBytecodeCachingConfig getJsBytecodeCachingConfig() {
      return (JsBytecodeCachingConfig)this.jsBytecodeCachingConfigLazy$delegate.getValue();
   }

   public LeadGenConfigImpl getLeadGenConfig() {
      // A new LeadGenConfigImpl per call.
      return new LeadGenConfigImpl();
   }

   @Override
   public LinkFrictionConfig getLinkFrictionConfig() {
      return this.getLinkFrictionConfigLazy();
   }

   @Override
   public LinkHistoryConfig getLinkHistoryConfig() {
      return this.getLinkHistoryConfigLazy();
   }

   @Override
   public LoafConfig getLoafConfig() {
      return (LoafConfig)this.loafConfigLazy$delegate.getValue();
   }

   @Override
   public LoggingConfig getLoggingConfig() {
      return (LoggingConfig)this.loggingConfigLazy$delegate.getValue();
   }

   @Override
   public MarketingMessagesReconConfig getMarketingMessagesReconConfig() {
      return (MarketingMessagesReconConfig)this.marketingMessagesReconConfigLazy$delegate.getValue();
   }

   @Override
   public MediaPermissionConfig getMediaPermissionConfig() {
      return (MediaPermissionConfig)this.mediaPermissionConfigLazy$delegate.getValue();
   }

   @Override
   public MemoryLeakConfig getMemoryLeakConfig() {
      return (MemoryLeakConfig)this.memoryLeakConfigLazy$delegate.getValue();
   }

   @Override
   public MenuReorderConfig getMenuReorderConfig() {
      // Same construction as getDynamicHotInstanceConfig: a new object per call holding
      // fbUserSession, then the fence write.
      FbUserSession userSession = this.fbUserSession;
      MenuReorderConfigImpl config = new MenuReorderConfigImpl();
      config.userSession = userSession;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return config;
   }

   public MetaDealsPromoFooterConfigImpl getMetaDealsPromoFooterConfig() {
      return new MetaDealsPromoFooterConfigImpl();
   }

   @Override
   public MfaConfig getMfaConfig() {
      return (MfaConfig)this.mfaConfigLazy$delegate.getValue();
   }

   @Override
   public int getMixedContentMode() {
      // Constant 1 for every session; no config key is consulted.
      return 1;
   }

   @Override
   public ModalDetectionConfig getModalDetectionConfig() {
      return (ModalDetectionConfig)this.modalDetectionConfigLazy$delegate.getValue();
   }

   @Override
   public MultiWindowConfig getMultiWindowConfig() {
      // Its delegate is StaticSwitchedLambda index 33.
      return (MultiWindowConfig)this.multiWindowConfigLazy$delegate.getValue();
   }

   @Override
   public NavOptConfig getNavOptConfig() {
      return this.getNavOptConfigLazy();
   }

   @Override
   public NetworkErrorAutoRefreshConfig getNetworkErrorAutoRefreshConfig() {
      return (NetworkErrorAutoRefreshConfig)this.networkErrorAutoRefreshConfigLazy$delegate.getValue();
   }

   @Override
   public OAuthConfig getOAuthConfig() {
      return this.getOAuthConfigLazy();
   }

   public OpenFbAppConfigImpl getOpenFbAppConfig() {
      // Built fresh on each call, so two calls never return the same object.
      return new OpenFbAppConfigImpl();
   }

   public OrganicShoppingDeeplinkBlockingConfigImpl getOrganicShoppingDeeplinkBlockingConfig() {
      return new OrganicShoppingDeeplinkBlockingConfigImpl();
   }

   @Override
   public PageReadinessConfig getPageReadinessConfig() {
      return (PageReadinessConfig)this.pageReadinessConfigLazy$delegate.getValue();
   }

   @Override
   public PixelRequestBufferConfig getPixelRequestBufferConfig() {
      return (PixelRequestBufferConfig)this.pixelRequestBufferConfigLazy$delegate.getValue();
   }

   @Override
   public PrecacheConfig getPrecacheConfig() {
      return (PrecacheConfig)this.precacheConfigLazy$delegate.getValue();
   }

   @Override
   public PrefetchConfig getPrefetchConfig() {
      return this.getPrefetchConfigLazy();
   }

   @Override
   public PromoExtensionConfig getPromoExtensionConfig() {
      return (PromoExtensionConfig)this.promoExtensionConfigLazy$delegate.getValue();
   }

   public RedirectCrawlerConfig getRedirectCrawlerConfig() {
      return this.getRedirectCrawlerConfigLazy();
   }

   @Override
   public RedirectDetectionConfig getRedirectDetectionConfig() {
      return this.getRedirectDetectionConfigLazy();
   }

   @Override
   public SaOffConfig getSaOffConfig() {
      // Goes through the helper for StaticSwitchedLambda index 34.
      return this.getSaOffConfigLazy();
   }

   @Override
   public SessionApiMigrationConfig getSessionAPIMigrationConfig() {
      return this.getSessionAPIMigrationConfigLazy();
   }

   @Override
   public SignalLayerConfig getSignalLayerConfig() {
      return this.getSignalLayerConfigLazy();
   }

   @Override
   public SslErrorConfig getSslErrorConfig() {
      return (SslErrorConfig)this.sslErrorConfigLazy$delegate.getValue();
   }

   @Override
   public StickyUtmConfig getStickyUtmConfig() {
      return this.getStickyUtmConfigLazy();
   }

   public SubtleDelayConfigImpl getSubtleDelayConfig() {
      // A per-call instance with no arguments.
      return new SubtleDelayConfigImpl();
   }

   @Override
   public TelemetryConfig getTelemetryConfig() {
      return (TelemetryConfig)this.telemetryConfigLazy$delegate.getValue();
   }

   @Override
   public TextSizeConfig getTextSizeConfig() {
      // The third getter that builds a session-bound object per call and then writes the fence,
      // like getMenuReorderConfig.
      FbUserSession userSession = this.fbUserSession;
      TextSizeConfigImpl config = new TextSizeConfigImpl();
      config.userSession = userSession;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return config;
   }

   public ThemeConfig getThemeConfig() {
      return this.getThemeConfigLazy();
   }

   @Override
   public TrackingConfig getTrackingConfig() {
      return (TrackingConfig)this.trackingConfigLazy$delegate.getValue();
   }

   @Override
   public TranslationConfig getTranslationConfig() {
      return (TranslationConfig)this.translationConfigLazy$delegate.getValue();
   }

   @Override
   public UnifiedCheckoutConfig getUnifiedCheckoutConfig() {
      return this.getUnifiedCheckoutConfigLazy();
   }

   public UnifiedLoggerConfig getUnifiedLoggerConfig() {
      // Its delegate is StaticSwitchedLambda index 35.
      return (UnifiedLoggerConfig)this.unifiedLoggerConfigLazy$delegate.getValue();
   }

   @Override
   public UserAgentFrameworkConfig getUserAgentFrameworkConfig() {
      // Its delegate is StaticSwitchedLambda index 36.
      return (UserAgentFrameworkConfig)this.userAgentFrameworkConfigLazy$delegate.getValue();
   }

   @Override
   public UtmRecoveryConfig getUtmRecoveryConfig() {
      return this.getUtmRecoveryConfigLazy();
   }

   public ViewModeConfig getViewModeConfig() {
      // Its delegate is StaticSwitchedLambda index 37, the last of that series.
      return (ViewModeConfig)this.viewModeConfigLazy$delegate.getValue();
   }

   @Override
   public WaMeConfig getWaMeConfig() {
      return this.getWaMeConfigLazy();
   }

   @Override
   public WebPageColorSchemeConfig getWebPageColorSchemeConfig() {
      return this.getWebPageColorSchemeConfigLazy();
   }

   public WebViewSettingsConfigImpl getWebViewSettingsConfig() {
      // Allocated per call like the other Impl getters.
      return new WebViewSettingsConfigImpl();
   }

   public long iabStatesEpOnScrollDebounceTimeoutMs() {
      // Longs come through MobileConfigValues.getLong against the acting-account config, while
      // doubles use the unsafe-context cast.
      return MobileConfigValues.getLong(this.actingAccountConfig(), 72621042207818181L);
   }

   public long iabStatesEpOnScrollDeltaThreshold() {
      return MobileConfigValues.getLong(this.actingAccountConfig(), 72621042207883718L);
   }

   public double iabStatesFirstLandingUrlUpdateDelayInterval() {
      // The second double read through the cast acting-account context. A context of any other
      // type throws here.
      return ((MobileConfigUnsafeContext)MobileConfigProvider.getActingAccountConfig()).getDouble(73183992163074146L);
   }

   public boolean initInstantHotInstanceAfterCreate() {
      return false;
   }

   @Override
   public boolean initializeBloomFilterInPlace() {
      // User-config flag; each call performs a new lookup.
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456707580483L);
   }

   public boolean injectWatchAndBrowseJSSupport() {
      return true;
   }

   @Override
   public boolean isDisable3PAnalyticsFixForNonViewableSystemEnabled() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456707449410L);
   }

   @Override
   public boolean isEmployee() {
      // User-config flag, returned as looked up, with no session check in this class.
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456703320617L);
   }

   public boolean isFDIDFixOpenAppExperimentEnabled() {
      return false;
   }

   public boolean isFlipperNetworkPluginEnabled() {
      return true;
   }

   public boolean isFooterExtensionAnimationEnabled() {
      return false;
   }

   @Override
   public boolean isGoogleOauth2LoggingEnabled() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456689295855L);
   }

   @Override
   public boolean isIabBusySignalEnabled() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456702140962L);
   }

   @Override
   public boolean isLeakageAddressBarContextMenuEnabled() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36320906334716297L);
   }

   @Override
   public boolean isLinkHistorySignalDataLoggingEnabled() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36315988597221481L);
   }

   @Override
   public boolean isMemLeakBrowserLiteDIActivityGroupEnabled() {
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339528617888402L);
   }

   @Override
   public boolean isMemLeakBrowserLiteDIFragmentFixEnabled() {
      // Constant true.
      return true;
   }

   @Override
   public boolean isMemoryTrimReportingEnabled() {
      return true;
   }

   public boolean isMoreInfoEnabled() {
      return true;
   }

   @Override
   public boolean isNonViewableSystemEnabled() {
      return true;
   }

   @Override
   public boolean isP2mCheckIabAppSwitchUrlMismatch() {
      // User-config flag with a key well outside the range of the other user-config keys. It is
      // used as is.
      return MobileConfigValues.getBoolean(this.userConfig(), 2342155179591602925L);
   }

   @Override
   public boolean isPaymentRequestEnabled() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456704631346L);
   }

   public boolean isPaymentRequestLoggingEnabled() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456706204218L);
   }

   public boolean isPromoAdsAutoFillSuccessToastEnabled() {
      // The promo-ads getters from here through isPromoAdsWebViewAutofillFixEnabled are all fixed
      // to false.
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
      // Both renderer-crash getters are fixed to false.
      return false;
   }

   public boolean isRendererCrashRecoverEnable() {
      return false;
   }

   @Override
   public boolean isSaveInstanceStateEnabled() {
      // User-config flag.
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456691589621L);
   }

   public boolean isScreenshotPreviewImageviewMigrationEnabled() {
      return false;
   }

   public boolean isScreenshotPreviewRequireInteractionAfterTimeout() {
      return false;
   }

   @Override
   public boolean isSessionIdMigrationEnabled() {
      return true;
   }

   @Override
   public boolean isViewModeTimePairsLoggingEnabled() {
      return true;
   }

   public boolean mediaPlaybackRequiresUserGesture() {
      return false;
   }

   @Override
   public boolean messengerUIRefreshEnabled() {
      return false;
   }

   @Override
   public String nplFunnelDepthLowerFunnelKeywords() {
      return MobileConfigStrings.getString(this.userConfig(), 36873406656872525L);
   }

   @Override
   public String nplFunnelDepthMidFunnelKeywords() {
      return MobileConfigStrings.getString(this.userConfig(), 36873406656938062L);
   }

   @Override
   public List queryParamsToCopy() {
      // Returns the shared EmptyLists.EMPTY on every call, so no query parameters are listed.
      return EmptyLists.EMPTY;
   }

   public long screenshotPreviewDismissFadeAnimationDurationMs() {
      // Constant 0, with no lookup.
      return 0L;
   }

   public boolean shouldBlockFbPathFromReachingFbAppWithinIab(String path) {
      return false;
   }

   public boolean shouldRecreateHeliumRendererOnClose() {
      // User-config flag read per call.
      return MobileConfigValues.getBoolean(this.userConfig(), 36316602778790641L);
   }

   public boolean shouldReportAppStateManager() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456709087829L);
   }

   @Override
   public boolean shouldSkipPauseTimers() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456706531901L);
   }

   public boolean skipBrowserLiteCallbacker() {
      // Acting-account flag read per call.
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567233534865L);
   }

   @Override
   public boolean unifiedLandingPageMetrics() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36310456709874264L);
   }

   public boolean useIsolatedWorldForIABJS() {
      return MobileConfigValues.getBoolean(this.userConfig(), 36318320764400702L);
   }

   public boolean useUnifiedGarvoriaSignaturesHandler() {
      // Acting-account flag read per call.
      return MobileConfigValues.getBoolean(this.actingAccountConfig(), 72339567234911133L);
   }

   public boolean useUnifiedStatesHandlerExtensionManager() {
      // Constant true. Like every fixed answer in this class, it ignores both the session and the
      // config sources.
      return true;
   }
}
