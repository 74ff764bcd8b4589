/*
 * Converts one player's playback callbacks into logging. Each callback (requested play, start,
 * buffering, pause, seek, speed, representation, error, recovery, cancel, completion, session end)
 * builds payloads for the shared event emitter, the performance markers, an optional live-event
 * logger, a buffer monitor and a per-video signal sink. State shared between callbacks lives in
 * fields: cached trigger and origin values, the current formats, a stall tracker, a stall timeline
 * that uses -1 for unset, and isStalling with isBuffering, which together mark active playback.
 * onRequestedPlaying starts the stall tracker, and onStartedPlaying closes it, logs it and resets
 * it. Buffering start and stop come in pairs, and pause and completion clear the timeline.
 */
package app.messaging;

import android.content.Context;
import android.graphics.RectF;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.common.MosScoreCalculation;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.meta.foa.signalprocessing.FOAFeedItem;
import com.meta.foa.signalprocessing.FOAFeedMediaType;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class VideoPlaybackLogger implements GrootPlaybackListener, GrootPlaybackInfoSink {
    /**
     * Start position of the current play. onRequestedPlaying sets it from the requested position
     * and onStartedPlaying from getPositionMs(). Stall, pause, completion, speed and marker events
     * then report it as the start position.
     */
    public int positionSec;
    /**
     * Display size. Events that report player dimensions read it, and onRepresentationEnded uses
     * it with the video format's quality table to compute mosScore.
     */
    public int displayHeight;
    public int displayWidth;
    /**
     * Current audio and video tracks. They start null and are replaced in onRepresentationEnded,
     * where the mime type prefix decides which of the two a new format updates.
     */
    public TrackFormat audioFormat;
    public TrackFormat videoFormat;
    /**
     * Passed as a debug tag to the requested-playing and started events.
     */
    public String cachedDebugTag;
    /**
     * Passed to logStarted as it is; this class does not assign it.
     */
    public boolean playStartFlag;
    /**
     * Position passed to the last onRepresentationEnded; the next representation change reports it
     * as the previous position.
     */
    public int representationPosition;
    /**
     * onStartedPlaying fills these from the request: the audio representation count goes into
     * lastPauseCount and the video count into lastSeekCount. Later pause, completion, recovery,
     * fallback and representation events report them as the pause and seek counts.
     */
    public int lastPauseCount;
    public int lastSeekCount;
    /**
     * Stall event that onBufferingStarted builds when its config flag is on. onBufferingStopped
     * logs it with the stall duration and clears it, so each buffering start is reported at most
     * once.
     */
    public LogEvent bufferLogSink;
    /**
     * Frame counters from the last buffering stop. onSessionEnded replaces them with a zero-filled
     * instance.
     */
    public PlayerFailover currentFailover;
    /**
     * Supplied through setStreamId and setVideoSource. streamId goes only into error events;
     * videoSource goes into start, cancel and error events.
     */
    public String streamId;
    /**
     * Representation URL. onRepresentationEnded keeps it for DASH video tracks and clears it for
     * other formats. For DASH, getVideoHost and getVideoUrlForLog read it instead of the data
     * source URI.
     */
    public String sourceUrl;
    public String videoSource;
    /**
     * Copied from the two trailing flags of onStartedPlaying. They are passed unchanged to stall,
     * pause, completion, session-end, speed and representation events.
     */
    public boolean stallPending;
    /**
     * True only for the playback whose onRequestedPlaying first flipped the emitter's
     * firstPlayLogged flag. Every later request through that emitter gets false.
     */
    public boolean isFirstPlayback;
    public boolean reqFlag;
    /**
     * Bitrate used when no video format is known. logBufferSummary uses it for its byte estimates
     * and the constructor uses it for bitrateCache.
     */
    public volatile int fallbackBitrate;
    /**
     * Reported with start, cancel and requested-playing events. In the requested-playing
     * annotations a null value is sent as an empty string.
     */
    public volatile String productKey;
    /**
     * Last error and warning seen. A callback that passes an empty or null message falls back to
     * the cached one, and onStartedPlaying reports both and then clears them.
     */
    public volatile String lastErrorCache;
    public volatile String lastWarningCache;
    public volatile boolean isWarmStart;
    /**
     * Only onStartedPlaying sets this true. Requested play, pause, cancel, completion and error
     * clear it. Together with isBuffering being false, it is the "is playing" value sent in
     * position signals.
     */
    public volatile boolean isStalling;
    /**
     * True from onBufferingStarted until onBufferingStopped, and also cleared by the other
     * state-changing callbacks.
     */
    public volatile boolean isBuffering;
    public final FbUserSession userSession;
    public final VideoEventEmitter eventEmitter;
    public final ReportingLogger reportingLogger;
    public final VideoPerfMarkers perfMarkers;
    public final AnalyticsSink analytics;
    public final LiveEventLogger liveEventLogger;
    public final GrootPlayer playerHost;
    /**
     * These decide what getVideoUrlForLog returns: the full URL when logUrlEnabled is on, the host
     * when only logHostEnabled is on, and null when both are off.
     */
    public final boolean logHostEnabled;
    public final boolean logUrlEnabled;
    public final PlaybackClock clock;
    public final HeroPlayerConfigParams config;
    public final HeroPlayerSetting playerSetting;
    public final PlaybackErrorReporter errorReporter;
    public VideoPlayerParams params;
    public final BufferMonitor bufferMonitor;
    /**
     * Last sanitized playback rate, reported in position signals. finitePositiveOrOne keeps it
     * finite and above zero.
     */
    public volatile double playbackSpeed;
    /**
     * Holds at most one registered PositionListener. onStartedPlaying installs one only while the
     * reference is empty, and cancelStallCallback takes it out, cancels it and unregisters it.
     */
    public final AtomicReference stallTimer;
    public final Context appContext;
    public final String videoId;
    public final SinkKey sinkKey;
    /**
     * Per-video sink for signals and metrics, keyed by sinkKey. Every write to it in this class
     * needs loggingEnabled, directly or through trackStallCallbacks.
     */
    public final EventSink eventSink;
    public final ServiceLocator7 sessionProvider;
    /**
     * Config switches, read once at construction, so later config changes do not reach this
     * instance.
     */
    public final boolean loggingEnabled;
    public final boolean autoplayTagEnabled;
    public final boolean adTokenLookupEnabled;
    /**
     * True only when logging is on, the video id is non-empty and the account allows position
     * tracking. It enables the position listener and logPlaybackPosition.
     */
    public final boolean trackStallCallbacks;
    public final long bufferBaseMs;
    /**
     * Needs both global config flags. It gates the timeline entries written through
     * logBufferEvent.
     */
    public final boolean bufferEventsEnabled;
    /**
     * Streaming format, held as one of the IntConstants values. It starts as FORMAT_UNSET;
     * updateStreamingFormat recomputes it from the params and onStartedPlaying takes it from the
     * request.
     */
    public volatile Integer streamingFormatCache;
    /**
     * MOS score of the current video format at the current display size. It stays -1 until
     * onRepresentationEnded computes it.
     */
    public float mosScore;
    /**
     * Stall timeline, with -1 for unset. onBufferingStarted stamps stallStartMs.
     * onBufferingStopped fills the first-stall fields only while stallStartPositionMs is still -1,
     * always updates the last-stall fields, and then clears stallStartMs. Pause and completion
     * reset all seven fields to -1.
     */
    public long stallStartPositionMs;
    public long firstStallStartMs;
    public long firstStallEndMs;
    public long lastPositionMs;
    public long lastStallStartMs;
    public long lastStallNowMs;
    public long stallStartMs;
    public String sessionTagCache;
    /**
     * Cached values stamped onto events. The play and pause triggers start as BY_UNSET and the
     * user trigger as BY_USER. setPlayerType updates the surface.
     */
    public volatile PlaybackReason playTriggerCache;
    public volatile PlaybackReason pauseTriggerCache;
    public volatile PlaybackSurface playerTypeCache;
    public volatile PlayerOrigin playerOriginCache;
    public volatile PlaybackReason userTriggerCache;
    public volatile PlaybackMode infoLevelCache;
    /**
     * Providers resolved on use through ServiceLocator7.get. They serve, in order, player reuse
     * tracking, the buffer timeline, thread context, the seen-video registry and ad token lookups.
     */
    public final ServiceLocator7 playerTrackerProvider;
    public final ServiceLocator7 bufferLogProvider;
    public final ServiceLocator7 mueProvider;
    public final ServiceLocator7 uifProvider;
    public final ServiceLocator7 trackerProvider;
    /**
     * Values taken once in the constructor from the formats present at that time. Because they are
     * final they do not follow later format changes, so markers that read them keep the
     * construction-time values.
     */
    public final String videoFbQualityLabel;
    public final int bitrateCache;
    public final String videoCodecs;
    public final String audioCodecs;
    public final String videoRepresentationId;
    public final String audioRepresentationId;
    /**
     * Position of this video in the emitter's chain tracker, looked up once at construction.
     */
    public final int videoTrackIndex;
    /**
     * Tracking codes from the params. Its first element is the key for the ad token and seen-video
     * lookups.
     */
    public volatile TrackingCodesNode sessionData;
    public final boolean debugLogging;
    public final SourceType sourceType;
    /**
     * Stream type from the config, returned by getStreamType.
     */
    public int playerFlagCount;
    /**
     * Measures stall time and count from onRequestedPlaying until onStartedPlaying or
     * onPlaybackCancelled; each of those reads its stats and then resets it.
     */
    public final PlaybackStallTracker playbackStats;

    /**
     * Wires the collaborators, reads the config switches and builds the per-video signal sink.
     * params must be non-null, because its video id is read right away.
     */
    public VideoPlaybackLogger(FbUserSession fbUserSession, PlaybackClock clock, StallConfigProvider stallConfig, HeroPlayerConfigParams config, VideoPerfMarkers perfMarkers, VideoPlayerParams videoPlayerParams, VideoEventEmitter eventEmitter, ReportingLogger reportingLogger, LiveEventLogger liveEventLogger, BufferMonitor bufferMonitor, GrootPlayer playerHost, AnalyticsSink analytics, HeroPlayerSetting heroPlayerSetting, PlaybackErrorReporter errorReporter, boolean debugLogging, boolean logHostEnabled, boolean logUrlEnabled) {
        this.userSession = fbUserSession;
        this.eventEmitter = eventEmitter;
        this.reportingLogger = reportingLogger;
        this.perfMarkers = perfMarkers;
        this.analytics = analytics;
        this.liveEventLogger = liveEventLogger;
        this.playerHost = playerHost;
        this.logHostEnabled = logHostEnabled;
        this.logUrlEnabled = logUrlEnabled;
        this.clock = clock;
        this.config = config;
        this.playerSetting = heroPlayerSetting;
        this.errorReporter = errorReporter;
        this.params = videoPlayerParams;
        this.bufferMonitor = bufferMonitor;
        this.playbackSpeed = 1.0d;
        this.stallTimer = new AtomicReference();
        this.appContext = AppContextProvider.get();
        VideoPlayerParams currentParams = this.params;
        this.videoId = currentParams.A0x;
        // The sink key is a feed item id built from the video media type, the video id and A0m, so
        // loggers for the same item get equal keys.
        String feedItemId = new FOAFeedItem(FOAFeedMediaType.VIDEO, this.videoId, currentParams.A0m).A00();
        this.sinkKey = new SinkKey(LogSource.FEED_ITEM, feedItemId);
        this.eventSink = EventSinkFactory.create(null, this.sinkKey);
        this.sessionProvider = PlayerHelpers.mobileConfigProvider();
        this.loggingEnabled = CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.sessionProvider), 2342161999993059412L);
        this.autoplayTagEnabled = CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.sessionProvider), 36318990781593707L);
        this.adTokenLookupEnabled = CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.sessionProvider), 36318990786312344L);
        boolean positionTrackingAllowed;
        // Position tracking also needs a non-empty video id, so a player without an id never
        // registers the position listener or writes position signals.
        if (this.loggingEnabled && this.videoId.length() > 0) {
            positionTrackingAllowed = AccountFeatures.forSession(fbUserSession).isPositionTrackingAllowed();
        } else {
            positionTrackingAllowed = false;
        }
        this.trackStallCallbacks = positionTrackingAllowed;
        // The buffer base is only fetched when tracking is on; otherwise it stays 0.
        this.bufferBaseMs = positionTrackingAllowed ? CoroutineErrors.getLong(CoroutineErrors.getMobileConfig(fbUserSession), 36600465779332553L) : 0L;
        this.bufferEventsEnabled = CoroutineUtils.getBoolean(MobileConfigs.getGlobal(), 72340988865093042L) && CoroutineUtils.getBoolean(MobileConfigs.getGlobal(), 72340988865027505L);
        // Sentinel starting values: -1 means not measured yet, and the caches hold neutral
        // triggers until the player supplies real ones.
        this.streamingFormatCache = IntConstants.FORMAT_UNSET;
        this.mosScore = -1.0f;
        this.stallStartPositionMs = -1L;
        this.firstStallStartMs = -1L;
        this.firstStallEndMs = -1L;
        this.lastPositionMs = -1L;
        this.lastStallStartMs = -1L;
        this.lastStallNowMs = -1L;
        this.stallStartMs = -1L;
        this.sessionTagCache = "";
        this.pauseTriggerCache = this.playTriggerCache = PlaybackReason.BY_UNSET;
        this.playerTypeCache = PlaybackSurface.INLINE_PLAYER;
        this.playerOriginCache = PlayerOrigin.A0i;
        this.userTriggerCache = PlaybackReason.BY_USER;
        this.infoLevelCache = PlaybackMode.NO_INFO;
        this.playerTrackerProvider = LazyProviders.of(66080);
        this.bufferLogProvider = LazyProviders.of(181049);
        this.mueProvider = LazyProviders.of(16621);
        this.uifProvider = LazyProviders.of(181036);
        this.trackerProvider = LazyProviders.of(132396);
        // Pushes the summary-logging switch into the monitor's shared state. While it is off, the
        // counter updates and logBufferSummary do nothing.
        if (bufferMonitor != null) {
            bufferMonitor.state.enabled = config.bufferSummaryLoggingEnabled;
        }
        TrackFormat initialVideoFormat = this.videoFormat;
        this.videoFbQualityLabel = initialVideoFormat != null ? initialVideoFormat.fbQualityLabel : null;
        this.bitrateCache = initialVideoFormat != null ? initialVideoFormat.bitrate : this.fallbackBitrate;
        TrackFormat videoFormatForCodecs = this.videoFormat;
        this.videoCodecs = videoFormatForCodecs != null ? videoFormatForCodecs.codecs : null;
        TrackFormat initialAudioFormat = this.audioFormat;
        this.audioCodecs = initialAudioFormat != null ? initialAudioFormat.codecs : null;
        this.videoRepresentationId = videoFormatForCodecs != null ? videoFormatForCodecs.id : null;
        this.audioRepresentationId = initialAudioFormat != null ? initialAudioFormat.id : null;
        String str = this.params.A0x;
        // Chain position is looked up through the emitter's chain tracker, the same one
        // onRequestedPlaying queries for its annotation.
        this.videoTrackIndex = ((VideoChainTracker) ServiceLocator7.get(eventEmitter.chainTrackerProvider)).getPosition(str);
        this.sessionData = this.params.A0g;
        this.debugLogging = debugLogging;
        this.sourceType = SourceType.FROM_STREAM;
        this.playerFlagCount = config.streamType;
        // The tracker shares this logger's clock and error reporter.
        this.playbackStats = new PlaybackStallTracker(clock, stallConfig, errorReporter);
    }

    /**
     * Keeps a playback rate usable: the value is returned only when it is finite and above zero.
     * NaN fails both comparisons and infinities fail the magnitude test, so 1.5 stays 1.5, while
     * 0, -2, NaN and infinity all become 1.0.
     */
    public static final double finitePositiveOrOne(double d) {
        if (Math.abs(d) <= Double.MAX_VALUE && d > 0.0d) {
            return d;
        }
        return 1.0d;
    }

    /**
     * Host of the media being played. For DASH it comes from the representation URL stored by
     * onRepresentationEnded, and otherwise from the params' data source URI. A missing URL yields
     * null, and so does any parsing failure, which is also logged as a warning.
     */
    private final String getVideoHost() {
        try {
            Uri dataSourceUri;
            if (this.streamingFormatCache == IntConstants.FORMAT_DASH) {
                String url = this.sourceUrl;
                if (url != null) {
                    dataSourceUri = Uri.parse(url);
                } else {
                    dataSourceUri = null;
                }
            } else {
                VideoDataSource videoSource = this.params.A0d;
                dataSourceUri = videoSource != null ? videoSource.A08 : null;
            }
            return dataSourceUri != null ? dataSourceUri.getHost() : null;
        } catch (Exception e) {
            PlaybackLog.warn("FbGrootLoggingImpl", "Unable to derive video host name for logging", e);
            return null;
        }
    }

    // Returns the full URL when URL logging is on, otherwise only the host (or null when both are off).
    private final String getVideoUrlForLog() {
        Uri dataSourceUri = null;
        String str = null;
        try {
            // The URI is only resolved when at least one flag is on, so with both off, str stays
            // null and null is returned.
            if (this.logHostEnabled || this.logUrlEnabled) {
                if (this.streamingFormatCache == IntConstants.FORMAT_DASH) {
                    String url = this.sourceUrl;
                    if (url != null) {
                        dataSourceUri = Uri.parse(url);
                    }
                } else {
                    VideoDataSource videoSource = this.params.A0d;
                    dataSourceUri = videoSource != null ? videoSource.A08 : null;
                }
                if (dataSourceUri != null) {
                    str = dataSourceUri.getHost();
                }
            }
        } catch (Exception e) {
            PlaybackLog.warn("FbGrootLoggingImpl", "Unable to derive video URL for logging", e);
        }
        // If the lookup fails before the URI is found, dataSourceUri stays null and this branch
        // returns null rather than the host.
        if (this.logUrlEnabled) {
            return dataSourceUri != null ? dataSourceUri.toString() : null;
        }
        return str;
    }

    /**
     * Player instance id as text, used to label debug lines, events and markers.
     */
    public static String getPlayerId(GrootPlayer grootPlayer) {
        return String.valueOf(grootPlayer.getPlayerInstanceId());
    }

    /**
     * Returns the log string of the player's current state; callers pass it as the next-player id.
     */
    public static String nextPlayerId(GrootPlayer grootPlayer) {
        grootPlayer.getPlayerState();
        grootPlayer.getPlayerState();
        grootPlayer.getPlayerState();
        return grootPlayer.getPlayerState().toLogString();
    }

    /**
     * Classifies the stream. A live flag wins; then a non-empty manifest string (A0C) on the data
     * source means DASH. Anything else, including no data source at all, is progressive.
     */
    private final void updateStreamingFormat() {
        VideoPlayerParams videoPlayerParams = this.params;
        Integer num;
        if (videoPlayerParams.A1n) {
            num = IntConstants.FORMAT_LIVE;
        } else {
            VideoDataSource videoSource = videoPlayerParams.A0d;
            if (videoSource != null) {
                String str = videoSource.A0C;
                if (str != null && str.length() != 0) {
                    num = IntConstants.FORMAT_DASH;
                } else {
                    num = IntConstants.FORMAT_PROGRESSIVE;
                }
            } else {
                num = IntConstants.FORMAT_PROGRESSIVE;
            }
        }
        this.streamingFormatCache = num;
    }

    /**
     * Appends a named entry for the video to the buffer timeline, stamped with the timeline's own
     * monotonic clock in nanoseconds.
     */
    public static void logBufferEvent(PlaybackTimelineLogger timelineLogger, String str, String str2) {
        PlaybackTimelineLogger.log(timelineLogger, str, str2, timelineLogger.timestampClock.currentMonotonicTimestampNanos());
    }

    /**
     * Reports the stall that the tracker measured. The stall time always goes to the sink as a
     * metric when logging is on, and a full stall event is built as well. Callers read the stats
     * before they reset the tracker, so this must run before reset().
     */
    private final void logStallSummary(PlaybackStallTracker t, PlaybackSnapshot snapshot, PlayerRequest request, String str, long j, boolean z) {
        // Converts seconds to whole milliseconds, truncating: 2.5 s becomes 2500 and 0.0004 s
        // becomes 0.
        long f = (long) (t.getStats().stallTimeSeconds * 1000.0f);
        if (this.loggingEnabled) {
            this.eventSink.logMetric(MetricKeys.STALL_TIME_MS, f);
        }
        // A threshold below 1 disables the event. With 1000, a 2500 ms stall is reported and an
        // 800 ms stall is not.
        long threshold = CoroutineErrors.getLong(HeroPlayerConfigParams.getMobileConfig(this.config), 36592726244983720L);
        // Only stalls longer than the configured threshold are reported
        if (1L <= threshold && threshold < f) {
            VideoEventEmitter q = this.eventEmitter;
            PlaybackSurface playbackSurface = this.playerTypeCache;
            String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
            TrackFormat a4n = this.videoFormat;
            TrackFormat a4n2 = this.audioFormat;
            int videoRepresentationCount = request.videoRepresentationCount;
            long liveLatencyMs = request.liveLatencyMs;
            int startPosition = this.positionSec;
            String str2 = this.params.A0x;
            PlayerOrigin playerOrigin = this.playerOriginCache;
            PlaybackReason userTrigger = this.userTriggerCache;
            String str1 = userTrigger != null ? userTrigger.value : null;
            VideoPlayerParams videoPlayerParams = this.params;
            String str6 = SourceType.FROM_STREAM.value;
            String videoUrlForLog = getVideoUrlForLog();
            boolean reqFlagValue = this.reqFlag;
            boolean stallPendingValue = this.stallPending;
            long bandwidthEstimate = snapshot.bandwidthEstimateBps;
            long segmentCount = snapshot.segmentCount;
            long stallCount = snapshot.stallCount;
            long droppedSegments = snapshot.droppedSegments;
            boolean warmStart = this.isWarmStart;
            long bytesLoaded = request.bytesLoaded;
            long loadTimeMs = request.loadTimeMs;
            float mos = this.mosScore;
            String sessionTag = this.sessionTagCache;
            boolean firstPlayback = this.isFirstPlayback;
            // This call passes j in the slot where onBufferingStarted passes -1, and passes -1
            // where that caller passes its own j, so the two event kinds fill complementary
            // fields.
            LogEvent uc = q.createStallEvent(playbackSurface, playerOrigin, videoPlayerParams, a4n, a4n2, formatName, str2, str1, str6, videoUrlForLog, sessionTag, str, "", this.playerHost.getPlaybackSessionId(), mos, videoRepresentationCount, startPosition, liveLatencyMs, bandwidthEstimate, segmentCount, stallCount, droppedSegments, bytesLoaded, loadTimeMs, j, -1L, reqFlagValue, stallPendingValue, false, warmStart, false, firstPlayback);
            if (uc != null) {
                // Logged with the stall time in ms. The last flag is true when onPlaybackCancelled
                // calls this and false when onStartedPlaying does.
                ReportingLogger.logStallEvent(uc, f, false, z);
            }
        }
    }

    /**
     * Watch-ratio metric: position j over the duration, taking the request's duration first and
     * then the params' A0P. Nothing is logged when neither duration is positive or the config flag
     * is off. Example: 30000 ms of 60000 ms gives 0.5 before clamping.
     */
    private final void logPlaybackRatio(VideoPlayerParams videoPlayerParams, PlayerRequest request, long j) {
        long j2 = request.durationMs;
        if (j2 <= 0L) {
            j2 = videoPlayerParams.A0P;
        }
        if (j2 > 0L && CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.sessionProvider), 2342162000002037935L)) {
            double ratio = MathUtils.clamp((double) j / j2);
            this.eventSink.logMetric(MetricKeys.WATCH_RATIO, ratio);
        }
    }

    /**
     * Stops position tracking: takes the listener out of stallTimer, cancels it and unregisters it
     * from the player. It does nothing when no listener is set.
     */
    public static final void cancelStallCallback(VideoPlaybackLogger q) {
        PositionListener listener = (PositionListener) PlayerHelpers.takeAndClear(q.stallTimer);
        if (listener != null) {
            listener.cancel();
            q.playerHost.positionListeners.remove(listener);
        }
    }

    /**
     * Copies one string entry from the params' extra map into this video's analytics annotations,
     * skipping keys that are absent.
     */
    public static void putIfPresent(VideoPlaybackLogger q, AnalyticsSink sink, ImmutableMap map, String key) {
        String value = (String) map.get(key);
        if (value != null) {
            sink.addAnnotation(q.params.A0x, key, value);
        }
    }

    /**
     * Writes a playback-position signal as JSON. It runs only with tracking on and a non-negative
     * position; if the player now holds another video id, tracking is cancelled instead. Duration
     * comes from the player core when positive, else from l when positive, else it is left out.
     * Example: core 0 and l = 90000 gives durationMs 90000, while core 0 and l = null omits the
     * field.
     */
    public static final void logPlaybackPosition(VideoPlaybackLogger q, Long l, long j, boolean z) {
        if (q.trackStallCallbacks && j >= 0L) {
            GrootPlayer grootPlayer = q.playerHost;
            VideoPlayerParams currentParams = grootPlayer.getVideoPlayerParams();
            // The player moved on to another video, so stop tracking this one
            if (!Objects.equals(currentParams != null ? currentParams.A0x : null, q.videoId)) {
                cancelStallCallback(q);
                return;
            }
            double d = q.playbackSpeed;
            PlayerCore playerCore = PlayerHelpers.getPlayerCore(grootPlayer);
            Number duration = null;
            boolean durationFromCore = false;
            if (playerCore != null) {
                long coreDuration = playerCore.getDurationMs();
                duration = coreDuration;
                durationFromCore = coreDuration > 0L;
            }
            if (!durationFromCore) {
                if (l != null) {
                    duration = l;
                    if (l.longValue() <= 0L) {
                        duration = null;
                    }
                } else {
                    duration = null;
                }
            }
            // The sample time comes from the realtime-since-boot clock, not from this logger's
            // clock.
            long now = RealtimeSinceBootClock.A00.now();
            String playbackSessionId = grootPlayer.getPlaybackSessionId();
            if (playbackSessionId == null) {
                playbackSessionId = "";
            }
            // A write to a volatile field; under the Java memory model it orders the earlier plain
            // writes before the ones that follow.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String str;
            try {
                JSONObject jsonObject = CollectionFactory.newJsonObject();
                jsonObject.put("positionMs", j);
                jsonObject.put("sampleElapsedRealtimeMs", now);
                jsonObject.put("playbackSessionId", playbackSessionId);
                jsonObject.put("playbackRate", d);
                jsonObject.put("isPlaying", z);
                if (duration != null) {
                    jsonObject.put("durationMs", duration.longValue());
                }
                str = jsonObject.toString();
                // A JSON failure or a null string drops this sample without logging anything.
                if (str == null) {
                    return;
                }
            } catch (JSONException e) {
                return;
            }
            q.eventSink.logSignal(SignalKey.PLAYBACK_POSITION, str);
        }
    }

    /**
     * Builds and logs one buffer-summary event under the given name (enter, refresh or exit). All
     * inputs are computed first. The map is built and logged only while the monitor state is
     * enabled, and a logging failure is caught and reported as an error.
     */
    private final void logBufferSummary(PlayerRequest request, String str, String str2, int i) {
        BufferMonitor monitor;
        if ((monitor = this.bufferMonitor) != null) {
            VideoPlayerParams videoPlayerParams = this.params;
            String str3 = videoPlayerParams.A0x;
            double divisor = 1000.0d;
            // Positions arrive in ms and are reported in seconds, so i = 4000 gives 4.0.
            double positionSeconds = i / 1000.0d;
            double durationSeconds = videoPlayerParams.A0P / 1000.0d;
            long bufferedPositionMs = request.bufferedPositionMs;
            Number bufferAheadSeconds;
            // Buffer ahead is the buffered position minus the current position, in seconds. A
            // non-positive buffered position leaves it out. Example: 12000 and 4000 give 8.0 s.
            if (bufferedPositionMs > 0L) {
                bufferAheadSeconds = ValueHelpers.divide(bufferedPositionMs - i, 1000.0d);
            } else {
                bufferAheadSeconds = null;
            }
            TrackFormat a4n = this.videoFormat;
            long bitrate = a4n != null ? a4n.bitrate : this.fallbackBitrate;
            Number bufferAheadBytes;
            if (bufferAheadSeconds != null) {
                // Bytes ahead are seconds times bits per second, divided by 8: 8.0 s at 1,000,000
                // bps gives 1,000,000 bytes.
                bufferAheadBytes = (long) (bufferAheadSeconds.doubleValue() * bitrate / 8.0d);
            } else {
                bufferAheadBytes = null;
            }
            BandwidthMeterHolder meterHolder = BandwidthMeters.DEFAULT;
            long ttfbMs = meterHolder.get().getEstimate(null).ttfbMs;
            Number ttfb;
            if (ttfbMs > 0L) {
                ttfb = ttfbMs;
            } else {
                ttfb = null;
            }
            Number bufferedBytes;
            // Bytes buffered are ms times bps, divided by 8000, and need both values positive:
            // 12000 ms at 1,000,000 bps gives 1,500,000.
            if (bufferedPositionMs > 0L && bitrate > 0L) {
                bufferedBytes = bufferedPositionMs * bitrate / 8000L;
            } else {
                bufferedBytes = null;
            }
            String appSessionId = ((AppSessionInfo) ServiceLocator.getInstance(131141)).appSessionId;
            long lowWatermarkUs = request.lowWatermarkUs;
            double lowWatermark;
            // A request watermark in microseconds wins and is divided by 1,000,000, so 2,500,000
            // becomes 2.5 s. Otherwise the setting's value in ms is divided by the default 1000.
            if (lowWatermarkUs > 0L) {
                lowWatermark = lowWatermarkUs;
                divisor = 1000000.0d;
            } else {
                lowWatermark = this.playerSetting.dashLowWatermarkMs;
            }
            Double lowWatermarkSeconds = ValueHelpers.divide(lowWatermark, divisor);
            HeroPlayerSetting setting = this.playerSetting;
            // ML prediction takes precedence over the config-driven source, which in turn takes
            // precedence over the default label.
            String watermarkSource = setting.enableLowWatermarkMlPrediction ? "ml_predicted"
                    : setting.useGraphQLPlaybackConfig ? "signal_based" : "default";
            String playerFormat = this.playerTypeCache.toString();
            String playerOrigin = this.playerOriginCache.A00;
            String playerSubOrigin = this.playerOriginCache.A01;
            Long bandwidthEstimate = meterHolder.get().getBandwidthEstimateBps();
            Long bitrateValue = bitrate;
            Number threshold;
            Number modelProbability;
            // Threshold and stall probability are only reported for the ML-predicted watermark.
            if (setting.enableLowWatermarkMlPrediction) {
                threshold = (double) setting.mlPredictionThreshold;
                modelProbability = (double) setting.mlPredictionStallProbability;
            } else {
                threshold = null;
                modelProbability = null;
            }
            BufferMonitorState state = monitor.state;
            if (state.enabled) {
                AbstractMap map = CoroutineErrors.newHashMap();
                map.put("video_id", str3);
                map.put("playback_session_id", str);
                map.put("event", str2);
                BufferCounters counters = state.counters;
                int stallCount;
                // Each counter is read under the counters' lock, the same lock that
                // onBufferingStarted and onBufferingStopped hold while updating them. The reads
                // are separate, so the values may come from slightly different moments.
                synchronized (counters) {
                    stallCount = counters.stallCount;
                }
                map.put("stall_count", stallCount);
                double totalStallSeconds;
                synchronized (counters) {
                    totalStallSeconds = ValueHelpers.msToSeconds(counters.totalStallMs);
                }
                Double totalStall = totalStallSeconds;
                map.put(LoggingStrings.get(1684), totalStall);
                Boolean defaultFlag = CollectionFactory.defaultBoolean();
                map.put(LoggingStrings.get(1377), defaultFlag);
                if (appSessionId != null) {
                    map.put("app_session_id", appSessionId);
                }
                int nonSeekStalls;
                synchronized (counters) {
                    nonSeekStalls = counters.nonSeekStallCount;
                }
                Integer nonSeekStallValue = nonSeekStalls;
                map.put(LoggingStrings.get(1692), nonSeekStallValue);
                int seekStalls;
                synchronized (counters) {
                    seekStalls = counters.seekStallCount;
                }
                Integer seekStallValue = seekStalls;
                map.put(LoggingStrings.get(1683), seekStallValue);
                int bufferRefreshes;
                synchronized (counters) {
                    bufferRefreshes = counters.bufferRefreshCount;
                }
                Integer bufferRefreshValue = bufferRefreshes;
                map.put(LoggingStrings.get(1145), bufferRefreshValue);
                if (bufferAheadSeconds != null) {
                    ValueHelpers.putDouble(LoggingStrings.get(1800), map, bufferAheadSeconds.doubleValue());
                }
                if (bufferAheadBytes != null) {
                    CoroutineErrors.putLong(LoggingStrings.get(1799), map, bufferAheadBytes.longValue());
                }
                ValueHelpers.putDouble(LoggingStrings.get(1233), map, positionSeconds);
                ValueHelpers.putDouble(LoggingStrings.get(1780), map, durationSeconds);
                map.put(LoggingStrings.get(1417), lowWatermarkSeconds);
                map.put(LoggingStrings.get(1802), watermarkSource);
                // No active network is reported as unknown; otherwise the type name is sent in
                // lowercase.
                NetworkInfo networkInfo = state.connectivity.getActiveNetworkInfo();
                String networkType;
                if (networkInfo == null) {
                    networkType = "unknown";
                } else {
                    String typeName = networkInfo.getTypeName();
                    networkType = TextHelpers.toLowerCase(typeName);
                }
                map.put("network_type", networkType);
                if (playerFormat != null) {
                    map.put("player_format", playerFormat);
                }
                map.put("player_origin", playerOrigin);
                if (playerSubOrigin != null) {
                    map.put(LoggingStrings.get(1557), playerSubOrigin);
                }
                map.put("tasos_bwe_bps", bandwidthEstimate);
                if (ttfb != null) {
                    CoroutineErrors.putLong(StringTable11.get(866), map, ttfb.longValue());
                }
                map.put("bitrate", bitrateValue);
                if (bufferedBytes != null) {
                    CoroutineErrors.putLong(LoggingStrings.get(1736), map, bufferedBytes.longValue());
                }
                // Memory state is critical when the trim level is 3 or higher or the device
                // reports low memory.
                map.put(LoggingStrings.get(1245), DeviceState.memoryTrimLevel.get() < 3 && !DeviceState.isLowOnMemory() ? "normal" : "critical");
                map.put("app_session_duration_ms", state.sessionClock.getSessionDurationMs());
                if (threshold != null) {
                    ValueHelpers.putDouble("threshold", map, threshold.doubleValue());
                }
                if (modelProbability != null) {
                    ValueHelpers.putDouble("model_probability", map, modelProbability.doubleValue());
                }
                StallHistory history = StallHistory.INSTANCE;
                // Stall fractions from the shared history over windows of 5, 10, 30 and 60
                // minutes, then 1 minute, 10 seconds and 30 seconds.
                map.put(LoggingStrings.get(1690), history.getStallFraction(300000L));
                map.put(LoggingStrings.get(1685), history.getStallFraction(600000L));
                map.put(LoggingStrings.get(1688), history.getStallFraction(1800000L));
                map.put(LoggingStrings.get(1691), history.getStallFraction(3600000L));
                map.put(LoggingStrings.get(1687), history.getStallFraction(60000L));
                map.put(LoggingStrings.get(1686), history.getStallFraction(10000L));
                map.put(LoggingStrings.get(1689), history.getStallFraction(30000L));
                String deviceTier = DeviceState.deviceTier;
                map.put(CommonStrings.get(185), deviceTier == null ? "unknown" : deviceTier);
                map.put("cpu_cores", Runtime.getRuntime().availableProcessors());
                // Heap limit in MiB: a maximum memory of 512 MiB gives 512.
                map.put("ram_class", (int) (Runtime.getRuntime().maxMemory() / 1048576L));
                try {
                    state.eventLogger.log(LoggingStrings.get(1146), map);
                } catch (Exception e) {
                    PlaybackLog.error("BufferSummaryEventEmitter", "Failed to log buffer summary event", e);
                }
            }
        }
    }

    /**
     * Formats and writes a debug line only when debug logging was enabled at construction; the
     * arguments are copied into a fresh array first.
     */
    private final void logDebug(String str, Object... objArr) {
        if (this.debugLogging) {
            PlaybackLog.infof("FbGrootLoggingImpl", str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    /**
     * Logs an analytics event named "imf", only when the logger samples it. It carries the event
     * type, message id, topic, offset, reason and position j as a double.
     */
    public void logImfEvent(long j, String str, long j2, String str2, String str3, String str4) {
        java.util.Set overrideKeys = HeroPlayerConfigParams.OVERRIDE_KEYS;
        FbUserSession fbUserSession = this.userSession;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
        String str5 = this.params.A0x;
        PlayerOrigin playerOrigin = this.playerOriginCache;
        java.util.Set loggedEventTypes = VideoEventEmitter.LOGGED_EVENT_TYPES;
        AnalyticsEvent2 event = AnalyticsLoggerProvider.get(fbUserSession).createEvent("imf");
        if (event.isSampled()) {
            event.addString("imf_event_type", str);
            EventHelpers.putVideoId(event, VideoEventEmitter.normalizeVideoId(str5));
            event.addString("imf_emsg_id", str3);
            event.addString("imf_topic", str2);
            event.addLong("offset_ms", j2);
            event.addString("debug_reason", str4);
            event.addDouble("video_time_position", (double) j);
            event.addString("player_origin", playerOrigin != null ? playerOrigin.A00 : null);
            event.addString("player_format", playbackSurface.value);
            event.addString("streaming_format", formatName);
            event.log();
        }
    }

    /**
     * Updates the cached surface used by later events. When logging and its config flag are on, it
     * also signals full screen as "1" or "0".
     */
    public final void setPlayerType(PlaybackSurface playbackSurface) {
        this.playerTypeCache = playbackSurface;
        if (this.loggingEnabled && CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.sessionProvider), 2342161999993387095L)) {
            this.eventSink.logSignal(SignalKey.FULL_SCREEN, playbackSurface == PlaybackSurface.FULL_SCREEN_PLAYER ? "1" : "0");
        }
    }

    /**
     * Logs a play action on the emitter's executor, then signals the action agent to the sink. Any
     * exception, including the checked JSONException, is rethrown unchanged through sneakyThrow.
     */
    public final void logPlayAction(PlaybackReason playbackReason) {
        try {
            VideoEventEmitter q = this.eventEmitter;
            FbUserSession fbUserSession = this.userSession;
            TrackingCodesNode trackingCodes = this.sessionData;
            PlaybackSurface playbackSurface = this.playerTypeCache;
            String str = playbackReason.value;
            int playerIndex = this.playerHost.getPlayerIndex();
            String str2 = this.params.A0x;
            PlayerOrigin playerOrigin = this.playerOriginCache;
            VideoPlayerParams videoPlayerParams = this.params;
            TrackFormat a4n = this.videoFormat;
            String id = a4n != null ? a4n.id : null;
            TrackFormat a4n2 = this.audioFormat;
            String id2 = a4n2 != null ? a4n2.id : null;
            ServiceLocator7.getExecutor(q.executorProvider).execute(new PlayActionLogTask(fbUserSession, playbackSurface, playerOrigin, videoPlayerParams, q, trackingCodes, str, str2, id, id2, playerIndex));
            if (this.loggingEnabled) {
                EventSink sink = this.eventSink;
                SignalKey key = SignalKey.PLAY_ACTION;
                String str3 = playbackReason.value;
                JSONObject jsonObject = CollectionFactory.newJsonObject();
                jsonObject.put("actionAgent", str3);
                sink.logSignal(key, CoroutineErrors.toJsonString(jsonObject));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the stream type taken from the config at construction.
     */
    @Override
    public int getStreamType() {
        return this.playerFlagCount;
    }

    @Override
    public void onPlaybackCancelled(PlaybackSnapshot snapshot, PlayerRequest playerRequest, String str, String str2, String str3, String str4, int i, long j, boolean z, boolean z2) {
        this.isStalling = false;
        this.isBuffering = false;
        PlaybackStallTracker t = this.playbackStats;
        // Stopping the stall first fixes the stall time that the debug line, logCancelled,
        // markCancelled and logStallSummary all read.
        PlaybackStallTracker.stopStall(t);
        float stallSeconds = t.getStats().stallTimeSeconds;
        int stallCount = t.getStats().stallCount;
        if (this.loggingEnabled) {
            // The cancel signal has no payload; the position is then reported as not playing.
            this.eventSink.logSignal(SignalKey.CANCELLED, "");
            long position = playerRequest.getPositionMs();
            logPlaybackPosition(this, playerRequest.durationMs, position, false);
        }
        Object[] objArr = new Object[4];
        GrootPlayer grootPlayer = this.playerHost;
        objArr[0] = getPlayerId(grootPlayer);
        objArr[1] = this.params.A0x;
        objArr[2] = stallSeconds;
        objArr[3] = stallCount;
        logDebug("CANCELLED: playerId %s may end stall for vid %s , current %.2fs stall time, total %d stalls", objArr);
        // An empty error argument falls back to the cached one, and the result becomes the new
        // cache. str must not be null here, unlike the warning argument, which also accepts null.
        String lastError = str.length() == 0 ? this.lastErrorCache : str;
        this.lastErrorCache = null;
        this.lastErrorCache = lastError;
        String lastWarning = str2 == null || str2.length() == 0 ? this.lastWarningCache : str2;
        this.lastWarningCache = null;
        this.lastWarningCache = lastWarning;
        VideoPlayerParams videoPlayerParams = this.params;
        // The sharing source is kept only when the emitter confirms that it belongs to this video
        // id; otherwise null is sent.
        String sharingSource = videoPlayerParams.A0v;
        if (sharingSource != null) {
            if (!VideoEventEmitter.isSourceForVideo(videoPlayerParams.A0x, sharingSource)) {
                sharingSource = null;
            }
        } else {
            sharingSource = null;
        }
        VideoEventEmitter q = this.eventEmitter;
        FbUserSession fbUserSession = this.userSession;
        TrackingCodesNode trackingCodes = this.sessionData;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
        String playTrigger = this.playTriggerCache.value;
        int position = (int) playerRequest.getPositionMs();
        String sourceTypeValue = this.sourceType.value;
        String str11 = this.params.A0x;
        PlayerOrigin playerOrigin = this.playerOriginCache;
        PlaybackReason userTrigger = this.userTriggerCache;
        String userTriggerValue = userTrigger != null ? userTrigger.value : null;
        StallStats stats = t.getStats();
        VideoPlayerParams currentParams = this.params;
        String videoUrlForLog = getVideoUrlForLog();
        int durationMs = this.params.A0P;
        boolean warmStart = this.isWarmStart;
        LiveEventLogger liveLogger = this.liveEventLogger;
        ScreenInfo screenInfo = liveLogger != null ? liveLogger.screenInfo : null;
        boolean firstPlayback = this.isFirstPlayback;
        String videoHost = getVideoHost();
        String videoSourceValue = this.videoSource;
        int renderMode = grootPlayer.getRenderMode();
        long bufferedPositionMs = playerRequest.bufferedPositionMs;
        long bandwidthEstimate = snapshot.bandwidthEstimateBps;
        String playerSource = GrootHelpers.getPlayerSource(grootPlayer);
        q.logCancelled(fbUserSession, stats, playbackSurface, playerOrigin, screenInfo, currentParams, trackingCodes, formatName, playTrigger, sourceTypeValue, str11, str4, userTriggerValue, "groot", videoUrlForLog, str, str2, str3, videoHost, videoSourceValue, playerSource, sharingSource, this.productKey, position, i, durationMs, renderMode, bufferedPositionMs, bandwidthEstimate, warmStart, firstPlayback, z, z2);
        VideoPerfMarkers markers = this.perfMarkers;
        String str15 = this.params.A0x;
        String playerId = getPlayerId(grootPlayer);
        PlayerOrigin playerOrigin1 = this.playerOriginCache;
        PlaybackSurface playbackSurface2 = this.playerTypeCache;
        Integer format = this.streamingFormatCache;
        boolean isAd = this.params.A1w;
        markers.markCancelled(t, playbackSurface2, this.playTriggerCache, playerOrigin1, format, str15, playerId, str, str2, str4, bufferedPositionMs, bandwidthEstimate, isAd);
        logStallSummary(t, snapshot, playerRequest, "", j, true);
        if (liveLogger != null) {
            int livePosition = (int) playerRequest.getPositionMs();
            PlayerOrigin playerOrigin2 = this.playerOriginCache;
            PlaybackSurface playbackSurface3 = this.playerTypeCache;
            LiveEventLogger.logEvent(fbUserSession, playbackSurface3, playerOrigin2, liveLogger, "live_video_cancelled", LiveEventLogger.buildExtras(playerOrigin2, playbackSurface3, livePosition), null);
        }
        if (this.bufferEventsEnabled) {
            logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_start_cancelled");
        }
        // With the graph config on, an open buffer refresh is closed with an exit summary before
        // the monitor ends it; endBufferRefresh runs in either case.
        if (this.playerSetting.useGraphQLPlaybackConfig) {
            BufferMonitor monitor = this.bufferMonitor;
            if (monitor != null && monitor.isInBufferRefresh()) {
                logBufferSummary(playerRequest, str4, "buffer_refresh_exit", (int) playerRequest.getPositionMs());
            }
        }
        BufferMonitor monitor = this.bufferMonitor;
        if (monitor != null) {
            monitor.endBufferRefresh();
        }
        // Runs after every report so the next request starts a fresh measurement.
        t.reset();
    }

    @Override
    public void onPlaybackCompleted(PlayerFailover thx, PlayerRequest playerRequest, Integer num, String str, String str2, boolean z) {
        VideoPlayerParams videoPlayerParams = this.params;
        int i;
        // For a finite VOD the reported position is the params' duration. It is the player
        // position instead when the stream is live, the duration is unknown, z is set or the
        // setting asks for the real position. Example: A0P 60000 with none of these gives 60000.
        if (videoPlayerParams.A1n || (i = videoPlayerParams.A0P) <= 0 || z || this.playerSetting.enableVideoPositionLoggingInCompleteEvent) {
            i = (int) playerRequest.getPositionMs();
        }
        GrootPlayer grootPlayer = this.playerHost;
        List events = grootPlayer.getLoggedEvents();
        this.isStalling = false;
        this.isBuffering = false;
        if (this.loggingEnabled) {
            long durationMs = playerRequest.durationMs;
            if (durationMs <= 0L) {
                durationMs = this.params.A0P;
            }
            EventSink sink = this.eventSink;
            sink.logSignal(SignalKey.COMPLETED, String.valueOf(i));
            long position = i;
            logPlaybackPosition(this, durationMs, position, false);
            if (durationMs > 0L && CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.sessionProvider), 36318990787360931L)) {
                // The completion ratio is the position over the duration, clamped: 45000 of 60000
                // gives 0.75.
                sink.logSignal(SignalKey.COMPLETION_RATIO, String.valueOf(MathUtils.clamp((double) i / durationMs)));
            }
            logPlaybackRatio(this.params, playerRequest, position);
        }
        logDebug("COMPLETED: playerid %s for vid %s", getPlayerId(grootPlayer), this.params.A0x);
        VideoEventEmitter q = this.eventEmitter;
        FbUserSession fbUserSession = this.userSession;
        TrackingCodesNode trackingCodes = this.sessionData;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        String formatName = StreamingFormatNames.toName(num);
        TrackFormat a4n = this.videoFormat;
        TrackFormat a4n2 = this.audioFormat;
        int seekCount = this.lastSeekCount;
        int pauseCount = this.lastPauseCount;
        int startPosition = this.positionSec;
        String str3 = this.params.A0x;
        PlayerOrigin playerOrigin = this.playerOriginCache;
        grootPlayer.getPlayerState();
        String nextPlayerId = nextPlayerId(grootPlayer);
        PlaybackReason userTrigger = this.userTriggerCache;
        String userTriggerValue = userTrigger != null ? userTrigger.value : null;
        int videoFramesRendered = thx.videoFramesRendered;
        int videoFramesDropped = thx.videoFramesDropped;
        int videoDecodeTime = (int) thx.videoDecodeTimeUs;
        long totalTimeMs = thx.totalTimeMs;
        int freezeCount = thx.freezeCount;
        long freezeDurationMs = thx.freezeDurationMs;
        // The video and audio frame stats share the total time and the freeze values of the same
        // failover object.
        FrameStats videoStats = new FrameStats(videoFramesRendered, videoFramesDropped, totalTimeMs, videoDecodeTime, freezeCount, freezeDurationMs);
        int audioFramesRendered = thx.audioFramesRendered;
        int audioFramesDropped = thx.audioFramesDropped;
        int audioDecodeTime = (int) thx.audioDecodeTimeUs;
        FrameStats audioStats = new FrameStats(audioFramesRendered, audioFramesDropped, totalTimeMs, audioDecodeTime, freezeCount, freezeDurationMs);
        StallStats stats = this.playbackStats.getStats();
        VideoPlayerParams currentParams = this.params;
        String sourceTypeValue = this.sourceType.value;
        String videoUrlForLog = getVideoUrlForLog();
        int width = this.displayWidth;
        int height = this.displayHeight;
        boolean paramsFlag = this.params.A2O;
        boolean reqFlagValue = this.reqFlag;
        boolean stallPendingValue = this.stallPending;
        boolean warmStart = this.isWarmStart;
        int droppedFrames = playerRequest.droppedFrameCount;
        int renderedFrames = playerRequest.renderedFrameCount;
        int requestVideoWidth = playerRequest.videoWidth;
        int requestVideoHeight = playerRequest.videoHeight;
        int audioUnderruns = playerRequest.audioUnderrunCount;
        int surfaceChanges = playerRequest.surfaceChangeCount;
        boolean firstPlayback = this.isFirstPlayback;
        String videoHost = getVideoHost();
        int renderMode = grootPlayer.getRenderMode();
        boolean hasAudio = playerRequest.hasAudio();
        boolean isLive = playerRequest.isLive;
        boolean isPrefetched = playerRequest.isPrefetched;
        String playbackPath = playerRequest.playbackPath;
        q.logCompleted(fbUserSession, videoStats, audioStats, stats, playbackSurface, playerOrigin, currentParams, a4n, a4n2, trackingCodes, formatName, str3, str2, nextPlayerId, userTriggerValue, "groot", sourceTypeValue, videoUrlForLog, str, videoHost, playbackPath, events, seekCount, pauseCount, i, startPosition, width, height, droppedFrames, renderedFrames, requestVideoWidth, requestVideoHeight, audioUnderruns, surfaceChanges, renderMode, paramsFlag, reqFlagValue, stallPendingValue, warmStart, firstPlayback, hasAudio, isLive, isPrefetched);
        VideoPerfMarkers markers = this.perfMarkers;
        String str9 = this.params.A0x;
        String playerId = getPlayerId(grootPlayer);
        PlayerOrigin playerOrigin1 = this.playerOriginCache;
        PlaybackSurface playbackSurface2 = this.playerTypeCache;
        int bitrate = this.bitrateCache;
        String qualityLabel = this.videoFbQualityLabel;
        VideoPlayerParams params2 = this.params;
        int durationMs = params2.A0P;
        boolean paramsFlag2 = params2.A1i;
        long stallStartPosition = this.stallStartPositionMs;
        long firstStallStart = this.firstStallStartMs;
        long firstStallEnd = this.firstStallEndMs;
        long lastPosition = this.lastPositionMs;
        long lastStallStart = this.lastStallStartMs;
        long lastStallEnd = this.lastStallNowMs;
        boolean isAd = params2.A1w;
        String codecs = this.videoCodecs;
        String videoRepId = this.videoRepresentationId;
        String audioRepId = this.audioRepresentationId;
        float mos = this.mosScore;
        int displayW = this.displayWidth;
        int displayH = this.displayHeight;
        TrackFormat currentVideo = this.videoFormat;
        int formatWidth;
        int formatHeight;
        if (currentVideo != null) {
            formatWidth = currentVideo.width;
            formatHeight = currentVideo.height;
        } else {
            formatWidth = 0;
            formatHeight = 0;
        }
        // markCompleted reads the stall timeline before the reset at the end of this method, so it
        // gets this playback's values.
        markers.markCompleted(playbackSurface2, playerOrigin1, num, str9, playerId, "groot", qualityLabel, codecs, videoRepId, audioRepId, str2, mos, bitrate, durationMs, videoFramesRendered, videoDecodeTime, displayW, displayH, formatWidth, formatHeight, stallStartPosition, firstStallStart, firstStallEnd, lastPosition, lastStallStart, lastStallEnd, paramsFlag2, isAd);
        LiveEventLogger liveLogger = this.liveEventLogger;
        if (liveLogger != null) {
            int livePosition = (int) playerRequest.getPositionMs();
            PlayerOrigin playerOrigin2 = this.playerOriginCache;
            PlaybackSurface playbackSurface3 = this.playerTypeCache;
            LiveEventLogger.logEvent(fbUserSession, playbackSurface3, playerOrigin2, liveLogger, "live_video_finished_playing", LiveEventLogger.buildPositionExtras(livePosition, videoFramesRendered, videoDecodeTime), null);
        }
        if (this.bufferEventsEnabled) {
            logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_video_completed");
        }
        if (this.playerSetting.useGraphQLPlaybackConfig) {
            BufferMonitor monitor = this.bufferMonitor;
            if (monitor != null && monitor.isInBufferRefresh()) {
                logBufferSummary(playerRequest, str2, "buffer_refresh_exit", (int) playerRequest.getPositionMs());
            }
        }
        BufferMonitor monitor = this.bufferMonitor;
        if (monitor != null) {
            monitor.endBufferRefresh();
        }
        this.stallStartPositionMs = -1L;
        this.firstStallStartMs = -1L;
        this.firstStallEndMs = -1L;
        this.lastPositionMs = -1L;
        this.lastStallStartMs = -1L;
        this.lastStallNowMs = -1L;
        this.stallStartMs = -1L;
    }

    @Override
    public void onBufferingStopped(PlayerFailover thx, PlayerRequest playerRequest, int i, long j, long j2, long j3, boolean z, boolean z2) {
        this.isBuffering = false;
        long now = this.clock.now();
        BufferMonitor monitor = this.bufferMonitor;
        if (monitor != null) {
            BufferMonitorState state = monitor.state;
            if (state.enabled) {
                BufferCounters counters = state.counters;
                synchronized (counters) {
                    // A stall is counted only if onBufferingStarted marked buffering, so a stop
                    // without a start adds nothing. z2 decides between the seek and non-seek
                    // counts.
                    if (counters.isBuffering) {
                        counters.isBuffering = false;
                        counters.stallCount++;
                        counters.totalStallMs += j;
                        if (z2) {
                            counters.seekStallCount++;
                        } else {
                            counters.nonSeekStallCount++;
                        }
                    }
                }
                // Closes the open interval with the current elapsed realtime. Both this and the
                // pruning below run under the same lock that onBufferingStarted uses to open an
                // interval.
                synchronized (StallHistory.INSTANCE) {
                    Number openStart = StallHistory.openStallStartMs;
                    if (openStart != null) {
                        long startMs = openStart.longValue();
                        List intervals = StallHistory.stallIntervals;
                        long endMs = SystemClock.elapsedRealtime();
                        StallInterval interval = new StallInterval();
                        interval.startMs = startMs;
                        interval.endMs = endMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        intervals.add(interval);
                        StallHistory.openStallStartMs = null;
                    }
                    // Keep only the last hour of stall intervals
                    long cutoff = SystemClock.elapsedRealtime() - 3600000L;
                    IntervalPruner.prune(StallHistory.stallIntervals, 2, cutoff);
                }
            }
            // Every stop adds one refresh and its duration in seconds, even when no stall was
            // counted above: 1500 ms adds 1.5.
            double stallSeconds = ValueHelpers.msToSeconds(j);
            if (state.enabled) {
                BufferCounters counters = state.counters;
                synchronized (counters) {
                    counters.bufferRefreshCount++;
                    counters.totalBufferSeconds += stallSeconds;
                }
            }
        }
        // With this setting on, each stop logs a refresh summary; a missing session id is sent as
        // an empty string.
        if (this.playerSetting.enableAllBufferRefreshEvents && monitor != null) {
            String playbackSessionId = this.playerHost.getPlaybackSessionId();
            logBufferSummary(playerRequest, playbackSessionId == null ? "" : playbackSessionId, "buffer_refresh", i);
        }
        Object[] objArr = new Object[2];
        GrootPlayer grootPlayer = this.playerHost;
        objArr[0] = getPlayerId(grootPlayer);
        objArr[1] = this.params.A0x;
        logDebug("STOP_BUFFERING: playerId %s for vid %s", objArr);
        if (this.loggingEnabled) {
            this.eventSink.logSignal(SignalKey.BUFFERING_ENDED, String.valueOf(now));
            // The position is reported as playing when playback had started and the stop is not
            // seek-caused.
            logPlaybackPosition(this, playerRequest.durationMs, i, this.isStalling && !z2);
        }
        // -1 means no stall has ended since the last reset, so only the first stop fills the
        // first-stall fields, using the start that onBufferingStarted stamped.
        if (this.stallStartPositionMs == -1L) {
            this.stallStartPositionMs = i;
            this.firstStallStartMs = this.stallStartMs;
            this.firstStallEndMs = now;
        }
        this.lastPositionMs = i;
        this.lastStallStartMs = this.stallStartMs;
        this.lastStallNowMs = now;
        this.stallStartMs = -1L;
        this.currentFailover = thx;
        VideoPerfMarkers markers = this.perfMarkers;
        String str = this.params.A0x;
        String playerId = getPlayerId(grootPlayer);
        PlayerOrigin playerOrigin = this.playerOriginCache;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        Integer format = this.streamingFormatCache;
        boolean isAd = this.params.A1w;
        int bitrate = this.bitrateCache;
        String codecs = this.videoCodecs;
        String videoRepId = this.videoRepresentationId;
        String audioRepId = this.audioRepresentationId;
        float mos = this.mosScore;
        markers.markBufferingStopped(playbackSurface, playerOrigin, format, str, playerId, codecs, videoRepId, audioRepId, grootPlayer.getPlaybackSessionId(), mos, i, bitrate, j2, j3, isAd);
        // The stall event built at buffering start is logged here with its duration, then dropped.
        LogEvent pendingEvent = this.bufferLogSink;
        if (pendingEvent != null) {
            ReportingLogger.logStallEvent(pendingEvent, j, z, z2);
            this.bufferLogSink = null;
        }
        LiveEventLogger liveLogger = this.liveEventLogger;
        if (liveLogger != null) {
            FbUserSession fbUserSession = this.userSession;
            PlayerOrigin playerOrigin1 = this.playerOriginCache;
            PlaybackSurface playbackSurface2 = this.playerTypeCache;
            LiveEventLogger.logEvent(fbUserSession, playbackSurface2, playerOrigin1, liveLogger, "live_video_end_buffering", LiveEventLogger.buildPositionExtras(i, 1, (int) j), null);
        }
        if (this.bufferEventsEnabled) {
            logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_buffering_end");
        }
    }

    @Override
    public void onPlaybackError(PlayerFailover thx, MediaEvent ui, PlaybackSnapshot snapshot, PlayerRequest playerRequest, String str, boolean z) {
        // The check must come before the flags are cleared below, because it reads isStalling.
        if (playerRequest.getPositionMs() >= 0L && this.isStalling) {
            int position = (int) playerRequest.getPositionMs();
            onPaused(thx, snapshot, playerRequest, this.streamingFormatCache, "unknown", null, "logPausedOnError: " + ui.errorMessage, null, null, str, position, -1, 0, 0L, z);
        }
        this.isStalling = false;
        this.isBuffering = false;
        Object[] objArr = new Object[3];
        String errorMessage = ui.errorMessage;
        objArr[0] = errorMessage;
        objArr[1] = this.playerTypeCache;
        objArr[2] = this.params.A0x;
        PlaybackLog.errorf("FbGrootLoggingImpl", "HeroPlayer error[%s] playerType[%s] videoId[%s]", objArr);
        String message = "HeroPlayer error:" + errorMessage;
        VideoEventEmitter q = this.eventEmitter;
        FbUserSession fbUserSession = this.userSession;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        VideoPlayerParams videoPlayerParams = this.params;
        String str6 = videoPlayerParams.A0x;
        VideoDataSource dataSource = videoPlayerParams.A0d;
        Uri dataSourceUri = dataSource != null ? dataSource.A08 : null;
        PlaybackReason userTrigger = this.userTriggerCache;
        String userTriggerValue = userTrigger != null ? userTrigger.value : null;
        PlayerOrigin playerOrigin = this.playerOriginCache;
        ErrorDomain errorDomain = ui.errorDomain;
        PlayerErrorCode errorCode = ui.errorCode;
        String proxyStatus = ui.proxyStatus;
        VideoPlayerParams currentParams = this.params;
        String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
        int videoRepresentationCount = playerRequest.videoRepresentationCount;
        int audioRepresentationCount = playerRequest.audioRepresentationCount;
        TrackFormat a4n = this.videoFormat;
        TrackFormat a4n2 = this.audioFormat;
        boolean prefetchHit = snapshot.isPrefetchHit;
        boolean firstPlayback = this.isFirstPlayback;
        String playerId = getPlayerId(this.playerHost);
        String videoSourceValue = this.videoSource;
        String streamIdValue = this.streamId;
        String codecs = this.videoCodecs;
        String audioCodecsValue = this.audioCodecs;
        int position = (int) playerRequest.getPositionMs();
        long bufferedPositionMs = playerRequest.bufferedPositionMs;
        long bandwidthEstimate = snapshot.bandwidthEstimateBps;
        boolean hasAudio = playerRequest.hasAudio();
        RectF defaultRect = VideoDataSource.A0E;
        DataSourceSpec spec = new DataSourceSpec();
        spec.uri = dataSourceUri;
        // The error event gets a new data source that holds only the params' URI. The domain and
        // code are wrapped with Optional.of, so both must be non-null.
        q.logError(fbUserSession, playbackSurface, playerOrigin, new VideoDataSource(spec), currentParams, a4n, a4n2, Optional.of(errorDomain), Optional.of(errorCode), null, message, str6, userTriggerValue, proxyStatus, "groot", formatName, playerId, str, videoSourceValue, streamIdValue, codecs, audioCodecsValue, videoRepresentationCount, audioRepresentationCount, position, bufferedPositionMs, bandwidthEstimate, prefetchHit, firstPlayback, hasAudio, z);
        this.errorReporter.reportTaggedError(errorCode, errorDomain, "FbGrootLoggingImpl", this.params.A0x, message);
        LiveEventLogger liveLogger = this.liveEventLogger;
        if (liveLogger != null) {
            int livePosition = (int) playerRequest.getPositionMs();
            PlayerOrigin playerOrigin1 = this.playerOriginCache;
            liveLogger.logError(fbUserSession, this.playerTypeCache, playerOrigin1, errorMessage, livePosition);
        }
        if (this.bufferEventsEnabled) {
            // The timeline entry name carries the error text after the "video_player_error_"
            // prefix.
            logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_error_" + errorMessage);
        }
    }

    @Override
    public void onErrorRecovery(MediaEvent ui, String str, String str2, String str3, long j, long j2, long j3) {
        GrootPlayer grootPlayer = this.playerHost;
        String playerId = getPlayerId(grootPlayer);
        String str5 = this.params.A0x;
        String lastError;
        // The error text for the debug line comes from the event first, then from the cache, then
        // the literal "null".
        if (ui == null || (lastError = ui.errorMessage) == null) {
            lastError = this.lastErrorCache;
            if (lastError == null) {
                lastError = "null";
            }
        }
        logDebug("ERROR_RECOVERY_ATTEMPT: playerId=%s, vid=%s, lastError=%s, reason=%s", playerId, str5, lastError, str2);
        VideoEventEmitter q = this.eventEmitter;
        FbUserSession fbUserSession = this.userSession;
        VideoPlayerParams videoPlayerParams = this.params;
        TrackingCodesNode trackingCodes = videoPlayerParams.A0g;
        String str7 = videoPlayerParams.A0x;
        String playerId2 = getPlayerId(grootPlayer);
        PlaybackSurface playbackSurface = this.playerTypeCache;
        PlayerOrigin playerOrigin = this.playerOriginCache;
        PlaybackReason userTrigger = this.userTriggerCache;
        String userTriggerValue;
        if (userTrigger != null) {
            userTriggerValue = userTrigger.value;
        } else {
            userTriggerValue = null;
        }
        String playTrigger = this.playTriggerCache.value;
        String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
        VideoPlayerParams currentParams = this.params;
        int seekCount = this.lastSeekCount;
        int pauseCount = this.lastPauseCount;
        TrackFormat a4n = this.videoFormat;
        TrackFormat a4n2 = this.audioFormat;
        String videoHost = getVideoHost();
        int trackingMatch = TrackingHelpers.matchesVideo(trackingCodes, str7) ? 1 : 0;
        // Both paths write similar fields, but only the builder path updates the active-video
        // tracker and the recovery counter.
        if (q.useEventBuilder) {
            String playReason = VideoEventEmitter.buildPlayReason(playTrigger, userTriggerValue);
            String playerFormat = playbackSurface.value;
            String eventName = LoggingStrings.get(56);
            EventBuilder builder = new EventBuilder(eventName);
            builder.putString("streaming_format", formatName);
            builder.putDouble("video_time_position", j / 1000.0F);
            builder.putString("video_play_reason", playReason);
            builder.putInt("current_volume", VideoEventEmitter.getCurrentVolume(q));
            builder.putString("url", str);
            builder.putDouble(LoggingStrings.get(636), ValueHelpers.msToSeconds(j2));
            builder.putDouble("playback_duration", j3 / 1000.0);
            builder.putLong(LoggingStrings.get(180), (long) Math.max(0.0, j3 - j2));
            VideoEventEmitter.addDebugReason(builder, playTrigger, ui != null ? ui.errorMessage : "", str2, null);
            if (ui != null) {
                Optional domain = Optional.fromNullable(ui.errorDomain);
                PlayerErrorCode errorCode = ui.errorCode;
                Optional code = Optional.fromNullable(errorCode);
                String errorMessage = ui.errorMessage;
                builder.putString("error_domain", VideoEventEmitter.getErrorDomain(domain, code, errorMessage));
                builder.putInt("error_code", errorCode.errorCode);
                builder.putString("error", errorCode.name());
                builder.putString("reliability_label", errorCode.reliabilityLabel.getName());
                builder.putString("error_type", ErrorTypes.toName(errorCode.reliabilityLabel.type));
            }
            builder.putBoolean("network_connected", ((ConnectivityMonitor) ServiceLocator7.get(q.connectivityProvider)).isConnected());
            VideoEventEmitter.addSequenceNumber(builder, q, str7);
            VideoEventEmitter.addRepresentations(builder, a4n, a4n2, seekCount, pauseCount);
            VideoEventEmitter.addVideoParams(builder, currentParams, str7);
            VideoEventEmitter.addNetworkInfo(builder, q);
            if (playerFormat != null) {
                ((ActiveVideoTracker) ServiceLocator7.get(q.activeVideoTrackerProvider)).onEvent(str7);
            }
            q.recoveryCounter.increment(str7);
            VideoEventEmitter.logEvent(builder, fbUserSession, playbackSurface, playerOrigin, q, trackingCodes, str7, videoHost, CollectionFactory.flagsDiffer(currentParams.A1w ? 1 : 0, trackingMatch), false);
        } else {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.get(fbUserSession).createEvent(LoggingStrings.get(56));
            if (event.isSampled()) {
                SessionInfo sessionInfo = (SessionInfo) ContextServiceLocator.get(fbUserSession, 65628);
                EventHelpers.putVideoId(event, VideoEventEmitter.normalizeVideoId(str7));
                event.addString("player", playerId2);
                event.addString("player_format", playbackSurface.value);
                event.addString("player_origin", playerOrigin.A00);
                event.addString("player_suborigin", playerOrigin.A01);
                String sessionTag = VideoEventEmitter.getSessionTag(sessionInfo);
                event.addString(LoggingStrings.get(1118), sessionTag == null ? "" : sessionTag);
                event.addString("original_play_reason", userTriggerValue);
                event.addString("video_play_reason", VideoEventEmitter.buildPlayReason(playTrigger, userTriggerValue));
                event.addDouble("video_time_position", ValueHelpers.divide(j, 1000.0));
                event.addString("url", str);
                event.addString("streaming_format", formatName);
                event.addString("debug_reason", StringFormatUtil.formatStrLocaleSafe("%s; %s", playTrigger, LoggingStrings.get(1623)));
                event.addString("error_user_info", str2);
                event.addBoolean("network_connected", ((ConnectivityMonitor) ServiceLocator7.get(q.connectivityProvider)).isConnected());
                Double recoveryStart = ValueHelpers.divide(j2, 1000.0);
                event.addDouble(LoggingStrings.get(636), recoveryStart);
                event.addDouble("playback_duration", ValueHelpers.divide(j3, 1000.0));
                Long recoveryDuration = (long) Math.max(0.0, j3 - j2);
                event.addLong(LoggingStrings.get(180), recoveryDuration);
                if (ui != null) {
                    event.addString("error_domain", ui.errorDomain.value);
                    PlayerErrorCode errorCode = ui.errorCode;
                    event.addLong("error_code", CommonHelpers.toLong(errorCode.errorCode));
                    event.addString("error_description", ui.errorMessage);
                    event.addString("error", errorCode.name());
                    event.addString("reliability_label", errorCode.reliabilityLabel.getName());
                    event.addString("error_type", ErrorTypes.toName(errorCode.reliabilityLabel.type));
                }
                event.addBoolean("playback_is_live_streaming", currentParams.A1n);
                Boolean paramsFlag = currentParams.A1a;
                event.addBoolean(LoggingStrings.get(1559), paramsFlag);
                event.addString("broadcast_status", currentParams.A0b.name());
                // Sequence numbers are kept per video id in the emitter, and a missing counter
                // starts at 0. The increment and the vpts stamp are taken together under one lock.
                KeyedCache sequenceNumbers = q.sequenceNumbers;
                Object counter = sequenceNumbers.get(str7);
                if (counter == null) {
                    counter = ValueHelpers.newAtomicInteger(0);
                    sequenceNumbers.put(str7, counter);
                }
                synchronized (sequenceNumbers) {
                    event.addLong("seq_num", CommonHelpers.toLong(((AtomicInteger) counter).getAndIncrement()));
                    event.addDouble("vpts", (double) SystemClock.elapsedRealtime());
                }
                event.log();
            }
        }
        VideoPerfMarkers markers = this.perfMarkers;
        String str10 = this.params.A0x;
        String playerId3 = getPlayerId(grootPlayer);
        PlayerOrigin playerOrigin1 = this.playerOriginCache;
        PlaybackSurface playbackSurface2 = this.playerTypeCache;
        Integer format = this.streamingFormatCache;
        int bitrate = this.bitrateCache;
        // String.valueOf turns missing values into the text "null" for the marker; the audio
        // representation id is passed as it is.
        String qualityLabel = String.valueOf(this.videoFbQualityLabel);
        VideoPlayerParams params2 = this.params;
        boolean paramsFlag2 = params2.A1i;
        boolean isAd = params2.A1w;
        String codecs = String.valueOf(this.videoCodecs);
        String videoRepId = String.valueOf(this.videoRepresentationId);
        String audioRepId = this.audioRepresentationId;
        float mos = this.mosScore;
        int displayW = this.displayWidth;
        int displayH = this.displayHeight;
        TrackFormat currentVideo = this.videoFormat;
        int formatWidth;
        int formatHeight;
        if (currentVideo != null) {
            formatWidth = currentVideo.width;
            formatHeight = currentVideo.height;
        } else {
            formatWidth = 0;
            formatHeight = 0;
        }
        String errorDescription = ui != null ? ui.errorMessage : this.lastErrorCache;
        // A zero marker key skips the marker event entirely.
        int markerKey = MarkerKeys.compute(playbackSurface2, playerOrigin1, str10, playerId3);
        if (markerKey != 0) {
            if (VideoPerfMarkers.isAnnotationEnabled()) {
                markers.performanceLogger.markerAnnotate(1900557, markerKey, LoggingStrings.get(222), String.valueOf(paramsFlag2));
            }
            VideoPerfMarkers.logMarkerEvent(playbackSurface2, null, markers, null, null, playerOrigin1, null, IntConstants.EVENT_ERROR_RECOVERY, format, str10, playerId3, "groot", qualityLabel, "", null,
                    null, String.valueOf(paramsFlag2), String.valueOf(isAd), null, codecs, videoRepId, audioRepId, "unknown", errorDescription, str2, str3, mos, 0,
                    (int) j, bitrate, 0, 0, displayW, displayH, formatWidth, formatHeight, j, 0L, 0L, j2, j3);
        }
    }

    @Override
    public void onSessionEnded(String str, String str2) {
        GrootPlayer grootPlayer = this.playerHost;
        List events = grootPlayer.getLoggedEvents();
        VideoEventEmitter q = this.eventEmitter;
        FbUserSession fbUserSession = this.userSession;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
        int seekCount = this.lastSeekCount;
        String str3 = this.params.A0x;
        TrackingCodesNode trackingCodes = this.sessionData;
        boolean isAd = this.params.A1w;
        int playerIndex = grootPlayer.getPlayerIndex();
        PlayerOrigin playerOrigin = this.playerOriginCache;
        VideoPlayerParams videoPlayerParams = this.params;
        String sourceTypeValue = this.sourceType.value;
        PlaybackReason userTrigger = this.userTriggerCache;
        String userTriggerValue = userTrigger != null ? userTrigger.value : null;
        grootPlayer.refreshState();
        PlayerCore playerCore = PlayerHelpers.getPlayerCore(grootPlayer);
        if (playerCore != null) {
            playerCore.getVideoWidth();
        }
        PlayerCore playerCore2 = PlayerHelpers.getPlayerCore(grootPlayer);
        if (playerCore2 != null) {
            playerCore2.getVideoHeight();
        }
        int width = this.displayWidth;
        int height = this.displayHeight;
        boolean reqFlagValue = this.reqFlag;
        boolean stallPendingValue = this.stallPending;
        boolean warmStart = this.isWarmStart;
        String videoHost = getVideoHost();
        float volume = grootPlayer.getVolume();
        int renderMode = grootPlayer.getRenderMode();
        PlayerCore playerCore3 = PlayerHelpers.getPlayerCore(grootPlayer);
        String decoderName = playerCore3 != null ? playerCore3.getDecoderName() : null;
        PlayerCore playerCore4 = PlayerHelpers.getPlayerCore(grootPlayer);
        VideoEventEmitter.logSessionEnded(fbUserSession, playbackSurface, playerOrigin, videoPlayerParams, q, trackingCodes, str, formatName, str3, sourceTypeValue, userTriggerValue, "groot", str2, videoHost, decoderName,
                playerCore4 != null ? playerCore4.getAudioTrackInfo() : null, events, volume, seekCount, playerIndex, width, height, renderMode, isAd, reqFlagValue, stallPendingValue, warmStart);
        this.currentFailover = new PlayerFailover(0, 0, 0, 0, 0, 0L, 0L, 0L, 0L);
    }

    @Override
    public void onSeekProcessing(String str, long j, long j2, long j3, long j4) {
        if (this.config.isSeekLoggingEnabled()) {
            FbUserSession fbUserSession = this.userSession;
            PlaybackSurface playbackSurface = this.playerTypeCache;
            String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
            String str2 = this.params.A0x;
            VideoEventEmitter.logSeekProcessing(fbUserSession, playbackSurface, this.playerOriginCache, formatName, str2, str, j, j2, j4, j3);
        }
    }

    @Override
    public void onSeekProcessed(long j, long j2) {
        if (this.loggingEnabled) {
            this.eventSink.logSignal(SignalKey.SEEK_PROCESSED, String.valueOf(j2));
            boolean playing = this.isStalling && !this.isBuffering;
            logPlaybackPosition(this, null, j2, playing);
        }
        VideoEventEmitter q = this.eventEmitter;
        String str = this.params.A0x;
        PlayerOrigin playerOrigin = this.playerOriginCache;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        VideoPerfMarkers markers = (VideoPerfMarkers) ServiceLocator7.get(q.perfMarkersProvider);
        // A null video id skips the marker, because the id's hash is the marker's instance key.
        if ((VideoPerfMarkers.isSeekMarkerEnabled(markers) || SeekLoggingGate.isEnabled()) && str != null) {
            int hashCode = str.hashCode();
            QuickPerformanceLogger logger = markers.performanceLogger;
            logger.markerStart(1900578, hashCode);
            ImmutableMap.Builder builder = ImmutableMaps.newBuilder();
            builder.put("state", "SEEK_PROCESSED");
            String timestamp = String.valueOf(System.currentTimeMillis());
            builder.put(CommonStrings.get(514), timestamp);
            builder.put("video_id", str);
            builder.put("old_position_ms", String.valueOf(j));
            builder.put("new_position_ms", String.valueOf(j2));
            if (playerOrigin != null) {
                builder.put("player_origin", playerOrigin.toString());
            }
            if (playbackSurface != null) {
                builder.put("player_type", playbackSurface.toString());
            }
            String appSessionId = markers.sessionInfo.appSessionId;
            if (appSessionId != null) {
                builder.put("app_session_id", appSessionId);
            }
            VideoPerfMarkers.annotateMarker(markers, GrootHelpers.buildMap(builder), 1900578, hashCode);
            logger.markerEnd(1900578, hashCode, (short) 2);
        }
    }

    @Override
    public void onPaused(PlayerFailover thx, PlaybackSnapshot snapshot, PlayerRequest playerRequest, Integer num, String str, String str2, String str3, String str4, String str5, String str6, int i, int i2, int i3, long j, boolean z) {
        try {
            this.isStalling = false;
            this.isBuffering = false;
            Object[] objArr = new Object[2];
            GrootPlayer grootPlayer = this.playerHost;
            objArr[0] = getPlayerId(grootPlayer);
            objArr[1] = this.params.A0x;
            logDebug("PAUSED: playerid %s for vid %s", objArr);
            List events = grootPlayer.getLoggedEvents();
            if (this.loggingEnabled) {
                long durationMs = playerRequest.durationMs;
                if (durationMs <= 0L) {
                    durationMs = this.params.A0P;
                }
                EventSink sink = this.eventSink;
                SignalKey pausedKey = SignalKey.PAUSED;
                boolean isAd = this.params.A1w;
                String actionAgent = this.pauseTriggerCache.value;
                long position = i;
                JSONObject jsonObject = CollectionFactory.newJsonObject();
                jsonObject.put("isAd", isAd);
                jsonObject.put("actionAgent", actionAgent);
                jsonObject.put("positionMs", position);
                sink.logSignal(pausedKey, CoroutineErrors.toJsonString(jsonObject));
                // Only pauses by the user or by a manual pause click record the user-paused
                // position.
                if (this.pauseTriggerCache == PlaybackReason.BY_USER || this.pauseTriggerCache == PlaybackReason.BY_MANUAL_CLICK_PAUSE) {
                    sink.logSignal(SignalKey.USER_PAUSED_POSITION, String.valueOf(i));
                }
                logPlaybackPosition(this, durationMs, position, false);
                if (durationMs > 0L && CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.sessionProvider), 36318990787360931L)) {
                    sink.logSignal(SignalKey.COMPLETION_RATIO, String.valueOf(MathUtils.clamp((double) i / durationMs)));
                }
                logPlaybackRatio(this.params, playerRequest, position);
            }
            // Empty or null error and warning arguments fall back to the cached values, and the
            // caches are then replaced with the result.
            String lastError = str3 == null || str3.length() == 0 ? this.lastErrorCache : str3;
            this.lastErrorCache = null;
            this.lastErrorCache = lastError;
            String lastWarning = str4 == null || str4.length() == 0 ? this.lastWarningCache : str4;
            this.lastWarningCache = null;
            this.lastWarningCache = lastWarning;
            VideoEventEmitter q = this.eventEmitter;
            FbUserSession fbUserSession = this.userSession;
            TrackingCodesNode trackingCodes = this.sessionData;
            PlaybackSurface playbackSurface = this.playerTypeCache;
            String formatName = StreamingFormatNames.toName(num);
            TrackFormat a4n = this.videoFormat;
            TrackFormat a4n2 = this.audioFormat;
            int seekCount = this.lastSeekCount;
            int pauseCount = this.lastPauseCount;
            String pauseTrigger = this.pauseTriggerCache.value;
            int startPosition = this.positionSec;
            String str10 = this.params.A0x;
            PlayerOrigin playerOrigin = this.playerOriginCache;
            grootPlayer.getPlayerState();
            String userTriggerValue = null;
            String nextPlayerId = nextPlayerId(grootPlayer);
            PlaybackReason userTrigger = this.userTriggerCache;
            if (userTrigger != null) {
                userTriggerValue = userTrigger.value;
            }
            int videoFramesRendered;
            int videoFramesDropped;
            int videoDecodeTime;
            long totalTimeMs;
            int freezeCount;
            long freezeDurationMs;
            if (thx != null) {
                videoFramesRendered = thx.videoFramesRendered;
                videoFramesDropped = thx.videoFramesDropped;
                videoDecodeTime = (int) thx.videoDecodeTimeUs;
                totalTimeMs = thx.totalTimeMs;
                freezeCount = thx.freezeCount;
                freezeDurationMs = thx.freezeDurationMs;
            } else {
                videoFramesRendered = 0;
                videoFramesDropped = 0;
                videoDecodeTime = 0;
                totalTimeMs = 0L;
                freezeCount = 0;
                freezeDurationMs = 0L;
            }
            FrameStats videoStats = new FrameStats(videoFramesRendered, videoFramesDropped, totalTimeMs, videoDecodeTime, freezeCount, freezeDurationMs);
            int audioFramesRendered;
            int audioFramesDropped;
            int audioDecodeTime;
            long audioTotalTimeMs;
            int audioFreezeCount;
            long audioFreezeDurationMs;
            if (thx != null) {
                audioFramesRendered = thx.audioFramesRendered;
                audioFramesDropped = thx.audioFramesDropped;
                audioDecodeTime = (int) thx.audioDecodeTimeUs;
                audioTotalTimeMs = thx.totalTimeMs;
                audioFreezeCount = thx.freezeCount;
                audioFreezeDurationMs = thx.freezeDurationMs;
            } else {
                audioFramesRendered = 0;
                audioFramesDropped = 0;
                audioDecodeTime = 0;
                audioTotalTimeMs = 0L;
                audioFreezeCount = 0;
                audioFreezeDurationMs = 0L;
            }
            FrameStats audioStats = new FrameStats(audioFramesRendered, audioFramesDropped, audioTotalTimeMs, audioDecodeTime, audioFreezeCount, audioFreezeDurationMs);
            StallStats stats = this.playbackStats.getStats();
            VideoPlayerParams videoPlayerParams = this.params;
            String sourceTypeValue = this.sourceType.value;
            String videoUrlForLog = getVideoUrlForLog();
            int width = this.displayWidth;
            int height = this.displayHeight;
            boolean reqFlagValue = this.reqFlag;
            boolean stallPendingValue = this.stallPending;
            boolean warmStart = this.isWarmStart;
            int droppedFrames = playerRequest.droppedFrameCount;
            int renderedFrames = playerRequest.renderedFrameCount;
            int requestVideoWidth = playerRequest.videoWidth;
            int requestVideoHeight = playerRequest.videoHeight;
            int audioUnderruns = playerRequest.audioUnderrunCount;
            int surfaceChanges = playerRequest.surfaceChangeCount;
            boolean firstPlayback = this.isFirstPlayback;
            String videoHost = getVideoHost();
            int renderMode = grootPlayer.getRenderMode();
            FormatInfo formatInfo = grootPlayer.formatInfo;
            String formatDescription = formatInfo != null ? formatInfo.describe() : null;
            long bufferedPositionMs = playerRequest.bufferedPositionMs;
            long bandwidthEstimate = snapshot.bandwidthEstimateBps;
            boolean hasAudio = playerRequest.hasAudio();
            boolean isLive = playerRequest.isLive;
            boolean isPrefetched = playerRequest.isPrefetched;
            boolean isCached = playerRequest.isCached;
            boolean playerPrefetched = grootPlayer.isPrefetched();
            boolean isLowLatency = playerRequest.isLowLatency;
            String playbackPath = playerRequest.playbackPath;
            q.logPaused(fbUserSession, videoStats, audioStats, stats, playbackSurface, playerOrigin, videoPlayerParams, a4n, a4n2, trackingCodes, formatName, pauseTrigger, str10, str6, nextPlayerId, userTriggerValue, "groot",
                    sourceTypeValue, videoUrlForLog, str3, str4, str5, videoHost, formatDescription, playbackPath, events, seekCount, pauseCount, i, startPosition, width, height, droppedFrames, renderedFrames, requestVideoWidth, requestVideoHeight, audioUnderruns, surfaceChanges,
                    i2, i3, renderMode, j, bufferedPositionMs, bandwidthEstimate, reqFlagValue, stallPendingValue, warmStart, firstPlayback, hasAudio, z, isLive, isPrefetched, isCached, playerPrefetched, isLowLatency);
            VideoPerfMarkers markers = this.perfMarkers;
            String str17 = this.params.A0x;
            String playerId = getPlayerId(grootPlayer);
            PlayerOrigin playerOrigin1 = this.playerOriginCache;
            PlaybackSurface playbackSurface2 = this.playerTypeCache;
            int bitrate = this.bitrateCache;
            String qualityLabel = this.videoFbQualityLabel;
            int durationMs = this.params.A0P;
            long playbackStartTimeMs = grootPlayer.getPlaybackStartTimeMs();
            int startPosition2 = this.positionSec;
            PlaybackReason pauseTrigger2 = this.pauseTriggerCache;
            VideoPlayerParams params1 = this.params;
            boolean paramsFlag = params1.A1i;
            int markerFramesRendered;
            int markerDecodeTime;
            if (thx != null) {
                markerFramesRendered = thx.videoFramesRendered;
                markerDecodeTime = (int) thx.videoDecodeTimeUs;
            } else {
                markerFramesRendered = 0;
                markerDecodeTime = 0;
            }
            long stallStartPosition = this.stallStartPositionMs;
            long firstStallStart = this.firstStallStartMs;
            long firstStallEnd = this.firstStallEndMs;
            long lastPosition = this.lastPositionMs;
            long lastStallStart = this.lastStallStartMs;
            long lastStallEnd = this.lastStallNowMs;
            boolean isAd = params1.A1w;
            String codecs = this.videoCodecs;
            String videoRepId = this.videoRepresentationId;
            String audioRepId = this.audioRepresentationId;
            float mos = this.mosScore;
            int displayW = this.displayWidth;
            int displayH = this.displayHeight;
            TrackFormat currentVideo = this.videoFormat;
            int formatWidth;
            int formatHeight;
            if (currentVideo != null) {
                formatWidth = currentVideo.width;
                formatHeight = currentVideo.height;
            } else {
                formatWidth = 0;
                formatHeight = 0;
            }
            markers.markPaused(playbackSurface2, pauseTrigger2, playerOrigin1, num, str17, playerId, "groot", qualityLabel, str, str2, codecs, videoRepId, audioRepId, str3, str4, str6, mos, bitrate,
                    durationMs, i, startPosition2, markerFramesRendered, markerDecodeTime, displayW, displayH, formatWidth, formatHeight, playbackStartTimeMs, stallStartPosition, firstStallStart, firstStallEnd, lastPosition, lastStallStart, lastStallEnd, j, bufferedPositionMs, bandwidthEstimate, paramsFlag, isAd);
            LiveEventLogger liveLogger = this.liveEventLogger;
            if (liveLogger != null) {
                PlayerOrigin playerOrigin2 = this.playerOriginCache;
                PlaybackSurface playbackSurface3 = this.playerTypeCache;
                int liveFramesRendered;
                int liveDecodeTime;
                if (thx != null) {
                    liveFramesRendered = thx.videoFramesRendered;
                    liveDecodeTime = (int) thx.videoDecodeTimeUs;
                } else {
                    liveFramesRendered = 0;
                    liveDecodeTime = 0;
                }
                LiveEventLogger.logEvent(fbUserSession, playbackSurface3, playerOrigin2, liveLogger, "live_video_paused", LiveEventLogger.buildPositionExtras(i, liveFramesRendered, liveDecodeTime), null);
            }
            if (this.bufferEventsEnabled) {
                logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_video_paused");
            }
            if (this.playerSetting.useGraphQLPlaybackConfig) {
                BufferMonitor monitor = this.bufferMonitor;
                if (monitor != null && monitor.isInBufferRefresh()) {
                    logBufferSummary(playerRequest, str6, "buffer_refresh_exit", i);
                }
            }
            BufferMonitor monitor = this.bufferMonitor;
            if (monitor != null) {
                monitor.endBufferRefresh();
            }
            // Reset after all reports so the next buffering stop starts a new first-stall record.
            this.stallStartPositionMs = -1L;
            this.firstStallStartMs = -1L;
            this.firstStallEndMs = -1L;
            this.lastPositionMs = -1L;
            this.lastStallStartMs = -1L;
            this.lastStallNowMs = -1L;
            this.stallStartMs = -1L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onPlaybackSpeedChanged(PlayerRequest playerRequest, float f, long j) {
        this.playbackSpeed = finitePositiveOrOne(f);
        Long durationMs = playerRequest.durationMs;
        boolean playing = this.isStalling && !this.isBuffering;
        logPlaybackPosition(this, durationMs, j, playing);
        Object[] objArr = new Object[4];
        GrootPlayer grootPlayer = this.playerHost;
        objArr[0] = getPlayerId(grootPlayer);
        objArr[1] = this.params.A0x;
        objArr[2] = f;
        objArr[3] = j;
        logDebug("PLAYBACK_SPEED_CHANGED: playerid [%s] for vid %s: next speed: %f, pos: %d", objArr);
        VideoEventEmitter q = this.eventEmitter;
        if (q.speedLoggingEnabled) {
            List events = grootPlayer.getLoggedEvents();
            FbUserSession fbUserSession = this.userSession;
            VideoPlayerParams videoPlayerParams = this.params;
            PlaybackSurface playbackSurface = this.playerTypeCache;
            String str = this.params.A0x;
            String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
            int startPosition = this.positionSec;
            PlayerOrigin playerOrigin = this.playerOriginCache;
            PlaybackReason userTrigger = this.userTriggerCache;
            String userTriggerValue = userTrigger != null ? userTrigger.value : null;
            boolean firstPlayback = this.isFirstPlayback;
            boolean reqFlagValue = this.reqFlag;
            boolean stallPendingValue = this.stallPending;
            TrackFormat a4n = this.videoFormat;
            TrackFormat a4n2 = this.audioFormat;
            int videoRepresentationCount = playerRequest.videoRepresentationCount;
            int audioRepresentationCount = playerRequest.audioRepresentationCount;
            int renderMode = grootPlayer.getRenderMode();
            PlayerCore playerCore = PlayerHelpers.getPlayerCore(grootPlayer);
            q.logPlaybackSpeedChanged(fbUserSession, playbackSurface, playerOrigin, videoPlayerParams, a4n, a4n2, str, "groot", formatName, userTriggerValue, playerCore != null ? playerCore.getAudioTrackInfo() : null, events, f,
                    startPosition, videoRepresentationCount, audioRepresentationCount, renderMode, j, firstPlayback, reqFlagValue, stallPendingValue);
        }
    }

    @Override
    public void onVideoSizeChanged(int i, int i2) {
        VideoEventEmitter q = this.eventEmitter;
        FbUserSession fbUserSession = this.userSession;
        TrackingCodesNode trackingCodes = this.sessionData;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
        String str = this.params.A0x;
        PlayerOrigin playerOrigin = this.playerOriginCache;
        PlaybackReason userTrigger = this.userTriggerCache;
        String userTriggerValue = userTrigger != null ? userTrigger.value : null;
        q.logVideoSizeChanged(fbUserSession, playbackSurface, playerOrigin, this.params, trackingCodes, formatName, str, userTriggerValue, "groot", i, i2);
    }

    @Override
    public void onReleasedWhilePlaying() {
        cancelStallCallback(this);
        VideoEventEmitter q = this.eventEmitter;
        String str = this.params.A0x;
        ErrorDomain errorDomain = ErrorDomain.LIFECYCLE;
        PlayerErrorCode errorCode = PlayerErrorCode.PLAYER_RELEASED_WHILE_PLAYING;
        q.logReleasedWhilePlaying(errorCode, errorDomain, str, "Video was released while playing. playerOrigin=" + this.playerOriginCache);
        this.errorReporter.reportError(errorCode, errorDomain, this.params.A0x, "Video was released while playing. playerOrigin=" + this.playerOriginCache);
    }

    @Override
    public void onRepresentationEnded(TrackFormat a4n, String str, int i, long j, long j2) {
        TrackFormat newAudioFormat = a4n;
        GrootPlayer grootPlayer = this.playerHost;
        String playerId = getPlayerId(grootPlayer);
        String str2 = this.params.A0x;
        String fbQualityLabel = a4n.fbQualityLabel;
        // The bitrate is shown in kbps by integer division, so 1,500,000 becomes 1500.
        logDebug("REPRESENTATION_ENDED: playerid [%s] for vid %s: next format: %s, bitrate: %d kbps,  w: %d, h: %d", playerId, str2,
                fbQualityLabel == null ? "null" : fbQualityLabel, a4n.bitrate / 1000, a4n.width, a4n.height);
        updateStreamingFormat();
        String mimeType = a4n.mimeType;
        // The mime type prefix decides the track kind. A null mime type counts as neither, so that
        // switch is not logged.
        boolean isVideo = mimeType != null && mimeType.startsWith("video");
        boolean isAudio = mimeType != null && mimeType.startsWith("audio");
        // For DASH the representation URL is kept for logging; other formats use the data source URI
        if (this.streamingFormatCache == IntConstants.FORMAT_DASH) {
            if (isVideo) {
                this.sourceUrl = str;
            }
        } else {
            this.sourceUrl = null;
        }
        boolean shouldLog;
        if (isVideo) {
            shouldLog = true;
        } else {
            // Video switches are logged whenever they occur; audio switches are logged only behind
            // this config flag.
            shouldLog = isAudio && CoroutineUtils.getBoolean(HeroPlayerConfigParams.getMobileConfig(this.config), 36310624207373536L);
        }
        if (shouldLog) {
            VideoEventEmitter q = this.eventEmitter;
            FbUserSession fbUserSession = this.userSession;
            VideoPlayerParams videoPlayerParams = this.params;
            PlaybackSurface playbackSurface = this.playerTypeCache;
            String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
            int seekCount = this.lastSeekCount;
            int pauseCount = this.lastPauseCount;
            String str5 = this.params.A0x;
            int previousPosition = this.representationPosition;
            PlayerOrigin playerOrigin = this.playerOriginCache;
            PlaybackReason userTrigger = this.userTriggerCache;
            String userTriggerValue = userTrigger != null ? userTrigger.value : null;
            TrackFormat currentVideo = this.videoFormat;
            TrackFormat currentAudio = this.audioFormat;
            String videoUrlForLog = getVideoUrlForLog();
            int width = this.displayWidth;
            int height = this.displayHeight;
            boolean reqFlagValue = this.reqFlag;
            boolean stallPendingValue = this.stallPending;
            // This is logged before the fields are replaced below, so currentVideo and
            // currentAudio are the previous tracks and a4n is the new one.
            q.logRepresentationChanged(fbUserSession, playbackSurface, playerOrigin, videoPlayerParams, currentVideo, a4n, currentAudio, formatName, str5, userTriggerValue, videoUrlForLog, getVideoHost(), seekCount, pauseCount, i, previousPosition, width, height, reqFlagValue, stallPendingValue);
            if (this.videoFormat != null) {
                VideoPerfMarkers markers = this.perfMarkers;
                String str8 = this.params.A0x;
                String playerId2 = getPlayerId(grootPlayer);
                PlayerOrigin playerOrigin1 = this.playerOriginCache;
                PlaybackSurface playbackSurface2 = this.playerTypeCache;
                int bitrateValue = this.bitrateCache;
                String qualityLabel = this.videoFbQualityLabel;
                int bitrate = a4n.bitrate;
                String newQualityLabel = a4n.fbQualityLabel;
                VideoPlayerParams params1 = this.params;
                boolean paramsFlag = params1.A1i;
                boolean isAd = params1.A1w;
                String codecs = this.videoCodecs;
                String videoRepId = this.videoRepresentationId;
                String audioRepId = this.audioRepresentationId;
                float mos = this.mosScore;
                String playbackSessionId = grootPlayer.getPlaybackSessionId();
                int displayW = this.displayWidth;
                int displayH = this.displayHeight;
                TrackFormat videoForSize = this.videoFormat;
                int formatWidth;
                int formatHeight;
                if (videoForSize != null) {
                    formatWidth = videoForSize.width;
                    formatHeight = videoForSize.height;
                } else {
                    formatWidth = 0;
                    formatHeight = 0;
                }
                markers.markRepresentationChanged(playbackSurface2, playerOrigin1, str8, playerId2, "groot", qualityLabel, newQualityLabel, codecs, videoRepId, audioRepId, playbackSessionId, mos, bitrateValue, bitrate, i, displayW,
                        displayH, formatWidth, formatHeight, j, j2, paramsFlag, isAd);
            }
        }
        String newMimeType = a4n.mimeType;
        // Only a video mime type replaces videoFormat, and only an audio one replaces audioFormat;
        // otherwise each keeps its value.
        this.videoFormat = newMimeType != null && newMimeType.startsWith("video") ? newAudioFormat : this.videoFormat;
        if (newMimeType == null || !newMimeType.startsWith("audio")) {
            newAudioFormat = this.audioFormat;
        }
        this.audioFormat = newAudioFormat;
        if (newAudioFormat != null) {
            // An audio switch notifies the player tracker twice: that audio started (only when the
            // player has a video id) and that the audio format changed.
            if (newMimeType.startsWith("audio")) {
                String playerVideoId = grootPlayer.getVideoId();
                PlayerOrigin playerOrigin = grootPlayer.getPlayerOrigin();
                if (playerVideoId != null) {
                    grootPlayer.playerTracker.onAudioStarted(playerOrigin, playerVideoId);
                }
                PlayerTracker tracker = grootPlayer.playerTracker;
                String trackedVideoId = grootPlayer.getVideoId();
                tracker.onAudioFormatChanged(grootPlayer.getPlayerOrigin(), trackedVideoId);
            }
        }
        this.representationPosition = i;
        TrackFormat currentVideo = this.videoFormat;
        if (currentVideo != null) {
            // The MOS score comes from the video format's quality table and the display size, and
            // is only recomputed while a video format is known.
            this.mosScore = MosScoreCalculation.A01(currentVideo.fbPlaybackResolutionCsvqm, this.displayWidth, this.displayHeight);
        }
    }

    @Override
    public void onRequestedPlaying(PlayerRequest playerRequest, String str, int i, long j, long j2) {
        try {
            this.isStalling = false;
            this.isBuffering = false;
            PlaybackStallTracker t = this.playbackStats;
            // Reset comes before start, so any stall from an earlier request is discarded and the
            // measurement running until onStartedPlaying begins now.
            t.reset();
            t.startStall(i);
            Object[] objArr = new Object[2];
            GrootPlayer grootPlayer = this.playerHost;
            objArr[0] = getPlayerId(grootPlayer);
            objArr[1] = this.params.A0x;
            logDebug("REQUESTED_PLAYING: playerId %s may start stall for vid %s", objArr);
            if (this.loggingEnabled && CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.sessionProvider), 36318990783625342L)) {
                long durationMs;
                // A null request or a non-positive duration falls back to the params' duration.
                if (playerRequest == null || (durationMs = playerRequest.durationMs) <= 0L) {
                    durationMs = this.params.A0P;
                }
                String adClientToken = null;
                // Ad client tokens are only looked up for ads, behind a config flag, keyed by the
                // text of the first tracking element.
                if (this.params.A1w && CoroutineUtils.getBoolean(CoroutineErrors.getMobileConfig(null), 36318990798829817L)) {
                    if (this.sessionData._children.size() != 0) {
                        TrackingNode node = this.sessionData.getElement(0);
                        if (node != null) {
                            String trackingText = node.asString();
                            if (trackingText != null) {
                                adClientToken = ((AdTokenStore) ServiceLocator7.get(this.trackerProvider)).getClientToken(trackingText);
                                // The store's "EMPTY" answer is treated as no token, so the field
                                // is omitted.
                                if (adClientToken == null || adClientToken.equals("EMPTY")) {
                                    adClientToken = null;
                                }
                            }
                        }
                    }
                }
                EventSink sink = this.eventSink;
                SignalKey key = SignalKey.REQUESTED_PLAYING;
                boolean isAd = this.params.A1w;
                JSONObject jsonObject = CollectionFactory.newJsonObject();
                jsonObject.put("durationMs", durationMs);
                jsonObject.put("isAd", isAd);
                if (adClientToken != null) {
                    jsonObject.put("adClientToken", adClientToken);
                }
                sink.logSignal(key, CoroutineErrors.toJsonString(jsonObject));
            }
            updateStreamingFormat();
            this.positionSec = i;
            VideoEventEmitter q = this.eventEmitter;
            // Only the first request this emitter sees wins the compare-and-set; every later one
            // gets false.
            this.isFirstPlayback = q.firstPlayLogged.compareAndSet(false, true);
            String playerSource = GrootHelpers.getPlayerSource(grootPlayer);
            VideoPlayerParams videoPlayerParams = this.params;
            String sharingSource = videoPlayerParams.A0v;
            if (sharingSource != null) {
                if (!VideoEventEmitter.isSourceForVideo(videoPlayerParams.A0x, sharingSource)) {
                    sharingSource = null;
                }
            } else {
                sharingSource = null;
            }
            String str3 = this.params.A0x;
            boolean shouldLogStarted = q.shouldLogStarted(this.playerOriginCache, str3, playerSource, sharingSource, i, false);
            // Reads the most recent player reuse entry. Its failure reasons become two ";"-joined
            // strings, one of keys and one of non-null values, and the map is then cleared so they
            // are reported once. Example: {a=x, b=null, c=y} gives "a;b;c" and "x;y", and an empty
            // map gives two nulls.
            Pair pair = (Pair) ((PlayerTracker) ServiceLocator7.get(this.playerTrackerProvider)).recentPlayers.peekLast();
            StringPair4 reuseInfo = null;
            if (pair != null) {
                PlayerReuseState reuseState = (PlayerReuseState) pair.second;
                if (reuseState != null) {
                    AbstractMap reasons = reuseState.failureReasons;
                    synchronized (reasons) {
                        if (reasons.isEmpty()) {
                            reuseInfo = new StringPair4(null, null);
                        } else {
                            StringBuilder keys = CollectionFactory.newStringBuilder();
                            StringBuilder values = CollectionFactory.newStringBuilder();
                            Iterator iterator = CollectionFactory.entryIterator(reasons);
                            while (iterator.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                if (keys.length() > 0) {
                                    keys.append(";");
                                }
                                keys.append(CollectionFactory.entryKey(entry));
                                if (entry.getValue() != null) {
                                    if (values.length() > 0) {
                                        values.append(";");
                                    }
                                    values.append(CollectionFactory.entryValue(entry));
                                }
                            }
                            reuseInfo = StringPair4.of(keys.toString(), values.toString());
                        }
                    }
                    AbstractMap reasonsToClear = reuseState.failureReasons;
                    synchronized (reasonsToClear) {
                        reasonsToClear.clear();
                    }
                }
            }
            // Annotations are added only when started logging applies or a sharing source matched.
            if (shouldLogStarted || sharingSource != null) {
                VideoDataSource dataSource = this.params.A0d;
                List<String> pathSegments;
                Uri uri;
                if (dataSource != null && (uri = dataSource.A08) != null) {
                    pathSegments = uri.getPathSegments();
                } else {
                    pathSegments = null;
                }
                // Messaging videos are keyed by the numeric last path segment when there is one
                int instanceKey = this.playerOriginCache.A00.equals("messaging") && pathSegments != null && !pathSegments.isEmpty()
                        && LongParser.toIntOrNull((String) ListHelpers.last(pathSegments)) != null
                        ? Integer.parseInt((String) ListHelpers.last(pathSegments)) : this.params.A0x.hashCode();
                // With the rule above, a path ending in "12345" gives the key 12345; otherwise the
                // key is the video id's hashCode().
                AnalyticsSink sink = this.analytics;
                sink.setInstanceKey(this.params.A0x, instanceKey);
                sink.setSharingSource(this.params.A0x, sharingSource);
                ImmutableMap map = this.params.A0h;
                if (map != null) {
                    putIfPresent(this, sink, map, "is_msg_sent_by_device");
                }
                ImmutableMap map1 = this.params.A0h;
                if (map1 != null) {
                    putIfPresent(this, sink, map1, "is_msg_self_sent");
                }
                ImmutableMap map2 = this.params.A0h;
                if (map2 != null) {
                    putIfPresent(this, sink, map2, "transport_type");
                }
                ImmutableMap map3 = this.params.A0h;
                if (map3 != null) {
                    putIfPresent(this, sink, map3, "media_viewer_chaining_depth");
                }
                String str4 = this.params.A0x;
                String positionValue = String.valueOf(i);
                String chainPosition = String.valueOf(((VideoChainTracker) ServiceLocator7.get(q.chainTrackerProvider)).getPosition(str4));
                String shouldLogStartedValue = String.valueOf(shouldLogStarted);
                String threadType = ((ThreadContextTracker) ServiceLocator7.get(this.mueProvider)).getThreadType();
                String productKeyValue = this.productKey;
                if (productKeyValue == null) {
                    productKeyValue = "";
                }
                PlaybackReason userTrigger = this.userTriggerCache;
                String playTriggerType;
                if (userTrigger == null || (playTriggerType = userTrigger.value) == null) {
                    playTriggerType = "";
                }
                // Seven key-value pairs laid out flat in fourteen slots, then built into an
                // immutable map. The source and thread-type values are checked for null before the
                // map is built.
                Object[] entries = new Object[14];
                entries[0] = StringTable11.get(843);
                entries[1] = positionValue;
                entries[2] = LoggingStrings.get(290);
                entries[3] = chainPosition;
                entries[4] = "should_log_started";
                entries[5] = shouldLogStartedValue;
                String sourceKey = LoggingStrings.get(584);
                String threadTypeKey = LoggingStrings.get(1571);
                MapChecks.checkEntryNotNull(sourceKey, str);
                MapChecks.checkEntryNotNull(threadTypeKey, threadType);
                entries[6] = sourceKey;
                entries[7] = str;
                entries[8] = threadTypeKey;
                entries[9] = threadType;
                entries[10] = "product_key";
                entries[11] = productKeyValue;
                entries[12] = "play_trigger_type";
                entries[13] = playTriggerType;
                sink.addAnnotations(str4, RegularImmutableMap.A00(null, entries, 7));
                if (reuseInfo != null) {
                    String first = (String) reuseInfo.first;
                    if (first != null) {
                        sink.addAnnotation(this.params.A0x, LoggingStrings.get(1562), first);
                    }
                    String second = (String) reuseInfo.second;
                    if (second != null) {
                        sink.addAnnotation(this.params.A0x, "player_reuse_failure_details", second);
                    }
                }
            }
            FbUserSession fbUserSession = this.userSession;
            TrackingCodesNode trackingCodes = this.sessionData;
            PlaybackSurface playbackSurface = this.playerTypeCache;
            String playTrigger = this.playTriggerCache.value;
            String sourceTypeValue = this.sourceType.value;
            String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
            String str5 = this.params.A0x;
            PlayerOrigin playerOrigin = this.playerOriginCache;
            PlaybackReason userTrigger = this.userTriggerCache;
            String userTriggerValue = userTrigger != null ? userTrigger.value : null;
            PlaybackMode infoLevel = this.infoLevelCache;
            VideoPlayerParams params1 = this.params;
            String paramsValue = params1.A0w;
            VideoDataSource dataSource = params1.A0d;
            String manifest;
            // True only for a data source with a non-empty manifest string.
            boolean hasManifest = !(dataSource == null || (manifest = dataSource.A0C) == null || manifest.length() == 0);
            int durationMs = params1.A0P;
            boolean warmStart = this.isWarmStart;
            LiveEventLogger liveLogger = this.liveEventLogger;
            ScreenInfo screenInfo = liveLogger != null ? liveLogger.screenInfo : null;
            String lastError = this.lastErrorCache;
            String lastWarning = this.lastWarningCache;
            boolean firstPlayback = this.isFirstPlayback;
            String videoHost = getVideoHost();
            String playbackSessionId = grootPlayer.getPlaybackSessionId();
            grootPlayer.getPlayerState();
            String nextPlayerId = nextPlayerId(grootPlayer);
            boolean isLooping = grootPlayer.isLooping();
            float volume = grootPlayer.getVolume();
            double paramsRatio = this.params.A03;
            int renderMode = grootPlayer.getRenderMode();
            FormatInfo formatInfo = grootPlayer.formatInfo;
            String formatDescription = formatInfo != null ? formatInfo.describe() : null;
            String debugTag = this.cachedDebugTag;
            String reuseReasons;
            String reuseDetails;
            if (reuseInfo != null) {
                reuseReasons = (String) reuseInfo.first;
                reuseDetails = (String) reuseInfo.second;
            } else {
                reuseReasons = null;
                reuseDetails = null;
            }
            String productKeyValue = this.productKey;
            q.logRequestedPlaying(fbUserSession, infoLevel, playbackSurface, playerOrigin, screenInfo, params1, trackingCodes, playerRequest != null ? playerRequest.requestTraceId : null, playTrigger, sourceTypeValue, formatName, str5, userTriggerValue,
                    "groot", paramsValue, lastError, lastWarning, videoHost, playbackSessionId, nextPlayerId, formatDescription, debugTag, playerSource, str, reuseReasons, reuseDetails, sharingSource, productKeyValue, paramsRatio, volume, i, durationMs, renderMode, hasManifest,
                    warmStart, firstPlayback, isLooping);
            VideoPerfMarkers markers = this.perfMarkers;
            String str17 = this.params.A0x;
            String playerId = getPlayerId(grootPlayer);
            PlayerOrigin playerOrigin1 = this.playerOriginCache;
            PlaybackSurface playbackSurface2 = this.playerTypeCache;
            Integer format = this.streamingFormatCache;
            PlaybackReason userTrigger2 = this.userTriggerCache;
            VideoPlayerParams params2 = this.params;
            boolean paramsFlag = params2.A1i;
            boolean isAd = params2.A1w;
            markers.markRequestedPlaying(playbackSurface2, userTrigger2, this.playTriggerCache, playerOrigin1, params2, format, str17, playerId, "groot", this.lastErrorCache, this.lastWarningCache, grootPlayer.getPlaybackSessionId(), i, j, j2, paramsFlag,
                    isAd);
            if (liveLogger != null) {
                PlayerOrigin playerOrigin2 = this.playerOriginCache;
                PlaybackSurface playbackSurface3 = this.playerTypeCache;
                LiveEventLogger.logEvent(fbUserSession, playbackSurface3, playerOrigin2, liveLogger, "live_video_requested_playing", LiveEventLogger.buildExtras(playerOrigin2, playbackSurface3, i), null);
            }
            if (this.bufferEventsEnabled) {
                logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_requested_playing");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onBufferingStarted(PlaybackSnapshot snapshot, PlayerRequest playerRequest, String str, int i, long j, boolean z, boolean z2) {
        this.isBuffering = true;
        this.stallStartMs = this.clock.now();
        BufferMonitor monitor = this.bufferMonitor;
        if (monitor != null) {
            BufferMonitorState state = monitor.state;
            if (state.enabled) {
                BufferCounters counters = state.counters;
                synchronized (counters) {
                    counters.isBuffering = true;
                }
                synchronized (StallHistory.INSTANCE) {
                    // An interval that is already open keeps its start, so back-to-back starts
                    // without a stop count as one interval.
                    if (StallHistory.openStallStartMs == null) {
                        StallHistory.openStallStartMs = PlayerHelpers.elapsedRealtimeMs();
                    }
                }
            }
        }
        String emptyReason = "";
        // The enter summary is written only when the monitor is not already in a buffer refresh.
        if (monitor != null && !monitor.isInBufferRefresh()) {
            String playbackSessionId = this.playerHost.getPlaybackSessionId();
            logBufferSummary(playerRequest, playbackSessionId == null ? "" : playbackSessionId, "buffer_refresh_enter", i);
        }
        Object[] objArr = new Object[2];
        GrootPlayer grootPlayer = this.playerHost;
        objArr[0] = getPlayerId(grootPlayer);
        objArr[1] = this.params.A0x;
        logDebug("START_BUFFERING: playerId %s for vid %s", objArr);
        if (this.loggingEnabled) {
            this.eventSink.logSignal(SignalKey.BUFFERING_STARTED, String.valueOf(this.stallStartMs));
            logPlaybackPosition(this, playerRequest.durationMs, i, false);
        }
        VideoPerfMarkers markers = this.perfMarkers;
        String str3 = this.params.A0x;
        String playerId = getPlayerId(grootPlayer);
        PlayerOrigin playerOrigin = this.playerOriginCache;
        PlaybackSurface playbackSurface = this.playerTypeCache;
        Integer format = this.streamingFormatCache;
        boolean isAd = this.params.A1w;
        int bitrate = this.bitrateCache;
        String codecs = this.videoCodecs;
        String videoRepId = this.videoRepresentationId;
        String audioRepId = this.audioRepresentationId;
        float mos = this.mosScore;
        // Buffering caused by a seek (z2) is marked with the seek reason, and all other buffering
        // with BY_UNSET.
        PlaybackReason reason = z2 ? PlaybackReason.BY_SEEK : PlaybackReason.BY_UNSET;
        String playbackSessionId = grootPlayer.getPlaybackSessionId();
        int stallCount = snapshot.stallCount;
        long bandwidthEstimate;
        markers.markBufferingStarted(playbackSurface, reason, playerOrigin, format, str3, playerId, codecs, videoRepId, audioRepId, playbackSessionId, mos, i, bitrate, stallCount, playerRequest.bufferedPositionMs, bandwidthEstimate = snapshot.bandwidthEstimateBps, isAd);
        if (CoroutineUtils.getBoolean(HeroPlayerConfigParams.getMobileConfig(this.config), 36318758853293784L)) {
            VideoEventEmitter q = this.eventEmitter;
            PlaybackSurface playbackSurface2 = this.playerTypeCache;
            String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
            TrackFormat a4n = this.videoFormat;
            TrackFormat a4n2 = this.audioFormat;
            int seekCount = this.lastSeekCount;
            long liveLatencyMs = playerRequest.liveLatencyMs;
            int startPosition = this.positionSec;
            String str10 = this.params.A0x;
            PlayerOrigin playerOrigin1 = this.playerOriginCache;
            PlaybackReason userTrigger = this.userTriggerCache;
            String userTriggerValue = userTrigger != null ? userTrigger.value : null;
            VideoPlayerParams videoPlayerParams = this.params;
            String sourceTypeValue = SourceType.FROM_STREAM.value;
            String videoUrlForLog = getVideoUrlForLog();
            boolean reqFlagValue = this.reqFlag;
            boolean stallPendingValue = this.stallPending;
            long segmentCount = snapshot.segmentCount;
            long stallCountValue = stallCount;
            long droppedSegments = snapshot.droppedSegments;
            boolean warmStart = this.isWarmStart;
            long bytesLoaded = playerRequest.bytesLoaded;
            long loadTimeMs = playerRequest.loadTimeMs;
            float mosValue = this.mosScore;
            String sessionTag = this.sessionTagCache;
            String seekReason = z2 ? PlaybackReason.BY_SEEK.value : emptyReason;
            boolean firstPlayback = this.isFirstPlayback;
            // The event is stored rather than logged, because the duration is only known when
            // onBufferingStopped arrives.
            this.bufferLogSink = q.createStallEvent(playbackSurface2, playerOrigin1, videoPlayerParams, a4n, a4n2, formatName, str10, userTriggerValue, sourceTypeValue, videoUrlForLog, sessionTag, seekReason, str, grootPlayer.getPlaybackSessionId(), mosValue, seekCount, startPosition,
                    liveLatencyMs, bandwidthEstimate, segmentCount, stallCountValue, droppedSegments, bytesLoaded, loadTimeMs, -1L, j, reqFlagValue, stallPendingValue, z, warmStart, true, firstPlayback);
        }
        LiveEventLogger liveLogger = this.liveEventLogger;
        if (liveLogger != null) {
            FbUserSession fbUserSession = this.userSession;
            PlayerOrigin playerOrigin1 = this.playerOriginCache;
            PlaybackSurface playbackSurface2 = this.playerTypeCache;
            LiveEventLogger.logEvent(fbUserSession, playbackSurface2, playerOrigin1, liveLogger, "live_video_start_buffering", LiveEventLogger.buildExtras(playerOrigin1, playbackSurface2, i), null);
        }
        if (this.bufferEventsEnabled) {
            logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_buffering_start");
        }
    }

    @Override
    public void onStartedPlaying(PlaybackSnapshot snapshot, PlayerRequest playerRequest, String str, String str2, String str3, String str4, String str5, String str6, int i, int i2, int i3, long j, boolean z, boolean z2) {
        try {
            String lastError = str3;
            String lastWarning = str4;
            this.isStalling = true;
            this.isBuffering = false;
            this.playbackSpeed = finitePositiveOrOne(playerRequest.playbackRate);
            boolean trackCallbacks = this.trackStallCallbacks;
            if (trackCallbacks) {
                PositionListener listener = new PositionTrackingListener(this);
                AtomicReference reference = this.stallTimer;
                // Only one listener can win the exchange from empty to set, so repeated starts do
                // not register duplicates.
                if (AtomicHelpers.compareAndSet(reference, null, listener)) {
                    GrootPlayer grootPlayer = this.playerHost;
                    grootPlayer.addPositionListener(listener);
                    // Another thread cancelled tracking while the listener was being added
                    if (reference.get() != listener) {
                        listener.cancel();
                        grootPlayer.positionListeners.remove(listener);
                    }
                }
            }
            PlaybackStallTracker t = this.playbackStats;
            // Stopping the stall before any report lets the debug line, logStarted, markStarted
            // and logStallSummary share one stall measurement; reset() follows all of them.
            PlaybackStallTracker.stopStall(t);
            GrootPlayer grootPlayer = this.playerHost;
            String playerId = getPlayerId(grootPlayer);
            String str10 = this.params.A0x;
            Float stallSeconds = t.getStats().stallTimeSeconds;
            Integer stallCount = t.getStats().stallCount;
            String qualityLabel = this.videoFbQualityLabel;
            String qualityLabelForLog = qualityLabel == null ? "" : qualityLabel;
            Object[] objArr = new Object[6];
            objArr[0] = playerId;
            int bitrate = this.bitrateCache;
            Integer bitrateValue = bitrate;
            objArr[1] = str10;
            objArr[2] = stallSeconds;
            objArr[3] = stallCount;
            objArr[4] = qualityLabelForLog;
            objArr[5] = bitrateValue;
            logDebug("STARTED_OR_UNPAUSED_PLAYING: playerId %s may end stall for vid %s , current %.2fs stall time, total %d stalls with quality: %s, bitrate: %d",
                    objArr);
            // The format is taken from the request here, replacing the value that
            // updateStreamingFormat computed.
            this.streamingFormatCache = StreamingFormatNames.fromValue(playerRequest.streamingFormat);
            this.reqFlag = z;
            this.stallPending = z2;
            this.positionSec = (int) playerRequest.getPositionMs();
            // Non-empty arguments win over the caches. Both caches are cleared, so a cached text
            // is reported with at most one start.
            if (str3 == null || str3.length() == 0) {
                lastError = this.lastErrorCache;
            }
            this.lastErrorCache = null;
            if (str4 == null || str4.length() == 0) {
                lastWarning = this.lastWarningCache;
            }
            this.lastWarningCache = null;
            boolean containsKey;
            // Checks whether the hash of the first tracking element is in the seen-video registry;
            // with no tracking elements the result is false.
            if (this.sessionData._children.size() != 0 && this.sessionData.getElement(0) != null) {
                SeenVideoRegistry registry = (SeenVideoRegistry) ServiceLocator7.get(this.uifProvider);
                TrackingNode node = this.sessionData.getElement(0);
                String trackingText = node.asString();
                containsKey = registry.seenIds.containsKey(trackingText.hashCode());
            } else {
                containsKey = false;
            }
            if (this.loggingEnabled) {
                PlayerCore playerCore = PlayerHelpers.getPlayerCore(grootPlayer);
                Number duration;
                if (playerCore != null) {
                    long coreDuration = playerCore.getDurationMs();
                    duration = coreDuration;
                    if (coreDuration <= 0L) {
                        duration = null;
                    }
                } else {
                    duration = null;
                }
                long durationMs;
                // The duration prefers a positive player-core value, then a positive request
                // value, then the params' A0P.
                if (duration == null || duration.longValue() <= 0L) {
                    long requestDuration = playerRequest.durationMs;
                    if (requestDuration <= 0L) {
                        durationMs = this.params.A0P;
                    } else {
                        durationMs = requestDuration;
                    }
                } else {
                    durationMs = duration.longValue();
                }
                EventSink sink = this.eventSink;
                SignalKey key = SignalKey.STARTED_PLAYING;
                long position = this.positionSec;
                Number playbackRate = this.playbackSpeed;
                // The rate is included only when position tracking is on.
                if (!trackCallbacks) {
                    playbackRate = null;
                }
                JSONObject jsonObject = CollectionFactory.newJsonObject();
                jsonObject.put("positionMs", position);
                jsonObject.put("durationMs", durationMs);
                jsonObject.put("playbackSessionId", str5);
                if (playbackRate != null) {
                    jsonObject.put("playbackRate", playbackRate.doubleValue());
                }
                sink.logSignal(key, CoroutineErrors.toJsonString(jsonObject));
                if (durationMs > 0L) {
                    sink.logSignal(SignalKey.DURATION, String.valueOf(durationMs));
                }
                // Only inline-player plays get the autoplay tag, and only with its config flag on.
                if (this.autoplayTagEnabled && this.playerTypeCache == PlaybackSurface.INLINE_PLAYER) {
                    TrackingNode node;
                    String trackingText;
                    String adClientToken;
                    // Without a token lookup, tracking text or a real token ("EMPTY" counts as
                    // none), the metric is just "true" or "false" for autoplay. With a token, the
                    // token is appended after a "|".
                    if (!this.adTokenLookupEnabled || (node = this.sessionData.getElement(0)) == null || (trackingText = node.asString()) == null
                            || (adClientToken = ((AdTokenStore) ServiceLocator7.get(this.trackerProvider)).getClientToken(trackingText)) == null || adClientToken.equals("EMPTY")) {
                        adClientToken = null;
                    }
                    MetricKey autoplayTag = MetricKeys.AUTOPLAY_TAG;
                    String isAutoplay = String.valueOf(this.playTriggerCache == PlaybackReason.BY_AUTOPLAY);
                    sink.logMetric(autoplayTag, adClientToken != null ? isAutoplay + "|" + adClientToken : isAutoplay);
                }
            }
            VideoPlayerParams videoPlayerParams = this.params;
            String sharingSource = videoPlayerParams.A0v;
            if (sharingSource != null) {
                if (!VideoEventEmitter.isSourceForVideo(videoPlayerParams.A0x, sharingSource)) {
                    sharingSource = null;
                }
            } else {
                sharingSource = null;
            }
            VideoEventEmitter q = this.eventEmitter;
            FbUserSession fbUserSession = this.userSession;
            TrackingCodesNode trackingCodes = this.sessionData;
            PlaybackSurface playbackSurface = this.playerTypeCache;
            String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
            int videoRepresentationCount = playerRequest.videoRepresentationCount;
            int audioRepresentationCount = playerRequest.audioRepresentationCount;
            TrackFormat a4n = this.videoFormat;
            TrackFormat a4n2 = this.audioFormat;
            String playTrigger = this.playTriggerCache.value;
            int startPosition = this.positionSec;
            SourceType ts = this.sourceType;
            String sourceTypeValue = ts.value;
            String str15 = this.params.A0x;
            PlayerOrigin playerOrigin = this.playerOriginCache;
            grootPlayer.getPlayerState();
            ScreenInfo screenInfo = null;
            String nextPlayerId = nextPlayerId(grootPlayer);
            PlaybackReason userTrigger = this.userTriggerCache;
            String userTriggerValue = userTrigger != null ? userTrigger.value : null;
            PlaybackMode infoLevel = this.infoLevelCache;
            StallStats stats = t.getStats();
            VideoPlayerParams params1 = this.params;
            boolean reqFlagValue = this.reqFlag;
            boolean stallPendingValue = this.stallPending;
            int durationMs = params1.A0P;
            boolean warmStart = this.isWarmStart;
            LiveEventLogger liveLogger = this.liveEventLogger;
            if (liveLogger != null) {
                screenInfo = liveLogger.screenInfo;
            }
            boolean prefetchHit = snapshot.isPrefetchHit;
            boolean firstPlayback = this.isFirstPlayback;
            PlayerCore playerCore = PlayerHelpers.getPlayerCore(grootPlayer);
            boolean decoderReused = playerCore != null && playerCore.isDecoderReused();
            String videoHost = getVideoHost();
            String videoSourceValue = this.videoSource;
            boolean startFlag = this.playStartFlag;
            float volume = grootPlayer.getVolume();
            int renderMode = grootPlayer.getRenderMode();
            FormatInfo formatInfo = grootPlayer.formatInfo;
            String formatDescription = formatInfo != null ? formatInfo.describe() : null;
            String cdnName = snapshot.cdnName;
            String decoderName = playerRequest.decoderName;
            boolean isCached = playerRequest.isCached;
            boolean playerPrefetched = grootPlayer.isPrefetched();
            boolean isLive = playerRequest.isLive;
            String debugTag = this.cachedDebugTag;
            String playerSource = GrootHelpers.getPlayerSource(grootPlayer);
            q.logStarted(fbUserSession, infoLevel, stats, playbackSurface, playerOrigin, screenInfo, params1, a4n, a4n2, trackingCodes, formatName, playTrigger, sourceTypeValue, str15, str5, nextPlayerId,
                    userTriggerValue, "groot", str2, videoHost, videoSourceValue, lastError, lastWarning, formatDescription, str, cdnName, decoderName, debugTag, playerSource, str6, sharingSource, this.productKey, volume, videoRepresentationCount, audioRepresentationCount, startPosition, i,
                    durationMs, renderMode, i2, i3, reqFlagValue, stallPendingValue, warmStart, prefetchHit, firstPlayback, decoderReused, startFlag, isCached, playerPrefetched, isLive, containsKey);
            VideoPerfMarkers markers = this.perfMarkers;
            String str25 = this.params.A0x;
            String playerId2 = getPlayerId(grootPlayer);
            PlayerOrigin playerOrigin1 = this.playerOriginCache;
            PlaybackSurface playbackSurface2 = this.playerTypeCache;
            Integer format = this.streamingFormatCache;
            int startPosition2 = this.positionSec;
            long playbackStartTimeMs = grootPlayer.getPlaybackStartTimeMs();
            PlaybackReason playTrigger2 = this.playTriggerCache;
            boolean isAd = this.params.A1w;
            String codecs = this.videoCodecs;
            String videoRepId = this.videoRepresentationId;
            String audioRepId = this.audioRepresentationId;
            float mos = this.mosScore;
            PlayerCore playerCore2 = PlayerHelpers.getPlayerCore(grootPlayer);
            boolean decoderReused2 = playerCore2 != null && playerCore2.isDecoderReused();
            markers.markStarted(t, playbackSurface2, ts, playTrigger2, playerOrigin1, format, str25, playerId2, qualityLabel, codecs, videoRepId, audioRepId, str, lastError, lastWarning, str5, mos, bitrate, startPosition2, playbackStartTimeMs,
                    playerRequest.bufferedPositionMs, snapshot.bandwidthEstimateBps, isAd, decoderReused2);
            logStallSummary(t, snapshot, playerRequest, str, j, false);
            t.reset();
            this.lastSeekCount = videoRepresentationCount;
            this.lastPauseCount = audioRepresentationCount;
            if (liveLogger != null) {
                int livePosition = this.positionSec;
                PlayerOrigin playerOrigin2 = this.playerOriginCache;
                PlaybackSurface playbackSurface3 = this.playerTypeCache;
                LiveEventLogger.logEvent(fbUserSession, playbackSurface3, playerOrigin2, liveLogger, "live_video_started_playing", LiveEventLogger.buildExtras(playerOrigin2, playbackSurface3, livePosition), null);
            }
            if (this.bufferEventsEnabled) {
                logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_started_playing");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onPlaybackFallback(MediaEvent ui, TrackFormat a4n, TrackFormat a4n2, String str, String str2, int i, long j) {
        GrootPlayer grootPlayer = this.playerHost;
        String playerId = getPlayerId(grootPlayer);
        String str4 = this.params.A0x;
        String blockedLabel = a4n.fbQualityLabel;
        String fallbackLabel = a4n2.fbQualityLabel;
        String fallbackLabelForLog = fallbackLabel == null ? "null" : fallbackLabel;
        Object[] objArr = new Object[6];
        objArr[0] = playerId;
        String errorMessage = ui.errorMessage;
        objArr[1] = str4;
        objArr[2] = blockedLabel;
        objArr[3] = fallbackLabelForLog;
        objArr[4] = str2;
        objArr[5] = errorMessage;
        logDebug("VIDEO_PLAYBACK_FALLBACK: playerid [%s] for vid %s: blocked format: %s, fallback format: %s, reason: %s, error: %s",
                objArr);
        String mimeType = a4n.mimeType;
        if (mimeType != null && mimeType.startsWith("video")) {
            VideoEventEmitter q = this.eventEmitter;
            FbUserSession fbUserSession = this.userSession;
            String str7 = this.params.A0x;
            String playerId2 = getPlayerId(grootPlayer);
            String playbackSessionId = grootPlayer.getPlaybackSessionId();
            PlaybackSurface playbackSurface = this.playerTypeCache;
            PlayerOrigin playerOrigin = this.playerOriginCache;
            PlaybackReason userTrigger = this.userTriggerCache;
            String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
            int seekCount = this.lastSeekCount;
            int pauseCount = this.lastPauseCount;
            TrackFormat currentAudio = this.audioFormat;
            AnalyticsEvent2 event = AnalyticsLoggerProvider.get(fbUserSession).createEvent(StringTable11.get(2859));
            if (event.isSampled()) {
                EventHelpers.putVideoId(event, VideoEventEmitter.normalizeVideoId(str7));
                event.addString("player", playerId2);
                event.addString(LoggingStrings.get(1312), playbackSessionId);
                event.addString("player_format", playbackSurface.value);
                event.addString("player_origin", playerOrigin.A00);
                event.addString("player_suborigin", playerOrigin.A01);
                event.addString("video_play_reason", userTrigger != null ? userTrigger.value : "null");
                event.addDouble("video_time_position", (double) j);
                event.addString("streaming_format", formatName);
                event.addString("url", str);
                // ABR counts as enabled when more than one video representation was seen. The
                // value passed on for the quality count is i when lastSeekCount is 0, and
                // lastSeekCount otherwise.
                event.addBoolean("is_abr_enabled", seekCount > 1);
                event.addLong("available_audio_qualities", OutlinedEventHelpers.putIntAndReturn(event, CommonHelpers.toLong(seekCount == 0 ? i : seekCount), LoggingStrings.get(1127), pauseCount));
                event.addString("debug_reason", userTrigger != null ? userTrigger.value : "null");
                event.addString("error_domain", ui.errorDomain.value);
                PlayerErrorCode errorCode = ui.errorCode;
                event.addLong("error_code", CommonHelpers.toLong(errorCode.errorCode));
                event.addString("error_description", errorMessage);
                event.addString("error_user_info", str2);
                event.addString("reliability_label", errorCode.reliabilityLabel.getName());
                event.addString("representation_id", a4n.id);
                event.addString("video_encoding_tag", a4n.fbEncodingTag);
                String blockedQualityLabel = a4n.fbQualityLabel;
                event.addString(LoggingStrings.get(1584), blockedQualityLabel);
                event.addString("video_container_format", a4n.containerMimeType);
                String fallbackId = a4n2.id;
                event.addString(LoggingStrings.get(1509), fallbackId);
                if (currentAudio != null) {
                    event.addString("audio_representation_id", currentAudio.id);
                    event.addLong("audio_bitrate", CommonHelpers.toLong(currentAudio.bitrate));
                    event.addString("audio_container_format", currentAudio.containerMimeType);
                }
                // Live is inferred from the format name "dash_live" rather than from the params'
                // live flag.
                event.addBoolean("playback_is_live_streaming", formatName.equals("dash_live"));
                KeyedCache sequenceNumbers = q.sequenceNumbers;
                Object counter = sequenceNumbers.get(str7);
                if (counter == null) {
                    counter = ValueHelpers.newAtomicInteger(0);
                    sequenceNumbers.put(str7, counter);
                }
                synchronized (sequenceNumbers) {
                    event.addLong("seq_num", CommonHelpers.toLong(((AtomicInteger) counter).getAndIncrement()));
                    event.addDouble("vpts", (double) SystemClock.elapsedRealtime());
                }
                event.log();
            }
            VideoPerfMarkers markers = this.perfMarkers;
            String str10 = this.params.A0x;
            String playerId3 = getPlayerId(grootPlayer);
            PlayerOrigin playerOrigin1 = this.playerOriginCache;
            PlaybackSurface playbackSurface2 = this.playerTypeCache;
            Integer format = this.streamingFormatCache;
            int blockedBitrate = a4n.bitrate;
            String blockedQualityLabel = a4n.fbQualityLabel;
            int fallbackBitrate = a4n2.bitrate;
            String fallbackQualityLabel = a4n2.fbQualityLabel;
            VideoPlayerParams videoPlayerParams = this.params;
            boolean paramsFlag = videoPlayerParams.A1i;
            boolean isAd = videoPlayerParams.A1w;
            String codecs = a4n2.codecs;
            String fallbackId = a4n2.id;
            String audioRepId = this.audioRepresentationId;
            float mos = this.mosScore;
            String playbackSessionId2 = grootPlayer.getPlaybackSessionId();
            int displayW = this.displayWidth;
            int displayH = this.displayHeight;
            TrackFormat currentVideo = this.videoFormat;
            int formatWidth;
            int formatHeight;
            if (currentVideo != null) {
                formatWidth = currentVideo.width;
                formatHeight = currentVideo.height;
            } else {
                formatWidth = 0;
                formatHeight = 0;
            }
            String errorName = ui.errorCode.name();
            long totalBytesLoaded = grootPlayer.getTotalBytesLoaded();
            long totalLoadTimeMs = grootPlayer.getTotalLoadTimeMs();
            int markerKey = MarkerKeys.compute(playbackSurface2, playerOrigin1, str10, playerId3);
            if (markerKey != 0) {
                if (VideoPerfMarkers.isAnnotationEnabled()) {
                    markers.performanceLogger.markerAnnotate(1900557, markerKey, LoggingStrings.get(222), String.valueOf(paramsFlag));
                }
                FallbackHelpers.prepare();
                VideoPerfMarkers.logMarkerEvent(playbackSurface2, null, markers, null, null, playerOrigin1, null, IntConstants.EVENT_FALLBACK, format, str10, playerId3, "groot",
                        blockedQualityLabel, fallbackQualityLabel, null, null, String.valueOf(paramsFlag), String.valueOf(isAd), null,
                        codecs, fallbackId, audioRepId, "unknown", str2, errorName, playbackSessionId2, mos, 0, (int) j, blockedBitrate, fallbackBitrate, 0, displayW, displayH, formatWidth,
                        formatHeight, j, 0L, 0L, totalBytesLoaded, totalLoadTimeMs);
            }
        }
    }

    @Override
    public void onWarning(MediaEvent ui) {
        Object[] objArr = new Object[6];
        GrootPlayer grootPlayer = this.playerHost;
        objArr[0] = getPlayerId(grootPlayer);
        objArr[1] = this.params.A0x;
        ErrorDomain errorDomain = ui.errorDomain;
        objArr[2] = errorDomain.name();
        PlayerErrorCode errorCode = ui.errorCode;
        objArr[3] = errorCode.name();
        String errorMessage = ui.errorMessage;
        String proxyStatus = ui.proxyStatus;
        objArr[4] = errorMessage;
        objArr[5] = proxyStatus;
        PlaybackLog.infof("FbGrootLoggingImpl",
                "WARNING: playerId [%s] for vid %s: errorDomain=%s, errorCode=%s, errorMessage=%s, proxyStatus=%s", objArr);
        VideoEventEmitter q = this.eventEmitter;
        String str = this.params.A0x;
        String playerId = getPlayerId(grootPlayer);
        String playbackSessionId = grootPlayer.getPlaybackSessionId();
        PlayerOrigin playerOrigin = grootPlayer.getPlayerOrigin();
        String formatName = StreamingFormatNames.toName(this.streamingFormatCache);
        q.logWarning(playerOrigin, grootPlayer.getVideoPlayerParams(), errorCode, errorDomain, str, errorMessage, playerId, playbackSessionId, formatName, grootPlayer.getPlayerIndex(), grootPlayer.getTotalBytesLoaded(), grootPlayer.getTotalLoadTimeMs());
        if (this.bufferEventsEnabled) {
            logBufferEvent((PlaybackTimelineLogger) ServiceLocator7.get(this.bufferLogProvider), this.params.A0x, "video_player_warning_" + errorMessage);
        }
    }

    @Override
    public void setStreamId(String str) {
        this.streamId = str;
    }

    @Override
    public void setVideoSource(String str) {
        this.videoSource = str;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
