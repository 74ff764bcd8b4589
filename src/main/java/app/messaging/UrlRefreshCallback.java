/*
 * Handles the result of an asynchronous request that refreshes a player's media URL after a
 * playback error. On failure it logs a sampled analytics event and, when enabled, a CDN
 * URL-expired FAILED record, and posts an error when the player is ready. It then either tries a
 * progressive fallback retry or reports the failure and records CANCELLED or FAILED. On success,
 * if the result belongs to the player's current video, it rebuilds the player params with the new
 * URI, manifest and recovery flags. It can also rewrite the shared data store entry. It then
 * reloads the player at its current position; otherwise it reports a failure. Paths that finish
 * normally end by setting refreshOutcome and clearing refreshTask.
 */
package app.messaging;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.graphmedia.datastore.DashManifest;
import com.facebook.video.graphmedia.datastore.ProgressiveUrl;
import com.facebook.video.graphmedia.datastore.SharedDataStore;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;

public final class UrlRefreshCallback implements FutureCallback2 {
    public final GrootPlayer player;
    /**
     * When true, onSuccess may replace the video's shared data store entry (subject to a config
     * gate) and always sets forceFlag on the rebuilt params.
     */
    public final boolean updateSharedDataStore;
    /**
     * Request, recovery mode and failover are passed unchanged to reportFailure when either
     * callback gives up.
     */
    public final PlayerRequest request;
    public final PlayerRecoveryMode recoveryMode;
    public final PlayerFailover failover;
    /**
     * The error that triggered the refresh. Its label, source error code and listener (RetryInfo)
     * decide which recovery flags onSuccess sets.
     */
    public final MediaEvent mediaEvent;

    public UrlRefreshCallback(GrootPlayer grootPlayer, PlayerFailover playerFailover, MediaEvent mediaEvent, PlayerRecoveryMode playerRecoveryMode, PlayerRequest playerRequest, boolean updateSharedDataStore) {
        this.player = grootPlayer;
        this.updateSharedDataStore = updateSharedDataStore;
        this.request = playerRequest;
        this.recoveryMode = playerRecoveryMode;
        this.failover = playerFailover;
        this.mediaEvent = mediaEvent;
    }

