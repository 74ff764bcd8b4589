/*
 * Collects client engagement, video, ad and device signals as they are reported, and on demand
 * turns them into one JSON object whose values are all strings. Signals enter through submit,
 * which either records them on the calling thread or hands them to an executor. recordSignal then
 * files each one into counters, time windows, time-since holders or a name-keyed map. buildPayload
 * reads that state, adds device readings, configuration-gated engagement counters and the output
 * of several external providers, and encodes the result. Two parallel state layouts exist, and the
 * segmented flag read in the constructor decides which one both methods use for the life of the
 * instance.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.foa.signalprocessing.FOAFeedItem;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Implements SpfSignalSource through buildPayload, getSignalKind and submit. Recording and
 * building may run on different threads, which is why the mutable state below uses volatile,
 * atomic or concurrent types.
 */
public final class SpfSignalResolver implements SpfSignalSource {
    /**
     * Name table from RenderUtils, merged into signalNames in the constructor; keys it maps are
     * stored verbatim by recordSignal on the legacy path.
     */
    public static final Map defaultSignals = RenderUtils.buildSessionTimeMetrics();
    /**
     * Surfaces treated as reels for seek and pause counts, tab PSR and organic video id tracking;
     * currentSurface is matched against them by exact string equality.
     */
    public static final java.util.Set reelsSurfaceNames = SetFactory2.setOf("reels_tab", "video_home");
    /**
     * Written by recordSignal, possibly on the executor thread, and read by buildPayload; it is
     * volatile so the reader sees the latest id. It stays null until a reels watch-time signal
     * arrives whose feed item has no A01 and a non-null A02.
     */
    public volatile String lastOrganicVideoId;
    public final FbUserSession userSession;
    public final ReelsTabSignalProvider reelsTabSignals;
    public final TabSignalProvider tabSignals;
    public final SurfaceSignalProvider surfaceSignals;
    public final AdSignalProvider adSignals;
    public final NavigationSignalProvider navSignals;
    /**
     * External payload writers that PayloadSourceRunner runs after the base JSON is built; the
     * same list is also given to the session families segment.
     */
    public final List payloadSources;
    /**
     * Feature switches and list limits, filled from configuration once in the constructor and
     * shared with each segment that takes a config.
     */
    public final SpfConfig flags;
    /**
     * Null unless segmented payloads were enabled at construction. Its null check is the switch
     * between the two code paths in both buildPayload and recordSignal, and the legacy fields
     * below are read or written only while it is null.
     */
    public final SpfSegments segments;
    /**
     * Providers for session services, resolved through ServiceLocator7 each time buildPayload or
     * recordSignal needs one rather than held as direct references.
     */
    public final ServiceLocator7 signalStore;
    public final ServiceLocator7 surfaceVisits;
    public final ServiceLocator7 mobileConfig;
    /**
     * clock supplies event times and time-since deltas through getClock; timeBase supplies the
     * wall time used for _timestamp_ms values and device local time.
     */
    public final ServiceLocator7 clock;
    public final ServiceLocator7 timeBase;
    public final SignalContext defaultSurface;
    /**
     * Live map from payload key to string value; recordSignal writes it and buildPayload copies
     * it. It is concurrent because those two can run on different threads.
     */
    public final ConcurrentHashMap signalMap;
    /**
     * Reels engagement ids, used only when engagementIdEncoder is null; in that case each id is
     * appended and the whole list is re-encoded on every signal.
     */
    public final List engagementPostIds;
    public final BoundedIdList engagementIdEncoder;
    /**
     * Incremented once per VIDEO_STALL signal; buildPayload sends it as the first element of the
     * stall_time array.
     */
    public final AtomicInteger touchCount;
    /**
     * Sum of VIDEO_STALL durations, sent as the second element of stall_time.
     */
    public final RunningTotal watchTimeTotal;
    /**
     * Sum of VIDEO_WATCH_TIME values, sent as watch_time and never reset by this class.
     */
    public final RunningTotal fullscreenWatchTime;
    /**
     * Per-ad watch totals. buildPayload clears them after each serialization, so each payload
     * covers only watch time added since the previous build.
     */
    public final AdWatchTime videoAdWatchTime;
    public final List adAvgWatchBuckets;
    public final VideoIdWatchTime videoIdWatchTime;
    /**
     * Stall-rate windows that receive both stall and watch durations; they are updated and sent
     * only when videoStallRateEnabled.
     */
    public final List stallRateWindows;
    /**
     * Last CURRENT_SURFACE value. It starts as an empty string so it is never null when
     * recordSignal compares it with reelsSurfaceNames.
     */
    public volatile String currentSurface;
    /**
     * videoPsr records every parsed PSR event; tabPsr records only the events that arrive while
     * currentSurface is a reels surface.
     */
    public final PsrTracker videoPsr;
    public final PsrTracker tabPsr;
    /**
     * Averages of ad comment dwell periods in milliseconds, one per defaultWindows span; the
     * inline and click lists are separate instances.
     */
    public final List inlineCommentDwellAverages;
    public final List clickCommentDwellAverages;
    /**
     * Seek and pause counts over three windows, incremented only on reels surfaces and only when
     * reelsSeekPauseEnabled.
     */
    public final List reelsSeekWindows;
    public final List reelsPauseWindows;
    /**
     * Maps an inline comment visibility key to the time it became visible; the matching invisible
     * event removes the entry. The map is capped at 100 entries and pruned against a two-hour
     * cutoff on each legacy build.
     */
    public final Map adNavigationCounts;
    /**
     * Maps a click comment interaction id to its start time, with the same 100-entry cap and
     * two-hour pruning as adNavigationCounts.
     */
    public final Map adInteractionCounts;
    public final RunningTotal audioOnWatchTime;
    public final RunningTotal feedFullscreenWatchTime;
    public final RunningTotal feedFullscreenDuration;
    /**
     * Same fallback scheme as engagementPostIds: used only when the matching encoder is null.
     */
    public final List scrollStopIds;
    public final List manualRefreshIds;
    public final BoundedIdList scrollStopEncoder;
    public final BoundedIdList manualRefreshEncoder;
    /**
     * Last event times for the time-since signals, in clock milliseconds. A value of -1 means the
     * event has not happened yet and suppresses the matching time_since field.
     */
    public final AtomicLong lastAdCtaMs;
    public final AtomicLong lastProfileVisitMs;
    public final AtomicLong lastAdCtaReelsMs;
    public final AtomicLong lastAdCtaStoryMs;
    public final AtomicLong lastAdCtaFeedMs;
    public final AtomicLong lastAdProfileVisitMs;
    public final AtomicLong lastAdIabNoBounceMs;
    public final AtomicLong lastAdIabContactMs;
    public final AtomicLong lastAdIabPaymentMs;
    public final AtomicLong lastAdPosIntentReelsMs;
    public final AtomicLong lastOrganicLikeMs;
    public final AtomicLong lastBackgroundMs;
    public final AtomicLong lastStoriesPrefetchMs;
    /**
     * Payload key to the clock time it was last recorded; summarizeTimestamps turns it into
     * staleness figures on each legacy build.
     */
    public final ConcurrentHashMap sessionSignalTimestamps;
    /**
     * MetricKey to payload key for signals that the legacy path stores verbatim in signalMap.
     */
    public final Map signalNames;
    /**
     * Keys that also get a <name>_timestamp_ms entry holding wall time when they are recorded.
     */
    public final java.util.Set timestampedSignals;
    /**
     * Executor used by submit; null when processSignalsInline, in which case signals are recorded
     * on the caller's thread.
     */
    public final SignalExecutor any;

    /**
     * Reads configuration into a new SpfConfig, then builds either the full set of segment objects
     * or nothing. In both cases it goes on to build the legacy fields, the legacy name table and
     * the executor. The legacy fields exist even when segments are in use, though only one layout
     * is used afterwards.
     */
    public SpfSignalResolver(FbUserSession userSession, SurfaceSignalProvider surfaceSignals, NavigationSignalProvider navSignals,
                             AdSignalProvider adSignals, ReelsTabSignalProvider reelsTabSignals, TabSignalProvider tabSignals,
                             IntervalSequenceHolder intervalSequenceHolder, List payloadSources) {
        Preconditions2.requireParameter(payloadSources, 7);
        this.userSession = userSession;
        this.reelsTabSignals = reelsTabSignals;
        this.tabSignals = tabSignals;
        this.surfaceSignals = surfaceSignals;
        this.adSignals = adSignals;
        this.navSignals = navSignals;
        this.payloadSources = payloadSources;
        // Two session-scoped services: holder2 supplies the configuration object read below, and
        // unsafe answers per-metric enablement checks.
        SessionHolder13 holder2 = (SessionHolder13) ServiceLocator4.getInstance(userSession, 181116);
        SignalGate unsafe = (SignalGate) ServiceLocator4.getInstance(userSession, 180492);
        MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) holder2.config;

        // Each switch comes from either a configuration key or a per-metric gate. Configuration is
        // not consulted again for these values, so changing them needs a new resolver.
        SpfConfig flags = new SpfConfig();
        flags.videoAdAutoplayEnabled = mobileConfig.B1R(36318990783559805L);
        flags.videoStallRateEnabled = unsafe.isEnabled(MetricKey.VIDEO_PSR, null);
        flags.videoAdWatchTimeEnabled = mobileConfig.B1R(2342161999994697828L);
        flags.feedFullscreenDurationEnabled = mobileConfig.B1R(2342161999994828902L);
        flags.videoIdWatchTimeEnabled = mobileConfig.B1R(36318990781331559L);
        flags.resetVideoIdWatchTime = mobileConfig.B1R(2342161999995091048L);
        flags.reelsTabSessionEnabled = unsafe.isEnabled(MetricKey.REELS_TAB_SESSION_DURATION_LAST_60MIN, null);
        flags.reelsSeekPauseEnabled = unsafe.isEnabled(MetricKey.REELS_SEEK, null);
        flags.clearEmptyEntryPointSource = mobileConfig.B1R(36318990798108913L);
        flags.recordSignalCount = mobileConfig.B1R(36318990801647877L);
        flags.segmentedPayloadEnabled = mobileConfig.B1R(36318990804007186L);
        // List limits are narrowed from long to int. A limit of zero or below leaves that list
        // without a bounded encoder, both in the id list segment and in the legacy fields.
        flags.scrollStopListLimit = (int) MathUtils.coerceIntRange(mobileConfig.BoV(36600465778546117L));
        flags.reelsEngagementListLimit = (int) MathUtils.coerceIntRange(mobileConfig.BoV(36600465778480580L));
        flags.manualRefreshListLimit = (int) MathUtils.coerceIntRange(mobileConfig.BoV(36600465778415043L));
        flags.processSignalsInline = mobileConfig.B1R(36318990803548430L);
        // A write to a volatile static; under the Java memory model it orders the flag assignments
        // above before the later store of flags into a field. The same write follows each
        // segment's setup below.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.flags = flags;

