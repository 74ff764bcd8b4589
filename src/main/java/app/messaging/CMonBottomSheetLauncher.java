/*
 * Decides which renderer a CMon upsell flow uses and shows the CMon bottom-sheet interstitial as a
 * Garvoria screen. resolveTokenType checks mobile-config switches, then feature flags from
 * qeProvider, then the session's active tokens, and returns a LazyMode constant; decideRenderer
 * returns the same value and also records the reason on a FunnelLogger. showUpsellDialog either
 * calls prefetchAndShowInterstitial at once or hands off to the upsell flow loader.
 * prefetchAndShowInterstitial builds the screen parameters from carrier data, a stored balance
 * flag and the caller's keys, then either prefetches the preloadable query or shows the plain
 * query straight away. Both showUpsellDialog and prefetchAndShowInterstitial lock on the launcher
 * instance.
 */
package app.messaging;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * A class to launch CMon bottomsheets. fetches the needed data prior to displaying the garvoria
 * screen.
 */
public final class CMonBottomSheetLauncher {
    /**
     * Feature flags that resolveTokenType checks one after another; each check calls
     * ProviderHelpers.getFeatureFlags on this provider again.
     */
    public final Provider4 qeProvider = AppUtils.createFifthBucket();

    /**
     * Resolved in showUpsellDialog to load the upsell_dialog_flow when the interstitial is not
     * shown directly.
     */
    public final Provider4 upsellFlowProvider =
            ColorSchemeProvider2.of(133250);
    /**
     * Read only by decideRenderer, to annotate the funnel with the token type that is current when
     * the decision is made.
     */
    public final Provider4 tokenTypeProvider = AppUtils.createAltBucket();

    /**
     * Returns the first match in a fixed priority order: the first mobile-config switch (ZERO or
     * ONE, chosen by a second switch), then three feature flags giving TWO, THREE, or FOUR/FIVE by
     * that same second switch, and last SEVEN when the session has no active tokens, SIX
     * otherwise. Example: with the first switch off, the first flag off and the all-tokens flag
     * on, the result is THREE no matter what the later flag says.
     */
    public static Integer resolveTokenType(
            FbUserSession fbUserSession, CMonBottomSheetLauncher cmonBottomSheetLauncher) {
        if (CoroutineUtils.getBoolean(MobileConfigProvider.current(), 2378182434711734152L)) {
            // The same config key later picks FOUR or FIVE, so one switch sets this choice in both
            // branches.
            return CoroutineUtils.getBoolean(MobileConfigProvider.current(), 72339425497319298L)
                    ? LazyMode.ZERO
                    : LazyMode.ONE;
        }
        Provider4 provider4 = cmonBottomSheetLauncher.qeProvider;
        if (ProviderHelpers.getFeatureFlags(provider4).isEnabled(StringTable11.getString(1517))) {
            return LazyMode.TWO;
        }
        if (ProviderHelpers.getFeatureFlags(provider4).isEnabled("cmon_garvoria_funnel_redesign_all_tokens")) {
            return LazyMode.THREE;
        }
        if (ProviderHelpers.getFeatureFlags(provider4).isEnabled(StringTable11.getString(1516))) {
            return CoroutineUtils.getBoolean(MobileConfigProvider.current(), 72339425497319298L)
                    ? LazyMode.FOUR
                    : LazyMode.FIVE;
        }
        ServiceLocator7.ensureOpen(ProviderHelpers.getFeatureFlags(provider4).configProvider);
        FeatureFlags8 featureFlags8 = ProviderHelpers.getFeatureFlags(provider4);
        // Only this fallback needs the session, because the token store looks up tokens for it;
        // every earlier branch returns without touching fbUserSession.
        Preconditions2.checkNotNull(fbUserSession);
        ServiceLocator7.ensureOpen(featureFlags8.configProvider);
        return ((ZeroTokenStore) ServiceLocator7.resolve(featureFlags8.tokenStoreProvider))
                        .getActiveTokens(fbUserSession)
                        .isEmpty()
                ? LazyMode.SEVEN
                : LazyMode.SIX;
    }