    @Override
    public void onFailure(Throwable throwable) {
        GrootPlayer grootPlayer = this.player;
        int maxAttempts = GrootPlayer.MAX_ATTEMPTS;
        AnalyticsEvent2 createEvent = grootPlayer.analytics.createEvent(StringTable11.getString(879));
        // Fields are filled and the event logged only when it is sampled. Unsampled events skip
        // all the work below.
        if (createEvent.isSampled()) {
            PlayerOrigin playerOrigin = grootPlayer.getPlayerOrigin();
            PlayerOriginInfo playerInfo = ResultWrapper.getPlayerInfo(grootPlayer);
            createEvent.putString("player_origin", playerOrigin.origin);
            String subOrigin = playerOrigin.subOrigin;
            if (subOrigin == null) {
                subOrigin = "null";
            }
            createEvent.putString("player_suborigin", subOrigin);
            createEvent.putString("player_type", grootPlayer.getPlayerType().value);
            String videoId = grootPlayer.getVideoId();
            // A missing or non-numeric id leaves 0. For example, a null id or "abc" logs 0.
            long videoIdValue = 0;
            if (videoId != null) {
                try {
                    videoIdValue = Long.parseLong(videoId);
                } catch (NumberFormatException unused) {
                }
            }
            createEvent.putLong("video_id", videoIdValue);
            createEvent.putString("reason", throwable.getMessage());
            createEvent.putLong("error_code", CoroutineUtils.toErrorCode(this.mediaEvent.source.errorCode));
            // The event id is built from the event, the player and the origin id (the literal
            // "null" when there is no origin info). It is parsed like the video id, falling back
            // to 0, and written under the video_id key.
            String eventId = EventMatcher.buildEventId(createEvent, grootPlayer, playerInfo != null ? playerInfo.originId : "null");
            long eventIdValue = 0;
            if (eventId != null) {
                try {
                    eventIdValue = Long.parseLong(eventId);
                } catch (NumberFormatException unused) {
                }
            }
            createEvent.putLong("video_id", eventIdValue);
            createEvent.putDouble("video_time_position", (double) grootPlayer.getCurrentPositionMs());
            createEvent.putString("video_url", GrootPlayer.getVideoUrl(grootPlayer));
            createEvent.log();
        }
        // CDN logging needs a non-null logger config, a non-null gen config, the enable flag, a
        // holder and a recovery object. Any missing link skips it.
        LoggerSdkConfig loggerSDKConfig = grootPlayer.settings.loggerSDKConfig;
        if (loggerSDKConfig != null) {
            GenAnalyticsConfig gen = loggerSDKConfig.gen;
            if (gen != null && gen.enable_cdn_url_logging_in_fb_groot_player) {
                CdnRecoveryHolder cdnRecoveryHolder = grootPlayer.cdnRecoveryHolder;
                if (cdnRecoveryHolder != null) {
                    MediaEvent event = this.mediaEvent;
                    CdnEventType cdnEventType = CdnEventType.CDN_URL_EXPIRED;
                    CdnEventStatus cdnEventStatus = CdnEventStatus.FAILED;
                    String videoUrl = GrootPlayer.getVideoUrl(grootPlayer);
                    CdnRecovery cdnRecovery = cdnRecoveryHolder.cdnRecovery;
                    if (cdnRecovery != null) {
                        String cdnUrl = CdnRecovery.getCdnUrl(cdnRecovery);
                        long currentPosition = (long) cdnRecovery.player.getCurrentPosition();
                        // A fresh metadata record is tagged CDN_URL_EXPIRED / FAILED with
                        // "error_recovery_complete", and the player's current URL is recorded as
                        // the expired one.
                        ErrorMetadata errorMetadata = new ErrorMetadata(0);
                        EventMatcher.addRecoveryEvent(cdnEventType, cdnEventStatus, errorMetadata, "error_recovery_complete");
                        String errorCodeString = EventMatcher.getErrorCodeString(errorMetadata, event);
                        errorMetadata.put("cdn_expired_media_url", videoUrl);
                        // Monotonic clock time, passed to the logger together with the recovery's
                        // startTime and the playback position.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        boolean recoveryCompletedLogging = cdnRecovery.settings.gen.enable_recovery_completed_logging;
                        EventQueueLogger logger = cdnRecovery.loggerProvider.getLogger(cdnRecovery.sessionKey, cdnUrl);
                        if (logger != null) {
                            logger.logWithTag(errorMetadata, errorCodeString, cdnUrl, currentPosition, cdnRecovery.startTime, elapsedRealtime);
                            if (recoveryCompletedLogging) {
                                // Flush happens only when recovery-completed logging is enabled. A
                                // null logger skips both the log and the flush.
                                logger.flush(1L);
                            }
                        }
                    }
                }
            }
        }
        if (grootPlayer.isReady()) {
            // The error runnable is posted to the main-thread poster, not run here. A player that
            // is not ready gets no error posted.
            grootPlayer.mainThreadPoster.post(new ErrorRunnable(14, this.mediaEvent, throwable, grootPlayer));
        }
        RefreshTask refreshTask = grootPlayer.refreshTask;
        // cancelled and refreshing are read before any retry, and they alone decide the final
        // report and outcome below.
        boolean cancelled = (refreshTask != null && refreshTask.future.isCancelled()) || RuntimeHelpers.booleanOrDefault(grootPlayer.refreshEnabledFlag, true);
        boolean refreshing = grootPlayer.refreshing.get();
        // Keeps the original source, media type and extra but rewrites the label. For example:
        // "urlRefreshCallback: GraphQL uri query[2] failed(t=timeout). <original label>".
        MediaEvent failureEvent = new MediaEvent(this.mediaEvent.source, this.mediaEvent.mediaType, StringFormatUtil.formatStrLocaleSafe("urlRefreshCallback: GraphQL uri query[%d] failed(t=%s). %s", grootPlayer.queryIndex, throwable.getMessage(), this.mediaEvent.label), this.mediaEvent.extra);
        HeroPlayerSetting heroPlayerSetting = grootPlayer.settings;
        // The progressive fallback is tried only when the setting is on and the failure message
        // contains the no-valid-url text. The second setting chooses between the checked and
        // unchecked variants.
        if (heroPlayerSetting.gen.enable_progressive_fall_back_for_null_uri) {
            String message = throwable.getMessage();
            if (message != null && StringUtils.contains(message, "VideoDetailFragment does not have valid url or manifest", false)) {
                if (heroPlayerSetting.gen.report_error_without_usable_progressive_fallback) {
                    PlayerCore playerCore = ResultWrapper.getPlayerCore(grootPlayer);
                    if (playerCore != null) {
                        Uri progressiveRetryUri;
                        PlayerRequest playerRequest = playerCore.getPlayerRequest();
                        // The progressiveFallback flag rides on the retried event. A later
                        // onSuccess for an event that carries it sets flagThree.
                        RetryInfo retryInfo = new RetryInfo(false);
                        retryInfo.progressiveFallback = true;
                        PlayerSource playerSource = grootPlayer.getPlayerSource();
                        try {
                            Uri uri;
                            VideoPlayerParams playerParams;
                            VideoDataSource videoDataSource;
                            // The URI comes from the current source's params and data source. It
                            // is null if any link in that chain is missing.
                            if (playerSource != null && (playerParams = playerSource.playerParams) != null && (videoDataSource = playerParams.dataSource) != null) {
                                uri = videoDataSource.uri;
                            } else {
                                uri = null;
                            }
                            progressiveRetryUri = GrootPlayer.getProgressiveRetryUri(uri, retryInfo, playerSource);
                        } catch (SecurityException e) {
                            Logger4.logException("FbGrootPlayer", e, "getProgressiveRetryUriOrEmpty: malformed progressive fallback url");
                            progressiveRetryUri = Uri.EMPTY;
                        }
                        // A non-http(s) scheme counts as playable; http(s) needs a host
                        boolean hasPlayableUri;
                        String uriString = progressiveRetryUri.toString();
                        if (uriString.length() != 0) {
                            String scheme = progressiveRetryUri.getScheme();
                            if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                                String host = progressiveRetryUri.getHost();
                                if (host == null || host.length() == 0) {
                                    hasPlayableUri = false;
                                } else {
                                    hasPlayableUri = true;
                                }
                            } else {
                                hasPlayableUri = true;
                            }
                        } else {
                            hasPlayableUri = false;
                        }
                        boolean hasServicePlayerState;
                        if (playerRequest != null) {
                            if (hasPlayableUri) {
                                // The retry uses a copy of failureEvent that carries the
                                // RetryInfo, so failureEvent itself keeps a null listener. If
                                // retryWithFailover accepts, the callback ends without reporting
                                // or touching refreshOutcome.
                                MediaEvent retryEvent = new MediaEvent(failureEvent.source, failureEvent.mediaType, failureEvent.label, failureEvent.extra);
                                retryEvent.listener = retryInfo;
                                if (GrootPlayer.retryWithFailover(grootPlayer, PlayerFailover.RETRY_PLAYER, retryEvent, PlayerRecoveryMode.PROGRESSIVE_FALLBACK, playerRequest)) {
                                    return;
                                }
                            }
                            // True whenever a player request exists, even if the URI was unusable
                            // or the retry was declined.
                            hasServicePlayerState = true;
                        } else {
                            hasServicePlayerState = false;
                        }
                        Object[] args = new Object[]{hasServicePlayerState, hasPlayableUri};
                        Logger4.logWarning("FbGrootPlayer", "retryWithUsableProgressiveFallback: no progressive retry, hasServicePlayerState: %b, hasPlayableUri: %b", args);
                        // With no retry taken, the core is reset and execution falls through to
                        // the common report, notify and outcome steps below.
                        playerCore.resetPlayer();
                    }
                } else {
                    // This variant attaches the RetryInfo directly and retries without checking
                    // the URI. It returns on every path, even with no core or request, so no
                    // report is made and refreshOutcome is left untouched.
                    RetryInfo retryInfo = new RetryInfo(false);
                    retryInfo.progressiveFallback = true;
                    failureEvent.listener = retryInfo;
                    PlayerCore playerCore2 = ResultWrapper.getPlayerCore(grootPlayer);
                    if (playerCore2 != null) {
                        PlayerRequest playerRequest = playerCore2.getPlayerRequest();
                        if (playerRequest != null) {
                            GrootPlayer.retryWithFailover(grootPlayer, PlayerFailover.RETRY_PLAYER, failureEvent, PlayerRecoveryMode.PROGRESSIVE_FALLBACK, playerRequest);
                            return;
                        }
                    }
                    return;
                }
            }
        }
        // The report is suppressed when the refresh was cancelled or a refresh is still running.
        // The notification and the outcome are applied either way.
        if (!cancelled && !refreshing) {
            GrootPlayer.reportFailure(grootPlayer, this.failover, failureEvent, this.recoveryMode, this.request);
        }
        GrootPlayer.notifyRefresh(grootPlayer, failureEvent);
        // CANCELLED takes precedence over FAILED whenever the cancelled snapshot was true.
        grootPlayer.refreshOutcome.set(cancelled ? RefreshOutcome.CANCELLED : RefreshOutcome.FAILED);
        grootPlayer.refreshTask = null;
    }

    @Override
    public void onSuccess(Object obj) {
        RefreshResult refreshResult = (RefreshResult) obj;
        GrootPlayer grootPlayer = this.player;
        String videoId = grootPlayer.getVideoId();
        boolean reloaded = false;
        VideoParamsBuilder videoParamsBuilder = null;
        String reason = null;
        // A result is used only when it is non-null and its videoId equals the player's current
        // id. A stale result for another video, or a null current id, goes straight to the final
        // failure report with a null reason.
        if (refreshResult != null && videoId != null && videoId.equals(refreshResult.videoId)) {
            String manifest = refreshResult.manifest;
            // Both null and "" count as no manifest. The summary built below becomes the reason in
            // the success analytics event.
            boolean manifestEmpty = manifest == null || manifest.length() == 0;
            Boolean hasAbrManifest = !manifestEmpty;
            Boolean isLive = refreshResult.isLive;
            Boolean isBroadcast = refreshResult.isBroadcast;
            BroadcastStatus broadcastStatus = refreshResult.broadcastStatus;
            Object[] objArr = new Object[6];
            objArr[0] = hasAbrManifest;
            objArr[1] = isLive;
            objArr[2] = isBroadcast;
            objArr[3] = broadcastStatus != null ? broadcastStatus.name() : "null";
            objArr[4] = refreshResult.wasLiveVodReady;
            objArr[5] = refreshResult.uri.toString();
            String summary = StringFormatUtil.formatStrLocaleSafe("hasAbrManifest: %b; isLiveStreaming: %b; isBroadcast: %b; broadcastStatus: %s, wasLiveVodReady: %b; new refreshed uri: %s", objArr);
            // Both the constructor flag and the config gate are required. The old entry is
            // removed, then replaced with one "SD" progressive URL and a single DASH manifest.
            // Only a null manifest gives an empty list, so an empty string still produces an
            // entry.
            if (this.updateSharedDataStore && CoroutineUtils.isEnabledConfig(MobileConfigProvider.getMobileConfig(), 72342732622737024L)) {
                Provider4 dataStoreProvider = ((ServiceLocator7) ProviderFactory2.create(598)).provider;
                ((SharedDataStore) dataStoreProvider.get()).remove(videoId);
                String uri = refreshResult.uri.toString();
                List singletonList = Collections.singletonList(new ProgressiveUrl(uri, "SD", null));
                List manifests = manifest != null ? Collections.singletonList(new DashManifest(manifest, null)) : EmptyList.INSTANCE;
                ((SharedDataStore) dataStoreProvider.get()).putMediaDataFromCache(videoId, singletonList, manifests);
            }
            String videoUrl = GrootPlayer.getVideoUrl(grootPlayer);
            PlayerRequest playerRequest = this.request;
            PlayerRecoveryMode playerRecoveryMode = this.recoveryMode;
            PlayerFailover playerFailover = this.failover;
            MediaEvent event = this.mediaEvent;
            VideoPlayerParams videoParams = grootPlayer.getVideoPlayerParams();
            // The builder exists only when the player has params. Every flag write below checks
            // for null, and a null builder later leads to the CANT_FIND_VIDEO_SOURCE report.
            if (videoParams != null) {
                videoParamsBuilder = new VideoParamsBuilder();
                videoParamsBuilder.setParams(videoParams);
            }
            String label = event.label;
            // A stuck-buffering label always sets hasBufferingStuck. The buffering position is
            // copied only when the buffered time is positive.
            if (StringUtils.contains(label, "Playback stuck buffering", false)) {
                BufferingTracker bufferingTracker = grootPlayer.bufferingTracker;
                if (bufferingTracker.getBufferedMs() > 0) {
                    if (videoParamsBuilder != null) {
                        videoParamsBuilder.bufferingPosition = bufferingTracker.getBufferedMs();
                        videoParamsBuilder.hasBufferingStuck = true;
                    }
                } else if (videoParamsBuilder != null) {
                    videoParamsBuilder.hasBufferingStuck = true;
                }
            }
            // Each of these flags needs both a substring match on the label and its own config
            // gate.
            if (StringUtils.contains(label, StringTable13.getStringByIndex(748), false) && StringUtils.contains(label, "video/av01", false) && CoroutineUtils.isEnabledConfig(grootPlayer.configContext, 36312926293137350L) && videoParamsBuilder != null) {
                videoParamsBuilder.flagAv01 = true;
            }
            if (StringUtils.contains(label, StringTable13.getStringByIndex(361), false) && CoroutineUtils.isEnabledConfig(grootPlayer.configContext, 36312926290843569L) && videoParamsBuilder != null) {
                videoParamsBuilder.flagAlt = true;
            }
            ConfigContext configContext = grootPlayer.configContext;
            String errorCodeFilter = RuntimeHelpers.getStringConfig(configContext, 36875876242948751L);
            // This is a plain substring test of the decimal error code against the config string.
            // For example, filter "1001,2004" matches code 2004 and also code 100. An empty filter
            // disables it.
            if (errorCodeFilter.length() > 0 && StringUtils.contains(errorCodeFilter, String.valueOf(event.source.errorCode), false) && videoParamsBuilder != null) {
                videoParamsBuilder.errorCodeMatch = true;
            }
            RetryInfo retryInfo = event.listener;
            if (retryInfo != null) {
                Number recoveryCode = retryInfo.recoveryCode;
                // Recovery codes 2, 3 and 4 each set their own flag. Any other value, including
                // UNSET, sets nothing.
                if (recoveryCode != null && recoveryCode != RecoveryCodes.UNSET) {
                    switch (recoveryCode.intValue()) {
                        case 2:
                            if (videoParamsBuilder != null) {
                                videoParamsBuilder.flagTwo = true;
                            }
                            break;
                        case 3:
                            if (videoParamsBuilder != null) {
                                videoParamsBuilder.flagThree = true;
                            }
                            break;
                        case 4:
                            if (videoParamsBuilder != null) {
                                videoParamsBuilder.flagFour = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) configContext;
            boolean hdrContent = false;
            // Content counts as HDR only when the gate is on, HDR is enabled on the player, and
            // the data source's hdrTag contains "-hdr".
            if (unsafeContext.getBoolean(36312127452680724L) && grootPlayer.hdrEnabled.get()) {
                VideoPlayerParams videoParams2 = grootPlayer.getVideoPlayerParams();
                if (videoParams2 != null) {
                    VideoDataSource videoDataSource = videoParams2.dataSource;
                    if (videoDataSource != null) {
                        String hdrTag = videoDataSource.hdrTag;
                        if (hdrTag != null) {
                            hdrContent = StringUtils.contains(hdrTag, "-hdr", false);
                        }
                    }
                }
            }
            RetryInfo currentRetryInfo = event.listener;
            // flagThree can come from recovery code 3, a progressive-fallback RetryInfo, HDR
            // content, or the gate below together with queryIndex 2.
            if (((currentRetryInfo != null && currentRetryInfo.progressiveFallback) || hdrContent) && videoParamsBuilder != null) {
                videoParamsBuilder.flagThree = true;
            }
            if (unsafeContext.getBoolean(36312127452746261L) && grootPlayer.queryIndex == 2 && videoParamsBuilder != null) {
                videoParamsBuilder.flagThree = true;
            }
            if (videoParamsBuilder == null || videoParamsBuilder.dataSource == null) {
                // With no builder or original data source, a CANT_FIND_VIDEO_SOURCE failure is
                // reported. Execution still runs through the logging and reaches the final failure
                // report too.
                GrootPlayer.reportFailure(grootPlayer, playerFailover, new MediaEvent(PlayerErrorType.CANT_FIND_VIDEO_SOURCE, FeatureSource.UNKNOWN, "Cannot find original video data source"), playerRecoveryMode, playerRequest);
                reloaded = false;
            } else {
                PlayerLogger playerLogger = grootPlayer.playerLogger;
                String hexHashCode = ThreadViewHelper.hexHashCode(grootPlayer);
                String state = CommonHelpers.valueString(grootPlayer.currentState);
                String keyString = grootPlayer.getKeyString();
                String videoIdString = String.valueOf(grootPlayer.getVideoId());
                if (FeatureGate5.isEnabled()) {
                    ThreadViewHelper.putAnnotation(PlayerLogger.buildRecord(playerLogger, "fbgroot_reloadOnError", hexHashCode, state, keyString), "video_id", videoIdString);
                }
                // Copies the old data source and swaps in the refreshed URI. The manifest is
                // replaced only when non-null, so a null one keeps the previous manifest.
                VideoDataSourceBuilder from = VideoDataSourceBuilder.from(videoParamsBuilder.dataSource);
                from.uri = refreshResult.uri;
                if (manifest != null) {
                    from.manifest = manifest;
                }
                if (this.updateSharedDataStore) {
                    videoParamsBuilder.forceFlag = true;
                }
                videoParamsBuilder.dataSource = new VideoDataSource(from);
                // The reload flag is true only for a ready player whose result reports
                // wasLiveVodReady.
                grootPlayer.reloadFlag = grootPlayer.isReady() && refreshResult.wasLiveVodReady;
                FbUserSession session = grootPlayer.session;
                PlayerSourceBuilder sourceBuilder = new PlayerSourceBuilder(session);
                sourceBuilder.params = new VideoPlayerParams(videoParamsBuilder);
                PlayerSource build = sourceBuilder.build();
                if (grootPlayer.container == null) {
                    // A null container is logged as an error, but the reload still goes ahead.
                    grootPlayer.errorLogger.logError("FbGrootPlayer_Null_Container_After_Error", "FbGrootPlayer has null video container on reloadAfterError", grootPlayer.getVideoId());
                }
                // The position is taken before reloading so playback resumes there. When the event
                // bus is not ready, the reload is deferred with this position and REBOUND is not
                // set here.
                int currentPosition = grootPlayer.getCurrentPositionMs();
                CancelSignal2 cancelSignal2 = grootPlayer.eventBus;
                if (!cancelSignal2.isReady()) {
                    cancelSignal2.postDeferred(new DeferredReload(grootPlayer, build, currentPosition));
                } else {
                    float cachedValue = InternalHelpers.getCachedInt(grootPlayer);
                    // Attach, then seek to the saved position. If the player already has an error
                    // it is stopped. REBOUND is later replaced by SUCCEEDED at the end of this
                    // path.
                    GrootPlayer.attachPlayer(grootPlayer.container, grootPlayer, build, cachedValue);
                    grootPlayer.seekTo(PlaybackReason.BY_PLAYER, currentPosition);
                    if (grootPlayer.hasError.get()) {
                        grootPlayer.stop(PlaybackReason.BY_PLAYER_INTERNAL_ERROR);
                    }
                    grootPlayer.refreshOutcome.set(RefreshOutcome.REBOUND);
                }
                PlaybackReason transitionReason = PlaybackReason.BY_ABSOLUTE_SEEK_BY_TRANSITION;
                // finishRefresh runs for both the immediate and the deferred reload, and reloaded
                // marks the success path.
                GrootPlayer.finishRefresh(grootPlayer);
                reloaded = true;
            }
            // A success analytics event with the old and new URLs and the summary as its reason,
            // logged only when sampled.
            AnalyticsEvent2 createEvent = grootPlayer.analytics.createEvent(StringTable11.getString(880));
            if (createEvent.isSampled()) {
                PlayerOrigin playerOrigin = grootPlayer.getPlayerOrigin();
                PlayerOriginInfo playerInfo = ResultWrapper.getPlayerInfo(grootPlayer);
                createEvent.putString("new_video_url", refreshResult.uri.toString());
                createEvent.putString("old_video_url", videoUrl);
                createEvent.putString("player_origin", playerOrigin.origin);
                String subOrigin = playerOrigin.subOrigin;
                subOrigin = subOrigin == null ? "null" : subOrigin;
                createEvent.putString("player_suborigin", subOrigin);
                createEvent.putString("player_type", grootPlayer.getPlayerType().value);
                createEvent.putString("reason", summary);
                createEvent.putLong("error_code", CoroutineUtils.toErrorCode(event.source.errorCode));
                String eventId = EventMatcher.buildEventId(createEvent, grootPlayer, playerInfo != null ? playerInfo.originId : "null");
                long eventIdValue = 0;
                if (eventId != null) {
                    try {
                        eventIdValue = Long.parseLong(eventId);
                    } catch (NumberFormatException unused) {
                    }
                }
                createEvent.putLong("video_id", eventIdValue);
                createEvent.putDouble("video_time_position", (double) grootPlayer.getCurrentPositionMs());
                createEvent.log();
            }
            // Same CDN logging as onFailure, but with status SUCCEEDED and, when present, the new
            // URL added.
            LoggerSdkConfig loggerSDKConfig = grootPlayer.settings.loggerSDKConfig;
            if (loggerSDKConfig != null) {
                GenAnalyticsConfig gen = loggerSDKConfig.gen;
                if (gen != null && gen.enable_cdn_url_logging_in_fb_groot_player) {
                    CdnRecoveryHolder cdnRecoveryHolder = grootPlayer.cdnRecoveryHolder;
                    if (cdnRecoveryHolder != null) {
                        CdnEventType cdnEventType = CdnEventType.CDN_URL_EXPIRED;
                        CdnEventStatus cdnEventStatus = CdnEventStatus.SUCCEEDED;
                        String newUrl = refreshResult.uri.toString();
                        CdnRecovery cdnRecovery = cdnRecoveryHolder.cdnRecovery;
                        if (cdnRecovery != null) {
                            String cdnUrl = CdnRecovery.getCdnUrl(cdnRecovery);
                            long currentPosition2 = (long) cdnRecovery.player.getCurrentPosition();
                            ErrorMetadata errorMetadata = new ErrorMetadata(0);
                            EventMatcher.addRecoveryEvent(cdnEventType, cdnEventStatus, errorMetadata, "error_recovery_complete");
                            String errorCodeString = EventMatcher.getErrorCodeString(errorMetadata, event);
                            errorMetadata.put("cdn_expired_media_url", videoUrl);
                            if (newUrl != null) {
                                errorMetadata.put("cdn_new_media_url", newUrl);
                            }
                            long elapsedRealtime2 = SystemClock.elapsedRealtime();
                            boolean recoveryCompletedLogging = cdnRecovery.settings.gen.enable_recovery_completed_logging;
                            EventQueueLogger logger2 = cdnRecovery.loggerProvider.getLogger(cdnRecovery.sessionKey, cdnUrl);
                            if (logger2 != null) {
                                logger2.logWithTag(errorMetadata, errorCodeString, cdnUrl, currentPosition2, cdnRecovery.startTime, elapsedRealtime2);
                                if (recoveryCompletedLogging) {
                                    logger2.flush(1L);
                                }
                            }
                        }
                    }
                }
            }
            reason = summary;
            // A reload sets SUCCEEDED, clears the task and returns, skipping the failure report
            // below.
            if (reloaded) {
                grootPlayer.refreshOutcome.set(reloaded ? RefreshOutcome.SUCCEEDED : RefreshOutcome.FAILED);
                grootPlayer.refreshTask = null;
                return;
            }
        }
        MediaEvent originalEvent = this.mediaEvent;
        // Reached for a null, mismatched or unreloadable result. reason is null for a mismatch,
        // for example "urlRefreshCallback: reloadAfterError failed, <label>, null". Otherwise it
        // is the summary.
        GrootPlayer.reportFailure(grootPlayer, this.failover, new MediaEvent(originalEvent.source, originalEvent.mediaType, StringFormatUtil.formatStrLocaleSafe("urlRefreshCallback: reloadAfterError failed, %s, %s", originalEvent.label, reason), originalEvent.extra), this.recoveryMode, this.request);
        // notifyRefresh gets the original event here, while onFailure passes its rewritten
        // failureEvent.
        GrootPlayer.notifyRefresh(grootPlayer, originalEvent);
        grootPlayer.refreshOutcome.set(reloaded ? RefreshOutcome.SUCCEEDED : RefreshOutcome.FAILED);
        grootPlayer.refreshTask = null;
    }
}
