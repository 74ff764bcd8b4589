/*
 * Builds the prefetch configuration for one playback request from its entry-point product and
 * prefetch tag, and can check the request's player origin against that product's registration. The
 * constructor maps the product key to a config through resolveRegisteredProduct. It falls back to
 * the default product key when the product is the default, its key is unknown, or its hash matches
 * but the text does not. resolveRegisteredProduct reads runtime experiment flags and values per
 * key to pick urgency, counts and feature switches, passing some urgencies through resolveUrgency.
 * validateAndReport fills errorMessage and errorReason and, behind a flag, logs and files an error
 * report.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptySet;

public final class PrefetchProfile {
    /**
     * Starts empty in the constructor and is built up by validateAndReport; a non-empty value is
     * what triggers logging and reporting there.
     */
    public String errorMessage;
    /**
     * Holds the reason of the last failing check in validateAndReport, since each failed check
     * overwrites it.
     */
    public String errorReason;
    /**
     * Executor used to run validation off the constructing thread when the async flag is on.
     */
    public final ServiceLocator7 executorProvider;
    /**
     * Supplies the player config whose flags decide whether, and how, validation runs.
     */
    public final ServiceLocator7 mobileConfigProvider;
    public final PlayerOrigin playerOrigin;
    public final PrefetchTag prefetchTag;
    public final EntryPoint product;
    /**
     * Assigned exactly once on every constructor path, either from the matched product key or from
     * the default product key.
     */
    public final PrefetchConfig2 prefetchConfig;
    public final ContentType3 playbackSource;
    public final FbUserSession userSession;
    /**
     * Source of the error reporter used by validateAndReport.
     */
    public final ServiceLocator7 analyticsLogger;
    public final Integer priority;

    public PrefetchProfile(FbUserSession userSession, PlayerOrigin playerOrigin, ContentType3 playbackSource, EntryPoint product, PrefetchTag prefetchTag) {
        this.userSession = userSession;
        this.product = product;
        this.playerOrigin = playerOrigin;
        this.prefetchTag = prefetchTag;
        this.playbackSource = playbackSource;
        this.analyticsLogger = ServiceLocator8.getService(98315);
        this.errorMessage = "";
        this.errorReason = "";
        this.executorProvider = ProviderFactory2.getProvider(16431);
        this.mobileConfigProvider = ProviderFactory2.getProvider(180942);
        this.priority = 20 - prefetchTag.ordinal() != 0 ? LazyMode.LAZY : LazyMode.EAGER;
        EntryPoint defaultProduct = EntryPoint.PLAYBACK_DEFAULT;
        // The default product skips the key switch and validation and resolves through the
        // fallback at the end of the constructor.
        if (product != defaultProduct) {
            String str = product.key;
            String expectedKey;
            // Switching on hashCode and then checking equals below confirms the key text; a key
            // whose hash hits a case but whose text differs drops through to the default-product
            // fallback.
            switch (str.hashCode()) {
                case -1719950800:
                    expectedKey = "fb_shorts_tab";
                    break;
                case -1616443363:
                    expectedKey = "playback_default";
                    break;
                case -850939508:
                    expectedKey = "msgr_thread_view";
                    break;
                case -600668373:
                    expectedKey = "vod_vdd_player_first_video";
                    break;
                case -380670334:
                    expectedKey = "story_tray_autoplay";
                    break;
                case -141929596:
                    expectedKey = "marketplace_browse_feed_unit";
                    break;
                case -126532179:
                    expectedKey = "search_results_garvoria";
                    break;
                case -102212738:
                    expectedKey = "stories_viewer";
                    break;
                case -96863429:
                    // This case's expected text comes from a string table, so the equals check
                    // below compares against that looked-up value.
                    expectedKey = StringTable.get(154);
                    break;
                case 100921712:
                    expectedKey = "reels_viewer_first_reel";
                    break;
                case 126690153:
                    expectedKey = "reels_viewer_ads";
                    break;
                case 303040605:
                    expectedKey = "reels_native_watch_in_feed_unit";
                    break;
                case 684886306:
                    expectedKey = "newsfeed_feed_story";
                    break;
                case 874051448:
                    expectedKey = "reels_viewer";
                    break;
                case 1216827326:
                    expectedKey = "vod_vdd_player";
                    break;
                case 1272317037:
                    expectedKey = "reels_native_in_feed_unit";
                    break;
                // Keys with no known hash resolve as the default product and are never validated.
                default:
                    this.prefetchConfig = resolveRegisteredProduct(prefetchTag, defaultProduct.key);
                    return;
            }
            // Only registered, non-default products reach validation.
            if (str.equals(expectedKey)) {
                this.prefetchConfig = resolveRegisteredProduct(prefetchTag, str);
                // The outer flag gates validation at all; the inner flag hands it to the executor
                // so the constructor returns without waiting, otherwise validation runs inline
                // before the constructor returns.
                if (CoroutineUtils.isEnabledFlag(PlayerConfigProvider.getConfig((PlayerConfigProvider) ServiceLocator7.get(this.mobileConfigProvider)), 2342153710744307118L)) {
                    if (CoroutineUtils.isEnabledFlag(PlayerConfigProvider.getConfig((PlayerConfigProvider) ServiceLocator7.get(this.mobileConfigProvider)), 36310701530547629L)) {
                        ServiceLocator7.getExecutor(this.executorProvider).execute(new PrefetchProfileValidationRunnable(this));
                        return;
                    }
                    validateAndReport(this);
                    return;
                }
                return;
            }
        }
        // Unregistered or mismatching keys fall back to the default product.
        this.prefetchConfig = resolveRegisteredProduct(prefetchTag, defaultProduct.key);
    }

    /**
     * Shared shape for products that need only an urgency and a key: back anchor, a disabled zero
     * count, no extra names, zero viewport sizes and every boolean switch off.
     */
    public static PrefetchConfig2 buildDefaultConfig(UrgencyLevel urgencyLevel, String key) {
        EnabledCount enabledCount = new EnabledCount(false, 0);
        ViewAnchor viewAnchor = ViewAnchor.Back;
        return new PrefetchConfig2(viewAnchor, enabledCount, urgencyLevel, key, null, null, null, 0.0F, 0.0F, false, false, false, false);
    }

    /**
     * Each case re-checks the key text after the hash match, and any key not listed ends in the
     * exception at the end. Flags and values are read on every call, so the result follows the
     * config values current at that call.
     */
    public static PrefetchConfig2 resolveRegisteredProduct(PrefetchTag prefetchTag, String str) {
        switch (str.hashCode()) {
            case -1719950800:
                if (str.equals("fb_shorts_tab")) {
                    AppContext2.getSession();
                    ViewUtils2.setUnsafeLong(MobileConfigProvider.getConfigContext(), 36310701530154409L);
                    ExperimentConfig experimentConfig = MobileConfigProvider.getExperimentConfig();
                    // Tags eligible for delayed prefetch under the shorts tab key; the scroll tag
                    // joins only when its own flag is on.
                    AbstractCollection delayedTags = ArrayConversions.mutableSetOf(new PrefetchTag[]{PrefetchTag.SHORTS_TAB_FEED,
                            PrefetchTag.SHORTS_TAB_DEEPLINK, PrefetchTag.SHORTS_TAB_NOTIFICATION, PrefetchTag.SHORTS_TAB_PROFILE,
                            PrefetchTag.SHORTS_TAB_SEARCH, PrefetchTag.SHORTS_TAB_CHAINING, PrefetchTag.SHORTS_TAB_AUDIO});
                    MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) experimentConfig;
                    if (mobileConfigUnsafeContext.B1R(72339172169089656L)) {
                        delayedTags.add(PrefetchTag.SHORTS_TAB_SCROLL);
                    }
                    boolean delayedPrefetchEnabled;
                    // Delayed prefetch needs both this flag and the tag being in the set; e.g.
                    // SHORTS_TAB_SCROLL qualifies only when the membership flag above and this
                    // flag are both on.
                    if (mobileConfigUnsafeContext.B1R(72339172106961262L)) {
                        delayedPrefetchEnabled = delayedTags.contains(prefetchTag);
                    } else {
                        delayedPrefetchEnabled = false;
                    }
                    String scrollAwareEntryPoint;
                    EnabledCount enabledCount;
                    // Scroll-aware counting wins when its flag is on, the entry-point string is
                    // non-empty and its network score is positive; only otherwise does the scroll
                    // tag get its own flag and count, and every other tag gets a disabled zero
                    // count.
                    if (mobileConfigUnsafeContext.B1R(72339906537394453L)
                            && (scrollAwareEntryPoint = CommonHelpers.getStringConfig(MobileConfigProvider.getExperimentConfig(), 72902856490680508L)).length() != 0
                            && NetworkQualityHolder.getScore(PrefetchFeature.SCROLL_AWARE_PREFETCH, scrollAwareEntryPoint, "none", true) > 0) {
                        int count = (int) mobileConfigUnsafeContext.BoV(72621381514035879L);
                        enabledCount = new EnabledCount(true, count);
                    } else if (prefetchTag == PrefetchTag.SHORTS_TAB_SCROLL) {
                        boolean enabled = mobileConfigUnsafeContext.B1R(72339906533855491L);
                        int count = (int) mobileConfigUnsafeContext.BoV(72621381510759073L);
                        enabledCount = new EnabledCount(enabled, count);
                    } else {
                        enabledCount = new EnabledCount(false, 0);
                    }
                    UrgencyLevel urgencyLevel;
                    // Only the tag with ordinal 23 reads urgency from config: a forcing flag gives
                    // URGENT, else an index in 0..8 selects from BY_INDEX, so 4 gives
                    // BY_INDEX.get(4) while 9 or -1 falls back to UNSPECIFIED.
                    if (23 - prefetchTag.ordinal() == 0) {
                        MobileConfigUnsafeContext tagContext = (MobileConfigUnsafeContext) MobileConfigProvider.getExperimentConfig();
                        if (tagContext.B1R(72339906533527810L)) {
                            urgencyLevel = UrgencyLevel.URGENT;
                        } else {
                            long index = tagContext.BoV(72621381510365856L);
                            if (0L <= index && index < 9L) {
                                urgencyLevel = (UrgencyLevel) UrgencyLevel.BY_INDEX.get((int) index);
                            } else {
                                urgencyLevel = UrgencyLevel.UNSPECIFIED;
                            }
                        }
                    } else {
                        urgencyLevel = UrgencyLevel.UNSPECIFIED;
                    }
                    // resolveUrgency may downgrade the front-with-H3 level; the list override
                    // below is applied after it and so is never downgraded.
                    UrgencyLevel resolvedUrgency = resolveUrgency(urgencyLevel);
                    // A static field shared by all calls; this code fills it only when it is null,
                    // so later calls reuse the first parsed set.
                    java.util.Set urgentTags = UrgentTagCache.tags;
                    if (urgentTags == null) {
                        // Parsed once from a comma-separated list of lower-cased tag names.
                        String tagList = CommonHelpers.getStringConfig(MobileConfigProvider.getExperimentConfig(), 72902856494350527L);
                        if (tagList.length() == 0) {
                            urgentTags = EmptySet.INSTANCE;
                        } else {
                            // For example a list "a,B" becomes {"a", "b"}; the tag name is
                            // lowercased too before matching, so letter case in the list does not
                            // matter.
                            List parts = StringListUtils.split(tagList, ",", 0);
                            AbstractCollection lowerParts = ListFactory.newArrayListSized(parts);
                            Iterator iterator = parts.iterator();
                            while (iterator.hasNext()) {
                                lowerParts.add(StringCase.toLowerCase(StringListUtils.nextString(iterator)));
                            }
                            urgentTags = SetConversions.toSet(lowerParts);
                        }
                        UrgentTagCache.tags = urgentTags;
                    }
                    // A tag named in the list is forced to URGENT_FRONT_WITH_H3_P0 whatever
                    // urgency was derived above.
                    if (!urgentTags.isEmpty() && urgentTags.contains(StringCase.toLowerCase(prefetchTag.name()))) {
                        resolvedUrgency = UrgencyLevel.URGENT_FRONT_WITH_H3_P0;
                    }
                    boolean scrollAwareEnabled;
                    // Uses the same entry-point string and score test as the count above but under
                    // a different flag, so it can be on while the count came from the scroll-tag
                    // branch, or off while the count is scroll-aware.
                    if (mobileConfigUnsafeContext.B1R(72339906538311964L)) {
                        String entryPoint = CommonHelpers.getStringConfig(MobileConfigProvider.getExperimentConfig(), 72902856490680508L);
                        if (entryPoint.length() != 0) {
                            scrollAwareEnabled = NetworkQualityHolder.getScore(PrefetchFeature.SCROLL_AWARE_PREFETCH, entryPoint, "none", true) > 0;
                        } else {
                            scrollAwareEnabled = false;
                        }
                    } else {
                        scrollAwareEnabled = false;
                    }
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    // This is the only key whose config sets the first of the four trailing
                    // booleans to true; it also carries reels_tab and its own key as extra names.
                    return new PrefetchConfig2(viewAnchor, enabledCount, resolvedUrgency, "fb_shorts_tab", null, "reels_tab", "fb_shorts_tab", 0.0F, 0.0F, true,
                            false, scrollAwareEnabled, delayedPrefetchEnabled);
                }
                break;
            case -1616443363:
                if (str.equals("playback_default")) {
                    UrgencyLevel urgencyLevel = UrgencyLevel.UNSPECIFIED;
                    // This is the config the constructor's fallback produces for every
                    // unregistered or mismatching product.
                    Preconditions2.requireNotNull(urgencyLevel);
                    return buildDefaultConfig(urgencyLevel, "playback_default");
                }
                break;
            case -850939508:
                if (str.equals("msgr_thread_view")) {
                    // Ordinal 78 gets URGENT_FRONT_WITH_H3_P0 directly without resolveUrgency, so
                    // the downgrade flag never applies here; the last boolean is always true for
                    // this key.
                    UrgencyLevel urgencyLevel2 = prefetchTag.ordinal() == 78 ? UrgencyLevel.URGENT_FRONT_WITH_H3_P0 : UrgencyLevel.UNSPECIFIED;
                    EnabledCount enabledCount = new EnabledCount(false, 0);
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    return new PrefetchConfig2(viewAnchor, enabledCount, urgencyLevel2, "msgr_thread_view", null, null, null, 0.0F, 0.0F, false, false, false,
                            true);
                }
                break;
            case -600668373:
                // Built inline with the default values after setting a config value on the
                // context; urgency is always UNSPECIFIED.
                if (str.equals("vod_vdd_player_first_video")) {
                    AppContext2.getSession();
                    ConfigContext configContext = MobileConfigProvider.getConfigContext();
                    UrgencyLevel urgencyLevel3 = UrgencyLevel.UNSPECIFIED;
                    Preconditions2.requireNotNull(urgencyLevel3);
                    ViewUtils2.setUnsafeLong(configContext, 36310701532382642L);
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    EnabledCount enabledCount = new EnabledCount(false, 0);
                    return new PrefetchConfig2(viewAnchor, enabledCount, urgencyLevel3, "vod_vdd_player_first_video", null, null, null, 0.0F, 0.0F, false, false,
                            false, false);
                }
                break;
            case -380670334:
                if (str.equals("story_tray_autoplay")) {
                    return buildDefaultConfig(UrgencyLevel.UNSPECIFIED, "story_tray_autoplay");
                }
                break;
            case -141929596:
                if (str.equals("marketplace_browse_feed_unit")) {
                    return buildDefaultConfig(UrgencyLevel.UNSPECIFIED, "marketplace_browse_feed_unit");
                }
                break;
            case -126532179:
                if (str.equals("search_results_garvoria")) {
                    // Viewport height and width come from shared preferences only when the flag is
                    // on; otherwise both stay 0, and with the flag on an absent preference yields
                    // the 0 fallback passed in.
                    ContextScopedClassInit preferencesProvider = ContextScopedClassInit.getInstance(98331);
                    AppContext2.getSession();
                    boolean viewportEnabled = CoroutineUtils.isEnabledFlag(MobileConfigProvider.getExperimentConfig(), 2378183100435534573L);
                    float f = 0.0f;
                    float f2;
                    if (viewportEnabled) {
                        FbSharedPreferences preferences = (FbSharedPreferences) preferencesProvider.get();
                        PrefKey rootKey = SharedPrefKeys.ROOT;
                        f2 = preferences.getFloat(rootKey.extend("video_prefetch_serp_grid_viewport_height"), 0.0f);
                        f = ((FbSharedPreferences) preferencesProvider.get())
                                .getFloat(rootKey.extend("video_prefetch_serp_grid_viewport_width"), 0.0f);
                    } else {
                        f2 = 0.0f;
                    }
                    UrgencyLevel urgencyLevel5 = UrgencyLevel.UNSPECIFIED;
                    EnabledCount enabledCount = new EnabledCount(false, 0);
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    // Height is passed before width, and this key names its own prefetch source.
                    return new PrefetchConfig2(viewAnchor, enabledCount, urgencyLevel5, "search_results_garvoria", "SearchGridPrefetch", null, null, f2, f, false,
                            false, false, false);
                }
                break;
            case -102212738:
                if (str.equals("stories_viewer")) {
                    MobileConfigProvider.getConfigContext();
                    AppContext2.getSession();
                    UrgencyLevel urgencyLevel6;
                    // Only ordinal 57 reads an urgency index, with the same 0..8 range rule, and
                    // the result is used without resolveUrgency.
                    if (57 - prefetchTag.ordinal() == 0) {
                        long index = CoroutineUtils.getLongValue(MobileConfigProvider.getExperimentConfig(), 72621381512987301L);
                        if (0L <= index && index < 9L) {
                            urgencyLevel6 = (UrgencyLevel) UrgencyLevel.BY_INDEX.get((int) index);
                        } else {
                            urgencyLevel6 = UrgencyLevel.UNSPECIFIED;
                        }
                    } else {
                        urgencyLevel6 = UrgencyLevel.UNSPECIFIED;
                    }
                    return buildDefaultConfig(urgencyLevel6, "stories_viewer");
                }
                break;
            case -96863429:
                {
                    // Matches the messaging thread config field for field except that urgency is
                    // always UNSPECIFIED.
                    String key = StringTable.get(154);
                    if (str.equals(key)) {
                        UrgencyLevel urgencyLevel = UrgencyLevel.UNSPECIFIED;
                        EnabledCount enabledCount = new EnabledCount(false, 0);
                        ViewAnchor viewAnchor = ViewAnchor.Back;
                        return new PrefetchConfig2(viewAnchor, enabledCount, urgencyLevel, key, null, null, null, 0.0F, 0.0F, false, false, false, true);
                    }
                    break;
                }
            case 100921712:
                // Built inline with the default values after setting a config value on the
                // context; urgency is always UNSPECIFIED.
                if (str.equals("reels_viewer_first_reel")) {
                    AppContext2.getSession();
                    ConfigContext configContext = MobileConfigProvider.getConfigContext();
                    UrgencyLevel urgencyLevel7 = UrgencyLevel.UNSPECIFIED;
                    Preconditions2.requireNotNull(urgencyLevel7);
                    ViewUtils2.setUnsafeLong(configContext, 36310701532317105L);
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    EnabledCount enabledCount = new EnabledCount(false, 0);
                    return new PrefetchConfig2(viewAnchor, enabledCount, urgencyLevel7, "reels_viewer_first_reel", null, null, null, 0.0f, 0.0f, false, false,
                            false, false);
                }
                break;
            case 126690153:
                if (str.equals("reels_viewer_ads")) {
                    UrgencyLevel urgencyLevel8 = UrgencyLevel.UNSPECIFIED;
                    EnabledCount enabledCount = new EnabledCount(false, 0);
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    // Same as the default shape except that it carries reels_tab as an extra name.
                    return new PrefetchConfig2(viewAnchor, enabledCount, urgencyLevel8, "reels_viewer_ads", null, "reels_tab", null, 0.0F, 0.0F, false, false,
                            false, false);
                }
                break;
            case 303040605:
                if (str.equals("reels_native_watch_in_feed_unit")) {
                    UrgencyLevel urgencyLevel9 = UrgencyLevel.UNSPECIFIED;
                    Preconditions2.requireNotNull(urgencyLevel9);
                    return buildDefaultConfig(urgencyLevel9, "reels_native_watch_in_feed_unit");
                }
                break;
            case 684886306:
                if (str.equals("newsfeed_feed_story")) {
                    AppContext2.getSession();
                    ConfigContext configContext = MobileConfigProvider.getConfigContext();
                    ExperimentConfig experimentConfig5 = MobileConfigProvider.getExperimentConfig();
                    UrgencyLevel onDemandUrgencyLevel;
                    // Only ordinal 51 reads an urgency index from config, then passes it through
                    // resolveUrgency like the other derived urgencies.
                    if (prefetchTag.ordinal() == 51) {
                        long index = CoroutineUtils.getLongValue(MobileConfigProvider.getExperimentConfig(), 72621381511807650L);
                        if (0L <= index && index < 9L) {
                            onDemandUrgencyLevel = (UrgencyLevel) UrgencyLevel.BY_INDEX.get((int) index);
                        } else {
                            onDemandUrgencyLevel = UrgencyLevel.UNSPECIFIED;
                        }
                    } else {
                        onDemandUrgencyLevel = UrgencyLevel.UNSPECIFIED;
                    }
                    UrgencyLevel resolvedUrgency = resolveUrgency(onDemandUrgencyLevel);
                    // Delayed prefetch, the prefetch window and the story flag all require the tag
                    // to be NEWSFEED_STORY; any other tag gets them false.
                    boolean areEqual3 = CollectionFactory.isSameValue(prefetchTag, PrefetchTag.NEWSFEED_STORY);
                    ViewUtils2.setUnsafeLong(ServiceLocator7.getProvider(ProfileKeys.DEFAULT), 72339296666715198L);
                    MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) experimentConfig5;
                    boolean B1R2 = mobileConfigUnsafeContext.B1R(72339906535166213L);
                    boolean delayedPrefetchEnabled = areEqual3 && B1R2;
                    boolean prefetchWindowEnabled = areEqual3 && mobileConfigUnsafeContext.B1R(72339906535690504L);
                    String scrollAwareEntryPoint;
                    EnabledCount enabledCount;
                    // Count precedence: the scroll-aware test first, then the prefetch window with
                    // its own count value, otherwise a disabled zero; e.g. with the window on but
                    // no positive score, the count comes from the window value.
                    if (mobileConfigUnsafeContext.B1R(72339906537132308L)
                            && (scrollAwareEntryPoint = CommonHelpers.getStringConfig(MobileConfigProvider.getExperimentConfig(), 72902856490877117L)).length() != 0
                            && NetworkQualityHolder.getScore(PrefetchFeature.SCROLL_AWARE_PREFETCH, scrollAwareEntryPoint, "none", true) > 0) {
                        int count = (int) mobileConfigUnsafeContext.BoV(72621381513904806L);
                        enabledCount = new EnabledCount(true, count);
                    } else if (prefetchWindowEnabled) {
                        int count = (int) mobileConfigUnsafeContext.BoV(72621381512463011L);
                        enabledCount = new EnabledCount(true, count);
                    } else {
                        enabledCount = new EnabledCount(false, 0);
                    }
                    boolean storyFlag = areEqual3 && mobileConfigUnsafeContext.B1R(72339906535624967L);
                    // Unlike the story flag, this read is not gated on the tag, so it can turn on
                    // the combined switch for any tag under this key.
                    boolean B1R4 = mobileConfigUnsafeContext.B1R(72339906538115353L);
                    boolean scrollAwareEnabled;
                    if (mobileConfigUnsafeContext.B1R(72339906538246427L)) {
                        String entryPoint = CommonHelpers.getStringConfig(MobileConfigProvider.getExperimentConfig(), 72902856490877117L);
                        if (entryPoint.length() != 0) {
                            scrollAwareEnabled = NetworkQualityHolder.getScore(PrefetchFeature.SCROLL_AWARE_PREFETCH, entryPoint, "none", true) > 0;
                        } else {
                            scrollAwareEnabled = false;
                        }
                    } else {
                        scrollAwareEnabled = false;
                    }
                    ContextScopedClassInit viewportStateProvider = ContextScopedClassInit.getInstance(180451);
                    boolean z5;
                    // True only when the flag is on and the shared viewport state is not disabled.
                    if (CoroutineUtils.isEnabledFlag(configContext, 36310701532710323L)) {
                        z5 = !((ViewportState) viewportStateProvider.get()).isDisabled;
                    } else {
                        z5 = false;
                    }
                    mobileConfigUnsafeContext.B1R(72339906536870161L);
                    // Any one of the story flag, the ungated flag or the scroll-aware result turns
                    // on this switch.
                    boolean z7 = storyFlag || B1R4 || scrollAwareEnabled;
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    return new PrefetchConfig2(viewAnchor, enabledCount, resolvedUrgency, "newsfeed_feed_story", null, null, null, 0.0f, 0.0f, false, z5, z7,
                            delayedPrefetchEnabled);
                }
                break;
            case 874051448:
                if (str.equals("reels_viewer")) {
                    AppContext2.getSession();
                    UrgencyLevel urgencyLevel10;
                    // Only ordinal 19 reads an urgency index, with the same 0..8 range rule.
                    if (prefetchTag.ordinal() == 19) {
                        long index = CoroutineUtils.getLongValue(MobileConfigProvider.getExperimentConfig(), 72621381512790692L);
                        if (0L <= index && index < 9L) {
                            urgencyLevel10 = (UrgencyLevel) UrgencyLevel.BY_INDEX.get((int) index);
                        } else {
                            urgencyLevel10 = UrgencyLevel.UNSPECIFIED;
                        }
                    } else {
                        urgencyLevel10 = UrgencyLevel.UNSPECIFIED;
                    }
                    UrgencyLevel resolvedUrgency = resolveUrgency(urgencyLevel10);
                    String str3;
                    EnabledCount enabledCount;
                    // Same three-part scroll-aware test as the other keys, here with its own flag,
                    // entry-point string and int count.
                    if (CoroutineUtils.isEnabledFlag(MobileConfigProvider.getExperimentConfig(), 72339906537525526L)
                            && (str3 = CommonHelpers.getStringConfig(MobileConfigProvider.getExperimentConfig(), 72902856491073726L)).length() != 0
                            && NetworkQualityHolder.getScore(PrefetchFeature.SCROLL_AWARE_PREFETCH, str3, "none", true) > 0) {
                        int count = CoroutineUtils.getIntValue(MobileConfigProvider.getExperimentConfig(), 72621381514298024L);
                        enabledCount = new EnabledCount(true, count);
                    } else {
                        enabledCount = new EnabledCount(false, 0);
                    }
                    boolean z9;
                    // Reuses the same entry-point string as the count, but under its own flag, so
                    // the two can disagree.
                    if (CoroutineUtils.isEnabledFlag(MobileConfigProvider.getExperimentConfig(), 72339906538049816L)) {
                        String entryPoint = CommonHelpers.getStringConfig(MobileConfigProvider.getExperimentConfig(), 72902856491073726L);
                        if (entryPoint.length() != 0) {
                            z9 = NetworkQualityHolder.getScore(PrefetchFeature.SCROLL_AWARE_PREFETCH, entryPoint, "none", true) > 0;
                        } else {
                            z9 = false;
                        }
                    } else {
                        z9 = false;
                    }
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    return new PrefetchConfig2(viewAnchor, enabledCount, resolvedUrgency, "reels_viewer", null, null, null, 0.0f, 0.0f,
                            false, false, z9, false);
                }
                break;
            case 1216827326:
                if (str.equals("vod_vdd_player")) {
                    UrgencyLevel urgencyLevel11 = UrgencyLevel.UNSPECIFIED;
                    Preconditions2.requireNotNull(urgencyLevel11);
                    return buildDefaultConfig(urgencyLevel11, "vod_vdd_player");
                }
                break;
            case 1272317037:
                if (str.equals("reels_native_in_feed_unit")) {
                    AppContext2.getSession();
                    ContextScopedClassInit preferencesProvider = ContextScopedClassInit.getInstance(98331);
                    boolean viewportEnabled = CoroutineUtils.isEnabledFlag(MobileConfigProvider.getExperimentConfig(), 2378184509180093090L);
                    float f = 0.0f;
                    float f2;
                    if (viewportEnabled) {
                        FbSharedPreferences preferences = (FbSharedPreferences) preferencesProvider.get();
                        PrefKey rootKey = SharedPrefKeys.ROOT;
                        f2 = preferences.getFloat(rootKey.extend("video_prefetch_ifu_viewport_height"), 0.0f);
                        f = ((FbSharedPreferences) preferencesProvider.get()).getFloat(rootKey.extend("video_prefetch_ifu_viewport_width"), 0.0f);
                    } else {
                        f2 = 0.0f;
                    }
                    ViewAnchor viewAnchor = ViewAnchor.Back;
                    EnabledCount enabledCount = new EnabledCount(false, 0);
                    int ordinal = prefetchTag.ordinal();
                    UrgencyLevel urgencyLevel12;
                    // Ordinal 20 starts at URGENT_FRONT_WITH_H3_P0 and ordinal 24 reads an index;
                    // both go through resolveUrgency, so ordinal 20 ends as URGENT_FRONT when the
                    // downgrade flag is on.
                    if (ordinal != 20) {
                        if (ordinal == 24) {
                            long index = CoroutineUtils.getLongValue(MobileConfigProvider.getExperimentConfig(), 72621093754438178L);
                            if (0L <= index && index < 9L) {
                                urgencyLevel12 = (UrgencyLevel) UrgencyLevel.BY_INDEX.get((int) index);
                            } else {
                                urgencyLevel12 = UrgencyLevel.UNSPECIFIED;
                            }
                        } else {
                            urgencyLevel12 = UrgencyLevel.UNSPECIFIED;
                        }
                    } else {
                        urgencyLevel12 = UrgencyLevel.URGENT_FRONT_WITH_H3_P0;
                    }
                    UrgencyLevel resolvedUrgency = resolveUrgency(urgencyLevel12);
                    ExperimentConfig experimentConfig7 = MobileConfigProvider.getExperimentConfig();
                    // Scroll-aware prefetch is considered only for ordinal 24; every other tag
                    // gets false.
                    boolean scrollAwareEnabled = ordinal == 24 ? CoroutineUtils.isEnabledFlag(experimentConfig7, 72339906537001235L) : false;
                    return new PrefetchConfig2(viewAnchor, enabledCount, resolvedUrgency, "reels_native_in_feed_unit", "IfuPrefetch", null, null, f2, f, false,
                            false, scrollAwareEnabled, false);
                }
                break;
            default:
                break;
        }
        // Reached by any key whose text matches no case, including a hash match with different
        // text.
        throw ExceptionFactory.create(str);
    }

    /**
     * Only URGENT_FRONT_WITH_H3_P0 can change: after making sure the config runtime is loaded, it
     * becomes URGENT_FRONT when the flag is on. Every other level, URGENT included, is returned as
     * given, and a null level is rejected first.
     */
    public static final UrgencyLevel resolveUrgency(UrgencyLevel urgencyLevel) {
        Preconditions2.requireNotNull(urgencyLevel);
        if (urgencyLevel == UrgencyLevel.URGENT_FRONT_WITH_H3_P0) {
            MobileConfigReader.getRuntime().ensureLoaded();
            if (CoroutineUtils.isEnabledFlag(MobileConfigProvider.getExperimentConfig(), 72339906540736798L)) {
                urgencyLevel = UrgencyLevel.URGENT_FRONT;
            }
        }
        return urgencyLevel;
    }

    /**
     * Runs three independent checks on the profile's player origin. errorMessage accumulates text
     * while errorReason keeps only the last failure, so a null suborigin that also misses every
     * entry point leaves PrefetchProductNoMatchingEntryPoint.
     */
    public static final void validateAndReport(PrefetchProfile prefetchProfile) {
        PlayerOrigin playerOrigin = prefetchProfile.playerOrigin;
        String str = playerOrigin.A01;
        String messagePart = StringTable.get(604);
        // This check assigns the message rather than appending to it; it runs first, so nothing
        // earlier is lost.
        if (str == null) {
            StringBuilder builder = CollectionFactory.startBuilder(playerOrigin, messagePart);
            prefetchProfile.errorMessage = CollectionFactory.finishBuilder(StringTable.get(650), builder);
            prefetchProfile.errorReason = "PrefetchProductNullSuborigin";
        }
        EntryPoint entryPoint = prefetchProfile.product;
        String[] strArr = entryPoint.entryPoints;
        int length = strArr.length;
        // Registered entry points are lowercased so the origin match below ignores case; e.g. a
        // registered "Feed" accepts an origin of "feed".
        ArrayList arrayList = CollectionFactory.newArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(StringCase.toLowerCase(strArr[i]));
        }
        String str2 = playerOrigin.A00;
        if (!arrayList.contains(StringCase.toLowerCase(str2))) {
            prefetchProfile.errorMessage = TextUtils2.concat(prefetchProfile.errorMessage, messagePart, str2, StringTable.get(649));
            prefetchProfile.errorReason = "PrefetchProductNoMatchingEntryPoint";
        }
        // Compares the origin's suborigin with the registered one, ignoring case.
        if (!StringUtils.equalsOptionalCase(entryPoint.subOrigin, str, true)) {
            prefetchProfile.errorMessage = TextUtils2.concat(prefetchProfile.errorMessage, StringTable.get(601), str,
                    "] does not match registered subOrigin in ProductRegistry.kt. ");
            prefetchProfile.errorReason = "PrefetchProductNoMatchingSuborigin";
        }
        // Nothing is logged or reported when every check passed; when one failed, a gate flag
        // still decides whether anything is emitted.
        if (prefetchProfile.errorMessage.length() > 0) {
            ConfigContext configContext = MobileConfigProvider.getConfigContext();
            if (CoroutineUtils.isEnabledWithMode(ConfigAccessMode.DEFAULT, configContext, 36317453183037457L)) {
                Logger4.logError("VideoPrefetchProfileConfig", prefetchProfile.errorMessage);
                ErrorReporter2 createReport = ((EventLoggerProvider) ServiceLocator7.getErrorReporter(prefetchProfile.analyticsLogger))
                        .createReport("android_video_playback_fatal_error", 817894363);
                // createReport can return null, and then only the log line above is written.
                if (createReport != null) {
                    createReport.setMessages(CollectionFactory.singletonList(prefetchProfile.errorMessage));
                    createReport.addParam("errorDomain", "VideoPrefetchProfileConfig");
                    // The report carries the product key, origin, tag name and last reason so a
                    // failure can be traced to its registration.
                    createReport.addParam("productKey", entryPoint.key);
                    createReport.addParam("playerOrigin", playerOrigin.toString());
                    createReport.addParam("prefetchTag", prefetchProfile.prefetchTag.name());
                    createReport.addParam("reason", prefetchProfile.errorReason);
                    createReport.report();
                }
            }
        }
    }
}
