/*
 * Turns low-level player callbacks into changes on a shared PlaybackState6 controller and into
 * events on its optional dispatcher, then forwards each callback unchanged to a delegate that is
 * held only weakly. Most callbacks follow the same order: open a trace section, update the
 * controller's state, handler, trackers and pending references, emit an event only when a
 * dispatcher exists, and finally notify the delegate. Pause, play and stream completion share the
 * handler's periodic message 2: playing schedules it and the other two cancel it. Errors take one
 * of two recovery paths: expired URLs are refreshed through a URL refresher, and failover errors
 * reload the stream from a rewritten replica URL through reloadVideoSource.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.common.MosScoreCalculation;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every callback reads the controller field without a null check, so the two-argument constructor,
 * or some other assignment of the field, must run before the player delivers any callback.
 */
public final class PlaybackListenerImpl implements PlayerListener3 {
    /**
     * Shared playback state that every callback reads and changes, including its state, handler,
     * trackers, pending fetch and seek references, and retry counter.
     */
    public PlaybackState6 controller;
    /**
     * Starts as a weak reference to null, so getDelegate returns null and forwarding is skipped
     * until the reference is replaced; being weak, it does not keep the delegate from being
     * garbage-collected.
     */
    public WeakReference delegateRef = CoroutineUtils.createWeakRef(null);
    /**
     * Session used by onError for analytics, failover logging, URL refresh and replica reloads;
     * reloadVideoSource instead takes the session as an argument.
     */
    public FbUserSession userSession;

    /**
     * Leaves controller and userSession null, so this instance cannot handle callbacks until both
     * are assigned.
     */
    public PlaybackListenerImpl() {
    }

    /**
     * Stores the session and the shared controller; the delegate stays empty.
     */
    public PlaybackListenerImpl(FbUserSession fbUserSession, PlaybackState6 playbackState6) {
        this();
        this.controller = playbackState6;
        this.userSession = fbUserSession;
    }

    /**
     * Returns null both when no delegate was set and when it has been collected, which is why
     * every caller checks the result before forwarding.
     */
    public static PlayerListener3 getDelegate(PlaybackListenerImpl playbackListenerImpl) {
        return (PlayerListener3) playbackListenerImpl.delegateRef.get();
    }