    /**
     * Holds the launcher's monitor for the whole call, so overlapping requests run one at a time.
     * str goes into the screen parameters as feature_key and str2 as encrypted_subno; z selects
     * the prefetch path when true and the immediate show path when false. The calls from
     * showUpsellDialog all pass false.
     */
    public static void prefetchAndShowInterstitial(
            Context context,
            FbUserSession fbUserSession,
            FunnelLogger funnelLogger,
            CMonBottomSheetLauncher cMonBottomSheetLauncher,
            String str,
            String str2,
            Function0 function0,
            boolean z) {
        synchronized (cMonBottomSheetLauncher) {
            // Network type and balance are read before the try block, so a failure here escapes
            // the method instead of being logged as a failed request.
            String networkType =
                    ((CarrierInfoProvider)
                            ColorSchemeProvider2.of(131500).get())
                            .getNetworkType();
            ColorSchemeProvider2 balanceKeyProvider = ColorSchemeProvider2.of(132942);
            // Only the exact stored string has_balance counts as true; a missing key yields the
            // default unknown, which counts as false.
            boolean hasBalance =
                    ((FbSharedPreferences)
                            ServiceLocator6.getInstance(98331))
                            .getString(((SessionService2) balanceKeyProvider.get()).getBalancePrefKey(), "unknown")
                            .equals("has_balance");
            ContinuationHelper.ensureInitialized();
            InterstitialController controller =
                    (InterstitialController) ServiceLocator6.getInstance(131504);
            // These checks also run before the try block, so whatever they throw is not caught by
            // the handler below.
            Preconditions2.checkNotNull(fbUserSession);
            AnimationUtils2.requireArguments(str, str2);
            try {
                // Logged before any screen work, so every attempt that gets this far has a request
                // event even if building the screen fails.
                CMonLogger.log(CMonEvent.CMON_CLIENT_BOTTOMSHEET_REQUEST, fbUserSession, str, null);
                GarvoriaSurfaceModifier garvoriaSurfaceModifier =
                        new GarvoriaSurfaceModifier(null, false, null, null, null, null, AppHelpers.getConstant50());
                if (z) {
                    GarvoriaLauncher garvoriaLauncher = GarvoriaLauncherFactory.create(context);
                    String qplJoinId = funnelLogger != null ? funnelLogger.getQplJoinId() : null;
                    ServiceLocator7.ensureOpen(controller.garvoriaProvider);
                    // Stays 0 when no cache version is stored or reading it throws; the empty
                    // catch keeps this default instead of failing the request.
                    String cacheVersion = "0";
                    try {
                        CachePrefKey cacheVersionKey =
                                ((ConfigSource)
                                        ServiceLocator4.getInstance(
                                                fbUserSession, 131131))
                                        .createKey("/cmon/cmon_redesign_component_query_cache_version");
                        Object storedVersion =
                                ((FbSharedPreferences)
                                        ServiceLocator6.getInstance(98331))
                                        .getObject(cacheVersionKey);
                        if (storedVersion != null) {
                            cacheVersion = storedVersion.toString();
                        }
                    } catch (Exception unused) {
                    }
                    // Unlike the direct path, this map carries cache_version and leaves out the
                    // keys that path sets to null; both paths wrap function0 with the controller
                    // for on_exit, with 44 here and 45 there.
                    Map params =
                            MapFactory2.mapOf(
                                    Pair2.of("cache_version", cacheVersion),
                                    Pair2.of("encrypted_subno", str2),
                                    Pair2.of("feature_key", str),
                                    Pair2.of("has_balance", Boolean.valueOf(hasBalance)),
                                    Pair2.of("network_type", networkType),
                                    Pair2.of("on_enter", null),
                                    Pair2.of(
                                            "on_exit",
                                            new CallbackWrapper3(
                                                    new ValueTransformerTask(
                                                            SwitchedTask.create(
                                                                    function0, controller, 44),
                                                            0))),
                                    Pair2.of("qpl_join_id", qplJoinId));
                    LinkedHashMap paramMap = CoroutineUtils.newLinkedHashMap();
                    if (AnimationUtils2.compareMaps(paramMap, params) < 0) {
                        throw MessagingHelpers2.newIllegalStateException();
                    }
                    LinkedHashMap typedParams = CoroutineUtils.newLinkedHashMap();
                    Iterator entries = CollectionFactory.entryIterator(paramMap);
                    while (entries.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(entries);
                        StateUtils.copyEntryValue(entry.getKey(), typedParams, entry, CacheKeyedDelegate.cacheKeys);
                    }
                    Map immutableParams = MapFactory2.toImmutableMap(paramMap);
                    // The delegate keeps both maps and the screen request. prefetch then runs on
                    // it, and InterstitialPrefetchCallback receives the delegate, the surface
                    // modifier, the launcher and prefetchState for the step that follows.
                    CacheKeyedDelegate cacheKeyedDelegate = new CacheKeyedDelegate();
                    cacheKeyedDelegate.extras = immutableParams;
                    cacheKeyedDelegate.headers = typedParams;
                    cacheKeyedDelegate.delegate =
                            new GarvoriaScreenRequest(
                                    true,
                                    null,
                                    "com.garvoria.www.screen_query.GarvoriaCMonInterstitialPreloadableScreenQuery",
                                    null,
                                    null,
                                    immutableParams,
                                    typedParams,
                                    719983200,
                                    604800L,
                                    true);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // A fresh BooleanRef handed only to the prefetch callback, so that callback's
                    // later steps share one flag.
                    BooleanRef prefetchState = LayoutHelpers.newZeroState();
                    CMonLogger.log(CMonEvent.CMON_PREFETCH_START, fbUserSession, str, null);
                    cacheKeyedDelegate.prefetch(
                            garvoriaLauncher,
                            new InterstitialPrefetchCallback(
                                    context,
                                    cacheKeyedDelegate,
                                    garvoriaSurfaceModifier,
                                    fbUserSession,
                                    controller,
                                    funnelLogger,
                                    garvoriaLauncher,
                                    str,
                                    prefetchState),
                            new IdProvider2[] {garvoriaSurfaceModifier},
                            true,
                            false);
                    // The prefetch path returns before the success log and funnel finish below;
                    // those run only on the direct path.
                    return;
                }
                // Only acquires and releases the controller's lock
                synchronized (controller.lock) {
                }
                GarvoriaLauncher garvoriaLauncher2 = GarvoriaLauncherFactory.create(context);
                String qplJoinId2 = funnelLogger != null ? funnelLogger.getQplJoinId() : null;
                Map params2 = MapFactory2.mapOf(Pair2.of("client_timezone", null),
                        Pair2.of("display_mode", null),
                        Pair2.of("encrypted_subno", str2),
                        Pair2.of("feature_key", str),
                        Pair2.of("freels_midcard_confirm_product_id", null),
                        Pair2.of("has_balance", Boolean.valueOf(hasBalance)),
                        Pair2.of("infra_product", null),
                        Pair2.of("location", null),
                        Pair2.of("network_type", networkType),
                        Pair2.of("on_enter", null),
                        Pair2.of("on_exit", new CallbackWrapper3(new ValueTransformerTask(
                                        SwitchedTask
                                                .create(function0, controller, 45),
                                        1))),
                        Pair2.of("qpl_join_id", qplJoinId2));
                AbstractMap paramMap2 = CoroutineUtils.newLinkedHashMap();
                paramMap2.putAll(params2);
                BitSet requiredFields = DrawableFactory.newBitSet(0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (requiredFields.nextClearBit(0) < 0) {
                    throw MessagingHelpers2.newIllegalStateException();
                }
                LinkedHashMap typedParams2 = CoroutineUtils.newLinkedHashMap();
                Iterator entries2 = CollectionFactory.entryIterator(paramMap2);
                while (entries2.hasNext()) {
                    Map.Entry entry2 = CollectionFactory.nextEntry(entries2);
                    StateUtils.copyEntryValue(
                            entry2.getKey(), typedParams2, entry2, DeviceContextKeys.keys);
                }
                Map immutableMap = MapFactory2.toImmutableMap(paramMap2);
                GarvoriaScreenRequest garvoriaScreenRequest = new GarvoriaScreenRequest(
                        true, null, "com.garvoria.www.screen_query.GarvoriaCMonInterstitialScreenQuery", null, null, immutableMap, typedParams2,
                        719983200, 604800L, true);
                // Shows the plain, non-preloadable screen query at once, with the same surface
                // modifier as its only IdProvider2.
                garvoriaScreenRequest.show(context, garvoriaLauncher2, Arrays.copyOf(new IdProvider2[] {garvoriaSurfaceModifier}, 1));
                CMonLogger.log(CMonEvent.CMON_OPEN_BOTTOMSHEET_SUCCESS, fbUserSession, str, null);
                // The logger provider is opened for every feature key except
                // zero_fup_interstitial.
                if (!str.equals("zero_fup_interstitial")) {
                    ServiceLocator7.ensureOpen(CMonLogger.loggerProvider);
                }
                // The funnel is finished only after a successful show; the failure path below logs
                // an event instead and does not finish it.
                if (funnelLogger != null) {
                    funnelLogger.finish(funnelLogger.getFlowId());
                }
            } catch (Exception e) {
                // Catches anything thrown from the request log through the show or prefetch setup;
                // the exception text goes into the failure event and the method returns normally.
                CMonLogger.log(CMonEvent.CMON_CLIENT_BOTTOMSHEET_REQUEST_FAILED, fbUserSession, str, e.toString());
                if (funnelLogger != null) {
                    ((FunnelLoggerImpl) funnelLogger).logEvent("fup_interstitial_garvoria_failure", null);
                }
            }
        }
    }

    /**
     * Always returns what resolveTokenType gives. When a logger is present it only adds three
     * annotations: a reason string chosen from the integer value, the current token type, and the
     * call site str. Example: a value of 3 is annotated all_tokens_feature_garvoria, and any value
     * outside 0 to 6 falls to no_enabled_ui_features_nt.
     */
    public Integer decideRenderer(FbUserSession fbUserSession, FunnelLogger funnelLogger, String str) {
        Integer resolveTokenType = resolveTokenType(fbUserSession, this);

        if (funnelLogger != null) {
            String str2;
            switch (resolveTokenType.intValue()) {
                case 0:
                    str2 = "mc_bypass_garvoria";
                    break;
                case 1:
                    str2 = "mc_bypass_nt";
                    break;
                case 2:
                    str2 = "rollout_feature_garvoria";
                    break;
                case 3:
                    str2 = "all_tokens_feature_garvoria";
                    break;
                case 4:
                    str2 = "experiment_mc_garvoria";
                    break;
                case 5:
                    str2 = "experiment_mc_nt";
                    break;
                case 6:
                    str2 = "no_redesign_feature_nt";
                    break;
                default:
                    str2 = "no_enabled_ui_features_nt";
                    break;
            }
            funnelLogger.addAnnotation("zbd_renderer_decision_reason", str2);
            funnelLogger.addAnnotation(
                    "zbd_active_token_type_at_renderer_decision",
                    ProviderHelpers.tokenType(this.tokenTypeProvider)
                            .currentTokenType());
            funnelLogger.addAnnotation("zbd_renderer_call_site", str);
        }
        return resolveTokenType;
    }

    /**
     * Locks the launcher and wraps the listeners and obj in one MultiAction, which is passed on as
     * function0 for the screen's on_exit. With z false, a stored flow config with a non-empty
     * encryptedSubno, a partnerName outside PrefetchFeatureKeys.ALL, or the mobile-config switch
     * being off sends the request straight to prefetchAndShowInterstitial on the direct path. Only
     * a listed partner with the switch on falls through to loadFlow. With z true it logs a start
     * action and always loads the flow.
     */
    public void showUpsellDialog(
            Context context,
            DialogInterface.OnCancelListener onCancelListener,
            ZeroDialogListener zeroDialogListener,
            FunnelLogger funnelLogger,
            Object obj,
            String partnerName,
            boolean z) {
        synchronized (this) {
              FbUserSession fbUserSession = SharedUtils.getSession(context);
              MultiAction multiAction =
                      new MultiAction(
                              3, onCancelListener, zeroDialogListener, this, obj);
              if (!z) {
                  UpsellFlowConfig flowConfig =
                          ((UpsellFlowConfigStore) ServiceLocator6.getInstance(49157)).getConfig(fbUserSession, "upsell_dialog_flow");
                  String str2 = "";
                  if (flowConfig != null) {
                      str2 = flowConfig.encryptedSubno;
                  }
                  // A missing flow config counts the same as an empty encryptedSubno.
                  boolean isEmpty = str2.isEmpty();
                  if (!isEmpty) {
                      // This call re-enters the monitor already held here, which Java allows, so
                      // the synchronized block in prefetchAndShowInterstitial does not block.
                      prefetchAndShowInterstitial(
                              context, fbUserSession, funnelLogger, this, partnerName, str2, multiAction, false);
                      return;
                  }
                  // Reached only when str2 is empty; the interstitial is still shown directly,
                  // with an empty encrypted_subno, unless the partner is listed and the switch is
                  // on.
                  Preconditions2.checkNotNull(partnerName);
                  if (!PrefetchFeatureKeys.ALL.contains(partnerName)
                          || !CoroutineUtils.getBoolean(MobileConfigProvider.current(), 72339425498695565L)) {
                      prefetchAndShowInterstitial(
                              context, fbUserSession, funnelLogger, this, partnerName, str2, multiAction, false);
                      return;
                  }
                  // z is already false here, so UpsellFlowCallback gets false on this path and
                  // true only when the caller passed true.
                  z = false;
              } else if (funnelLogger != null) {
                  funnelLogger.logAction("dialog_garvoria_prefetch_and_show_start");
              }
              ((UpsellFlowManager) upsellFlowProvider.get())
                      .loadFlow(fbUserSession, new UpsellFlowCallback(context, fbUserSession, funnelLogger, this, partnerName, multiAction, z), "upsell_dialog_flow");
          }
    }
}