        SpfSegments segments = null;
        // Segmented layout: each concern gets its own segment object, and several of them share
        // one SignalStore writer so their values end up in a single store.
        if (flags.segmentedPayloadEnabled) {
            segments = new SpfSegments();
            segments.config = flags;
            segments.timer = intervalSequenceHolder;
            // segments.clock drives the time-since, smart navigation and timestamp-summary
            // calculations on the segmented build path.
            segments.clock = ProviderFactory2.provider(65595);

            // Single store whose writer is given to the passthrough, id list, video watch and
            // reels tab segments; buildPayload later reads both its values and its timestamps.
            SignalStore uPS = new SignalStore();
            segments.store = uPS;

            segments.jsonEncoder = new PayloadJsonEncoder();

            // Passthrough segment setup
            PassthroughSegment uQn = new PassthroughSegment();
            // The passthrough segment stores, together with their event times, the signals that
            // have a payload name.
            uQn.config = flags;
            uQn.writer = uPS.writer;
            uQn.clock = ProviderFactory2.provider(197313);

            // Fixed pairs mapping MetricKey to payload key. The key strings are sent exactly as
            // written, so editing one renames that payload field. The array has exactly 128 slots,
            // so adding a pair at index 128 throws ArrayIndexOutOfBoundsException unless the size
            // grows too.
            Pair2[] pairs = new Pair2[128];
            pairs[0] = Pair2.create(MetricKey.CLIENT_LOW_BWE_BPS, "client_low_bwe_bps");
            pairs[1] = Pair2.create(MetricKey.CLIENT_MID_BWE_BPS, "client_mid_bwe_bps");
            pairs[2] = Pair2.create(MetricKey.CLIENT_HIGH_BWE_BPS, "client_high_bwe_bps");
            pairs[3] = Pair2.create(MetricKey.CLIENT_MEMORY_STATE, "clientMemoryState");
            pairs[4] = Pair2.create(MetricKey.CLIENT_DARK_MODE, "clientDarkMode");
            pairs[5] = Pair2.create(MetricKey.CLIENT_SCREEN_BRIGHTNESS, "clientScreenBrightness");
            pairs[6] = Pair2.create(MetricKey.TASOS_BWE_BPS, "tasos_bwe_bps");
            pairs[7] = Pair2.create(MetricKey.ACCELEROMETER_STATS, "accelerometerStats");
            pairs[8] = Pair2.create(MetricKey.AVG_TIMESPENT_PER_ORGANIC_POST_FEED_MS, "avg_timespent_per_organic_post_feed_ms");
            pairs[9] = Pair2.create(MetricKey.MIN_TIMESPENT_PER_ORGANIC_POST_FEED_MS, "min_timespent_per_organic_post_feed_ms");
            pairs[10] = Pair2.create(MetricKey.AVG_DWELL_FEED_NONVIDEO_ORGANIC_LAST_15MIN_MS, "avg_dwell_feed_nonvideo_organic_last_15min_ms");
            pairs[11] = Pair2.create(MetricKey.AVG_DWELL_FEED_VIDEO_ORGANIC_LAST_15MIN_MS, "avg_dwell_feed_video_organic_last_15min_ms");
            pairs[12] = Pair2.create(MetricKey.SEEN_STATE_AD_ID_DWELLTIME, "seen_state_ad_id_dwelltime");
            pairs[13] = Pair2.create(MetricKey.AUDIO_ON_WATCH_TIME_LAST_3_VIDEOS_MS, "audio_on_watch_time_last_3_videos_ms");
            pairs[14] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_LAST_5MIN, "organic_dwell_count_last_5min");
            pairs[15] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_LAST_10MIN, "organic_dwell_count_last_10min");
            pairs[16] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_LAST_30MIN, "organic_dwell_count_last_30min");
            pairs[17] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_LAST_60MIN, "organic_dwell_count_last_60min");
            pairs[18] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_FEED_LAST_5MIN, "organic_dwell_count_feed_last_5min");
            pairs[19] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_FEED_LAST_10MIN, "organic_dwell_count_feed_last_10min");
            pairs[20] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_FEED_LAST_30MIN, "organic_dwell_count_feed_last_30min");
            pairs[21] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_FEED_LAST_60MIN, "organic_dwell_count_feed_last_60min");
            pairs[22] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_REELS_LAST_30MIN, "organic_dwell_count_reels_last_30min");
            pairs[23] = Pair2.create(MetricKey.NUM_ADS_SEEN_LAST_5MIN, "num_ads_seen_last_5min");
            pairs[24] = Pair2.create(MetricKey.AD_DWELL_COUNT_LAST_5MIN, "ad_dwell_count_last_5min");
            pairs[25] = Pair2.create(MetricKey.AD_CTA_COUNT_FEED, "ad_cta_count_feed");
            pairs[26] = Pair2.create(MetricKey.AD_CTA_COUNT_REELS, "ad_cta_count_reels");
            pairs[27] = Pair2.create(MetricKey.AD_CTA_COUNT_STORY, "ad_cta_count_story");
            pairs[28] = Pair2.create(MetricKey.AD_POS_INTENT_COUNT_REELS, "ad_pos_intent_count_reels");
            pairs[29] = Pair2.create(MetricKey.LFV_WATCH_TIME_RATIO_LAST_5MIN, "lfv_watch_time_ratio_last_5min");
            pairs[30] = Pair2.create(MetricKey.LFV_WATCH_TIME_RATIO_LAST_10MIN, "lfv_watch_time_ratio_last_10min");
            pairs[31] = Pair2.create(MetricKey.LFV_WATCH_TIME_RATIO_LAST_30MIN, "lfv_watch_time_ratio_last_30min");
            pairs[32] = Pair2.create(MetricKey.LFV_WATCH_TIME_RATIO_LAST_60MIN, "lfv_watch_time_ratio_last_60min");
            pairs[33] = Pair2.create(MetricKey.REELS_AVG_VIDEO_WATCH_COMPLETION_RATIO_LAST_5MIN, "reels_avg_video_watch_completion_ratio_last_5min");
            pairs[34] = Pair2.create(MetricKey.REELS_AVG_VIDEO_WATCH_COMPLETION_RATIO_LAST_10MIN, "reels_avg_video_watch_completion_ratio_last_10min");
            pairs[35] = Pair2.create(MetricKey.REELS_AVG_VIDEO_WATCH_COMPLETION_RATIO_LAST_30MIN, "reels_avg_video_watch_completion_ratio_last_30min");
            pairs[36] = Pair2.create(MetricKey.REELS_AVG_VIDEO_WATCH_COMPLETION_RATIO_LAST_60MIN, "reels_avg_video_watch_completion_ratio_last_60min");
            pairs[37] = Pair2.create(MetricKey.REELS_LFV_CONSUMPTION_RATIO_LAST_5MIN, "reels_lfv_consumption_ratio_last_5min");
            pairs[38] = Pair2.create(MetricKey.REELS_LFV_CONSUMPTION_RATIO_LAST_10MIN, "reels_lfv_consumption_ratio_last_10min");
            pairs[39] = Pair2.create(MetricKey.REELS_LFV_CONSUMPTION_RATIO_LAST_30MIN, "reels_lfv_consumption_ratio_last_30min");
            pairs[40] = Pair2.create(MetricKey.REELS_LFV_CONSUMPTION_RATIO_LAST_60MIN, "reels_lfv_consumption_ratio_last_60min");
            pairs[41] = Pair2.create(MetricKey.REELS_RATIO_VIDEOS_WATCHED_GT_75_PCT_LAST_5MIN, "reels_ratio_videos_watched_gt_75_pct_last_5min");
            pairs[42] = Pair2.create(MetricKey.REELS_RATIO_VIDEOS_WATCHED_GT_75_PCT_LAST_10MIN, "reels_ratio_videos_watched_gt_75_pct_last_10min");
            pairs[43] = Pair2.create(MetricKey.REELS_RATIO_VIDEOS_WATCHED_GT_75_PCT_LAST_30MIN, "reels_ratio_videos_watched_gt_75_pct_last_30min");
            pairs[44] = Pair2.create(MetricKey.REELS_RATIO_VIDEOS_WATCHED_GT_75_PCT_LAST_60MIN, "reels_ratio_videos_watched_gt_75_pct_last_60min");
            pairs[45] = Pair2.create(MetricKey.REELS_COUNT_VIDEOS_WATCHED_GT_50_PCT_LAST_5MIN, "reels_count_videos_watched_gt_50_pct_last_5min");
            pairs[46] = Pair2.create(MetricKey.REELS_COUNT_VIDEOS_WATCHED_GT_50_PCT_LAST_10MIN, "reels_count_videos_watched_gt_50_pct_last_10min");
            pairs[47] = Pair2.create(MetricKey.REELS_COUNT_VIDEOS_WATCHED_GT_50_PCT_LAST_30MIN, "reels_count_videos_watched_gt_50_pct_last_30min");
            pairs[48] = Pair2.create(MetricKey.REELS_COUNT_VIDEOS_WATCHED_GT_50_PCT_LAST_60MIN, "reels_count_videos_watched_gt_50_pct_last_60min");
            pairs[49] = Pair2.create(MetricKey.REELS_AVG_SECONDS_BEFORE_SWIPE_AWAY_LAST_5MIN, "reels_avg_seconds_before_swipe_away_last_5min");
            pairs[50] = Pair2.create(MetricKey.REELS_AVG_SECONDS_BEFORE_SWIPE_AWAY_LAST_10MIN, "reels_avg_seconds_before_swipe_away_last_10min");
            pairs[51] = Pair2.create(MetricKey.REELS_AVG_SECONDS_BEFORE_SWIPE_AWAY_LAST_30MIN, "reels_avg_seconds_before_swipe_away_last_30min");
            pairs[52] = Pair2.create(MetricKey.REELS_AVG_SECONDS_BEFORE_SWIPE_AWAY_LAST_60MIN, "reels_avg_seconds_before_swipe_away_last_60min");
            pairs[53] = Pair2.create(MetricKey.REELS_AD_WATCH_TIME_RATIO_LAST_5MIN, "reels_ad_watch_time_ratio_last_5min");
            pairs[54] = Pair2.create(MetricKey.REELS_AD_WATCH_TIME_RATIO_LAST_10MIN, "reels_ad_watch_time_ratio_last_10min");
            pairs[55] = Pair2.create(MetricKey.REELS_AD_WATCH_TIME_RATIO_LAST_30MIN, "reels_ad_watch_time_ratio_last_30min");
            pairs[56] = Pair2.create(MetricKey.REELS_AD_WATCH_TIME_RATIO_LAST_60MIN, "reels_ad_watch_time_ratio_last_60min");
            pairs[57] = Pair2.create(MetricKey.REELS_AVG_SWIPE_AWAY_PCT_DURATION_LAST_5MIN, "reels_avg_swipe_away_pct_duration_last_5min");
            pairs[58] = Pair2.create(MetricKey.REELS_AVG_SWIPE_AWAY_PCT_DURATION_LAST_10MIN, "reels_avg_swipe_away_pct_duration_last_10min");
            pairs[59] = Pair2.create(MetricKey.REELS_AVG_SWIPE_AWAY_PCT_DURATION_LAST_30MIN, "reels_avg_swipe_away_pct_duration_last_30min");
            pairs[60] = Pair2.create(MetricKey.REELS_AVG_SWIPE_AWAY_PCT_DURATION_LAST_60MIN, "reels_avg_swipe_away_pct_duration_last_60min");
            pairs[61] = Pair2.create(MetricKey.REELS_AD_ENGAGEMENT_RATIO_LAST_5MIN, "reels_ad_engagement_ratio_last_5min");
            pairs[62] = Pair2.create(MetricKey.REELS_AD_ENGAGEMENT_RATIO_LAST_10MIN, "reels_ad_engagement_ratio_last_10min");
            pairs[63] = Pair2.create(MetricKey.REELS_AD_ENGAGEMENT_RATIO_LAST_30MIN, "reels_ad_engagement_ratio_last_30min");
            pairs[64] = Pair2.create(MetricKey.REELS_AD_ENGAGEMENT_RATIO_LAST_60MIN, "reels_ad_engagement_ratio_last_60min");
            pairs[65] = Pair2.create(MetricKey.REELS_TAB_SESSION_DURATION_LAST_60MIN, "reels_tab_session_duration_last_60min");
            pairs[66] = Pair2.create(MetricKey.REELS_TAB_TIME_RATIO_CURRENT_SESSION, "reels_tab_time_ratio_current_session");
            pairs[67] = Pair2.create(MetricKey.AVG_EXIT_SEGMENT_POSITION_LAST_10MIN, "avg_exit_segment_position_last_10min");
            pairs[68] = Pair2.create(MetricKey.AVG_EXIT_SEGMENT_POSITION_LAST_30MIN, "avg_exit_segment_position_last_30min");
            pairs[69] = Pair2.create(MetricKey.CLICK_COMMENT_DWELL_TAB_5MIN, "click_comment_dwell_tab_5min");
            pairs[70] = Pair2.create(MetricKey.CLICK_COMMENT_DWELL_TAB_10MIN, "click_comment_dwell_tab_10min");
            pairs[71] = Pair2.create(MetricKey.SWIPE_HESITATION_TIME_MS_LAST_5MIN, "swipe_hesitation_time_ms_last_5min");
            pairs[72] = Pair2.create(MetricKey.SWIPE_HESITATION_TIME_MS_LAST_10MIN, "swipe_hesitation_time_ms_last_10min");
            pairs[73] = Pair2.create(MetricKey.SWIPE_HESITATION_TIME_MS_LAST_30MIN, "swipe_hesitation_time_ms_last_30min");
            pairs[74] = Pair2.create(MetricKey.TAP_VS_SWIPE_RATIO_LAST_10MIN, "tap_vs_swipe_ratio_last_10min");
            pairs[75] = Pair2.create(MetricKey.TAP_VS_SWIPE_RATIO_LAST_30MIN, "tap_vs_swipe_ratio_last_30min");
            pairs[76] = Pair2.create(MetricKey.RECENT_LIKED_POST_IDS, "recent_liked_post_ids");
            pairs[77] = Pair2.create(MetricKey.RECENT_ZOOMED_PHOTO_IDS, "recent_zoomed_photo_ids");
            pairs[78] = Pair2.create(MetricKey.LAST_AD_IAB_NO_BOUNCE_DWELL_BUCKET, "last_ad_iab_no_bounce_dwell_bucket");
            pairs[79] = Pair2.create(MetricKey.IS_BACKGROUND_LAST_SURFACE, "is_background_last_surface_fb4a");
            pairs[80] = Pair2.create(MetricKey.TAB_ADS_COUNT_APP_SESSION, "tab_ads_count_app_session");
            pairs[81] = Pair2.create(MetricKey.RECENT_COMMENTED_POST_IDS, "recent_commented_post_ids");
            pairs[82] = Pair2.create(MetricKey.RECENT_SHARED_POST_IDS, "recent_shared_post_ids");
            pairs[83] = Pair2.create(MetricKey.REELS_HOST_VIDEO_PASS2_SIGNALS, "reels_host_video_pass2_signals");
            pairs[84] = Pair2.create(MetricKey.DEVICE_POWER_STATE_CHANGED, "device_power_state_changed");
            pairs[85] = Pair2.create(MetricKey.DEVICE_LOW_POWER_MODE_ENABLED, "device_low_power_mode_enabled");
            pairs[86] = Pair2.create(MetricKey.ADAPTIVE_DEVICE_BATTERY_CAPABILITY, "adative_device_battery_capability");
            pairs[87] = Pair2.create(MetricKey.DEVICE_MEMORY_USAGE_PERCENTAGE, "device_memory_usage_percentage");
            pairs[88] = Pair2.create(MetricKey.DEVICE_TOTAL_MEMORY_MB, "device_total_memory_mb");
            pairs[89] = Pair2.create(MetricKey.DEVICE_CPU_USAGE_STATE_DID_CHANGE, "device_cpu_usage_state_did_change");
            pairs[90] = Pair2.create(MetricKey.CLIENT_FONT_SIZE_MULTIPLIER, "client_font_size_multiplier");
            pairs[91] = Pair2.create(MetricKey.CROSS_SURFACE_SIGNAL, "cross_surface_signal");
            pairs[92] = Pair2.create(MetricKey.FIRST_QUERY_ID, "first_query_id");
            pairs[93] = Pair2.create(MetricKey.SCROLL_SPEED_AVG, "scroll_speed_avg");
            pairs[94] = Pair2.create(MetricKey.REELS_SCROLL_SPEED_AVG_LAST_5MIN, "reels_scroll_speed_avg_last_5min");
            pairs[95] = Pair2.create(MetricKey.REELS_SCROLL_SPEED_AVG_LAST_10MIN, "reels_scroll_speed_avg_last_10min");
            pairs[96] = Pair2.create(MetricKey.REELS_SCROLL_SPEED_AVG_LAST_30MIN, "reels_scroll_speed_avg_last_30min");
            pairs[97] = Pair2.create(MetricKey.REELS_SCROLL_SPEED_AVG_LAST_60MIN, "reels_scroll_speed_avg_last_60min");
            pairs[98] = Pair2.create(MetricKey.APP_ENTRY_POINT_TYPE, "app_entry_point_type");
            pairs[99] = Pair2.create(MetricKey.AUDIO_LEVEL_AVG, "audio_level_avg");
            pairs[100] = Pair2.create(MetricKey.AUDIO_OUTPUT_ROUTE, "audio_output_route");
            pairs[101] = Pair2.create(MetricKey.STRING_TABLE_SIGNAL, StringTable.get(16));
            pairs[102] = Pair2.create(MetricKey.TAB_NOTIFICATION_COUNT, "tab_notification_count");
            pairs[103] = Pair2.create(MetricKey.REELS_TAB_BADGE_COUNT, "reels_tab_badge_count");
            pairs[104] = Pair2.create(MetricKey.SMART_NAV_REELS_VISIT_PROBABILITY, "smart_nav_reels_visit_probability");
            pairs[105] = Pair2.create(MetricKey.SMART_NAV_WILL_VISIT_STORIES_TAB, "smart_nav_will_visit_stories_tab");
            pairs[106] = Pair2.create(MetricKey.VPV_COUNT_APP_SESSION, "vpv_count_app_session");
            pairs[107] = Pair2.create(MetricKey.TAB_VPV_COUNT_APP_SESSION, "tab_vpv_count_app_session");
            pairs[108] = Pair2.create(MetricKey.VDD_VPV_COUNT_APP_SESSION, "vdd_vpv_count_app_session");
            pairs[109] = Pair2.create(MetricKey.AVG_VIDEO_DURATION_WATCHED_LAST_10MIN, "avg_video_duration_watched_last_10min");
            pairs[110] = Pair2.create(MetricKey.AVG_VIDEO_DURATION_WATCHED_LAST_30MIN, "avg_video_duration_watched_last_30min");
            pairs[111] = Pair2.create(MetricKey.AVG_VIDEO_DURATION_WATCHED_LAST_60MIN, "avg_video_duration_watched_last_60min");
            pairs[112] = Pair2.create(MetricKey.AVG_VIDEO_DURATION_WATCHED_SESSION, "avg_video_duration_watched_session");
            pairs[113] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_VDD_LAST_10MIN, "avg_viewer_exit_pos_vdd_last_10min");
            pairs[114] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_VDD_LAST_30MIN, "avg_viewer_exit_pos_vdd_last_30min");
            pairs[115] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_SHORTS_LAST_10MIN, "avg_viewer_exit_pos_shorts_last_10min");
            pairs[116] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_SHORTS_LAST_30MIN, "avg_viewer_exit_pos_shorts_last_30min");
            pairs[117] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_NATIVE_LAST_10MIN, "avg_viewer_exit_pos_native_last_10min");
            pairs[118] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_NATIVE_LAST_30MIN, "avg_viewer_exit_pos_native_last_30min");
            pairs[119] = Pair2.create(MetricKey.LAST_REELS_TAB_VISIT, "last_reels_tab_visit");
            pairs[120] = Pair2.create(MetricKey.TIME_TO_TAB_ENTRY_SECONDS, "time_to_tab_entry_seconds");
            pairs[121] = Pair2.create(MetricKey.TAB_STALL_RATE_LAST_5MIN, "tab_stall_rate_last_5min");
            pairs[122] = Pair2.create(MetricKey.TAB_STALL_RATE_LAST_10MIN, "tab_stall_rate_last_10min");
            pairs[123] = Pair2.create(MetricKey.TAB_STALL_RATE_LAST_30MIN, "tab_stall_rate_last_30min");
            pairs[124] = Pair2.create(MetricKey.TAB_STALL_RATE_LAST_60MIN, "tab_stall_rate_last_60min");
            pairs[125] = Pair2.create(MetricKey.LAST_ORGANIC_LFV_RATIO_LAST_3, "last_organic_lfv_ratio_last_3");
            pairs[126] = Pair2.create(MetricKey.LAST_ORGANIC_LFV_RATIO_LAST_5, "last_organic_lfv_ratio_last_5");
            pairs[127] = Pair2.create(MetricKey.LAST_ORGANIC_LFV_RATIO_LAST_10, "last_organic_lfv_ratio_last_10");

            // Combines the table above with the segment's default names; on the segmented path,
            // the result decides which keys recordSignal treats as passthrough.
            uQn.signalNames = MapFactory2.plus(MapFactory2.mapOf(pairs), PassthroughSegment.DEFAULT_SIGNAL_NAMES);

            // Five bandwidth and memory keys that get an extra _timestamp_ms entry holding wall
            // time from the passthrough clock.
            MetricKey[] interestedKeys = new MetricKey[]{
                MetricKey.CLIENT_LOW_BWE_BPS, MetricKey.CLIENT_MID_BWE_BPS, MetricKey.CLIENT_HIGH_BWE_BPS,
                MetricKey.CLIENT_MEMORY_STATE, MetricKey.TASOS_BWE_BPS
            };
            uQn.timestampedSignals = SetFactory2.setOfArray(interestedKeys);

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segments.passthrough = uQn;

            // Id list segment setup
            IdListSegment uRM = new IdListSegment();
            // All three id lists write through the shared store writer under fixed payload keys.
            uRM.writer = uPS.writer;
            uRM.reelsEngagementIds = new CopyOnWriteArrayList<>();
            // Encoders exist only for positive limits; without one, recordSignal appends to the
            // plain list and encodes the whole list each time.
            uRM.reelsEngagementEncoder = flags.reelsEngagementListLimit > 0 ? new BoundedIdEncoder(uRM, flags.reelsEngagementListLimit) : null;
            uRM.scrollStopIds = new CopyOnWriteArrayList<>();
            uRM.manualRefreshIds = new CopyOnWriteArrayList<>();
            uRM.scrollStopEncoder = flags.scrollStopListLimit > 0 ? new BoundedIdEncoder(uRM, flags.scrollStopListLimit) : null;
            uRM.manualRefreshEncoder = flags.manualRefreshListLimit > 0 ? new BoundedIdEncoder(uRM, flags.manualRefreshListLimit) : null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segments.idLists = uRM;

            // Video performance segment setup
            VideoPerfSegment uV2 = new VideoPerfSegment();
            uV2.config = flags;
            // Starts empty so currentSurface is never null when the reels checks in recordSignal
            // run before any surface signal has arrived.
            uV2.currentSurface = "";

            uV2.stallCount = MontageUtils.newAtomicInteger(0);
            uV2.stallTime = new RunningTotal(0.0);
            uV2.watchTime = new RunningTotal(0.0);
            // Four stall windows, two PSR trackers, and three-window seek and pause counters
            // mirror the legacy fields built further down.
            uV2.stallRateWindows = Arrays.asList(new StallRateWindow(StallRateWindow.LAST_5_MIN, "last_5min"),
                                    new StallRateWindow(StallRateWindow.LAST_10_MIN, "last_10min"),
                                    new StallRateWindow(StallRateWindow.LAST_30_MIN, "last_30min"),
                                    new StallRateWindow(StallRateWindow.LAST_60_MIN, "last_60min"));
            uV2.videoPsr = new PsrTracker(Arrays.asList(5, ProviderHelpers.getIntegerTen(), 30, 60));
            uV2.tabPsr = new PsrTracker(Arrays.asList(5, ProviderHelpers.getIntegerTen(), 30, 60));
            uV2.seekWindows = Arrays.asList(new CountWindow(CountWindow.LAST_5_MIN, "last_5min"),
                                    new CountWindow(CountWindow.LAST_10_MIN, "last_10min"),
                                    new CountWindow(CountWindow.LAST_30_MIN, "last_30min"));
            uV2.pauseWindows = Arrays.asList(new CountWindow(CountWindow.LAST_5_MIN, "last_5min"),
                                    new CountWindow(CountWindow.LAST_10_MIN, "last_10min"),
                                    new CountWindow(CountWindow.LAST_30_MIN, "last_30min"));

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segments.videoPerf = uV2;

            // Video watch segment setup
            VideoWatchSegment u7k = new VideoWatchSegment();
            u7k.config = flags;
            // Video watch writes the autoplay value through the shared writer and keeps its own
            // currentSurface, separate from the video perf segment's.
            u7k.writer = uPS.writer;
            u7k.currentSurface = "";

            u7k.videoIdWatchTime = new VideoIdWatchTime();
            u7k.adWatchTime = new AdWatchTime();
            // Window spans are in milliseconds and match their labels: 300000 is 5 minutes, 600000
            // is 10, 1800000 is 30 and 3600000 is 60.
            u7k.adAvgWatchBuckets = Arrays.asList(new AverageWindow("avg_ad_video_wt_last_5min", 300000L),
                                    new AverageWindow("avg_ad_video_wt_last_10min", 600000L),
                                    new AverageWindow("avg_ad_video_wt_last_30min", 1800000L),
                                    new AverageWindow("avg_ad_video_wt_last_60min", 3600000L));
            u7k.audioOnWatchTime = new RunningTotal(0.0);
            u7k.fullscreenWatchTime = new RunningTotal(0.0);
            u7k.fullscreenDuration = new RunningTotal(0.0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segments.videoWatch = u7k;

            // Ad comment dwell and time-since segments
            segments.adCommentDwell = new AdCommentDwellSegment();
            segments.timeSince = new TimeSinceSegment();

            // Smart navigation segment setup
            SmartNavSegment u78 = new SmartNavSegment();
            // Smart navigation reads configuration through a lazy provider. lastPrefetchTime
            // starts at -1, meaning no prefetch recorded yet, and recordSignal sets it to the
            // STORIES_PREFETCH event time.
            u78.config = ServiceLocator4.lazyProvider(userSession, 181116);
            u78.clock = ProviderFactory2.provider(197313);
            u78.lastPrefetchTime = MontageUtils.newAtomicLong(-1L);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segments.smartNav = u78;

            // Navigation segment setup
            segments.navigation = new NavigationSegment();

            // Engagement segment setup
            EngagementSegment ucY = new EngagementSegment();
            ucY.config = flags;
            // The engagement segment reaches session metrics and surface visits through providers;
            // its write returns the generation that buildPayload later passes to
            // getSessionSnapshot.
            ucY.sessionMetrics = ServiceLocator4.lazyProvider(userSession, 181108);
            ucY.surfaceVisits = ServiceLocator4.lazyProvider(userSession, 181114);
            ucY.mobileConfig = ServiceLocator4.lazyProvider(userSession, 181116);
            ucY.clock = ProviderFactory2.provider(65595);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segments.engagement = ucY;

            // Reels tab segment setup
            ReelsTabSegment u77 = new ReelsTabSegment();
            u77.config = flags;
            // The reels tab segment writes visit counts through the shared writer and is given the
            // same reels tab provider as the legacy path.
            u77.reelsTabSignals = reelsTabSignals;
            u77.writer = uPS.writer;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segments.reelsTab = u77;

            // Session families segment setup
            SessionFamiliesSegment u5w = new SessionFamiliesSegment();
            // Session families gets the same providers and payloadSources as the legacy path, so
            // both paths append the same external signals after the base JSON.
            u5w.userSession = userSession;
            u5w.tabSignals = tabSignals;
            u5w.surfaceSignals = surfaceSignals;
            u5w.adSignals = adSignals;
            u5w.navSignals = navSignals;
            u5w.payloadSources = payloadSources;
            u5w.sessionMetrics = ServiceLocator4.lazyProvider(userSession, 181108);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segments.sessionFamilies = u5w;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // A null value here selects the legacy layout for the life of this resolver.
        this.segments = segments;

        this.signalStore = ServiceLocator4.lazyProvider(userSession, 181108);
        this.surfaceVisits = ServiceLocator4.lazyProvider(userSession, 181114);
        this.mobileConfig = ServiceLocator4.lazyProvider(userSession, 181116);
        // Two separate time sources: clock for event times and deltas, timeBase for wall-clock
        // values written into the payload.
        this.clock = ProviderFactory.getClockProvider();
        this.timeBase = ProviderFactory.timeProvider();
        this.defaultSurface = SignalContext.DEFAULT;
        this.signalMap = CommonUtils.newConcurrentMap();
        this.engagementPostIds = new CopyOnWriteArrayList<>();
        // Legacy encoders take this resolver and the limit; each is null when its limit is zero or
        // below.
        this.engagementIdEncoder = flags.reelsEngagementListLimit > 0 ? new BoundedIdList(this, flags.reelsEngagementListLimit) : null;
        this.touchCount = MontageUtils.newAtomicInteger(0);
        this.watchTimeTotal = new RunningTotal(0.0);
        this.fullscreenWatchTime = new RunningTotal(0.0);
        this.videoAdWatchTime = new AdWatchTime();
        this.adAvgWatchBuckets = Arrays.asList(new AverageWindow("avg_ad_video_wt_last_5min", 300000L),
                                               new AverageWindow("avg_ad_video_wt_last_10min", 600000L),
                                               new AverageWindow("avg_ad_video_wt_last_30min", 1800000L),
                                               new AverageWindow("avg_ad_video_wt_last_60min", 3600000L));
        this.videoIdWatchTime = new VideoIdWatchTime();
        this.stallRateWindows = Arrays.asList(new StallRateWindow(StallRateWindow.LAST_5_MIN, "last_5min"),
                                              new StallRateWindow(StallRateWindow.LAST_10_MIN, "last_10min"),
                                              new StallRateWindow(StallRateWindow.LAST_30_MIN, "last_30min"),
                                              new StallRateWindow(StallRateWindow.LAST_60_MIN, "last_60min"));
        this.currentSurface = "";
        this.videoPsr = new PsrTracker(Arrays.asList(ProviderHelpers.getFirstWindowMinutes(), ProviderHelpers.getIntegerTen(), 30, 60));
        this.tabPsr = new PsrTracker(Arrays.asList(ProviderHelpers.getFirstWindowMinutes(), ProviderHelpers.getIntegerTen(), 30, 60));
        // Each defaultWindows call returns fresh windows, so the inline and click averages never
        // share state.
        this.inlineCommentDwellAverages = defaultWindows();
        this.clickCommentDwellAverages = defaultWindows();
        this.reelsSeekWindows = Arrays.asList(new CountWindow(CountWindow.LAST_5_MIN, "last_5min"),
                                              new CountWindow(CountWindow.LAST_10_MIN, "last_10min"),
                                              new CountWindow(CountWindow.LAST_30_MIN, "last_30min"));
        this.reelsPauseWindows = Arrays.asList(new CountWindow(CountWindow.LAST_5_MIN, "last_5min"),
                                               new CountWindow(CountWindow.LAST_10_MIN, "last_10min"),
                                               new CountWindow(CountWindow.LAST_30_MIN, "last_30min"));

        // Capped at 100 entries and published through the same volatile write before it is
        // assigned to the field.
        BoundedMap adNav = new BoundedMap<>();
        adNav.maxSize = 100;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.adNavigationCounts = adNav;

        BoundedMap adInter = new BoundedMap<>();
        adInter.maxSize = 100;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.adInteractionCounts = adInter;

        this.audioOnWatchTime = new RunningTotal(0.0);
        this.feedFullscreenWatchTime = new RunningTotal(0.0);
        this.feedFullscreenDuration = new RunningTotal(0.0);
        this.scrollStopIds = new CopyOnWriteArrayList<>();
        this.manualRefreshIds = new CopyOnWriteArrayList<>();
        this.scrollStopEncoder = flags.scrollStopListLimit > 0 ? new BoundedIdList(this, flags.scrollStopListLimit) : null;
        this.manualRefreshEncoder = flags.manualRefreshListLimit > 0 ? new BoundedIdList(this, flags.manualRefreshListLimit) : null;
        // All time-since holders start at -1; buildPayload skips any holder that is still
        // negative.
        this.lastAdCtaMs = MontageUtils.newAtomicLong(-1L);
        this.lastProfileVisitMs = MontageUtils.newAtomicLong(-1L);
        this.lastAdCtaReelsMs = MontageUtils.newAtomicLong(-1L);
        this.lastAdCtaStoryMs = MontageUtils.newAtomicLong(-1L);
        this.lastAdCtaFeedMs = MontageUtils.newAtomicLong(-1L);
        this.lastAdProfileVisitMs = MontageUtils.newAtomicLong(-1L);
        this.lastAdIabNoBounceMs = MontageUtils.newAtomicLong(-1L);
        this.lastAdIabContactMs = MontageUtils.newAtomicLong(-1L);
        this.lastAdIabPaymentMs = MontageUtils.newAtomicLong(-1L);
        this.lastAdPosIntentReelsMs = MontageUtils.newAtomicLong(-1L);
        this.lastOrganicLikeMs = MontageUtils.newAtomicLong(-1L);
        this.lastBackgroundMs = MontageUtils.newAtomicLong(-1L);
        this.lastStoriesPrefetchMs = MontageUtils.newAtomicLong(-1L);
        this.sessionSignalTimestamps = CommonUtils.newConcurrentMap();

        // Built independently of the segmented copy above, so a change to one table does not
        // affect the other.
        Pair2[] pairs = new Pair2[128];
        pairs[0] = Pair2.create(MetricKey.CLIENT_LOW_BWE_BPS, "client_low_bwe_bps");
        pairs[1] = Pair2.create(MetricKey.CLIENT_MID_BWE_BPS, "client_mid_bwe_bps");
        pairs[2] = Pair2.create(MetricKey.CLIENT_HIGH_BWE_BPS, "client_high_bwe_bps");
        pairs[3] = Pair2.create(MetricKey.CLIENT_MEMORY_STATE, "clientMemoryState");
        pairs[4] = Pair2.create(MetricKey.CLIENT_DARK_MODE, "clientDarkMode");
        pairs[5] = Pair2.create(MetricKey.CLIENT_SCREEN_BRIGHTNESS, "clientScreenBrightness");
        pairs[6] = Pair2.create(MetricKey.TASOS_BWE_BPS, "tasos_bwe_bps");
        pairs[7] = Pair2.create(MetricKey.ACCELEROMETER_STATS, "accelerometerStats");
        pairs[8] = Pair2.create(MetricKey.AVG_TIMESPENT_PER_ORGANIC_POST_FEED_MS, "avg_timespent_per_organic_post_feed_ms");
        pairs[9] = Pair2.create(MetricKey.MIN_TIMESPENT_PER_ORGANIC_POST_FEED_MS, "min_timespent_per_organic_post_feed_ms");
        pairs[10] = Pair2.create(MetricKey.AVG_DWELL_FEED_NONVIDEO_ORGANIC_LAST_15MIN_MS, "avg_dwell_feed_nonvideo_organic_last_15min_ms");
        pairs[11] = Pair2.create(MetricKey.AVG_DWELL_FEED_VIDEO_ORGANIC_LAST_15MIN_MS, "avg_dwell_feed_video_organic_last_15min_ms");
        pairs[12] = Pair2.create(MetricKey.SEEN_STATE_AD_ID_DWELLTIME, "seen_state_ad_id_dwelltime");
        pairs[13] = Pair2.create(MetricKey.AUDIO_ON_WATCH_TIME_LAST_3_VIDEOS_MS, "audio_on_watch_time_last_3_videos_ms");
        pairs[14] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_LAST_5MIN, "organic_dwell_count_last_5min");
        pairs[15] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_LAST_10MIN, "organic_dwell_count_last_10min");
        pairs[16] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_LAST_30MIN, "organic_dwell_count_last_30min");
        pairs[17] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_LAST_60MIN, "organic_dwell_count_last_60min");
        pairs[18] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_FEED_LAST_5MIN, "organic_dwell_count_feed_last_5min");
        pairs[19] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_FEED_LAST_10MIN, "organic_dwell_count_feed_last_10min");
        pairs[20] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_FEED_LAST_30MIN, "organic_dwell_count_feed_last_30min");
        pairs[21] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_FEED_LAST_60MIN, "organic_dwell_count_feed_last_60min");
        pairs[22] = Pair2.create(MetricKey.ORGANIC_DWELL_COUNT_REELS_LAST_30MIN, "organic_dwell_count_reels_last_30min");
        pairs[23] = Pair2.create(MetricKey.NUM_ADS_SEEN_LAST_5MIN, "num_ads_seen_last_5min");
        pairs[24] = Pair2.create(MetricKey.AD_DWELL_COUNT_LAST_5MIN, "ad_dwell_count_last_5min");
        pairs[25] = Pair2.create(MetricKey.AD_CTA_COUNT_FEED, "ad_cta_count_feed");
        pairs[26] = Pair2.create(MetricKey.AD_CTA_COUNT_REELS, "ad_cta_count_reels");
        pairs[27] = Pair2.create(MetricKey.AD_CTA_COUNT_STORY, "ad_cta_count_story");
        pairs[28] = Pair2.create(MetricKey.AD_POS_INTENT_COUNT_REELS, "ad_pos_intent_count_reels");
        pairs[29] = Pair2.create(MetricKey.LFV_WATCH_TIME_RATIO_LAST_5MIN, "lfv_watch_time_ratio_last_5min");
        pairs[30] = Pair2.create(MetricKey.LFV_WATCH_TIME_RATIO_LAST_10MIN, "lfv_watch_time_ratio_last_10min");
        pairs[31] = Pair2.create(MetricKey.LFV_WATCH_TIME_RATIO_LAST_30MIN, "lfv_watch_time_ratio_last_30min");
        pairs[32] = Pair2.create(MetricKey.LFV_WATCH_TIME_RATIO_LAST_60MIN, "lfv_watch_time_ratio_last_60min");
        pairs[33] = Pair2.create(MetricKey.REELS_AVG_VIDEO_WATCH_COMPLETION_RATIO_LAST_5MIN, "reels_avg_video_watch_completion_ratio_last_5min");
        pairs[34] = Pair2.create(MetricKey.REELS_AVG_VIDEO_WATCH_COMPLETION_RATIO_LAST_10MIN, "reels_avg_video_watch_completion_ratio_last_10min");
        pairs[35] = Pair2.create(MetricKey.REELS_AVG_VIDEO_WATCH_COMPLETION_RATIO_LAST_30MIN, "reels_avg_video_watch_completion_ratio_last_30min");
        pairs[36] = Pair2.create(MetricKey.REELS_AVG_VIDEO_WATCH_COMPLETION_RATIO_LAST_60MIN, "reels_avg_video_watch_completion_ratio_last_60min");
        pairs[37] = Pair2.create(MetricKey.REELS_LFV_CONSUMPTION_RATIO_LAST_5MIN, "reels_lfv_consumption_ratio_last_5min");
        pairs[38] = Pair2.create(MetricKey.REELS_LFV_CONSUMPTION_RATIO_LAST_10MIN, "reels_lfv_consumption_ratio_last_10min");
        pairs[39] = Pair2.create(MetricKey.REELS_LFV_CONSUMPTION_RATIO_LAST_30MIN, "reels_lfv_consumption_ratio_last_30min");
        pairs[40] = Pair2.create(MetricKey.REELS_LFV_CONSUMPTION_RATIO_LAST_60MIN, "reels_lfv_consumption_ratio_last_60min");
        pairs[41] = Pair2.create(MetricKey.REELS_RATIO_VIDEOS_WATCHED_GT_75_PCT_LAST_5MIN, "reels_ratio_videos_watched_gt_75_pct_last_5min");
        pairs[42] = Pair2.create(MetricKey.REELS_RATIO_VIDEOS_WATCHED_GT_75_PCT_LAST_10MIN, "reels_ratio_videos_watched_gt_75_pct_last_10min");
        pairs[43] = Pair2.create(MetricKey.REELS_RATIO_VIDEOS_WATCHED_GT_75_PCT_LAST_30MIN, "reels_ratio_videos_watched_gt_75_pct_last_30min");
        pairs[44] = Pair2.create(MetricKey.REELS_RATIO_VIDEOS_WATCHED_GT_75_PCT_LAST_60MIN, "reels_ratio_videos_watched_gt_75_pct_last_60min");
        pairs[45] = Pair2.create(MetricKey.REELS_COUNT_VIDEOS_WATCHED_GT_50_PCT_LAST_5MIN, "reels_count_videos_watched_gt_50_pct_last_5min");
        pairs[46] = Pair2.create(MetricKey.REELS_COUNT_VIDEOS_WATCHED_GT_50_PCT_LAST_10MIN, "reels_count_videos_watched_gt_50_pct_last_10min");
        pairs[47] = Pair2.create(MetricKey.REELS_COUNT_VIDEOS_WATCHED_GT_50_PCT_LAST_30MIN, "reels_count_videos_watched_gt_50_pct_last_30min");
        pairs[48] = Pair2.create(MetricKey.REELS_COUNT_VIDEOS_WATCHED_GT_50_PCT_LAST_60MIN, "reels_count_videos_watched_gt_50_pct_last_60min");
        pairs[49] = Pair2.create(MetricKey.REELS_AVG_SECONDS_BEFORE_SWIPE_AWAY_LAST_5MIN, "reels_avg_seconds_before_swipe_away_last_5min");
        pairs[50] = Pair2.create(MetricKey.REELS_AVG_SECONDS_BEFORE_SWIPE_AWAY_LAST_10MIN, "reels_avg_seconds_before_swipe_away_last_10min");
        pairs[51] = Pair2.create(MetricKey.REELS_AVG_SECONDS_BEFORE_SWIPE_AWAY_LAST_30MIN, "reels_avg_seconds_before_swipe_away_last_30min");
        pairs[52] = Pair2.create(MetricKey.REELS_AVG_SECONDS_BEFORE_SWIPE_AWAY_LAST_60MIN, "reels_avg_seconds_before_swipe_away_last_60min");
        pairs[53] = Pair2.create(MetricKey.REELS_AD_WATCH_TIME_RATIO_LAST_5MIN, "reels_ad_watch_time_ratio_last_5min");
        pairs[54] = Pair2.create(MetricKey.REELS_AD_WATCH_TIME_RATIO_LAST_10MIN, "reels_ad_watch_time_ratio_last_10min");
        pairs[55] = Pair2.create(MetricKey.REELS_AD_WATCH_TIME_RATIO_LAST_30MIN, "reels_ad_watch_time_ratio_last_30min");
        pairs[56] = Pair2.create(MetricKey.REELS_AD_WATCH_TIME_RATIO_LAST_60MIN, "reels_ad_watch_time_ratio_last_60min");
        pairs[57] = Pair2.create(MetricKey.REELS_AVG_SWIPE_AWAY_PCT_DURATION_LAST_5MIN, "reels_avg_swipe_away_pct_duration_last_5min");
        pairs[58] = Pair2.create(MetricKey.REELS_AVG_SWIPE_AWAY_PCT_DURATION_LAST_10MIN, "reels_avg_swipe_away_pct_duration_last_10min");
        pairs[59] = Pair2.create(MetricKey.REELS_AVG_SWIPE_AWAY_PCT_DURATION_LAST_30MIN, "reels_avg_swipe_away_pct_duration_last_30min");
        pairs[60] = Pair2.create(MetricKey.REELS_AVG_SWIPE_AWAY_PCT_DURATION_LAST_60MIN, "reels_avg_swipe_away_pct_duration_last_60min");
        pairs[61] = Pair2.create(MetricKey.REELS_AD_ENGAGEMENT_RATIO_LAST_5MIN, "reels_ad_engagement_ratio_last_5min");
        pairs[62] = Pair2.create(MetricKey.REELS_AD_ENGAGEMENT_RATIO_LAST_10MIN, "reels_ad_engagement_ratio_last_10min");
        pairs[63] = Pair2.create(MetricKey.REELS_AD_ENGAGEMENT_RATIO_LAST_30MIN, "reels_ad_engagement_ratio_last_30min");
        pairs[64] = Pair2.create(MetricKey.REELS_AD_ENGAGEMENT_RATIO_LAST_60MIN, "reels_ad_engagement_ratio_last_60min");
        pairs[65] = Pair2.create(MetricKey.REELS_TAB_SESSION_DURATION_LAST_60MIN, "reels_tab_session_duration_last_60min");
        pairs[66] = Pair2.create(MetricKey.REELS_TAB_TIME_RATIO_CURRENT_SESSION, "reels_tab_time_ratio_current_session");
        pairs[67] = Pair2.create(MetricKey.AVG_EXIT_SEGMENT_POSITION_LAST_10MIN, "avg_exit_segment_position_last_10min");
        pairs[68] = Pair2.create(MetricKey.AVG_EXIT_SEGMENT_POSITION_LAST_30MIN, "avg_exit_segment_position_last_30min");
        pairs[69] = Pair2.create(MetricKey.CLICK_COMMENT_DWELL_TAB_5MIN, "click_comment_dwell_tab_5min");
        pairs[70] = Pair2.create(MetricKey.CLICK_COMMENT_DWELL_TAB_10MIN, "click_comment_dwell_tab_10min");
        pairs[71] = Pair2.create(MetricKey.SWIPE_HESITATION_TIME_MS_LAST_5MIN, "swipe_hesitation_time_ms_last_5min");
        pairs[72] = Pair2.create(MetricKey.SWIPE_HESITATION_TIME_MS_LAST_10MIN, "swipe_hesitation_time_ms_last_10min");
        pairs[73] = Pair2.create(MetricKey.SWIPE_HESITATION_TIME_MS_LAST_30MIN, "swipe_hesitation_time_ms_last_30min");
        pairs[74] = Pair2.create(MetricKey.TAP_VS_SWIPE_RATIO_LAST_10MIN, "tap_vs_swipe_ratio_last_10min");
        pairs[75] = Pair2.create(MetricKey.TAP_VS_SWIPE_RATIO_LAST_30MIN, "tap_vs_swipe_ratio_last_30min");
        pairs[76] = Pair2.create(MetricKey.RECENT_LIKED_POST_IDS, "recent_liked_post_ids");
        pairs[77] = Pair2.create(MetricKey.RECENT_ZOOMED_PHOTO_IDS, "recent_zoomed_photo_ids");
        pairs[78] = Pair2.create(MetricKey.LAST_AD_IAB_NO_BOUNCE_DWELL_BUCKET, "last_ad_iab_no_bounce_dwell_bucket");
        pairs[79] = Pair2.create(MetricKey.IS_BACKGROUND_LAST_SURFACE, "is_background_last_surface_fb4a");
        pairs[80] = Pair2.create(MetricKey.TAB_ADS_COUNT_APP_SESSION, "tab_ads_count_app_session");
        pairs[81] = Pair2.create(MetricKey.RECENT_COMMENTED_POST_IDS, "recent_commented_post_ids");
        pairs[82] = Pair2.create(MetricKey.RECENT_SHARED_POST_IDS, "recent_shared_post_ids");
        pairs[83] = Pair2.create(MetricKey.REELS_HOST_VIDEO_PASS2_SIGNALS, "reels_host_video_pass2_signals");
        pairs[84] = Pair2.create(MetricKey.DEVICE_POWER_STATE_CHANGED, "device_power_state_changed");
        pairs[85] = Pair2.create(MetricKey.DEVICE_LOW_POWER_MODE_ENABLED, "device_low_power_mode_enabled");
        pairs[86] = Pair2.create(MetricKey.ADAPTIVE_DEVICE_BATTERY_CAPABILITY, "adative_device_battery_capability");
        pairs[87] = Pair2.create(MetricKey.DEVICE_MEMORY_USAGE_PERCENTAGE, "device_memory_usage_percentage");
        pairs[88] = Pair2.create(MetricKey.DEVICE_TOTAL_MEMORY_MB, "device_total_memory_mb");
        pairs[89] = Pair2.create(MetricKey.DEVICE_CPU_USAGE_STATE_DID_CHANGE, "device_cpu_usage_state_did_change");
        pairs[90] = Pair2.create(MetricKey.CLIENT_FONT_SIZE_MULTIPLIER, "client_font_size_multiplier");
        pairs[91] = Pair2.create(MetricKey.CROSS_SURFACE_SIGNAL, "cross_surface_signal");
        pairs[92] = Pair2.create(MetricKey.FIRST_QUERY_ID, "first_query_id");
        pairs[93] = Pair2.create(MetricKey.SCROLL_SPEED_AVG, "scroll_speed_avg");
        pairs[94] = Pair2.create(MetricKey.REELS_SCROLL_SPEED_AVG_LAST_5MIN, "reels_scroll_speed_avg_last_5min");
        pairs[95] = Pair2.create(MetricKey.REELS_SCROLL_SPEED_AVG_LAST_10MIN, "reels_scroll_speed_avg_last_10min");
        pairs[96] = Pair2.create(MetricKey.REELS_SCROLL_SPEED_AVG_LAST_30MIN, "reels_scroll_speed_avg_last_30min");
        pairs[97] = Pair2.create(MetricKey.REELS_SCROLL_SPEED_AVG_LAST_60MIN, "reels_scroll_speed_avg_last_60min");
        pairs[98] = Pair2.create(MetricKey.APP_ENTRY_POINT_TYPE, "app_entry_point_type");
        pairs[99] = Pair2.create(MetricKey.AUDIO_LEVEL_AVG, "audio_level_avg");
        pairs[100] = Pair2.create(MetricKey.AUDIO_OUTPUT_ROUTE, "audio_output_route");
        pairs[101] = Pair2.create(MetricKey.STRING_TABLE_SIGNAL, StringTable.get(16));
        pairs[102] = Pair2.create(MetricKey.TAB_NOTIFICATION_COUNT, "tab_notification_count");
        pairs[103] = Pair2.create(MetricKey.REELS_TAB_BADGE_COUNT, "reels_tab_badge_count");
        pairs[104] = Pair2.create(MetricKey.SMART_NAV_REELS_VISIT_PROBABILITY, "smart_nav_reels_visit_probability");
        pairs[105] = Pair2.create(MetricKey.SMART_NAV_WILL_VISIT_STORIES_TAB, "smart_nav_will_visit_stories_tab");
        pairs[106] = Pair2.create(MetricKey.VPV_COUNT_APP_SESSION, "vpv_count_app_session");
        pairs[107] = Pair2.create(MetricKey.TAB_VPV_COUNT_APP_SESSION, "tab_vpv_count_app_session");
        pairs[108] = Pair2.create(MetricKey.VDD_VPV_COUNT_APP_SESSION, "vdd_vpv_count_app_session");
        pairs[109] = Pair2.create(MetricKey.AVG_VIDEO_DURATION_WATCHED_LAST_10MIN, "avg_video_duration_watched_last_10min");
        pairs[110] = Pair2.create(MetricKey.AVG_VIDEO_DURATION_WATCHED_LAST_30MIN, "avg_video_duration_watched_last_30min");
        pairs[111] = Pair2.create(MetricKey.AVG_VIDEO_DURATION_WATCHED_LAST_60MIN, "avg_video_duration_watched_last_60min");
        pairs[112] = Pair2.create(MetricKey.AVG_VIDEO_DURATION_WATCHED_SESSION, "avg_video_duration_watched_session");
        pairs[113] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_VDD_LAST_10MIN, "avg_viewer_exit_pos_vdd_last_10min");
        pairs[114] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_VDD_LAST_30MIN, "avg_viewer_exit_pos_vdd_last_30min");
        pairs[115] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_SHORTS_LAST_10MIN, "avg_viewer_exit_pos_shorts_last_10min");
        pairs[116] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_SHORTS_LAST_30MIN, "avg_viewer_exit_pos_shorts_last_30min");
        pairs[117] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_NATIVE_LAST_10MIN, "avg_viewer_exit_pos_native_last_10min");
        pairs[118] = Pair2.create(MetricKey.AVG_VIEWER_EXIT_POS_NATIVE_LAST_30MIN, "avg_viewer_exit_pos_native_last_30min");
        pairs[119] = Pair2.create(MetricKey.LAST_REELS_TAB_VISIT, "last_reels_tab_visit");
        pairs[120] = Pair2.create(MetricKey.TIME_TO_TAB_ENTRY_SECONDS, "time_to_tab_entry_seconds");
        pairs[121] = Pair2.create(MetricKey.TAB_STALL_RATE_LAST_5MIN, "tab_stall_rate_last_5min");
        pairs[122] = Pair2.create(MetricKey.TAB_STALL_RATE_LAST_10MIN, "tab_stall_rate_last_10min");
        pairs[123] = Pair2.create(MetricKey.TAB_STALL_RATE_LAST_30MIN, "tab_stall_rate_last_30min");
        pairs[124] = Pair2.create(MetricKey.TAB_STALL_RATE_LAST_60MIN, "tab_stall_rate_last_60min");
        pairs[125] = Pair2.create(MetricKey.LAST_ORGANIC_LFV_RATIO_LAST_3, "last_organic_lfv_ratio_last_3");
        pairs[126] = Pair2.create(MetricKey.LAST_ORGANIC_LFV_RATIO_LAST_5, "last_organic_lfv_ratio_last_5");
        pairs[127] = Pair2.create(MetricKey.LAST_ORGANIC_LFV_RATIO_LAST_10, "last_organic_lfv_ratio_last_10");

        Map combined2 = MapFactory2.mapOf(pairs);
        // Merged with defaultSignals, so keys from either source count as verbatim signals in
        // recordSignal.
        this.signalNames = MapFactory2.plus(combined2, defaultSignals);

        MetricKey[] timestamped = new MetricKey[]{
            MetricKey.CLIENT_LOW_BWE_BPS, MetricKey.CLIENT_MID_BWE_BPS, MetricKey.CLIENT_HIGH_BWE_BPS,
            MetricKey.CLIENT_MEMORY_STATE, MetricKey.TASOS_BWE_BPS
        };
        // Same five keys as the segmented set; on the legacy path, their timestamp entries go into
        // signalMap.
        this.timestampedSignals = SetFactory2.setOfArray(timestamped);

        // No executor is created when processSignalsInline is set, which keeps any null.
        SignalExecutor executor = null;
        if (!flags.processSignalsInline) {
            Object executorObject;
            // useSharedExecutor takes an executor from the service locator; otherwise this
            // resolver starts a dedicated handler thread named spf_signal_listener_handler_thread
            // and wraps it in a HandlerExecutor.
            if (AppFlags.get(AppContextProvider.get()).useSharedExecutor) {
                executorObject = ServiceLocator5.get(16438);
            } else {
                Handler handler = HandlerFactory.handlerFor(ThreadHelpers.startHandlerThread("spf_signal_listener_handler_thread"));
                executorObject = new HandlerExecutor(handler);
            }
            executor = (SignalExecutor) executorObject;
        }
        // submit checks this field to choose between recording inline and dispatching to the
        // executor.
        this.any = executor;
    }

    /**
     * Elapsed clock milliseconds since timestamp. The result is negative if the timestamp is ahead
     * of the clock, and callers filter that case out. Example: now 12000 and timestamp 9000 give
     * 3000.
     */
    public static long millisSince(SpfSignalResolver resolver, long timestamp) {
        return resolver.getClock().now() - timestamp;
    }

    /**
     * Resolves the clock provider on every call rather than caching it.
     */
    private final AppClock getClock() {
        return (AppClock) ServiceLocator7.get(this.clock);
    }

    /**
     * Builds the payload string from recorded state without consuming most of it. The side effects
     * are clearing the per-ad watch totals (and the video id totals if so configured), dropping
     * the stored per-ad watch value, and pruning old dwell starts. Both paths first produce a base
     * JSON and then append any keys that the external sources add.
     */
    @Override
    public String buildPayload(SignalContext surfaceType) {
        try {
            // Device-state reader for the default surface. Both paths query it for lux and thermal
            // state and for previous-session data; the legacy path also reads autoplay, badge,
            // stories and navigation snapshot values from it.
            DeviceSignals litholithVar = DeviceSignalsFactory.create(userSession, defaultSurface);
            SpfSegments segments = this.segments;
            String resultPayload;

            // The legacy path reads only this class's own fields and never touches segment
            // objects.
            if (segments == null) {
                // Legacy path: signals are kept on this resolver
                JSONObject unifiedSignals = CollectionFactory.newJsonObject();
                // stall_time is a two-element JSON array of strings: the stall count, then the
                // summed stall duration. Example: three stalls of 0.5 each give a count of 3 and a
                // total of 1.5, each rendered by its toString.
                String[] videoPerfCodec = new String[]{touchCount.toString(), watchTimeTotal.toString()};
                String videoPerf = CommonUtils.stringify(new JSONArray(videoPerfCodec));

                AbstractMap signalMapRef = signalMap;
                // Removed from the live map itself, so any stored value under this key is gone for
                // good and only the value computed below, if any, reaches the payload.
                signalMapRef.remove("video_ad_watch_time");
                // The LinkedHashMap copy fixes the entry order, which both the base JSON and the
                // append step below rely on. Signals recorded during the build do not change the
                // copy.
                AbstractMap filteredMap = new LinkedHashMap<>(signalMapRef);

                // Lux is sent as a float string; a missing reading leaves the key as copied from
                // signalMap.
                Number ambientLightLux = (Float) litholithVar.get(BatteryEvent.AMBIENT_LIGHT_LUX);
                if (ambientLightLux != null) {
                    filteredMap.put("ambient_light_lux", String.valueOf(ambientLightLux.floatValue()));
                }
                String clientThermalState = AnimationHelper.readString(litholithVar, BatteryEvent.THERMAL_STATE);
                if (clientThermalState != null) {
                    filteredMap.put("clientThermalState", clientThermalState);
                }
                // These fixed keys overwrite any passthrough value of the same name copied from
                // signalMap.
                filteredMap.put("stall_time", videoPerf);
                filteredMap.put("watch_time", RunningTotal.format(fullscreenWatchTime));

                SpfConfig flags = this.flags;
                boolean stallRateEnabled = flags.videoStallRateEnabled;
                // Windows without a value return null and are left out rather than sent as zero.
                if (stallRateEnabled) {
                    for (StallRateWindow window : (List<StallRateWindow>) stallRateWindows) {
                        String stallRate = window.value();
                        if (stallRate != null) {
                            filteredMap.put("video_stall_rate_" + window.label, stallRate);
                        }
                    }
                }
                if (stallRateEnabled) {
                    // PSR trackers write their own keys under the given prefixes, and only when
                    // stall-rate tracking is on.
                    videoPsr.writeTo(filteredMap, "video_psr1");
                    tabPsr.writeTo(filteredMap, "tab_psr1");
                }
                if (flags.reelsSeekPauseEnabled) {
                    for (CountWindow w : (List<CountWindow>) reelsSeekWindows) {
                        String seekVal = w.value();
                        if (seekVal != null) {
                            filteredMap.put("reels_seek_count_" + w.label, seekVal);
                        }
                    }
                    for (CountWindow w : (List<CountWindow>) reelsPauseWindows) {
                        String pauseVal = w.value();
                        if (pauseVal != null) {
                            filteredMap.put("reels_pause_count_" + w.label, pauseVal);
                        }
                    }
                }
                // Present only after a reels watch-time signal has supplied an organic id.
                String lastOrgVid = lastOrganicVideoId;
                if (lastOrgVid != null) {
                    filteredMap.put("last_organic_video_id", lastOrgVid);
                }
                // Writes an aggregated total, a per-ad breakdown when it serializes to non-null,
                // and up to four window averages, then clears the per-ad state.
                if (flags.videoAdWatchTimeEnabled) {
                    AdWatchTime adWatchTime = videoAdWatchTime;
                    AnimationHelper.putDouble("video_ad_aggregated_watch_time", filteredMap, adWatchTime.total);
                    String specificAdWatchTime = adWatchTime.serialize();
                    if (specificAdWatchTime != null) {
                        filteredMap.put("video_ad_watch_time", specificAdWatchTime);
                    }
                    for (AverageWindow bucket : (List<AverageWindow>) adAvgWatchBuckets) {
                        Number avgWatch = bucket.average();
                        if (avgWatch != null) {
                            String avgWatchStr = String.valueOf(avgWatch.doubleValue());
                            filteredMap.put("video_ad_" + bucket.label + "_avg_watch_time", avgWatchStr);
                        }
                    }
                    // Reset under the object's monitor after serialization, so the next payload
                    // reports only watch time added afterwards. Example: 4.0 seconds spread across
                    // two ads is sent once, after which the total is 0.0 again.
                    synchronized (adWatchTime) {
                        adWatchTime.total = 0.0;
                        adWatchTime.entries.clear();
                    }
                }
                if (flags.videoIdWatchTimeEnabled) {
                    VideoIdWatchTime idWatch = videoIdWatchTime;
                    String idWatchTime = idWatch.serialize();
                    if (idWatchTime != null) {
                        filteredMap.put("video_id_watch_time", idWatchTime);
                    }
                    // Video id totals are cleared only when resetVideoIdWatchTime is set;
                    // otherwise they keep accumulating across payloads.
                    if (flags.resetVideoIdWatchTime) {
                        synchronized (idWatch) {
                            idWatch.total = 0.0;
                            idWatch.entries.clear();
                        }
                    }
                }
                // These running totals are formatted as they stand and never reset here.
                filteredMap.put("audio_on_watch_time", RunningTotal.format(audioOnWatchTime));
                filteredMap.put("feed_fullscreen_watch_time", RunningTotal.format(feedFullscreenWatchTime));
                if (flags.feedFullscreenDurationEnabled) {
                    filteredMap.put("feed_fullscreen_duration", RunningTotal.format(feedFullscreenDuration));
                }
                // A recorded VIDEO_AD_AUTOPLAY value wins; the device signal is used only when the
                // copy has no value.
                if (flags.videoAdAutoplayEnabled && filteredMap.get("video_ad_autoplay") == null) {
                    String adAutoplay = AnimationHelper.readString(litholithVar, BatteryEvent.VIDEO_AD_AUTOPLAY);
                    if (adAutoplay != null) {
                        filteredMap.put("video_ad_autoplay", adAutoplay);
                    }
                }

                // Keys take the window label, such as avg_ad_inline_comment_dwell_time_last_5min;
                // windows without samples are omitted.
                for (AverageWindow bucket : (List<AverageWindow>) inlineCommentDwellAverages) {
                    Number avgDwell = bucket.average();
                    if (avgDwell != null) {
                        String avgDwellStr = String.valueOf(avgDwell.doubleValue());
                        filteredMap.put("avg_ad_inline_comment_dwell_time_" + bucket.label, avgDwellStr);
                    }
                }
                for (AverageWindow bucket : (List<AverageWindow>) clickCommentDwellAverages) {
                    Number avgClickDwell = bucket.average();
                    if (avgClickDwell != null) {
                        String avgClickDwellStr = String.valueOf(avgClickDwell.doubleValue());
                        filteredMap.put("avg_ad_click_comment_dwell_time_" + bucket.label, avgClickDwellStr);
                    }
                }

                // One clock reading serves all the time-since deltas below so they are comparable.
                // A holder at -1 or ahead of now is skipped. Example: lastAdCta 10000 and now
                // 25000 give time_since_last_ad_cta_ms of 15000.
                long nowMs = getClock().now();
                long lastAdCta = lastAdCtaMs.get();
                if (lastAdCta >= 0L) {
                    long delta = nowMs - lastAdCta;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_cta_ms", filteredMap, delta);
                    }
                }
                long lastProfile = lastProfileVisitMs.get();
                if (lastProfile >= 0L) {
                    long delta = nowMs - lastProfile;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_organic_profile_visit_ms", filteredMap, delta);
                    }
                }
                long lastAdCtaReels = lastAdCtaReelsMs.get();
                if (lastAdCtaReels >= 0L) {
                    long delta = nowMs - lastAdCtaReels;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_cta_reels_ms", filteredMap, delta);
                    }
                }
                long lastOrganicLike = lastOrganicLikeMs.get();
                if (lastOrganicLike >= 0L) {
                    long delta = nowMs - lastOrganicLike;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_organic_like_ms", filteredMap, delta);
                    }
                }
                long lastAdCtaStory = lastAdCtaStoryMs.get();
                if (lastAdCtaStory >= 0L) {
                    long delta = nowMs - lastAdCtaStory;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_cta_story_ms", filteredMap, delta);
                    }
                }
                long lastAdCtaFeed = lastAdCtaFeedMs.get();
                if (lastAdCtaFeed >= 0L) {
                    long delta = nowMs - lastAdCtaFeed;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_cta_feed_ms", filteredMap, delta);
                    }
                }
                long lastAdProfile = lastAdProfileVisitMs.get();
                if (lastAdProfile >= 0L) {
                    long delta = nowMs - lastAdProfile;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_profile_visit_ms", filteredMap, delta);
                    }
                }
                long lastIabNoBounce = lastAdIabNoBounceMs.get();
                if (lastIabNoBounce >= 0L) {
                    long delta = nowMs - lastIabNoBounce;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_iab_no_bounce_ms", filteredMap, delta);
                    }
                }
                long lastIabContact = lastAdIabContactMs.get();
                if (lastIabContact >= 0L) {
                    long delta = nowMs - lastIabContact;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_iab_contact_autofill_ms", filteredMap, delta);
                    }
                }
                long lastIabPayment = lastAdIabPaymentMs.get();
                if (lastIabPayment >= 0L) {
                    long delta = nowMs - lastIabPayment;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_iab_payment_autofill_ms", filteredMap, delta);
                    }
                }
                long lastPosIntent = lastAdPosIntentReelsMs.get();
                if (lastPosIntent >= 0L) {
                    long delta = nowMs - lastPosIntent;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_ad_pos_intent_reels_ms", filteredMap, delta);
                    }
                }
                long lastBackground = lastBackgroundMs.get();
                if (lastBackground >= 0L) {
                    long delta = nowMs - lastBackground;
                    if (delta >= 0L) {
                        ResultWrapper.putLong("time_since_last_background_ms", filteredMap, delta);
                    }
                }

                // Stories and badge signals, gated by a live configuration check instead of a
                // flags field.
                Number prefetchAdCount = null;
                Boolean prefetchSuccess = null;
                LazyValue configLazy = this.mobileConfig.lazy;
                if (CommonUtils.getBoolean(((SessionHolder13) configLazy.get()).config, 36318990797977839L)) {
                    long timeBaseMs = ServiceLocator7.currentTimeMillis(this.timeBase);
                    // Local time adds the default time zone's offset at that instant, daylight
                    // saving included. Example: wall time 1000000 in a zone two hours ahead gives
                    // 1000000 + 7200000 = 8200000.
                    long localTime = timeBaseMs + TimeZone.getDefault().getOffset(timeBaseMs);
                    long lastPrefetch = lastStoriesPrefetchMs.get();

                    String badgeCount;
                    // The badge count needs a second configuration gate on top of the stories
                    // gate.
                    if (CommonUtils.getBoolean(((SessionHolder13) configLazy.get()).config, 36318990795552990L)) {
                        badgeCount = AnimationHelper.readString(litholithVar, BatteryEvent.APP_BADGE_COUNT);
                    } else {
                        badgeCount = null;
                    }
                    String unseenTray = AnimationHelper.readString(litholithVar, BatteryEvent.UNSEEN_STORIES_TRAY_COUNT);
                    String firstTrayMedia = AnimationHelper.readString(litholithVar, BatteryEvent.FIRST_TRAY_MEDIA_TYPE);

                    // Only success and ad_count are kept from the prefetch result. success must be
                    // a JSON boolean and ad_count a number, or they stay null and are left out.
                    // Any parse failure sets prefetchParsed to false and drops both.
                    String lastPrefetchResult = AnimationHelper.readString(litholithVar, BatteryEvent.STORIES_PREFETCH_RESULT);
                    boolean prefetchParsed;
                    if (lastPrefetchResult != null) {
                        try {
                            JSONObject prefetchObj = CommonUtils.parseJson(lastPrefetchResult);
                            prefetchObj.optLong("ad_request_id");
                            prefetchObj.opt("payload_id");
                            prefetchObj.opt("request_result");
                            Object successValue = prefetchObj.opt("success");
                            Boolean parsedSuccess = successValue instanceof Boolean ? (Boolean) successValue : null;
                            prefetchObj.opt("error_type");
                            Object adCountValue = prefetchObj.opt("ad_count");
                            Number parsedAdCount;
                            if (adCountValue instanceof Number && adCountValue != null) {
                                parsedAdCount = ViewHelpers3.toIntegerValue((Number) adCountValue);
                            } else {
                                parsedAdCount = null;
                            }
                            prefetchObj.optLong("device_time");
                            prefetchObj.opt("app_session_id");
                            Object utcOffsetSec = prefetchObj.opt("device_utc_offset_sec");
                            if (utcOffsetSec instanceof Number) {
                                Number numOffsetSec = (Number) utcOffsetSec;
                                if (numOffsetSec != null) {
                                    numOffsetSec.intValue();
                                }
                            }
                            prefetchObj.opt("is_app_init_prefetch");
                            prefetchSuccess = parsedSuccess;
                            prefetchAdCount = parsedAdCount;
                            prefetchParsed = true;
                        } catch (Exception e) {
                            prefetchParsed = false;
                        }
                    } else {
                        prefetchParsed = false;
                    }

                    // The age is dropped when no prefetch was recorded (-1) or the clock is behind
                    // the stored time. Example: a prefetch at 40000 with now at 46000 gives 6000.
                    long prefetchAge = nowMs - lastPrefetch;
                    Number ageRef = prefetchAge;
                    if (lastPrefetch < 0L || prefetchAge < 0L) {
                        ageRef = null;
                    }

                    if (badgeCount != null) {
                        filteredMap.put("app_badge_count", badgeCount);
                    }
                    if (unseenTray != null) {
                        filteredMap.put("unseen_stories_tray_count", unseenTray);
                    }
                    if (firstTrayMedia != null) {
                        filteredMap.put("first_tray_media_type", firstTrayMedia);
                    }
                    if (prefetchParsed) {
                        if (prefetchAdCount != null) {
                            ProviderHelpers.putStringified("stories_prev_prefetch_ad_count", filteredMap, prefetchAdCount.intValue());
                        }
                        if (prefetchSuccess != null) {
                            ThreadViewHelper.putBoolean("stories_prev_prefetch_success", filteredMap, prefetchSuccess);
                        }
                    }
                    if (ageRef != null) {
                        ResultWrapper.putLong("stories_prev_prefetch_age_ms", filteredMap, ageRef.longValue());
                    }
                    // Written whenever this gated block runs, unlike the conditional fields above
                    // it.
                    ResultWrapper.putLong("device_local_time_ms", filteredMap, localTime);
                }

                // Drop interaction start times older than two hours
                long windowMs = getClock().now() - 7200000L;
                // The cutoff is two hours before now. Both the visibility map and the interaction
                // map are pruned against it, which adds age-based removal to their 100-entry cap.
                EnumSubList.removeMatching(adNavigationCounts.entrySet(), new TimestampPredicate(windowMs, 13));
                EnumSubList.removeMatching(adInteractionCounts.entrySet(), new TimestampPredicate(windowMs, 14));
                // The session id comes from a separately located provider and is added on every
                // legacy build.
                filteredMap.put("app_session_id", ((AppSessionIdProvider) ServiceLocator6.get(181107)).getSessionId());

                // Snapshot fields are separated by |_|, and only 6 or 7 parts are accepted; any
                // other count means the snapshot is ignored.
                String snapshot = AnimationHelper.readString(litholithVar, BatteryEvent.NAVIGATION_SNAPSHOT);
                if (snapshot != null) {
                    List snapshotParts = StringUtils.split(snapshot, new String[]{"|_|"}, 0);
                    boolean snapshotParsed = false;
                    long durationMs = 0L;
                    Number sessionDurationMs = null;
                    String lastVisited = null;
                    String timeSpentCsv = null;
                    AdSeenCounts adsSinceApp = null;
                    SurfaceSeenCounts prevSurfaceCounts = null;
                    SurfaceSeenCounts currentSurfaceCounts = null;
                    if (snapshotParts.size() == 6 || snapshotParts.size() == 7) {
                        try {
                            // Parts are read by index: 0 must be a number, 1 may parse to null, 2
                            // to 5 become null when empty, and 6 is optional. A bad number in part
                            // 0 throws NumberFormatException, which is an IllegalArgumentException
                            // and is caught below.
                            long parsedDuration = Long.parseLong(CommonUtils.getString(snapshotParts, 0));
                            Number parsedSessionDuration = LongParser.parseLongOrNull(CommonUtils.getString(snapshotParts, 1));
                            String parsedLastVisited = AnimationHelper.elementLength(snapshotParts, 2) == 0 ? null : CommonUtils.getString(snapshotParts, 2);
                            AdSeenCounts parsedAdsSinceApp = AnimationHelper.elementLength(snapshotParts, 3) == 0 ? null : AdSeenCounts.parse(CommonUtils.getString(snapshotParts, 3));
                            SurfaceSeenCounts parsedPrevSurface = AnimationHelper.elementLength(snapshotParts, 4) == 0 ? null : SurfaceSeenCounts.parse(CommonUtils.getString(snapshotParts, 4));
                            SurfaceSeenCounts parsedCurrentSurface = AnimationHelper.elementLength(snapshotParts, 5) == 0 ? null : SurfaceSeenCounts.parse(CommonUtils.getString(snapshotParts, 5));
                            String parsedTimeSpentCsv = null;
                            if (snapshotParts.size() >= 7 && AnimationHelper.elementLength(snapshotParts, 6) > 0) {
                                parsedTimeSpentCsv = CommonUtils.getString(snapshotParts, 6);
                            }
                            // Values are copied out only after every part has parsed, so a failure
                            // leaves them all at their defaults and nothing is written.
                            durationMs = parsedDuration;
                            sessionDurationMs = parsedSessionDuration;
                            lastVisited = parsedLastVisited;
                            timeSpentCsv = parsedTimeSpentCsv;
                            adsSinceApp = parsedAdsSinceApp;
                            prevSurfaceCounts = parsedPrevSurface;
                            currentSurfaceCounts = parsedCurrentSurface;
                            snapshotParsed = true;
                        } catch (IllegalArgumentException iae) {
                            Logger4.softError("FOANavigationSnapshot", "Failed to parse navigation snapshot", iae);
                        }
                    }
                    if (snapshotParsed) {
                        getClock();
                        if (lastVisited != null) {
                            filteredMap.put("last_visited_surfaces_csv", lastVisited);
                        }
                        if (timeSpentCsv != null) {
                            filteredMap.put("last_surfaces_time_spent_ms_csv", timeSpentCsv);
                        }
                        if (sessionDurationMs != null) {
                            ResultWrapper.putLong("surface_session_duration_ms", filteredMap, sessionDurationMs.longValue());
                        }
                        if (adsSinceApp != null) {
                            filteredMap.put("ads_seen_since_app_start", String.valueOf(adsSinceApp.adsSinceAppStart));
                            filteredMap.put("units_seen_since_last_ad", String.valueOf(adsSinceApp.unitsSinceLastAd));
                            filteredMap.put("units_seen_since_app_start", String.valueOf(adsSinceApp.unitsSinceAppStart));
                        }
                        // Written for any parsed snapshot; the other fields appear only when their
                        // part was non-empty.
                        filteredMap.put("app_session_duration_ms", String.valueOf(durationMs));
                        if (currentSurfaceCounts != null) {
                            filteredMap.put("ads_seen_since_current_surface", String.valueOf(currentSurfaceCounts.ads));
                            filteredMap.put("units_seen_since_current_surface", String.valueOf(currentSurfaceCounts.units));
                        }
                        if (prevSurfaceCounts != null) {
                            filteredMap.put("units_seen_in_prev_surface", String.valueOf(prevSurfaceCounts.units));
                            filteredMap.put("ads_seen_in_prev_surface", String.valueOf(prevSurfaceCounts.ads));
                        }
                    }
                }

                // Generation passed to getSessionSnapshot further down; it is -1 whenever the
                // engagement gates below do not leave it set.
                int eventGeneration;
                if (CommonUtils.getBoolean(((SessionHolder13) configLazy.get()).config, 36318990789261494L)) {
                    eventGeneration = ((SessionMetrics) ServiceLocator7.get(signalStore)).eventGeneration;
                    EngagementStats appStatsHolder = ((SessionMetrics) ServiceLocator7.get(signalStore)).stats;
                    int appAdCommentTaps, appPostCommentTaps, appPostCommentsCreated, appAdCommentsCreated;
                    int appVideos75, appAdVideos75, appPostsLiked, appAdsLiked, appVideosPaused, appAdVideosPaused;
                    int appAdsClicked, appAdOutboundClicks, appClicks, appOutboundClicks, appShares, appAdShares;
                    int appStoryProfileClicks, appStoryReshares, appSaves, appAdSaves, appFollows, appReelsPositiveReactions;
                    long appStallTimeMs;
                    // Counters are copied while holding the stats object's lock, so all
                    // app-session values come from one moment; the map writes happen after the
                    // lock is released.
                    synchronized (appStatsHolder) {
                        EngagementCounters counters = appStatsHolder.appCounters;
                        appAdCommentTaps = counters.adCommentTaps;
                        appPostCommentTaps = counters.postCommentTaps;
                        appPostCommentsCreated = counters.postCommentsCreated;
                        appAdCommentsCreated = counters.adCommentsCreated;
                        appVideos75 = counters.videosWatched75;
                        appAdVideos75 = counters.adVideosWatched75;
                        appPostsLiked = counters.postsLiked;
                        appAdsLiked = counters.adsLiked;
                        appVideosPaused = counters.videosPaused;
                        appAdVideosPaused = counters.adVideosPaused;
                        appAdsClicked = counters.adsClicked;
                        appAdOutboundClicks = counters.adOutboundClicks;
                        appClicks = counters.clicks;
                        appOutboundClicks = counters.outboundClicks;
                        appShares = counters.shares;
                        appAdShares = counters.adShares;
                        appStoryProfileClicks = counters.storyProfileClicks;
                        appStoryReshares = counters.storyReshares;
                        appSaves = counters.saves;
                        appAdSaves = counters.adSaves;
                        appFollows = counters.follows;
                        appReelsPositiveReactions = counters.reelsPositiveReactions;
                        List pendingEvents = counters.pendingEvents;
                        List pendingSurfaceEvents = counters.pendingSurfaceEvents;
                        List pendingAdEvents = counters.pendingAdEvents;
                        appStallTimeMs = counters.videoStallTimeMs;
                        RenderUtils.retainLists(pendingEvents, pendingSurfaceEvents, pendingAdEvents);
                    }
                    // The same stats object is locked again, separately, for the surface-session
                    // counters, so app and surface values may come from different moments.
                    EngagementStats surfaceStatsHolder = ((SessionMetrics) ServiceLocator7.get(signalStore)).stats;
                    int surfaceAdCommentTaps, surfacePostCommentTaps, surfacePostCommentsCreated, surfaceAdCommentsCreated;
                    int surfaceVideos75, surfaceAdVideos75, surfacePostsLiked, surfaceAdsLiked, surfaceVideosPaused, surfaceAdVideosPaused;
                    int surfaceAdsClicked, surfaceAdOutboundClicks, surfaceClicks, surfaceOutboundClicks, surfaceShares, surfaceAdShares;
                    int surfaceSaves, surfaceAdSaves;
                    long surfaceStallTimeMs;
                    synchronized (surfaceStatsHolder) {
                        EngagementCounters counters = surfaceStatsHolder.surfaceCounters;
                        surfaceAdCommentTaps = counters.adCommentTaps;
                        surfacePostCommentTaps = counters.postCommentTaps;
                        surfacePostCommentsCreated = counters.postCommentsCreated;
                        surfaceAdCommentsCreated = counters.adCommentsCreated;
                        surfaceVideos75 = counters.videosWatched75;
                        surfaceAdVideos75 = counters.adVideosWatched75;
                        surfacePostsLiked = counters.postsLiked;
                        surfaceAdsLiked = counters.adsLiked;
                        surfaceVideosPaused = counters.videosPaused;
                        surfaceAdVideosPaused = counters.adVideosPaused;
                        surfaceAdsClicked = counters.adsClicked;
                        surfaceAdOutboundClicks = counters.adOutboundClicks;
                        surfaceClicks = counters.clicks;
                        surfaceOutboundClicks = counters.outboundClicks;
                        surfaceShares = counters.shares;
                        surfaceAdShares = counters.adShares;
                        surfaceSaves = counters.saves;
                        surfaceAdSaves = counters.adSaves;
                        List pendingEvents = counters.pendingEvents;
                        List pendingSurfaceEvents = counters.pendingSurfaceEvents;
                        List pendingAdEvents = counters.pendingAdEvents;
                        surfaceStallTimeMs = counters.videoStallTimeMs;
                        RenderUtils.retainLists(pendingEvents, pendingSurfaceEvents, pendingAdEvents);
                    }
                    // Each counter becomes a string value under an app_session_ or
                    // surface_session_ key.
                    ProviderHelpers.putStringified("app_session_ads_clicked", filteredMap, appAdsClicked);
                    ProviderHelpers.putStringified("surface_session_ads_clicked", filteredMap, surfaceAdsClicked);
                    ProviderHelpers.putStringified("app_session_ad_videos_watched_75pct", filteredMap, appAdVideos75);
                    ProviderHelpers.putStringified("surface_session_ad_videos_watched_75pct", filteredMap, surfaceAdVideos75);
                    ProviderHelpers.putStringified("app_session_videos_watched_75pct", filteredMap, appVideos75);
                    ProviderHelpers.putStringified("surface_session_videos_watched_75pct", filteredMap, surfaceVideos75);
                    ProviderHelpers.putStringified("app_session_ads_liked", filteredMap, appAdsLiked);
                    ProviderHelpers.putStringified("surface_session_ads_liked", filteredMap, surfaceAdsLiked);
                    ProviderHelpers.putStringified("app_session_posts_liked", filteredMap, appPostsLiked);
                    ProviderHelpers.putStringified("surface_session_posts_liked", filteredMap, surfacePostsLiked);
                    ProviderHelpers.putStringified("app_session_ad_comment_taps", filteredMap, appAdCommentTaps);
                    ProviderHelpers.putStringified("surface_session_ad_comment_taps", filteredMap, surfaceAdCommentTaps);
                    ProviderHelpers.putStringified("app_session_post_comment_taps", filteredMap, appPostCommentTaps);
                    ProviderHelpers.putStringified("surface_session_post_comment_taps", filteredMap, surfacePostCommentTaps);
                    ProviderHelpers.putStringified("app_session_ad_videos_paused", filteredMap, appAdVideosPaused);
                    ProviderHelpers.putStringified("surface_session_ad_videos_paused", filteredMap, surfaceAdVideosPaused);
                    ProviderHelpers.putStringified("app_session_videos_paused", filteredMap, appVideosPaused);
                    ProviderHelpers.putStringified("surface_session_videos_paused", filteredMap, surfaceVideosPaused);
                    ProviderHelpers.putStringified("app_session_clicks", filteredMap, appClicks);
                    ProviderHelpers.putStringified("surface_session_clicks", filteredMap, surfaceClicks);
                    ProviderHelpers.putStringified("app_session_outbound_clicks", filteredMap, appOutboundClicks);
                    ProviderHelpers.putStringified("surface_session_outbound_clicks", filteredMap, surfaceOutboundClicks);
                    ProviderHelpers.putStringified("app_session_ad_outbound_clicks", filteredMap, appAdOutboundClicks);
                    ProviderHelpers.putStringified("surface_session_ad_outbound_clicks", filteredMap, surfaceAdOutboundClicks);
                    ProviderHelpers.putStringified("app_session_post_comments_created", filteredMap, appPostCommentsCreated);
                    ProviderHelpers.putStringified("surface_session_post_comments_created", filteredMap, surfacePostCommentsCreated);
                    ProviderHelpers.putStringified("app_session_ad_comments_created", filteredMap, appAdCommentsCreated);
                    ProviderHelpers.putStringified("surface_session_ad_comments_created", filteredMap, surfaceAdCommentsCreated);
                    ProviderHelpers.putStringified("app_session_shares", filteredMap, appShares);
                    ProviderHelpers.putStringified("surface_session_shares", filteredMap, surfaceShares);
                    ProviderHelpers.putStringified("app_session_ad_shares", filteredMap, appAdShares);
                    ProviderHelpers.putStringified("surface_session_ad_shares", filteredMap, surfaceAdShares);

                    // Extended fields need this second gate. When it is off, eventGeneration is
                    // reset to -1 below, even though the base counters above were already written.
                    if (CommonUtils.getBoolean(((SessionHolder13) configLazy.get()).config, 36318990796601579L)) {
                        // Navigation v2 fields need a third gate.
                        if (CommonUtils.getBoolean(((SessionHolder13) configLazy.get()).config, 36318990794766549L)) {
                            ProviderHelpers.putStringified("app_session_navigation_v2_events", filteredMap, ((SessionMetrics) ServiceLocator7.get(signalStore)).navigationV2Events);
                            SurfaceVisitTracker visitTracker = (SurfaceVisitTracker) ServiceLocator7.get(surfaceVisits);
                            Number majorSurfaceVisits;
                            // The visit count is looked up under the tracker's lock; if there is
                            // no current major surface, or no count for it, the key is left out.
                            synchronized (visitTracker) {
                                String majorSurface = visitTracker.currentMajorSurface;
                                if (majorSurface != null) {
                                    majorSurfaceVisits = (Integer) visitTracker.majorSurfaceVisitCounts.get(majorSurface);
                                } else {
                                    majorSurfaceVisits = null;
                                }
                            }
                            if (majorSurfaceVisits != null) {
                                ProviderHelpers.putStringified("current_major_surface_visit_count_app_session", filteredMap, majorSurfaceVisits.intValue());
                            }
                        }
                        ProviderHelpers.putStringified("app_session_story_profile_clicks", filteredMap, appStoryProfileClicks);
                        ProviderHelpers.putStringified("app_session_story_reshares", filteredMap, appStoryReshares);
                        ProviderHelpers.putStringified("app_session_saves", filteredMap, appSaves);
                        ProviderHelpers.putStringified("surface_session_saves", filteredMap, surfaceSaves);
                        ProviderHelpers.putStringified("app_session_ad_saves", filteredMap, appAdSaves);
                        ProviderHelpers.putStringified("surface_session_ad_saves", filteredMap, surfaceAdSaves);
                        ProviderHelpers.putStringified("app_session_follows", filteredMap, appFollows);
                        ProviderHelpers.putStringified("app_session_reels_positive_reactions", filteredMap, appReelsPositiveReactions);

                        // Milliseconds become a Duration and then a seconds double. Example: 2500
                        // ms is written as 2.5.
                        if (stallRateEnabled) {
                            long appStallDuration = TimeUnits.fromMillis(appStallTimeMs);
                            DurationUnit seconds = DurationUnit.SECONDS;
                            AnimationHelper.putDouble("app_session_video_stall_time_sec", filteredMap, TimeSpan.toDouble(seconds, appStallDuration));
                            AnimationHelper.putDouble("surface_session_video_stall_time_sec", filteredMap, TimeSpan.toDouble(seconds, TimeUnits.fromMillis(surfaceStallTimeMs)));
                        }

                        String firstLandingSurface = ((SessionMetrics) ServiceLocator7.get(signalStore)).stats.firstLandingSurface;
                        if (firstLandingSurface != null) {
                            filteredMap.put("first_landing_surface", firstLandingSurface);
                        }

                        // Each time-since in this block is sent in seconds as a double. A value of
                        // -1 means never, and negative deltas are skipped. Example: an engagement
                        // 4500 ms ago gives 4.5.
                        long lastNonAdEngagement = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastNonAdEngagementMs;
                        if (lastNonAdEngagement >= 0L) {
                            long since = millisSince(this, lastNonAdEngagement);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_non_ad_engagement_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastAudioOn = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastAudioOnMs;
                        if (lastAudioOn >= 0L) {
                            long since = millisSince(this, lastAudioOn);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_audio_on_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastOutboundClick = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastOutboundClickMs;
                        if (lastOutboundClick >= 0L) {
                            long since = millisSince(this, lastOutboundClick);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_outbound_click_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastSave = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastSaveMs;
                        if (lastSave >= 0L) {
                            long since = millisSince(this, lastSave);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_save_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastFollow = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastFollowMillis;
                        if (lastFollow >= 0L) {
                            long since = millisSince(this, lastFollow);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_follow_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastReaction = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastReactionMillis;
                        if (lastReaction >= 0L) {
                            long since = millisSince(this, lastReaction);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_reaction_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastProfileClick = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastProfileClickMs;
                        if (lastProfileClick >= 0L) {
                            long since = millisSince(this, lastProfileClick);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_profile_click_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastPhotoClick = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastPhotoClickMs;
                        if (lastPhotoClick >= 0L) {
                            long since = millisSince(this, lastPhotoClick);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_photo_click_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastShowMoreClick = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastShowMoreClickMs;
                        if (lastShowMoreClick >= 0L) {
                            long since = millisSince(this, lastShowMoreClick);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_show_more_click_sec", filteredMap, since / 1000.0);
                            }
                        }
                        long lastScreenshot = ((SessionMetrics) ServiceLocator7.get(signalStore)).lastScreenshotMillis;
                        if (lastScreenshot >= 0L) {
                            long since = millisSince(this, lastScreenshot);
                            if (since >= 0L) {
                                AnimationHelper.putDouble("time_since_last_screenshot_sec", filteredMap, since / 1000.0);
                            }
                        }
                        ProviderHelpers.putStringified("app_session_screenshots", filteredMap, ((SessionMetrics) ServiceLocator7.get(signalStore)).screenshotCount);
                        // Null means no marketplace time was reported; otherwise milliseconds are
                        // converted to seconds.
                        Number marketplaceTimeSpent = ((SurfaceVisitTracker) ServiceLocator7.get(surfaceVisits)).marketplaceTimeSpentMs();
                        if (marketplaceTimeSpent != null) {
                            AnimationHelper.putDouble("marketplace_time_spent_app_session_sec", filteredMap, marketplaceTimeSpent.longValue() / 1000.0);
                        }
                    } else {
                        eventGeneration = -1;
                    }
                } else {
                    eventGeneration = -1;
                }

                // Previous-session values from device signals, the same keys that
                // putPreviousSession writes on the segmented path.
                String exitSurface = AnimationHelper.readString(litholithVar, BatteryEvent.LAST_SESSION_EXIT_SURFACE);
                if (exitSurface != null) {
                    filteredMap.put("last_session_exit_surface", exitSurface);
                }
                String exitTimestamp = AnimationHelper.readString(litholithVar, BatteryEvent.LAST_SESSION_EXIT_SURFACE_TIMESTAMP);
                if (exitTimestamp != null) {
                    filteredMap.put("last_session_exit_surface_timestamp_ms", exitTimestamp);
                }

                // Both JSON fields are read before either is written, so a missing field throws
                // before any put and nothing partial is added. The error is logged and the build
                // continues.
                String prevReelsVisit = AnimationHelper.readString(litholithVar, BatteryEvent.PREV_SESSION_REELS_TAB_VISIT);
                if (prevReelsVisit != null) {
                    try {
                        JSONObject prevObj = CommonUtils.parseJson(prevReelsVisit);
                        int prevCount = prevObj.getInt("count");
                        long prevAccessTime = prevObj.getLong("last_access_time_ms");
                        ProviderHelpers.putStringified("reels_tab_prev_session_visit_count", filteredMap, prevCount);
                        ResultWrapper.putLong("reels_tab_prev_session_last_access_time_ms", filteredMap, prevAccessTime);
                    } catch (Exception e) {
                        android.util.Log.e("FBSpfGraphQlPayloadOnDemandResolver", "Error parsing prev session reels tab visit data: " + e.getMessage(), e);
                    }
                }

                // Reels tab session duration and time ratio are read from the provider at build
                // time.
                if (flags.reelsTabSessionEnabled) {
                    ReelsTabSignalProvider zTracker = this.reelsTabSignals;
                    ResultWrapper.putLong("reels_tab_session_duration_last_60min", filteredMap, zTracker.sessionDurationLast60Min());
                    AnimationHelper.putDouble("reels_tab_time_ratio_current_session", filteredMap, zTracker.timeRatioCurrentSession());
                }

                // Encode the collected signals as JSON
                Iterator entryIter = CollectionFactory.entryIterator(filteredMap);
                // Every value is written as a JSON string, in the copy's insertion order.
                while (entryIter.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(entryIter);
                    unifiedSignals.put(CollectionFactory.keyOf(entry), CollectionFactory.stringValue(entry));
                }
                String baseJsonStr = CommonUtils.stringify(unifiedSignals);

                // The staleness summary is published through a ThreadLocal, so only code on this
                // calling thread sees it. It is set now and refreshed only if extra signals are
                // appended.
                ConcurrentHashMap sessionTimestamps = this.sessionSignalTimestamps;
                TimestampSummary timeStats = summarizeTimestamps(sessionTimestamps, getClock().now());
                ThreadLocal summaryHolder = TimestampSummaryHolder.CURRENT;
                summaryHolder.set(timeStats);

                // Size before the external sources run; entries beyond this position are the ones
                // appended to the base JSON.
                int originalSize = filteredMap.size();
                try {
                    // External sources and providers add into the same copy, and each later putAll
                    // overwrites earlier values for the same key.
                    PayloadSourceRunner.run(litholithVar, payloadSources, new MapSink(filteredMap, 46));
                    filteredMap.putAll(tabSignals.signals());
                    filteredMap.putAll(SessionSignals.forSession(userSession));

                    SurfaceSignalProvider surfaceTracker = surfaceSignals;
                    if (surfaceTracker != null) {
                        filteredMap.putAll(surfaceTracker.signals());
                    }
                    AdSignalProvider adsTracker = adSignals;
                    if (adsTracker != null) {
                        filteredMap.putAll(adsTracker.signals());
                    }
                    NavigationSignalProvider navTracker = navSignals;
                    if (navTracker != null) {
                        filteredMap.putAll(navTracker.signals());
                    }

                    // The generation chosen above selects which session snapshot is merged.
                    filteredMap.putAll(((SessionMetrics) ServiceLocator7.get(signalStore)).getSessionSnapshot(eventGeneration));
                    filteredMap.putAll(((SessionMetrics) ServiceLocator7.get(signalStore)).signals());

                    // The count includes the external signals when they succeed; if an exception
                    // occurs, the base count is recorded instead.
                    if (flags.recordSignalCount) {
                        Integer signalCount = filteredMap.size();
                        SignalCountHolder.CURRENT.set(signalCount);
                    }
                    // Only new keys reach the output. A putAll that replaces an existing key's
                    // value leaves the size unchanged, and the base JSON keeps the earlier value.
                    if (filteredMap.size() != originalSize) {
                        resultPayload = baseJsonStr;
                        if (filteredMap.size() > originalSize) {
                            // Append the signals added after the base JSON was built
                            StringBuilder codecBuilder = CollectionFactory.newBuilder(baseJsonStr);
                            // Drops the last character of the base JSON so new pairs can follow. A
                            // length above 1 means the object already holds a pair and a comma is
                            // needed; for a base of {} no comma is written.
                            codecBuilder.setLength(codecBuilder.length() - 1);
                            int counter = 0;
                            Iterator finalIter = CollectionFactory.entryIterator(filteredMap);
                            while (finalIter.hasNext()) {
                                Map.Entry finalEntry = CollectionFactory.nextEntry(finalIter);
                                String signalName = CollectionFactory.keyOf(finalEntry);
                                String valueStr = CollectionFactory.stringValue(finalEntry);
                                int idx = counter++;
                                if (idx >= originalSize) {
                                    if (codecBuilder.length() > 1) {
                                        codecBuilder.append(',');
                                    }
                                    // Keys and values are quoted with JSONObject.quote, so
                                    // appended values are strings like those in the base JSON.
                                    codecBuilder.append(JSONObject.quote(signalName));
                                    codecBuilder.append(':');
                                    codecBuilder.append(JSONObject.quote(valueStr));
                                }
                            }
                            resultPayload = CollectionFactory.builderString(codecBuilder);
                        }
                        // Summary refreshed after the external sources have run, before the
                        // extended payload is returned.
                        summaryHolder.set(summarizeTimestamps(sessionTimestamps, getClock().now()));
                        return resultPayload;
                    }
                } catch (Exception ex) {
                    // A failure in the external sources is logged and the base JSON is returned,
                    // leaving out everything those sources added.
                    android.util.Log.e("FBSpfGraphQlPayloadOnDemandResolver", "Error adding the session families' signals: " + ex.getMessage(), ex);
                    if (flags.recordSignalCount) {
                        Integer signalCount = originalSize;
                        SignalCountHolder.CURRENT.set(signalCount);
                    }
                }
                return baseJsonStr;
            }

            // Segmented path
            Preconditions2.requireParameter(litholithVar, 0);

            // Segmented path. Stall count and total form the same two-element array as the legacy
            // stall_time, which the video perf segment then writes.
            VideoPerfSegment videoPerfSegment = segments.videoPerf;
            String[] videoPerfCodec = new String[]{
                videoPerfSegment.stallCount.toString(),
                videoPerfSegment.stallTime.toString()
            };
            String videoPerfJson = CommonUtils.stringify(new JSONArray(videoPerfCodec));

            SignalStore signalStore = segments.store;
            SignalStore writerStore = signalStore.writer.store;
            // Value and timestamp are both removed, so a stored value under this key cannot reach
            // the payload through the copy below or the summary.
            writerStore.values.remove("video_ad_watch_time");
            writerStore.timestamps.remove("video_ad_watch_time");

            // When a timer holder exists, each step below is timed with System.nanoTime and
            // recorded under its label; the step itself is identical either way.
            IntervalSequenceHolder sequenceHolder = segments.timer;
            IntervalSequence intervalSequence;
            // IntervalSequence starts from the store's values, and each segment writes through its
            // writer.
            if (sequenceHolder == null) {
                intervalSequence = new IntervalSequence(signalStore.values);
            } else {
                long start1 = System.nanoTime();
                intervalSequence = new IntervalSequence(signalStore.values);
                sequenceHolder.record("stored_signals", MontageUtils.elapsedNanos(start1));
            }

            if (sequenceHolder == null) {
                putDeviceState(intervalSequence.writer, litholithVar);
            } else {
                long start2 = System.nanoTime();
                putDeviceState(intervalSequence.writer, litholithVar);
                sequenceHolder.record("device_state", MontageUtils.elapsedNanos(start2));
            }

            if (sequenceHolder == null) {
                videoPerfSegment.write(intervalSequence.writer, videoPerfJson);
            } else {
                long start3 = System.nanoTime();
                videoPerfSegment.write(intervalSequence.writer, videoPerfJson);
                sequenceHolder.record("video_perf", MontageUtils.elapsedNanos(start3));
            }

            if (sequenceHolder == null) {
                segments.videoWatch.write(intervalSequence.writer, litholithVar);
            } else {
                long start4 = System.nanoTime();
                segments.videoWatch.write(intervalSequence.writer, litholithVar);
                sequenceHolder.record("video_watch", MontageUtils.elapsedNanos(start4));
            }

            AdCommentDwellSegment adCommentDwell;
            if (sequenceHolder == null) {
                adCommentDwell = segments.adCommentDwell;
                adCommentDwell.write(intervalSequence.writer);
            } else {
                long start5 = System.nanoTime();
                adCommentDwell = segments.adCommentDwell;
                adCommentDwell.write(intervalSequence.writer);
                sequenceHolder.record("ad_comment_dwell", MontageUtils.elapsedNanos(start5));
            }

            // One clock reading is shared by the time-since and smart navigation steps.
            long nowMs2 = ServiceLocator7.nowMillis(segments.clock);

            if (sequenceHolder == null) {
                segments.timeSince.write(intervalSequence.writer, nowMs2);
            } else {
                long start6 = System.nanoTime();
                segments.timeSince.write(intervalSequence.writer, nowMs2);
                sequenceHolder.record("time_since", MontageUtils.elapsedNanos(start6));
            }

            if (sequenceHolder == null) {
                segments.smartNav.write(intervalSequence.writer, litholithVar, nowMs2);
            } else {
                long start7 = System.nanoTime();
                segments.smartNav.write(intervalSequence.writer, litholithVar, nowMs2);
                sequenceHolder.record("smart_nav", MontageUtils.elapsedNanos(start7));
            }

            // Drop interaction start times older than two hours
            long windowMs2 = ServiceLocator7.nowMillis(adCommentDwell.clock) - 7200000L;
            // Pruning uses the dwell segment's own clock and runs after its averages have been
            // written.
            EnumSubList.removeMatching(adCommentDwell.inlineVisibleTimes.entrySet(), new TimestampPredicate(windowMs2, 11));
            EnumSubList.removeMatching(adCommentDwell.clickStartTimes.entrySet(), new TimestampPredicate(windowMs2, 12));

            if (sequenceHolder == null) {
                segments.navigation.write(intervalSequence.writer, litholithVar);
            } else {
                long start8 = System.nanoTime();
                segments.navigation.write(intervalSequence.writer, litholithVar);
                sequenceHolder.record("navigation", MontageUtils.elapsedNanos(start8));
            }

            // The engagement write returns the generation later passed to getSessionSnapshot.
            int engagementGeneration;
            if (sequenceHolder == null) {
                engagementGeneration = segments.engagement.write(intervalSequence.writer);
            } else {
                long start9 = System.nanoTime();
                engagementGeneration = segments.engagement.write(intervalSequence.writer);
                sequenceHolder.record("engagement", MontageUtils.elapsedNanos(start9));
            }

            if (sequenceHolder == null) {
                putPreviousSession(intervalSequence.writer, litholithVar);
            } else {
                long start10 = System.nanoTime();
                putPreviousSession(intervalSequence.writer, litholithVar);
                sequenceHolder.record("previous_session", MontageUtils.elapsedNanos(start10));
            }

            if (sequenceHolder == null) {
                segments.reelsTab.write(intervalSequence.writer);
            } else {
                long start11 = System.nanoTime();
                segments.reelsTab.write(intervalSequence.writer);
                sequenceHolder.record("reels_tab", MontageUtils.elapsedNanos(start11));
            }

            // The encoder is kept so that appended pairs use the same encodeEntry format as the
            // base payload.
            PayloadJsonEncoder jsonEncoder;
            String encodedPayload;
            if (sequenceHolder == null) {
                jsonEncoder = segments.jsonEncoder;
                encodedPayload = intervalSequence.toJson(jsonEncoder);
            } else {
                long start12 = System.nanoTime();
                jsonEncoder = segments.jsonEncoder;
                encodedPayload = intervalSequence.toJson(jsonEncoder);
                sequenceHolder.record("json", MontageUtils.elapsedNanos(start12));
            }

            // Staleness summary of the store's timestamps, computed with segments.clock and
            // published on this thread.
            TimestampSummary timestampSummary = summarizeTimestamps(segments.store.timestamps, ServiceLocator7.nowMillis(segments.clock));
            ThreadLocal summaryHolder = TimestampSummaryHolder.CURRENT;
            summaryHolder.set(timestampSummary);

            // Entry count before the external sources run; the append step below treats later
            // entries as new, so it relies on insertion-order iteration.
            AbstractMap combinedSignals = intervalSequence.entries;
            int sizeV2 = combinedSignals.size();

            try {
                SessionFamiliesSegment signalAssembly = segments.sessionFamilies;
                SignalMapWriter unifiedSignalsHolderFinal = intervalSequence.writer;
                Preconditions2.requireParameter(unifiedSignalsHolderFinal, 0);
                // The size check below reads intervalSequence.entries, so additions count only if
                // they land in that map.
                PayloadSourceRunner.run(litholithVar, signalAssembly.payloadSources, new MapSink(unifiedSignalsHolderFinal, 47));

                Map tabSignalMap = signalAssembly.tabSignals.signals();
                AbstractMap selectedSignalsFinal = unifiedSignalsHolderFinal.target.entries;
                selectedSignalsFinal.putAll(tabSignalMap);
                selectedSignalsFinal.putAll(SessionSignals.forSession(signalAssembly.userSession));

                SurfaceSignalProvider surfaceStats = signalAssembly.surfaceSignals;
                if (surfaceStats != null) {
                    selectedSignalsFinal.putAll(surfaceStats.signals());
                }
                AdSignalProvider adStats = signalAssembly.adSignals;
                if (adStats != null) {
                    selectedSignalsFinal.putAll(adStats.signals());
                }
                NavigationSignalProvider navStats = signalAssembly.navSignals;
                if (navStats != null) {
                    selectedSignalsFinal.putAll(navStats.signals());
                }
                // Snapshot selected by the generation that the engagement segment returned.
                selectedSignalsFinal.putAll(((SessionMetrics) ServiceLocator7.get(signalAssembly.sessionMetrics)).getSessionSnapshot(engagementGeneration));
                selectedSignalsFinal.putAll(((SessionMetrics) ServiceLocator7.get(signalAssembly.sessionMetrics)).signals());

                if (segments.config.recordSignalCount) {
                    Integer signalCount = combinedSignals.size();
                    SignalCountHolder.CURRENT.set(signalCount);
                }
                // Same append scheme as the legacy path, except each pair comes from
                // jsonEncoder.encodeEntry.
                if (combinedSignals.size() != sizeV2) {
                    String payloadStr = encodedPayload;
                    Preconditions2.requireParameter(encodedPayload, 0);
                    if (combinedSignals.size() > sizeV2) {
                        // Append the signals added after the base JSON was built
                        StringBuilder postAssemblyCodec = CollectionFactory.newBuilder(encodedPayload);
                        // Removes the final character of the encoded payload before pairs are
                        // appended.
                        postAssemblyCodec.setLength(postAssemblyCodec.length() - 1);
                        int signalIndex2 = 0;
                        Iterator endExtraction2 = CollectionFactory.entryIterator(combinedSignals);
                        while (endExtraction2.hasNext()) {
                            Map.Entry endEntry2 = CollectionFactory.nextEntry(endExtraction2);
                            String newKey2 = CollectionFactory.keyOf(endEntry2);
                            String newVal2 = CollectionFactory.stringValue(endEntry2);
                            int idx2 = signalIndex2++;
                            if (idx2 >= sizeV2) {
                                if (postAssemblyCodec.length() > 1) {
                                    postAssemblyCodec.append(',');
                                }
                                postAssemblyCodec.append(jsonEncoder.encodeEntry(newKey2, newVal2));
                            }
                        }
                        payloadStr = CollectionFactory.builderString(postAssemblyCodec);
                    }
                    summaryHolder.set(summarizeTimestamps(segments.store.timestamps, ServiceLocator7.nowMillis(segments.clock)));
                    return payloadStr;
                }
            } catch (Exception ex2) {
                // Failures are soft-logged. Both branches return the payload without the external
                // signals, and the count is recorded only when recordSignalCount is set.
                Logger4.softError("FBSpfPayloadBuilderV2", "Error adding the session families' signals: " + ex2.getMessage(), ex2);
                if (segments.config.recordSignalCount) {
                    Integer signalCount = sizeV2;
                    SignalCountHolder.CURRENT.set(signalCount);
                    return encodedPayload;
                }
            }
            return encodedPayload;
        } catch (Exception ex) {
            // Any exception in either path is logged and an empty string is returned instead of
            // the exception propagating.
            android.util.Log.e("FBSpfGraphQlPayloadOnDemandResolver", "Error generating SPF signals: " + ex.getMessage(), ex);
            return "";
        }
    }

    @Override
    public MetricKey getSignalKind() {
        // Identifies this source as the handler for payload requests.
        return MetricKey.SPF_PAYLOAD_REQUEST;
    }

    @Override
    public void submit(SignalContext surfaceType, MetricKey key, String value) {
        Preconditions2.requireArgument(key);
        // Without an executor, the signal is recorded immediately on the caller's thread.
        // Otherwise a RecordSignalTask carries the same arguments to the executor, and the state
        // update happens later on that executor.
        SignalExecutor executor = this.any;
        if (executor == null) {
            recordSignal(this, surfaceType, key, value);
            return;
        }
        executor.execute(new RecordSignalTask(this, surfaceType, key, value));
    }

    /**
     * Files one signal into the active layout. On the legacy path each key reaches exactly one
     * handler: a key with a payload name is stored verbatim and never reaches the specific
     * branches below. On the segmented path every segment sees every key, so one signal can update
     * several segments.
     */
    public static final void recordSignal(SpfSignalResolver payloadResolver, SignalContext userContext, MetricKey key, String signalValue) {
        // Event time from the clock, used for the time-since holders and the staleness timestamps.
        long eventTimestamp = payloadResolver.getClock().now();
        SpfSegments segmentHolder = payloadResolver.segments;

        if (segmentHolder == null) {
            String signalKeyName = CollectionFactory.lookup(key, payloadResolver.signalNames);
            if (signalKeyName != null) {
                // Battery capability is the one named key that is validated rather than stored
                // verbatim.
                if (key != MetricKey.ADAPTIVE_DEVICE_BATTERY_CAPABILITY) {
                    AbstractMap signalMapRef = payloadResolver.signalMap;
                    signalMapRef.put(signalKeyName, signalValue);
                    CommonUtils.putLong(signalKeyName, payloadResolver.sessionSignalTimestamps, eventTimestamp);
                    // The _timestamp_ms entry holds wall time from timeBase, not eventTimestamp.
                    if (payloadResolver.timestampedSignals.contains(key)) {
                        ResultWrapper.putLong(signalKeyName + "_timestamp_ms", signalMapRef, ServiceLocator7.currentTimeMillis(payloadResolver.timeBase));
                    }
                } else {
                    // A value of -1 clears the entry and its timestamp, and zero or above is
                    // stored as the parsed integer. Other negatives and non-numbers only log a
                    // warning, leaving the previous value. Example: '2' stores 2, '-1' removes it,
                    // and '-5' is ignored.
                    Number capabilityEnum = LongParser.parseIntOrNull(signalValue);
                    if (capabilityEnum != null) {
                        int capabilityIdx = capabilityEnum.intValue();
                        if (capabilityIdx == -1 || capabilityIdx >= 0) {
                            AbstractMap batteryMapRef = payloadResolver.signalMap;
                            if (capabilityIdx == -1) {
                                batteryMapRef.remove(signalKeyName);
                                payloadResolver.sessionSignalTimestamps.remove(signalKeyName);
                                return;
                            }
                            ProviderHelpers.putStringified(signalKeyName, batteryMapRef, capabilityIdx);
                            CommonUtils.putLong(signalKeyName, payloadResolver.sessionSignalTimestamps, eventTimestamp);
                            return;
                        }
                    }
                    android.util.Log.w("FBSpfGraphQlPayloadOnDemandResolver", "Ignoring invalid adaptive battery capability: " + signalValue);
                }
            } else if (key == MetricKey.CURRENT_SURFACE) {
                // Order matters: a seek, pause, PSR or watch signal is judged against whatever
                // surface was set before it arrived.
                payloadResolver.currentSurface = signalValue;
            } else if (key == MetricKey.REELS_SEEK) {
                // Counted only on reels surfaces with reelsSeekPauseEnabled, and each window gets
                // one increment.
                if (payloadResolver.flags.reelsSeekPauseEnabled) {
                    String activeSurface = payloadResolver.currentSurface;
                    Preconditions2.requireNonNull(activeSurface);
                    if (reelsSurfaceNames.contains(activeSurface)) {
                        for (CountWindow reelsSeekWindow : (List<CountWindow>) payloadResolver.reelsSeekWindows) {
                            reelsSeekWindow.increment();
                        }
                    }
                }
            } else if (key == MetricKey.REELS_PAUSE) {
                if (payloadResolver.flags.reelsSeekPauseEnabled) {
                    String activeSurface = payloadResolver.currentSurface;
                    Preconditions2.requireNonNull(activeSurface);
                    if (reelsSurfaceNames.contains(activeSurface)) {
                        for (CountWindow reelsPauseWindow : (List<CountWindow>) payloadResolver.reelsPauseWindows) {
                            reelsPauseWindow.increment();
                        }
                    }
                }
            } else if (key == MetricKey.VIDEO_STALL) {
                // The duration string must parse as a double; a bad value throws
                // NumberFormatException out of recordSignal before any counter changes.
                double duration = Double.parseDouble(signalValue);
                payloadResolver.touchCount.addAndGet(1);
                payloadResolver.watchTimeTotal.add(duration);
                if (payloadResolver.flags.videoStallRateEnabled) {
                    for (StallRateWindow stallRateWindow : (List<StallRateWindow>) payloadResolver.stallRateWindows) {
                        stallRateWindow.addStall(duration);
                    }
                }
            } else if (key == MetricKey.VIDEO_WATCH_TIME) {
                // Watch duration goes to the running total and the stall-rate windows, then drives
                // organic id, per-video and per-ad tracking from the feed item in the context.
                double durationMs = Double.parseDouble(signalValue);
                payloadResolver.fullscreenWatchTime.add(durationMs);
                SpfConfig flags = payloadResolver.flags;
                if (flags.videoStallRateEnabled) {
                    for (StallRateWindow stallRateWindow : (List<StallRateWindow>) payloadResolver.stallRateWindows) {
                        stallRateWindow.addWatch(durationMs);
                    }
                }
                String activeSurface = payloadResolver.currentSurface;
                Preconditions2.requireNonNull(activeSurface);
                // An organic id is taken only on reels surfaces and only when the feed item has no
                // A01; a null A02 keeps the previous id.
                if (reelsSurfaceNames.contains(activeSurface)) {
                    FOAFeedItem feedItem = FeedItemResolver.fromContext(userContext);
                    if (feedItem != null && feedItem.A01 == null) {
                        String organicVideoId = feedItem.A02;
                        if (organicVideoId != null) {
                            payloadResolver.lastOrganicVideoId = organicVideoId;
                        }
                    }
                }
                if (flags.videoIdWatchTimeEnabled) {
                    FOAFeedItem feedItem = FeedItemResolver.fromContext(userContext);
                    if (feedItem != null) {
                        String videoId = feedItem.A02;
                        if (videoId != null) {
                            payloadResolver.videoIdWatchTime.add(videoId, durationMs);
                        }
                    }
                }
                if (flags.videoAdWatchTimeEnabled) {
                    FOAFeedItem feedItem = FeedItemResolver.fromContext(userContext);
                    if (feedItem != null) {
                        String adId = feedItem.A01;
                        if (adId != null) {
                            payloadResolver.videoAdWatchTime.add(adId, durationMs);
                            for (AverageWindow adAvgWatchBucket : (List<AverageWindow>) payloadResolver.adAvgWatchBuckets) {
                                // The buckets treat the value as seconds and add whole
                                // milliseconds, while videoAdWatchTime gets the raw value.
                                // Example: '2.5' adds 2.5 to the ad's total and 2500 to each
                                // bucket.
                                adAvgWatchBucket.add(TimeSpan.inWholeMilliseconds(TimeUnits.toDuration(DurationUnit.SECONDS, durationMs)));
                            }
                        }
                    }
                }
            } else if (key == MetricKey.AUDIO_ON_WATCH_TIME) {
                payloadResolver.audioOnWatchTime.add(Double.parseDouble(signalValue));
            } else if (key == MetricKey.FEED_FULLSCREEN_WATCH_TIME) {
                payloadResolver.feedFullscreenWatchTime.add(Double.parseDouble(signalValue));
            } else if (key == MetricKey.FEED_FULLSCREEN_DURATION) {
                payloadResolver.feedFullscreenDuration.add(Double.parseDouble(signalValue));
            } else if (key == MetricKey.SCROLL_STOP) {
                // Uses the bounded encoder when one is configured; otherwise it appends and
                // re-encodes the whole list. A null result stores nothing and records no
                // timestamp.
                String encodedValue;
                BoundedIdList encoder = payloadResolver.scrollStopEncoder;
                if (encoder != null) {
                    encodedValue = encoder.add(signalValue);
                } else {
                    List scrollStopIds = payloadResolver.scrollStopIds;
                    scrollStopIds.add(signalValue);
                    encodedValue = encodeSignalList(scrollStopIds);
                }
                if (encodedValue == null) {
                    return;
                }
                payloadResolver.signalMap.put("scroll_stop_post_id_list", encodedValue);
                CommonUtils.putLong("scroll_stop_post_id_list", payloadResolver.sessionSignalTimestamps, eventTimestamp);
            } else if (key == MetricKey.REELS_ENGAGEMENT) {
                String encodedValue;
                BoundedIdList encoder = payloadResolver.engagementIdEncoder;
                if (encoder != null) {
                    encodedValue = encoder.add(signalValue);
                } else {
                    List engagementPostIds = payloadResolver.engagementPostIds;
                    engagementPostIds.add(signalValue);
                    encodedValue = encodeSignalList(engagementPostIds);
                }
                if (encodedValue == null) {
                    return;
                }
                payloadResolver.signalMap.put("reels_engagements", encodedValue);
                CommonUtils.putLong("reels_engagements", payloadResolver.sessionSignalTimestamps, eventTimestamp);
            } else if (key == MetricKey.APP_ENTRY_POINT_SOURCE_APP) {
                // A non-empty value replaces the entry. An empty one removes it only when
                // clearEmptyEntryPointSource is set; otherwise the old value stays. No staleness
                // timestamp is recorded for this key.
                if (signalValue.length() > 0) {
                    payloadResolver.signalMap.put("app_entry_point_source_app", signalValue);
                } else if (payloadResolver.flags.clearEmptyEntryPointSource) {
                    payloadResolver.signalMap.remove("app_entry_point_source_app");
                }
            } else if (key == MetricKey.VIDEO_AD_AUTOPLAY) {
                // Stored only when autoplay is enabled; buildPayload then prefers it over the
                // device signal.
                if (payloadResolver.flags.videoAdAutoplayEnabled) {
                    payloadResolver.signalMap.put("video_ad_autoplay", signalValue);
                    CommonUtils.putLong("video_ad_autoplay", payloadResolver.sessionSignalTimestamps, eventTimestamp);
                }
            } else if (key == MetricKey.MANUAL_REFRESH) {
                String encodedValue;
                BoundedIdList encoder = payloadResolver.manualRefreshEncoder;
                if (encoder != null) {
                    encodedValue = encoder.add(signalValue);
                } else {
                    List manualRefreshIds = payloadResolver.manualRefreshIds;
                    manualRefreshIds.add(signalValue);
                    encodedValue = encodeSignalList(manualRefreshIds);
                }
                if (encodedValue == null) {
                    return;
                }
                payloadResolver.signalMap.put("manual_refresh", encodedValue);
                CommonUtils.putLong("manual_refresh", payloadResolver.sessionSignalTimestamps, eventTimestamp);
            } else if (key == MetricKey.AD_INLINE_COMMENT_VISIBILITY) {
                // A visible event stores its timestamp; the matching invisible event removes it
                // and adds the positive gap to every inline window. Example: visible at 1000 and
                // invisible at 4000 adds 3000. An invisible event with no stored start, or with a
                // gap of zero or less, is dropped.
                VisibilityEvent usu = VisibilityEvent.parse(signalValue);
                if (usu instanceof VisibleEvent) {
                    VisibleEvent visibleEvent = (VisibleEvent) usu;
                    CollectionFactory.putTimestamp(visibleEvent.key(), visibleEvent.timestamp, payloadResolver.adNavigationCounts);
                } else if (usu instanceof InvisibleEvent) {
                    InvisibleEvent invisibleEvent = (InvisibleEvent) usu;
                    Number visibleTimestamp = (Number) payloadResolver.adNavigationCounts.remove(invisibleEvent.key());
                    if (visibleTimestamp != null) {
                        long period = invisibleEvent.timestamp - visibleTimestamp.longValue();
                        if (period > 0L) {
                            double periodDouble = period;
                            for (AverageWindow inlineCommentDwellAverage : (List<AverageWindow>) payloadResolver.inlineCommentDwellAverages) {
                                inlineCommentDwellAverage.add(periodDouble);
                            }
                        }
                    }
                } else if (usu != null) {
                    // Any other parsed event type throws.
                    throw CommonUtils.noWhenBranchMatched();
                }
            } else if (key == MetricKey.AD_CLICK_COMMENT_INTERACTION) {
                // Requires a positive id and a positive timestamp. Phase ordinal 0 records the
                // start, 1 closes it and averages the positive gap, 2 is accepted and ignored, and
                // anything else throws. Example: start 5000 and end 8000 adds 3000 to each click
                // window.
                InteractionEvent uxn = InteractionEvent.parse(signalValue);
                if (uxn != null) {
                    Number interactionId = uxn.id;
                    if (interactionId != null && interactionId.longValue() > 0L) {
                        long interactionTimestamp = uxn.timestamp;
                        if (interactionTimestamp > 0L) {
                            int ordinal = uxn.phase.ordinal();
                            if (ordinal == 0) {
                                CollectionFactory.putTimestamp(interactionId, interactionTimestamp, payloadResolver.adInteractionCounts);
                            } else if (ordinal == 1) {
                                Number interactionStartTime = (Number) payloadResolver.adInteractionCounts.remove(interactionId);
                                if (interactionStartTime != null) {
                                    long startTimestamp = interactionStartTime.longValue();
                                    if (startTimestamp > 0L) {
                                        long period = interactionTimestamp - startTimestamp;
                                        if (period > 0L) {
                                            double periodDouble = period;
                                            for (AverageWindow clickCommentDwellAverage : (List<AverageWindow>) payloadResolver.clickCommentDwellAverages) {
                                                clickCommentDwellAverage.add(periodDouble);
                                            }
                                        }
                                    }
                                }
                            } else if (ordinal != 2) {
                                throw CommonUtils.noWhenBranchMatched();
                            }
                        }
                    }
                }
            } else if (key == MetricKey.VIDEO_PSR) {
                // Unparseable PSR values are ignored. Parsed ones always feed videoPsr, and also
                // feed tabPsr on reels surfaces.
                Pair2 signalPair = PsrTracker.parse(signalValue);
                if (signalPair != null) {
                    PsrEvent first = (PsrEvent) signalPair.first;
                    String second = (String) signalPair.second;
                    payloadResolver.videoPsr.record(first, second);
                    String activeSurface = payloadResolver.currentSurface;
                    Preconditions2.requireNonNull(activeSurface);
                    if (reelsSurfaceNames.contains(activeSurface)) {
                        payloadResolver.tabPsr.record(first, second);
                    }
                }
            } else if (key == MetricKey.REELS_TAB_VISIT) {
                // Count and access time are both read before anything is written, and both entries
                // share one staleness timestamp; malformed JSON is logged and ignored.
                try {
                    JSONObject tabVisitJson = CommonUtils.parseJson(signalValue);
                    int tabVisitCount = tabVisitJson.getInt("count");
                    long lastAccessTime = tabVisitJson.getLong("last_access_time_ms");
                    ConcurrentHashMap signalMapRef = payloadResolver.signalMap;
                    ProviderHelpers.putStringified("reels_tab_visit_count", signalMapRef, tabVisitCount);
                    ResultWrapper.putLong("reels_tab_last_access_time_ms", signalMapRef, lastAccessTime);
                    AbstractMap timestampMap = payloadResolver.sessionSignalTimestamps;
                    Long timestampValue = eventTimestamp;
                    timestampMap.put("reels_tab_visit_count", timestampValue);
                    timestampMap.put("reels_tab_last_access_time_ms", timestampValue);
                } catch (Exception exception) {
                    android.util.Log.e("FBSpfGraphQlPayloadOnDemandResolver", "Error parsing reels tab visit data: " + exception.getMessage(), exception);
                }
            } else {
                // The remaining keys either select one time-since holder, which is set to the
                // event time, or match nothing and are ignored.
                AtomicLong timeSinceRef = null;
                if (key == MetricKey.AD_CTA) {
                    timeSinceRef = payloadResolver.lastAdCtaMs;
                } else if (key == MetricKey.ORGANIC_PROFILE_VISIT) {
                    timeSinceRef = payloadResolver.lastProfileVisitMs;
                } else if (key == MetricKey.AD_CTA_REELS) {
                    timeSinceRef = payloadResolver.lastAdCtaReelsMs;
                } else if (key == MetricKey.ORGANIC_LIKE) {
                    timeSinceRef = payloadResolver.lastOrganicLikeMs;
                } else if (key == MetricKey.APP_BACKGROUND) {
                    timeSinceRef = payloadResolver.lastBackgroundMs;
                } else if (key == MetricKey.STORIES_PREFETCH) {
                    timeSinceRef = payloadResolver.lastStoriesPrefetchMs;
                } else if (key == MetricKey.AD_CTA_STORY) {
                    timeSinceRef = payloadResolver.lastAdCtaStoryMs;
                } else if (key == MetricKey.AD_CTA_FEED) {
                    timeSinceRef = payloadResolver.lastAdCtaFeedMs;
                } else if (key == MetricKey.AD_PROFILE_VISIT) {
                    timeSinceRef = payloadResolver.lastAdProfileVisitMs;
                } else if (key == MetricKey.AD_IAB_NO_BOUNCE) {
                    timeSinceRef = payloadResolver.lastAdIabNoBounceMs;
                } else if (key == MetricKey.AD_IAB_CONTACT_AUTOFILL) {
                    timeSinceRef = payloadResolver.lastAdIabContactMs;
                } else if (key == MetricKey.AD_IAB_PAYMENT_AUTOFILL) {
                    timeSinceRef = payloadResolver.lastAdIabPaymentMs;
                } else if (key == MetricKey.AD_POS_INTENT_REELS) {
                    timeSinceRef = payloadResolver.lastAdPosIntentReelsMs;
                }
                if (timeSinceRef != null) {
                    timeSinceRef.set(eventTimestamp);
                }
            }
            return;
        }

        // Segmented path: every segment sees the signal
        PassthroughSegment passthrough = segmentHolder.passthrough;
        // Segmented path. Unlike the legacy branch, a named key here still goes on to the id list,
        // video and other segments below.
        String signalKeyName = CollectionFactory.lookup(key, passthrough.signalNames);
        SignalStore store;
        if (signalKeyName != null) {
            // Same rules as the legacy path: -1 clears, zero or above stores, and anything else
            // logs a warning.
            if (key == MetricKey.ADAPTIVE_DEVICE_BATTERY_CAPABILITY) {
                Number capability = LongParser.parseIntOrNull(signalValue);
                if (capability != null) {
                    int capabilityIdx = capability.intValue();
                    if (capabilityIdx == -1) {
                        store = passthrough.writer.store;
                        store.values.remove(signalKeyName);
                        store.timestamps.remove(signalKeyName);
                    } else if (capabilityIdx >= 0) {
                        passthrough.writer.put(signalKeyName, String.valueOf(capabilityIdx), eventTimestamp);
                    } else {
                        android.util.Log.w("FBSpfPassthroughSegment", "Ignoring invalid adaptive battery capability: " + signalValue);
                    }
                } else {
                    android.util.Log.w("FBSpfPassthroughSegment", "Ignoring invalid adaptive battery capability: " + signalValue);
                }
            } else {
                SignalWriter writer = passthrough.writer;
                writer.put(signalKeyName, signalValue, eventTimestamp);
                // The timestamp entry bypasses writer.put, so no event time is kept for it.
                if (passthrough.timestampedSignals.contains(key)) {
                    String timestampKey = signalKeyName + "_timestamp_ms";
                    String timestampValue = String.valueOf(ServiceLocator7.currentTimeMillis(passthrough.clock));
                    writer.store.values.put(timestampKey, timestampValue);
                }
            }
        } else if (key == MetricKey.APP_ENTRY_POINT_SOURCE_APP) {
            // Reached only when the key has no passthrough name. The value is written straight to
            // the store values without an event time, and an empty value clears both value and
            // timestamp if configured.
            signalKeyName = "app_entry_point_source_app";
            if (signalValue.length() > 0) {
                passthrough.writer.store.values.put("app_entry_point_source_app", signalValue);
            } else if (passthrough.config.clearEmptyEntryPointSource) {
                store = passthrough.writer.store;
                store.values.remove(signalKeyName);
                store.timestamps.remove(signalKeyName);
            }
        }

        IdListSegment idLists = segmentHolder.idLists;
        // These ordinals tie the branches to MetricKey declaration order; reordering or inserting
        // enum constants changes which signals reach which branch, here and in the switches below.
        int ordinal = key.ordinal();
        String encodedValue;
        // Each list uses its bounded encoder when present, else the plain list; a null encoding
        // writes nothing.
        if (ordinal == 44) {
            BoundedIdEncoder encoder = idLists.scrollStopEncoder;
            if (encoder != null) {
                encodedValue = encoder.add(signalValue);
            } else {
                List ids = idLists.scrollStopIds;
                ids.add(signalValue);
                encodedValue = IdListSegment.encodeList(ids);
            }
            if (encodedValue != null) {
                idLists.writer.put("scroll_stop_post_id_list", encodedValue, eventTimestamp);
            }
        } else if (ordinal == 37) {
            BoundedIdEncoder encoder = idLists.reelsEngagementEncoder;
            if (encoder != null) {
                encodedValue = encoder.add(signalValue);
            } else {
                List ids = idLists.reelsEngagementIds;
                ids.add(signalValue);
                encodedValue = IdListSegment.encodeList(ids);
            }
            if (encodedValue != null) {
                idLists.writer.put("reels_engagements", encodedValue, eventTimestamp);
            }
        } else if (ordinal == 83) {
            BoundedIdEncoder encoder = idLists.manualRefreshEncoder;
            if (encoder != null) {
                encodedValue = encoder.add(signalValue);
            } else {
                List ids = idLists.manualRefreshIds;
                ids.add(signalValue);
                encodedValue = IdListSegment.encodeList(ids);
            }
            if (encodedValue != null) {
                idLists.writer.put("manual_refresh", encodedValue, eventTimestamp);
            }
        }

        VideoPerfSegment pip = segmentHolder.videoPerf;
        // Video perf handles stall and watch durations, surface changes, PSR events and seek and
        // pause counts, and tracks its own currentSurface.
        switch (ordinal) {
            case 6: {
                double val = Double.parseDouble(signalValue);
                pip.stallCount.addAndGet(1);
                pip.stallTime.add(val);
                if (pip.config.videoStallRateEnabled) {
                    for (StallRateWindow window : (List<StallRateWindow>) pip.stallRateWindows) {
                        window.addStall(val);
                    }
                }
                break;
            }
            case 20: {
                double val = Double.parseDouble(signalValue);
                pip.watchTime.add(val);
                if (pip.config.videoStallRateEnabled) {
                    for (StallRateWindow window : (List<StallRateWindow>) pip.stallRateWindows) {
                        window.addWatch(val);
                    }
                }
                break;
            }
            case 47:
                pip.currentSurface = signalValue;
                break;
            case 93: {
                Pair2 psrPair = PsrTracker.parse(signalValue);
                if (psrPair != null) {
                    PsrEvent first = (PsrEvent) psrPair.first;
                    String second = (String) psrPair.second;
                    pip.videoPsr.record(first, second);
                    String currentContext = pip.currentSurface;
                    Preconditions2.requireParameter(currentContext, 0);
                    if (VideoPerfSegment.REELS_SURFACES.contains(currentContext)) {
                        pip.tabPsr.record(first, second);
                    }
                }
                break;
            }
            case 245:
                if (pip.config.reelsSeekPauseEnabled) {
                    String currentContext = pip.currentSurface;
                    Preconditions2.requireParameter(currentContext, 0);
                    if (VideoPerfSegment.REELS_SURFACES.contains(currentContext)) {
                        for (CountWindow window : (List<CountWindow>) pip.seekWindows) {
                            window.increment();
                        }
                    }
                }
                break;
            case 246:
                if (pip.config.reelsSeekPauseEnabled) {
                    String currentContext = pip.currentSurface;
                    Preconditions2.requireParameter(currentContext, 0);
                    if (VideoPerfSegment.REELS_SURFACES.contains(currentContext)) {
                        for (CountWindow window : (List<CountWindow>) pip.pauseWindows) {
                            window.increment();
                        }
                    }
                }
                break;
            default:
                break;
        }

        // Ordinals 20 and 47 appear in both this switch and the one above, so a single signal
        // updates both segments and each keeps its own surface.
        VideoWatchSegment videoWatch = segmentHolder.videoWatch;
        RunningTotal runningTotal;
        switch (ordinal) {
            case 16:
                if (videoWatch.config.videoAdAutoplayEnabled) {
                    videoWatch.writer.put("video_ad_autoplay", signalValue, eventTimestamp);
                }
                break;
            case 20: {
                double watchMs = Double.parseDouble(signalValue);
                String currentContext = videoWatch.currentSurface;
                Preconditions2.requireParameter(currentContext, 0);
                if (VideoPerfSegment.REELS_SURFACES.contains(currentContext)) {
                    FOAFeedItem feedItem = FeedItemResolver.fromContext(userContext);
                    if (feedItem != null && feedItem.A01 == null) {
                        String organicVideoId = feedItem.A02;
                        if (organicVideoId != null) {
                            videoWatch.lastOrganicVideoId = organicVideoId;
                        }
                    }
                }
                SpfConfig config = videoWatch.config;
                if (config.videoIdWatchTimeEnabled) {
                    FOAFeedItem feedItem = FeedItemResolver.fromContext(userContext);
                    if (feedItem != null) {
                        String videoId = feedItem.A02;
                        if (videoId != null) {
                            videoWatch.videoIdWatchTime.add(videoId, watchMs);
                        }
                    }
                }
                if (config.videoAdWatchTimeEnabled) {
                    FOAFeedItem feedItem = FeedItemResolver.fromContext(userContext);
                    if (feedItem != null) {
                        String adId = feedItem.A01;
                        if (adId != null) {
                            videoWatch.adWatchTime.add(adId, watchMs);
                            // Same seconds-to-whole-milliseconds conversion for the buckets as on
                            // the legacy path.
                            for (AverageWindow bucket : (List<AverageWindow>) videoWatch.adAvgWatchBuckets) {
                                bucket.add(TimeSpan.inWholeMilliseconds(TimeUnits.toDuration(DurationUnit.SECONDS, watchMs)));
                            }
                        }
                    }
                }
                break;
            }
            case 23:
                runningTotal = videoWatch.audioOnWatchTime;
                runningTotal.add(Double.parseDouble(signalValue));
                break;
            case 25:
                runningTotal = videoWatch.fullscreenWatchTime;
                runningTotal.add(Double.parseDouble(signalValue));
                break;
            case 26:
                runningTotal = videoWatch.fullscreenDuration;
                runningTotal.add(Double.parseDouble(signalValue));
                break;
            case 47:
                videoWatch.currentSurface = signalValue;
                break;
            default:
                break;
        }

        AdCommentDwellSegment adCommentDwell = segmentHolder.adCommentDwell;
        // Same visibility and click dwell pairing as the legacy path, kept in the segment's own
        // maps and windows.
        if (ordinal == 57) {
            VisibilityEvent usu = VisibilityEvent.parse(signalValue);
            if (usu instanceof VisibleEvent) {
                VisibleEvent visibleEvent = (VisibleEvent) usu;
                CollectionFactory.putTimestamp(visibleEvent.key(), visibleEvent.timestamp, adCommentDwell.inlineVisibleTimes);
            } else if (usu instanceof InvisibleEvent) {
                InvisibleEvent invisibleEvent = (InvisibleEvent) usu;
                Number visibleTimestamp = (Number) adCommentDwell.inlineVisibleTimes.remove(invisibleEvent.key());
                if (visibleTimestamp != null) {
                    long period = invisibleEvent.timestamp - visibleTimestamp.longValue();
                    if (period > 0L) {
                        double periodDouble = period;
                        for (AverageWindow window : (List<AverageWindow>) adCommentDwell.inlineDwellAverages) {
                            window.add(periodDouble);
                        }
                    }
                }
            } else if (usu != null) {
                throw CommonUtils.noWhenBranchMatched();
            }
        } else if (ordinal == 58) {
            InteractionEvent uxn = InteractionEvent.parse(signalValue);
            if (uxn != null) {
                Number interactionId = uxn.id;
                if (interactionId != null && interactionId.longValue() > 0L) {
                    long interactionTimestamp = uxn.timestamp;
                    if (interactionTimestamp > 0L) {
                        int phase = uxn.phase.ordinal();
                        if (phase == 0) {
                            CollectionFactory.putTimestamp(interactionId, interactionTimestamp, adCommentDwell.clickStartTimes);
                        } else if (phase == 1) {
                            Number interactionStartTime = (Number) adCommentDwell.clickStartTimes.remove(interactionId);
                            if (interactionStartTime != null) {
                                long startTimestamp = interactionStartTime.longValue();
                                if (startTimestamp > 0L) {
                                    long period = interactionTimestamp - startTimestamp;
                                    if (period > 0L) {
                                        double periodDouble = period;
                                        for (AverageWindow window : (List<AverageWindow>) adCommentDwell.clickDwellAverages) {
                                            window.add(periodDouble);
                                        }
                                    }
                                }
                            }
                        } else if (phase != 2) {
                            throw CommonUtils.noWhenBranchMatched();
                        }
                    }
                }
            }
        }

        // timeSince maps keys to their holders; keys without a holder are ignored.
        AtomicLong lastTime = (AtomicLong) segmentHolder.timeSince.lastTimes.get(key);
        if (lastTime != null) {
            lastTime.set(eventTimestamp);
        }

        SmartNavSegment smartNav = segmentHolder.smartNav;
        // The prefetch time feeds the smart navigation segment's age calculation.
        if (key == MetricKey.STORIES_PREFETCH) {
            smartNav.lastPrefetchTime.set(eventTimestamp);
        }

        ReelsTabSegment reelsTab = segmentHolder.reelsTab;
        // Both values are read before either write, and malformed JSON is logged and ignored.
        if (key == MetricKey.REELS_TAB_VISIT) {
            try {
                JSONObject tabVisitJson = CommonUtils.parseJson(signalValue);
                int tabVisitCount = tabVisitJson.getInt("count");
                long lastAccessTime = tabVisitJson.getLong("last_access_time_ms");
                SignalWriter writer = reelsTab.writer;
                writer.put("reels_tab_visit_count", String.valueOf(tabVisitCount), eventTimestamp);
                writer.put("reels_tab_last_access_time_ms", String.valueOf(lastAccessTime), eventTimestamp);
            } catch (Exception exception) {
                android.util.Log.e("FBSpfReelsTabSegment", "Error parsing reels tab visit data: " + exception.getMessage(), exception);
            }
        }
    }

    /**
     * Writes lux as a float string and the thermal state, each only when present; the legacy build
     * does the same inline.
     */
    public static final void putDeviceState(SignalMapWriter surfaceDataHolder, DeviceSignals deviceEvent) {
        Preconditions2.requireNonNull(surfaceDataHolder);
        Number ambientLightLuxValue = (Number) deviceEvent.get(BatteryEvent.AMBIENT_LIGHT_LUX);
        if (ambientLightLuxValue != null) {
            surfaceDataHolder.put("ambient_light_lux", String.valueOf(ambientLightLuxValue.floatValue()));
        }
        String thermalStateValue = AnimationHelper.readString(deviceEvent, BatteryEvent.THERMAL_STATE);
        if (thermalStateValue != null) {
            surfaceDataHolder.put("clientThermalState", thermalStateValue);
        }
    }

    /**
     * Writes previous-session exit surface, its timestamp and the reels tab visit data, each only
     * when present; JSON errors are logged and skipped.
     */
    public static final void putPreviousSession(SignalMapWriter surfaceDataHolder, DeviceSignals deviceEvent) {
        Preconditions2.requireNonNull(surfaceDataHolder);
        String lastSessionExitSurfaceValue = AnimationHelper.readString(deviceEvent, BatteryEvent.LAST_SESSION_EXIT_SURFACE);
        if (lastSessionExitSurfaceValue != null) {
            surfaceDataHolder.put("last_session_exit_surface", lastSessionExitSurfaceValue);
        }
        String lastSessionExitSurfaceTimestampMsValue = AnimationHelper.readString(deviceEvent, BatteryEvent.LAST_SESSION_EXIT_SURFACE_TIMESTAMP);
        if (lastSessionExitSurfaceTimestampMsValue != null) {
            surfaceDataHolder.put("last_session_exit_surface_timestamp_ms", lastSessionExitSurfaceTimestampMsValue);
        }
        String lastSessionExitReelsTabVisit = AnimationHelper.readString(deviceEvent, BatteryEvent.PREV_SESSION_REELS_TAB_VISIT);
        if (lastSessionExitReelsTabVisit != null) {
            try {
                JSONObject reelsTabVisitJson = CommonUtils.parseJson(lastSessionExitReelsTabVisit);
                int reelsTabPrevSessionVisitCount = reelsTabVisitJson.getInt("count");
                long reelsTabPrevSessionLastAccessTimeMs = reelsTabVisitJson.getLong("last_access_time_ms");
                surfaceDataHolder.put("reels_tab_prev_session_visit_count", String.valueOf(reelsTabPrevSessionVisitCount));
                surfaceDataHolder.put("reels_tab_prev_session_last_access_time_ms", String.valueOf(reelsTabPrevSessionLastAccessTimeMs));
            } catch (Exception exception) {
                android.util.Log.e("FBSpfPreviousSessionSegment", "Error parsing prev session reels tab visit data: " + exception.getMessage(), exception);
            }
        }
    }

    /**
     * Turns key-to-time entries into gap statistics. It returns null for an empty map, which also
     * avoids dividing by zero below. Example: entries 1000 and 4000 at now 5000 give gaps 4000 and
     * 1000, an average of 2500, longest key the first, and count 2.
     */
    public static final TimestampSummary summarizeTimestamps(Map timestampMap, long nowMs) {
        Preconditions2.requireNonNull(timestampMap);
        if (timestampMap.isEmpty()) {
            return null;
        }
        HashMap timeSpentMap = RectFactory.newHashMap(timestampMap.size());
        Iterator timestampIterator = CollectionFactory.entriesIterator(timestampMap);
        long totalGapMs = 0L;
        String longestTimerName = "";
        long longestGapMs = 0L;
        while (timestampIterator.hasNext()) {
            Map.Entry timestampEntry = CollectionFactory.nextEntry(timestampIterator);
            String timestampKey = CollectionFactory.keyOf(timestampEntry);
            // The gap is now minus the stored time, so a time ahead of now gives a negative gap,
            // which lowers the total.
            long diff = nowMs - AudienceStoreAccessor.getEntryValueAsLong(timestampEntry);
            CommonUtils.putLong(timestampKey, timeSpentMap, diff);
            totalGapMs += diff;
            // The strict comparison keeps the first key in iteration order when gaps tie.
            if (diff > longestGapMs) {
                longestTimerName = timestampKey;
                longestGapMs = diff;
            }
        }
        // Integer division truncates. Example: gaps 4000 and 1001 average 2500.
        long averageGapMs = totalGapMs / timestampMap.size();
        int timersCount = timestampMap.size();
        Preconditions2.requireValue(longestTimerName);
        TimestampSummary outputSummary = new TimestampSummary();
        outputSummary.longestGapMs = longestGapMs;
        outputSummary.averageGapMs = averageGapMs;
        outputSummary.longestKey = longestTimerName;
        outputSummary.count = timersCount;
        outputSummary.gaps = timeSpentMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outputSummary;
    }

    /**
     * Encodes a list of ids as a JSON array of strings. An empty list gives null, and so does an
     * encoding error after it is logged, so callers store nothing in either case.
     */
    public static final String encodeSignalList(List list) {
        if (!list.isEmpty()) {
            try {
                return JsonCodec.DEFAULT.encode(list, Serializers.listOf(StringSerializers.STRING));
            } catch (EncodingException e) {
                android.util.Log.e("FBSpfGraphQlPayloadOnDemandResolver", "Error encoding array of signals: " + e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Four average windows whose spans in milliseconds match their labels, from 5 to 60 minutes;
     * every call builds new instances.
     */
    public static List defaultWindows() {
        return Arrays.asList(new AverageWindow("last_5min", 300000L), new AverageWindow("last_10min", 600000L),
                new AverageWindow("last_30min", 1800000L), new AverageWindow("last_60min", 3600000L));
    }
}