    /**
     * Returns "" when either input is null or empty, when no surface target is set, or when the
     * calculation returns -1.0. Otherwise the score goes to one decimal with the surface size, for
     * example 3.7 with confidence "0.9" on 1080x1920 gives "3.7, confidence=0.9, surface W=1080,
     * H=1920".
     */
    private final String computeMosScore(String mosValue, String confidence) {
        if (mosValue != null && mosValue.length() != 0 && confidence != null && confidence.length() != 0) {
            PlaybackState6 controller = this.controller;
            SurfaceTarget surfaceTarget = controller.surfaceTarget;
            if (surfaceTarget != null) {
                // The width is read once for the calculation and read again below for the text,
                // re-reading the surface target and checking it each time.
                int surfaceWidth = surfaceTarget.getSurfaceWidth();
                SurfaceTarget surfaceTarget2 = controller.surfaceTarget;
                if (surfaceTarget2 == null) {
                    Preconditions2.throwUninitializedPropertyAccessException("videoSurfaceTarget");
                    throw ExceptionFactory.createAndThrow();
                }
                float f = MosScoreCalculation.calculate(mosValue, surfaceWidth, surfaceTarget2.getSurfaceHeight());
                // -1.0 is the value that yields no score at all rather than a formatted one.
                if (f != -1.0f) {
                    SurfaceTarget surfaceTarget3 = controller.surfaceTarget;
                    if (surfaceTarget3 == null) {
                        Preconditions2.throwUninitializedPropertyAccessException("videoSurfaceTarget");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Integer width = surfaceTarget3.getSurfaceWidth();
                    SurfaceTarget surfaceTarget4 = controller.surfaceTarget;
                    if (surfaceTarget4 == null) {
                        Preconditions2.throwUninitializedPropertyAccessException("videoSurfaceTarget");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String result = StringFormatUtil.formatStrLocaleSafe("%.1f, confidence=%s, surface W=%d, H=%d", Float.valueOf(f), confidence, width, Integer.valueOf(surfaceTarget4.getSurfaceHeight()));
                    Preconditions2.checkResultNotNull(result);
                    return result;
                }
            }
        }
        return "";
    }

    /**
     * Returns the string form of the current data source's URI, or "" when the params, data source
     * or URI is missing. onError uses it both for analytics and as the input to the replica URL
     * rewrite.
     */
    public final String getVideoUrl() {
        VideoDataSource videoSource;
        Uri uri;
        VideoPlayerParams params = this.controller.player.getParams();
        if (params == null || (videoSource = params.dataSource) == null || (uri = videoSource.uri) == null) {
            return "";
        }
        return String.valueOf(uri);
    }

    /**
     * Restarts playback on a new URI while keeping every other player parameter. If the current
     * params have no data source, it only logs and reports the failure and returns without
     * restarting. Afterwards it restores a positive volume, records the stop reason, refreshes
     * state and dispatches a "Color" property carrying str2.
     */
    public final void reloadVideoSource(Uri uri, FbUserSession fbUserSession, PlayerStopReason playerStopReason, String str, String str2) {
        PlaybackState6 controller = this.controller;
        VideoPlayer videoPlayer = controller.player;
        VideoPlayerParams params = videoPlayer.getParams();
        VideoPlayerParamsBuilder paramsBuilder;
        // Copying the current params means the restart keeps everything except the source fields
        // changed below; with no params, an empty builder is used and the missing-source branch
        // follows.
        if (params != null) {
            paramsBuilder = new VideoPlayerParamsBuilder();
            paramsBuilder.copyFrom(params);
        } else {
            paramsBuilder = new VideoPlayerParamsBuilder();
        }
        VideoDataSource effectiveDataSource = paramsBuilder.dataSource;
        // Without an existing data source there is nothing to copy the new URI into, so setup is
        // logged as failed with a missing source and the error reporter is told the video source
        // cannot be found.
        if (effectiveDataSource == null) {
            String videoId = controller.playerId;
            // The logs and the error report need a non-null id, so a missing player id is reported
            // as "unknown".
            if (videoId == null) {
                videoId = "unknown";
            }
            String errorMessage = StringTable11.getString(508);
            PlayerOrigin origin = videoPlayer.getOrigin();
            controller.logger.logPlaybackSetup(fbUserSession, SourceType.FULL_SCREEN_PLAYER, origin == null ? PlayerOrigin.DEFAULT : origin, null, videoPlayer.getParams(), null, null, Optional.of(FeatureSource.MISSING_SOURCE), Optional.of(PlayerErrorType.CANT_FIND_VIDEO_SOURCE), null, errorMessage, videoId, null, null, videoPlayer.getPlayerId(), "", String.valueOf(videoPlayer.getSessionId()), null, "", "", "", "", 0, 0, 0, 0L, -1L, false, false, false, false);
            controller.errorReporter.report(PlayerErrorType.CANT_FIND_VIDEO_SOURCE, FeatureSource.MISSING_SOURCE, "PlaybackControllerImpl", videoId, errorMessage);
            return;
        }
        // The source builder is seeded from the existing source, so only the URI, and the name
        // when str is non-null, differ in the new source.
        VideoSourceBuilder sourceBuilder = VideoSourceBuilder.fromSource(effectiveDataSource);
        sourceBuilder.uri = uri;
        if (str != null) {
            sourceBuilder.name = str;
        }
        paramsBuilder.dataSource = new VideoDataSource(sourceBuilder);
        // Playback restarts with fresh params built from the modified builder, using the
        // controller's own load config.
        PlaybackState6.startPlayback(fbUserSession, new VideoPlayerParams(paramsBuilder), controller, controller.loadConfig, false, false);
        // Only a volume above zero is restored after the restart; a zero volume is left as it is.
        float volume = controller.volume;
        if (volume > 0.0f) {
            controller.restoreVolume(new PlaybackTag(PlayerStopReason.BY_PLAYER, "recovery", "legacy_playback_controller_restore_volume_after_url_refresh"), volume);
        }
        // A null stop reason is recorded as BY_PLAYER_INTERNAL_ERROR so the player always ends up
        // with a reason.
        videoPlayer.setStopReason(playerStopReason == null ? PlayerStopReason.BY_PLAYER_INTERNAL_ERROR : playerStopReason);
        PlaybackState6.refreshState(controller);
        EventDispatcher5 eventDispatcher5 = controller.dispatcher;
        if (eventDispatcher5 != null) {
            eventDispatcher5.dispatch(new PropertyEvent("Color", str2));
        }
    }

    @Override
    public void onVideoRelease(PlayerStopReason playerStopReason) {
        Preconditions2.checkNotNull(playerStopReason);
        PlaybackState6 controller = this.controller;
        EventDispatcher5 eventDispatcher5 = controller.dispatcher;
        if (eventDispatcher5 != null) {
            Preconditions2.checkNotNull(controller.state);
            eventDispatcher5.post(new PlayerReleasedEvent());
        }
        PlayerListener3 playerListener3 = getDelegate(this);
        if (playerListener3 != null) {
            playerListener3.onVideoRelease(playerStopReason);
        }
    }

    @Override
    public void onAfterVideoPaused(PlayerStopReason playerStopReason, int i) {
        Preconditions2.checkNotNull(playerStopReason);
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onAfterVideoPaused", 354875950);
        try {
            PlaybackState6 controller2 = this.controller;
            int currentPosition = controller2.player.getCurrentPosition();
            // Clearing the pending fetch and seek stops queued work from acting on a player that
            // is now paused.
            controller2.pendingFetch.set(null);
            controller2.pendingSeek.set(null);
            // The seek position is updated only while a seek has been requested.
            if (controller2.seekRequested) {
                PlaybackState6.updateSeekPosition(controller2, currentPosition);
            }
            // A pause that happens while seeking keeps the SEEKING state; any other state becomes
            // PAUSED.
            if (controller2.state != PlayerStateType.SEEKING) {
                PlaybackState6.setState(playerStopReason, controller2, PlayerStateType.PAUSED);
            }
            // Resets the handler clock, cancels the message 2 that onAfterVideoPlayed schedules
            // every 200 ms, and marks the handler IDLE, so no periodic work runs while paused.
            PlaybackHandler playbackHandler = controller2.handler;
            PlaybackHandler.resetClock(playbackHandler);
            playbackHandler.removeMessages(2);
            playbackHandler.mode = LazyMode.IDLE;
            controller2.stateUpdater.post(new PlayerStateUpdate(controller2));
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onAfterVideoPaused(playerStopReason, currentPosition);
            }
        } catch (Throwable th) {
            TraceSection.endSection(-1196791915);
            throw th;
        }
        TraceSection.endSection(1765001630);
    }

    @Override
    public void onAfterVideoPlayed(PlayerStopReason playerStopReason, long j) {
        Preconditions2.checkNotNull(playerStopReason);
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onAfterVideoPlayed", 1440748264);
        try {
            PlaybackState6 controller = this.controller;
            // Without a dispatcher, the whole block is skipped, including the move to PLAYING and
            // the pending fetch check; the steps after the block still run.
            if (controller.dispatcher != null) {
                // Records whether playback came from ATTEMPT_TO_PLAY before setState overwrites
                // the state; the pending fetch check below needs this earlier value.
                boolean z = CollectionFactory.areEqual(controller.state, PlayerStateType.ATTEMPT_TO_PLAY);
                PlaybackState6.setState(playerStopReason, controller, PlayerStateType.PLAYING);
                TraceSection.beginSection("PlaybackControllerImpl.post.onAfterVideoPlayed", 963165632);
                try {
                    EventDispatcher5 eventDispatcher5 = controller.dispatcher;
                    if (eventDispatcher5 != null) {
                        eventDispatcher5.post(new PlayedEvent(j));
                    }
                } catch (Throwable th) {
                    TraceSection.endSection(1406902894);
                    throw th;
                }
                TraceSection.endSection(1257245543);
                TraceSection.beginSection("PlaybackControllerImpl.updateVideoSpec", 1709498464);
                try {
                    // Stats fields are written only when stats are enabled for this controller;
                    // each write rechecks the dispatcher.
                    if (controller.statsEnabled) {
                        VideoPlayer videoPlayer = controller.player;
                        VideoSpecInfo videoSpec = videoPlayer.getVideoSpec();
                        String str = "";
                        String str2;
                        String str3;
                        if (videoSpec != null) {
                            EventDispatcher5 eventDispatcher52 = controller.dispatcher;
                            if (eventDispatcher52 != null) {
                                // For example, player id "p1" with protected content gives the
                                // Version field "p1; Protected Content=Yes".
                                FieldLogger.addField(eventDispatcher52, "Version", StringUtils2.concatThreeStrings(videoPlayer.getPlayerId(), "; Protected Content=", videoSpec.protectedContent ? "Yes" : "No"));
                            }
                            eventDispatcher52 = controller.dispatcher;
                            if (eventDispatcher52 != null) {
                                FieldLogger.addField(eventDispatcher52, "Mime", CollectionFactory.create().toString());
                            }
                            eventDispatcher52 = controller.dispatcher;
                            if (eventDispatcher52 != null) {
                                FieldLogger.addField(eventDispatcher52, "Streaming", videoSpec.streamingType);
                            }
                            eventDispatcher52 = controller.dispatcher;
                            if (eventDispatcher52 != null) {
                                FieldLogger.addField(eventDispatcher52, "Stream Type", "");
                            }
                            EventDispatcher5 eventDispatcher53 = controller.dispatcher;
                            if (eventDispatcher53 != null) {
                                // A null format name or content signature is written as "" so each
                                // field is always present once the video spec exists.
                                str2 = videoSpec.formatName;
                                if (str2 == null) {
                                    str2 = "";
                                }
                                FieldLogger.addField(eventDispatcher53, "Format", str2);
                            }
                            SphericalMode sphericalMode = videoSpec.spatialMode;
                            boolean isSpatial = sphericalMode.isSpatial;
                            String lookup = StringTable11.getString(482);
                            // The spatial property uses a name from the string table, with the
                            // spherical mode's string as its value for spatial video and an empty
                            // value otherwise.
                            if (isSpatial) {
                                eventDispatcher53 = controller.dispatcher;
                                if (eventDispatcher53 != null) {
                                    eventDispatcher53.dispatch(new PropertyEvent(lookup, sphericalMode.toString()));
                                }
                            } else {
                                eventDispatcher53 = controller.dispatcher;
                                if (eventDispatcher53 != null) {
                                    eventDispatcher53.dispatch(new PropertyEvent(lookup, ""));
                                }
                            }
                            eventDispatcher53 = controller.dispatcher;
                            if (eventDispatcher53 != null) {
                                FieldLogger.addField(eventDispatcher53, "ABR", "");
                            }
                            EventDispatcher5 eventDispatcher54 = controller.dispatcher;
                            if (eventDispatcher54 != null) {
                                str3 = videoSpec.contentSignature;
                                if (str3 == null) {
                                    str3 = "";
                                }
                                FieldLogger.addField(eventDispatcher54, "uumos_cs", str3);
                            }
                        }
                        // The surface and MOS fields need MOS to be enabled on the player and a
                        // surface target; without a video spec the "mos" field is "".
                        if (videoPlayer.isMosEnabled()) {
                            SurfaceTarget surfaceTarget = controller.surfaceTarget;
                            if (surfaceTarget != null) {
                                EventDispatcher5 eventDispatcher55 = controller.dispatcher;
                                if (eventDispatcher55 != null) {
                                    str2 = StringTable11.getString(642);
                                    str3 = surfaceTarget.getSurfaceName();
                                    String format = StateFormatter.format(surfaceTarget.getSurfaceFormat());
                                    SurfaceTarget surfaceTarget2 = controller.surfaceTarget;
                                    if (surfaceTarget2 == null) {
                                        Preconditions2.throwUninitializedPropertyAccessException("videoSurfaceTarget");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // The surface field reads as name[format]surface[info], built
                                    // from the surface target's name, its formatted surface format
                                    // and its formatted surface info.
                                    FieldLogger.addField(eventDispatcher55, str2, StringUtils2.concatSixStrings(str3, "[", format, "]surface[", StateFormatter.format(surfaceTarget2.surfaceInfo), "]"));
                                }
                                EventDispatcher5 eventDispatcher56 = controller.dispatcher;
                                if (eventDispatcher56 != null) {
                                    FieldLogger.addField(eventDispatcher56, "mos", videoSpec != null ? computeMosScore(videoSpec.mosValue, videoSpec.confidence) : str);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    TraceSection.endSection(1996430296);
                    throw th;
                }
                TraceSection.endSection(86851975);
                // A pending fetch is rechecked only when the play came out of ATTEMPT_TO_PLAY and
                // the fetch has a target. Posting with zero delay queues the check on the main
                // handler to run after this callback returns, rather than inside it.
                AtomicReference pendingFetch = controller.pendingFetch;
                FetchRequest fetchRequest = (FetchRequest) pendingFetch.get();
                if (fetchRequest != null && z && fetchRequest.target != null) {
                    PendingCheck pendingCheck = new PendingCheck(controller, pendingFetch);
                    MainThreadHandlers.get(controller.mainHandlerProvider).postDelayed(pendingCheck, 0L);
                }
            }
            ReadyTracker readyTracker = controller.readyTracker;
            // The ready event fires at most once until onStreamComplete resets done. If neither
            // config flag is enabled, done stays false and the flags are checked again on every
            // later play.
            if (!readyTracker.done) {
                PlaybackState6 controller2 = readyTracker.owner;
                ConfigReader configReader = (ConfigReader) ServiceLocator7.get(controller2.configProvider);
                if (CoroutineUtils.isEnabled$default(ConfigReader.getConfig(configReader), 2342153483104486102L) || CoroutineUtils.isEnabled$default(ConfigReader.getConfig(configReader), 2342154260468468415L)) {
                    readyTracker.done = true;
                    EventDispatcher5 eventDispatcher57 = controller2.dispatcher;
                    if (eventDispatcher57 != null) {
                        eventDispatcher57.post(new ReadyEvent(0));
                    }
                }
            }
            // removeMessages runs before the send, so at most one tick is queued; the tick fires
            // 200 ms after each play and is cancelled on pause and on completion.
            PlaybackHandler playbackHandler = controller.handler;
            playbackHandler.mode = LazyMode.ACTIVE;
            playbackHandler.clock.now();
            playbackHandler.removeMessages(2);
            playbackHandler.sendEmptyMessageDelayed(2, 200L);
            ProgressTracker progressTracker = controller.progressTracker;
            // Progress is measured from the start offset, for example a playback time of 12000
            // with an offset of 2000 gives 10000.
            if (progressTracker != null) {
                progressTracker.check(true, controller.getPlaybackTime() - controller.player.getStartOffset());
            }
            // Passes -1 here, whereas the pause path passes the real current position.
            PlaybackState6.updateSeekPosition(controller, -1);
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onAfterVideoPlayed(playerStopReason, j);
            }
        } catch (Throwable th) {
            TraceSection.endSection(937361768);
            throw th;
        }
        TraceSection.endSection(500021199);
    }

    @Override
    public void onPlayerReady() {
        // No controller state changes on readiness; the callback is only forwarded.
        PlayerListener3 playerListener3 = getDelegate(this);
        if (playerListener3 != null) {
            playerListener3.onPlayerReady();
        }
    }

    @Override
    public void onBeforeVideoPlay(PlayerStopReason playerStopReason) {
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onBeforeVideoPlay", 1914431890);
        try {
            // Posts a before-play event, then forwards the callback to the delegate.
            EventDispatcher5 eventDispatcher5 = this.controller.dispatcher;
            if (eventDispatcher5 != null) {
                eventDispatcher5.post(new BeforePlayEvent(0));
            }
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onBeforeVideoPlay(playerStopReason);
            }
        } catch (Throwable th) {
            TraceSection.endSection(1922656541);
            throw th;
        }
        TraceSection.endSection(1940981951);
    }

    @Override
    public void onCues(List list) {
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onCues", -980104070);
        try {
            PlaybackState6 controller = this.controller;
            // Cue events reach the dispatcher only while the state is PLAYING, but the delegate
            // receives every cue list regardless of state.
            if (controller.state == PlayerStateType.PLAYING) {
                EventDispatcher5 eventDispatcher5 = controller.dispatcher;
                if (eventDispatcher5 != null) {
                    CuesEvent cuesEvent = new CuesEvent();
                    cuesEvent.cues = list;
                    eventDispatcher5.post(cuesEvent);
                }
            }
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onCues(list);
            }
        } catch (Throwable th) {
            TraceSection.endSection(924775513);
            throw th;
        }
        TraceSection.endSection(-493785584);
    }

    @Override
    public void onCustomQualitiesUpdated(List list) {
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onCustomQualitiesUpdated", -1147379455);
        try {
            // The quality list is attached to the event as the same list object and is also
            // forwarded unchanged to the delegate.
            EventDispatcher5 eventDispatcher5 = this.controller.dispatcher;
            if (eventDispatcher5 != null) {
                CustomQualitiesEvent customQualitiesEvent = new CustomQualitiesEvent();
                customQualitiesEvent.qualities = list;
                eventDispatcher5.dispatch(customQualitiesEvent);
            }
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onCustomQualitiesUpdated(list);
            }
        } catch (Throwable th) {
            TraceSection.endSection(775642851);
            throw th;
        }
        TraceSection.endSection(154392443);
    }

    @Override
    public void onError(PlayerErrorCode playerErrorCode, String str, String str2) {
        int isMatch = RuntimeHelpers.isMatch(str, playerErrorCode) ? 1 : 0;
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onError", -2042569478);
        try {
            // Leaving this block early skips the error event when recovery was started
            handleError:
            {
                PlaybackState6 controller = this.controller;
                // Whether the player was active must be read before setState replaces the state
                // with ERROR; an inactive player skips all recovery and goes straight to the error
                // event.
                boolean isActive = controller.state.isActive();
                PlaybackState6.setState(PlayerStopReason.BY_UNSET, controller, PlayerStateType.ERROR);
                if (isActive) {
                    // FAILOVER and FAILOVER_STREAM_DRY take the replica branch further down. Other
                    // codes either try a URL refresh or, when a refresh is not allowed, try
                    // stopping an active lazy player.
                    if (playerErrorCode != PlayerErrorCode.FAILOVER && playerErrorCode != PlayerErrorCode.FAILOVER_STREAM_DRY) {
                        VideoPlayerParams params2;
                        // A refresh needs an expired URL, the config flag, a player id, and params
                        // that exist and allow retries. If any of these fails, control goes to the
                        // lazy-player stop branch instead.
                        if (playerErrorCode == PlayerErrorCode.URL_EXPIRED
                                && CoroutineUtils.isEnabled$default(ConfigReader.getConfig((ConfigReader) ServiceLocator7.get(controller.configProvider)), 36318758853424858L)
                                && controller.playerId != null
                                && (params2 = controller.player.getParams()) != null && !params2.noRetry) {
                            FbUserSession fbUserSession2 = this.userSession;
                            AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession2).createEvent(StringTable12.lookup(878));
                            // The analytics event is filled only when it is sampled; a player id
                            // that is not a number is logged as video id 0.
                            if (createEvent.isSampled()) {
                                PlayerOrigin origin = controller.getOrigin();
                                String videoId = controller.playerId;
                                StringKt.requireNonNullString(videoId);
                                long parsedVideoId = 0L;
                                try {
                                    parsedVideoId = Long.parseLong(videoId);
                                } catch (NumberFormatException unused) {
                                }
                                EventFields.setVideoId(createEvent, parsedVideoId);
                                PlaybackState6.annotateEvent(createEvent, origin, controller, "video_url", getVideoUrl());
                            }
                            // Retries are counted per controller: counts 0, 1 and 2 each lead to a
                            // refresh attempt, while at 3 control falls through to the error
                            // event.
                            int retryCount = controller.retryCount;
                            // At most three URL refreshes are attempted
                            if (retryCount < 3) {
                                controller.retryCount = retryCount + 1;
                                FutureHolder futureHolder = controller.pendingRefresh;
                                // A refresh starts only when an earlier holder exists and its
                                // future has finished; otherwise nothing starts here, although the
                                // retry count has already gone up and the error event is still
                                // skipped.
                                if (futureHolder != null && futureHolder.future.isDone()) {
                                    UrlRefresher urlRefresher = (UrlRefresher) ServiceLocator7.get(controller.urlRefresherProvider);
                                    Preconditions2.checkInRange(urlRefresher, isMatch);
                                    String videoId = controller.playerId;
                                    if (videoId != null) {
                                        // The refresh task is given this listener and the
                                        // controller, and the request is keyed by the player id.
                                        RefreshTask refreshTask = new RefreshTask(7, fbUserSession2, this, controller);
                                        ListenableFuture future = urlRefresher.refresh(fbUserSession2, UrlRefresher.keyOf(videoId), new RefreshRequest(videoId, refreshTask, 5), isMatch != 0);
                                        FutureHolder newHolder = new FutureHolder();
                                        newHolder.future = future;
                                        // Replacing the holder makes the next expired-URL error
                                        // wait until this new future has finished.
                                        controller.pendingRefresh = newHolder;
                                    }
                                }
                                break handleError;
                            }
                        } else {
                            VideoPlayer videoPlayer2 = controller.player;
                            // Only a player in ACTIVE lazy mode is stopped here, into PAUSED mode,
                            // and then given an internal-error stop reason; in that case the error
                            // event is skipped. A player not in ACTIVE mode goes on to the error
                            // event.
                            if (videoPlayer2.getLazyMode() == LazyMode.ACTIVE) {
                                videoPlayer2.stopWithError(PlayerStopReason.BY_USER, LazyMode.PAUSED, null);
                                videoPlayer2.setStopReason(PlayerStopReason.BY_PLAYER_INTERNAL_ERROR);
                                PlaybackState6.refreshState(controller);
                                break handleError;
                            }
                        }
                    } else {
                        // Failover is logged first with the player's attempt count and the
                        // resolved id, whichever way the replica switch goes afterwards.
                        VideoPlayer videoPlayer = controller.player;
                        VideoPlayerParams params = videoPlayer.getParams();
                        PlayerOrigin origin = controller.getOrigin();
                        SourceType sourceType = controller.getSourceType();
                        int attempts = videoPlayer.getAttempts();
                        String resolve = controller.sourceHolder.resolver.resolve(controller.playerId);
                        VideoPlaybackLogger2 videoPlaybackLogger2 = controller.logger;
                        FbUserSession fbUserSession = this.userSession;
                        videoPlaybackLogger2.logFailover(fbUserSession, sourceType, playerErrorCode, origin, params, resolve, str2, attempts);
                        String reason;
                        // When the detail string differs from the table value, the current URL is
                        // rewritten with replaceFirst, which treats the table string as a regular
                        // expression. For example, detail "r2" inserts "&replica=r2".
                        if (!str2.equals(StringTable13.getString(514))) {
                            String videoUrl = getVideoUrl();
                            String replicaParam = StringUtils2.concatTwoStrings("&replica=", str2);
                            String replace = videoUrl.replaceFirst(StringTable11.getString(415), replicaParam);
                            // The rewritten URL contains the replica parameter only if the pattern
                            // matched. In that case playback reloads from it with
                            // BY_REPLICA_SWITCH and the error event is skipped.
                            if (replace.contains(replicaParam)) {
                                reloadVideoSource(UriParser.parse(replace), fbUserSession, PlayerStopReason.BY_REPLICA_SWITCH, null, StringTable12.lookup(194));
                                videoPlaybackLogger2.logReplicaFailed(fbUserSession, sourceType, origin, params, resolve, videoUrl, str2, replace, attempts);
                                break handleError;
                            }
                            // When no switch happens, either reason is logged as a replica switch
                            // and the error event is still dispatched.
                            reason = StringTable11.getString(591);
                        } else {
                            reason = StringTable11.getString(585);
                        }
                        videoPlaybackLogger2.logReplicaSwitch(fbUserSession, sourceType, origin, params, resolve, reason, attempts);
                    }
                }
                // The dispatched error always uses type UNKNOWN and carries the code, message and
                // detail exactly as received.
                EventDispatcher5 eventDispatcher5 = controller.dispatcher;
                if (eventDispatcher5 != null) {
                    ErrorEvent errorEvent = new ErrorEvent();
                    errorEvent.message = str;
                    errorEvent.errorCode = playerErrorCode;
                    errorEvent.detail = str2;
                    errorEvent.errorType = PlayerErrorType.UNKNOWN;
                    eventDispatcher5.dispatch(errorEvent);
                }
            }
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onError(playerErrorCode, str, str2);
            }
        } catch (Throwable th) {
            TraceSection.endSection(1399164808);
            throw th;
        }
        TraceSection.endSection(1157509969);
    }

