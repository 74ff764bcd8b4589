/*
 * Builds a fixed set of PrefKey constants once, when the class is first initialized. It does this
 * by extending three store roots (PrefNamespace.root, PrefStore.configRoot and PrefStore.debugRoot)
 * with path segments through PrefKeyUtil.extend. Some keys hang directly on a root. Others hang
 * under intermediate prefix keys, which are public as well, so the prefixes are exposed alongside
 * the leaves built from them. The class is abstract and holds only static state; nothing here
 * reads or writes stored values.
 */
package app.messaging;

public abstract class AppConfigKeys {
    public static final PrefKey analytics;
    public static final PrefKey analyticsBatchSize;
    public static final PrefKey autoplayEligibility;
    public static final PrefKey autoplayUserTouched;
    public static final PrefKey demoAdInvalidation;
    public static final PrefKey defaultPrivacyEnabled;
    public static final PrefKey enablePlaceSaveNuxHistory;
    public static final PrefKey groupsNuxCreateFlow;
    public static final PrefKey groupsNuxEditFavorites;
    public static final PrefKey groupsNuxLoginFlow;
    public static final PrefKey groupsNuxPogReordering;
    public static final PrefKey httpCheckCerts;
    public static final PrefKey httpPrefix;
    public static final PrefKey jewelsVideoHomeCount;
    public static final PrefKey jewelsWatchlistCount;
    public static final PrefKey loggingLevel;
    public static final PrefKey loggingPrefix;
    public static final PrefKey reactDevSupport;
    public static final PrefKey reactLatestAppKey;
    public static final PrefKey sandbox;
    public static final PrefKey sandboxPrefix;
    public static final PrefKey sandboxWebPrefix;
    public static final PrefKey smsDefaultAppPrefix;
    public static final PrefKey smsInReadonlyMode;
    public static final PrefKey smsInternalNoReadonlyNotification;
    public static final PrefKey smsInternalSuppressNux;
    public static final PrefKey smsIntegrationPrefix;
    public static final PrefKey smsReadonlySetTime;
    public static final PrefKey videoBroadcastLiveTipShown;
    public static final PrefKey videoForceAutoplay;
    public static final PrefKey videoLoggingLevel;
    public static final PrefKey videoPlayerDebug;

    static {
        // Keys built from rootKey carry their grouping inside one segment, such as
        // "feed/demo_ad_invalidation" or "groups/nux/login_flow", instead of going through a
        // prefix key.
        PrefKey rootKey = PrefNamespace.root;
        demoAdInvalidation = PrefKeyUtil.extend(rootKey, "feed/demo_ad_invalidation");
        // prefKey (configRoot) is the parent of most keys. A leaf segment has no trailing slash,
        // while a prefix segment such as "sandbox/" or "http/" ends in one and then serves as the
        // parent of further keys.
        PrefKey prefKey = PrefStore.configRoot;
        analytics = PrefKeyUtil.extend(prefKey, "analytics");
        // analyticsBatchSize is the one key whose parent, analytics, is a leaf-style segment
        // without a trailing slash.
        analyticsBatchSize = PrefKeyUtil.extend(analytics, "batch_size");
        autoplayEligibility = PrefKeyUtil.extend(prefKey, "autoplay_eligibility");
        autoplayUserTouched = PrefKeyUtil.extend(prefKey, "autoplay_has_user_touched_setting");
        videoBroadcastLiveTipShown = PrefKeyUtil.extend(prefKey, "video_broadcast_is_live_scribe_tool_tip_shown");
        enablePlaceSaveNuxHistory = PrefKeyUtil.extend(rootKey, "feed/enable_place_save_nux_history");
        groupsNuxLoginFlow = PrefKeyUtil.extend(rootKey, "groups/nux/login_flow");
        groupsNuxPogReordering = PrefKeyUtil.extend(rootKey, "groups/nux/pog_reordering");
        groupsNuxCreateFlow = PrefKeyUtil.extend(rootKey, "groups/nux/create_flow");
        groupsNuxEditFavorites = PrefKeyUtil.extend(rootKey, "groups/nux/edit_favorites");
        reactDevSupport = PrefKeyUtil.extend(rootKey, "react/dev_support");
        reactLatestAppKey = PrefKeyUtil.extend(rootKey, "react/latest_app_key");
        defaultPrivacyEnabled = PrefKeyUtil.extend(rootKey, "privacy/default_privacy_enabled");
        // Three-level chain: configRoot, then "sandbox/", then "web/", then "sandbox". Each parent
        // field must be assigned before the line that extends it, so these lines keep their order.
        sandboxPrefix = PrefKeyUtil.extend(prefKey, "sandbox/");
        sandboxWebPrefix = PrefKeyUtil.extend(sandboxPrefix, "web/");
        sandbox = PrefKeyUtil.extend(sandboxWebPrefix, "sandbox");
        httpPrefix = PrefKeyUtil.extend(prefKey, "http/");
        httpCheckCerts = PrefKeyUtil.extend(httpPrefix, "check_certs");
        // The sms keys sit two prefixes deep: configRoot, then "sms_integration/", then
        // "defaultapp/", then the four leaf segments below.
        smsIntegrationPrefix = PrefKeyUtil.extend(prefKey, "sms_integration/");
        smsDefaultAppPrefix = PrefKeyUtil.extend(smsIntegrationPrefix, "defaultapp/");
        smsInReadonlyMode = PrefKeyUtil.extend(smsDefaultAppPrefix, "sms_in_readonly_mode");
        smsInternalNoReadonlyNotification = PrefKeyUtil.extend(smsDefaultAppPrefix, "sms_internal_no_readonly_notification");
        smsReadonlySetTime = PrefKeyUtil.extend(smsDefaultAppPrefix, "sms_readonly_set_time");
        smsInternalSuppressNux = PrefKeyUtil.extend(smsDefaultAppPrefix, "sms_internal_suppress_nux");
        // prefKey2 switches to PrefStore.debugRoot, and only the three video keys hang from it;
        // loggingPrefix below goes back to configRoot.
        PrefKey prefKey2 = PrefStore.debugRoot;
        videoForceAutoplay = PrefKeyUtil.extend(prefKey2, "video_force_autoplay");
        videoLoggingLevel = PrefKeyUtil.extend(prefKey2, "video_logging_level");
        videoPlayerDebug = PrefKeyUtil.extend(prefKey2, "video_player_debug");
        loggingPrefix = PrefKeyUtil.extend(prefKey, "logging/");
        loggingLevel = PrefKeyUtil.extend(loggingPrefix, "logging_level");
        // The two jewels counters use rootKey, not configRoot, even though they follow the logging
        // keys.
        jewelsVideoHomeCount = PrefKeyUtil.extend(rootKey, "jewels/videohome/count");
        jewelsWatchlistCount = PrefKeyUtil.extend(rootKey, "jewels/watchlist/count");
    }
}