    @Override
    public void onThumbnailCaptured(Bitmap bitmap) {
        // A bitmap is cached under the player id only when an id exists; the delegate receives it
        // either way.
        PlaybackState6 controller = this.controller;
        String videoId = controller.playerId;
        if (videoId != null) {
            ThumbnailCache thumbnailCache = (ThumbnailCache) ServiceLocator7.get(controller.thumbnailCacheProvider);
            thumbnailCache.cache.put(videoId, new ThumbnailEntry(bitmap, thumbnailCache));
        }
        PlayerListener3 playerListener3 = getDelegate(this);
        if (playerListener3 != null) {
            playerListener3.onThumbnailCaptured(bitmap);
        }
    }

    @Override
    public void onStartBuffering() {
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onStartBuffering", 1349879944);
        try {
            PlaybackState6 controller = this.controller;
            // Only PLAYING drops back to ATTEMPT_TO_PLAY, which lets onStopBuffering restore
            // PLAYING and lets the next play detect a return from ATTEMPT_TO_PLAY.
            if (controller.state == PlayerStateType.PLAYING) {
                PlaybackState6.setState(PlayerStopReason.BY_UNSET, controller, PlayerStateType.ATTEMPT_TO_PLAY);
            }
            ProgressTracker progressTracker = controller.progressTracker;
            if (progressTracker != null) {
                // Finishes progress with the raw playback time, unlike the check calls elsewhere,
                // which subtract the start offset.
                progressTracker.finish(false, controller.getPlaybackTime());
            }
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onStartBuffering();
            }
        } catch (Throwable th) {
            TraceSection.endSection(-941690594);
            throw th;
        }
        TraceSection.endSection(292649571);
    }

    @Override
    public void onStopBuffering() {
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onStopBuffering", 948306681);
        try {
            PlaybackState6 controller = this.controller;
            // Returns to PLAYING only from ATTEMPT_TO_PLAY, so stopping buffering while paused or
            // seeking leaves that state unchanged.
            if (controller.state == PlayerStateType.ATTEMPT_TO_PLAY) {
                PlaybackState6.setState(PlayerStopReason.BY_UNSET, controller, PlayerStateType.PLAYING);
            }
            ProgressTracker progressTracker = controller.progressTracker;
            if (progressTracker != null) {
                progressTracker.check(false, controller.getPlaybackTime() - controller.player.getStartOffset());
            }
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onStopBuffering();
            }
        } catch (Throwable th) {
            TraceSection.endSection(1357338426);
            throw th;
        }
        TraceSection.endSection(2091724001);
    }

    @Override
    public void onStreamComplete(int i) {
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onStreamComplete", -1094516330);
        try {
            PlaybackState6 controller = this.controller;
            // The PLAYBACK_COMPLETE state and the loop-completed event need a dispatcher; the
            // cleanup after this block always runs.
            if (controller.dispatcher != null) {
                PlaybackState6.setState(PlayerStopReason.BY_UNSET, controller, PlayerStateType.PLAYBACK_COMPLETE);
                EventDispatcher5 eventDispatcher5 = controller.dispatcher;
                if (eventDispatcher5 != null) {
                    eventDispatcher5.post(new LoopCompletedEvent(i));
                }
            }
            controller.pendingFetch.set(null);
            controller.pendingSeek.set(null);
            // Resetting done lets onAfterVideoPlayed fire the ready event again on the next play.
            controller.readyTracker.done = false;
            // As on pause, the handler clock is reset, the periodic message 2 is cancelled and the
            // mode becomes IDLE.
            PlaybackHandler playbackHandler = controller.handler;
            PlaybackHandler.resetClock(playbackHandler);
            playbackHandler.removeMessages(2);
            playbackHandler.mode = LazyMode.IDLE;
            String str = controller.playerId;
            // Stores 0 for this player id in the resume store once the stream completes.
            if (str != null) {
                ((ResumeStore) ServiceLocator7.get(controller.resumeStoreProvider)).store.put(str, 0);
            }
            controller.stateUpdater.post(new PlayerStateUpdate(controller));
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onStreamComplete(i);
            }
        } catch (Throwable th) {
            TraceSection.endSection(-1544235635);
            throw th;
        }
        TraceSection.endSection(200174380);
    }

    @Override
    public void onStreamFormatDescriptionChanged(String str, String str2, String str3, String str4) {
        // The format description must be non-null; the two strings after it are the MOS value and
        // confidence given to computeMosScore.
        Preconditions2.checkNotNull(str);
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onStreamFormatDescriptionChanged", 1244927702);
        try {
            PlaybackState6 controller = this.controller;
            EventDispatcher5 eventDispatcher5 = controller.dispatcher;
            // Fields and the format-changed event are emitted only when a dispatcher exists and
            // stats are enabled; the delegate is notified in all cases.
            if (eventDispatcher5 != null && controller.statsEnabled) {
                FieldLogger.addField(eventDispatcher5, "Format", str);
                if (controller.player.isMosEnabled()) {
                    EventDispatcher5 eventDispatcher52 = controller.dispatcher;
                    if (eventDispatcher52 != null) {
                        eventDispatcher52.dispatch(new PropertyEvent("mos", computeMosScore(str2, str3)));
                    }
                }
                eventDispatcher5 = controller.dispatcher;
                if (eventDispatcher5 != null) {
                    eventDispatcher5.dispatch(new FormatChangedEvent());
                }
            }
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onStreamFormatDescriptionChanged(str, str2, str3, str4);
            }
        } catch (Throwable th) {
            TraceSection.endSection(265490340);
            throw th;
        }
        TraceSection.endSection(-1786439957);
    }

    @Override
    public void onPlayerReset() {
        // Dispatches a reset event when a dispatcher exists, then forwards the reset to the
        // delegate.
        EventDispatcher5 eventDispatcher5 = this.controller.dispatcher;
        if (eventDispatcher5 != null) {
            eventDispatcher5.dispatch(new PlayerResetEvent(0));
        }
        PlayerListener3 playerListener3 = getDelegate(this);
        if (playerListener3 != null) {
            playerListener3.onPlayerReset();
        }
    }

    @Override
    public void onBufferUpdate() {
        // Each buffer update posts a RetryPayload event, then forwards the update to the delegate.
        EventDispatcher5 eventDispatcher5 = this.controller.dispatcher;
        if (eventDispatcher5 != null) {
            eventDispatcher5.post(new RetryPayload(0));
        }
        PlayerListener3 playerListener3 = getDelegate(this);
        if (playerListener3 != null) {
            playerListener3.onBufferUpdate();
        }
    }

    @Override
    public void onSeekPerformed() {
        // Posts a seek-performed event, then forwards it; the seek position itself is updated in
        // the pause and play callbacks, not here.
        EventDispatcher5 eventDispatcher5 = this.controller.dispatcher;
        if (eventDispatcher5 != null) {
            eventDispatcher5.post(new SeekPerformedEvent(0));
        }
        PlayerListener3 playerListener3 = getDelegate(this);
        if (playerListener3 != null) {
            playerListener3.onSeekPerformed();
        }
    }

    @Override
    public void onVideoSizeChanged(int i, int i2) {
        TraceSection.beginSection("PlaybackControllerImpl.PlayerListener.onVideoSizeUpdated", 1025314946);
        try {
            // The width and height are passed unchanged both into the size event and to the
            // delegate.
            EventDispatcher5 eventDispatcher5 = this.controller.dispatcher;
            if (eventDispatcher5 != null) {
                eventDispatcher5.dispatch(new VideoSizeEvent(i, i2));
            }
            PlayerListener3 playerListener3 = getDelegate(this);
            if (playerListener3 != null) {
                playerListener3.onVideoSizeChanged(i, i2);
            }
        } catch (Throwable th) {
            TraceSection.endSection(359624208);
            throw th;
        }
        TraceSection.endSection(-509098623);
    }
}
