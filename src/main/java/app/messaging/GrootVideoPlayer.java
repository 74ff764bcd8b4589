/*
 * Builds a video playback core for one view and turns its callbacks into state changes on a
 * ContextBinder. The constructor maps the scale settings into a RendererBuilder, picks a Renderer
 * implementation, and makes sure the shared background thread and the shared player factory are
 * ready. It then creates a PlayerCoreImpl with this object as its listener, so the core's events
 * come back into the methods below. Callbacks about errors, failure, seeking, completion and
 * requests change the controller's LazyMode and request redraws. Most others go only to a no-op
 * listener, so apart from their argument checks they have no effect.
 */
package app.messaging;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.Renderer;

public final class GrootVideoPlayer implements PlayerListener2, VideoPlayerHandle {

    /**
     * Target of every state change and redraw made by the callbacks; it also supplies the
     * error-message callback used by onErrors.
     */
    public final ContextBinder controller;
    public final TargetScaleRecord settings;
    public final PlayerListener2 listener;
    public final PlayerCore renderer;
    /**
     * True only when the scale target is CONTAIN. In that case, onVideoSize recomputes aspectRatio
     * from the decoded video size.
     */
    public final boolean isWrapContentLayout;
    public View videoView;
    public MediaBuffer playbackInfo;
    /**
     * Starts as settings.scale, or 0.0 when no scale is given, and is overwritten by onVideoSize
     * in CONTAIN mode.
     */
    public double aspectRatio;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Static, so every player shares this one thread. The first constructor call starts it, and
     * later instances reuse its looper.
     */
    public static final HandlerThread playerThread = new HandlerThread("GrootVideoPlayerThread", -2);

    public GrootVideoPlayer(Context activity,
                            ContextBinder controller,
                            TargetScaleRecord settings) {
        this.controller = controller;
        this.settings = settings;
        this.listener = new NoOpPlayerListener(0);
        RendererBuilder builder = new RendererBuilder(false);
        ScaleTarget target = settings.target;
        Integer scalingMode;
        // Maps the target's ordinal to a scaling mode: 0 gives 1, 1 gives 2, 2 gives 3. Any other
        // ordinal throws, so constructing a player with an unmapped target fails here.
        switch (target.ordinal()) {
            case 0: scalingMode = 1; break;
            case 1: scalingMode = 2; break;
            case 2: scalingMode = 3; break;
            default: throw CoroutineUtils.unknownScaleTarget();
        }
        builder.scalingMode = scalingMode;
        Number scale = settings.scale;
        // Null when no scale is set, otherwise the float widened to double; for example, 1.5f
        // becomes 1.5.
        builder.aspectRatio = scale != null ? Double.valueOf(scale.floatValue()) : null;
        // COVER sets coverMode on top of its scaling mode; the other targets leave coverMode
        // unchanged.
        if (target == ScaleTarget.COVER) {
            builder.coverMode = true;
        }
        builder.surfaceReuseEnabled = true;
        builder.loopingEnabled = true;
        builder.prefetchEnabled = true;
        builder.cachingEnabled = true;
        builder.loggingEnabled = false;
        Renderer renderer;
        // There are three renderer paths. When settings.isEnabled, the builder gets a track
        // selector seeded with two empty slots. Otherwise, API level 29 and up uses the factory,
        // and older releases use the default builder with its default strategy.
        if (settings.isEnabled) {
            TrackSelectorImpl selector = new TrackSelectorImpl(Arrays.copyOf(new TrackInfo[]{null, null}, 2));
            BuilderRenderer rb = new BuilderRenderer();
            rb.config = builder;
            rb.trackSelector = selector;
            renderer = rb;
        } else if (Build.VERSION.SDK_INT >= 29) {
            renderer = RendererFactory.create(builder);
        } else {
            DefaultRendererBuilder d = new DefaultRendererBuilder();
            d.config = builder;
            d.strategy = DefaultStrategy.instance;
            renderer = d.build();
        }
        LoadControlConfig loadControl = new LoadControlConfig();
        loadControl.blockingLoad = false;
        loadControl.asyncLoad = true;
        HandlerThread bgThread = playerThread;
        // Starts the shared thread only when it is not yet running, so a second player does not
        // start it twice.
        if (!bgThread.isAlive()) bgThread.start();
        Looper looper = bgThread.getLooper();
        Preconditions2.checkNotNullAt(renderer, 0);
        // HandlerThread.getLooper returns null when the thread is not alive, so the default looper
        // is used as a fallback.
        if (looper == null) looper = LooperProvider.defaultLooper();
        NoOpEventSink analyticScribe = new NoOpEventSink(0);
        NoOpCallback scribe = new NoOpCallback(0);
        NoOpMetricsListener voziScribe = new NoOpMetricsListener(0);
        Handler mainHandler = CollectionFactory.createMainHandler();
        NoOpPlaybackListener2 nurseryScribe = new NoOpPlaybackListener2(0);
        AudioManager audioMan = RenderUtils.getAudioManager(activity);
        AudioFocusHelper audioMan2 = new AudioFocusHelper(audioMan);
        DefaultClock clock = DefaultClock.INSTANCE;
        DefaultBandwidthMeter bandwidthMeters = DefaultBandwidthMeter.INSTANCE;
        NoOpAnalyticsListener analyticScribe2 = new NoOpAnalyticsListener(0);
        ExtractorsFactory extractor = DefaultExtractorsFactory.INSTANCE;
        PlayerOptions factory = PlayerFactory3.defaultOptions;
        // The shared options are initialized once, by the first player to be constructed, with the
        // default hero setting and an empty config map. Later players reuse that factory and its
        // settings.
        if (!factory.isInitialized()) {
            HashMap config = CollectionFactory.createHashMap();
            HeroPlayerSetting defaultSetting = HeroPlayerSetting.DEFAULT_SETTING;
            DefaultConfigCallbacks configCallbacks = new DefaultConfigCallbacks(0);
            factory.initialize(activity, new PlayerConfig5(null, null, null, defaultSetting, configCallbacks, config, null, null, true));
        }
        PlayerFactory3 factory2 = factory.getFactory();
        // The player is created by a supplier rather than immediately, so the adapter decides when
        // createPlayer runs.
        ItemSourceAdapter fleshedAnime = new ItemSourceAdapter(() -> PlayerFactory3.createPlayer(factory2));
        // this is passed in the listener position, which is how the core's callbacks reach the
        // overrides in this class.
        PlayerCoreImpl fuse = new PlayerCoreImpl(
                activity, mainHandler, looper, audioMan2, clock,
                bandwidthMeters, extractor, loadControl, nurseryScribe, scribe, voziScribe, this,
                null, analyticScribe2, analyticScribe, fleshedAnime, factory.getFactory().config.defaultSetting,
                renderer,
                null);
        this.renderer = fuse;
        this.isWrapContentLayout = target == ScaleTarget.CONTAIN;
        this.aspectRatio = scale != null ? scale.floatValue() : 0.0D;
        View videoViewArtifact = videoView;
        if (videoViewArtifact != null) {
            videoViewArtifact.getHeight();
        }
        View videoViewArtifact1 = videoView;
        if (videoViewArtifact1 != null) {
            videoViewArtifact1.getWidth();
        }
    }

    @Override
    public LoggerSdkConfig getLoggerConfig() {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public String getBufferContent() {
        // String.valueOf turns a missing playbackInfo or missing content into the text "null", not
        // a null reference.
        return String.valueOf(playbackInfo != null ? playbackInfo.content : null);
    }

    @Override
    public void onPlayerError(PlayerError error, int arg) {
        Preconditions2.requireNonNull(error);
        listener.onPlayerError(error, arg);
    }

    @Override
    public void onTimingEvent(String key, long value) {
        Preconditions2.checkNotNull(key);
        listener.onTimingEvent(key, value);
    }

    @Override
    public void onBooleanEvent(String key, boolean value) {
        Preconditions2.checkNotNull(key);
        listener.onBooleanEvent(key, value);
    }

    /**
     * Not forwarded to the listener. The message of each entry is collected and joined with
     * newlines, and the result is sent to the controller's error callback; for example, entries
     * "a" and "b" produce "a\nb". An empty list, or a null callback, sends nothing. Any element
     * that is not an ErrorEntry makes the loop throw ClassCastException.
     */
    @Override
    public void onErrors(List errors) {
        Preconditions2.checkNotNull(errors);
        ContextBinder ctrl = controller;
        AbstractCollection collection = ListCopier2.createCollection(errors);
        for (ErrorEntry e : (List<ErrorEntry>) errors) {
            collection.add(e.message);
        }
        if (!collection.isEmpty()) {
            Function1 callback = ctrl.onErrorMessage;
            if (callback != null) {
                callback.invoke(MessagingHelpers2.joinItems("\n", collection));
            }
        }
    }

    @Override
    public void onFlaggedEvent(String key, boolean flag, long value) {
        Preconditions2.checkNotNull(key);
        listener.onFlaggedEvent(key, flag, value);
    }

    @Override
    public void onTrackSelected(TrackFormat format, String name, List list, long value, boolean flag) {
        Preconditions2.checkNotNull(format);
        Preconditions2.checkNotEmpty(name);
        listener.onTrackSelected(format, name, list, value, flag);
    }

    @Override
    public void onSurfaceDrawn(SurfaceDrawnEvent event) {
        listener.onSurfaceDrawn(event);
    }

    @Override
    public void onMediaEvent(MediaEvent event, String name, String value, long arg) {
        Preconditions2.requireNonNull(name);
        Preconditions2.checkValid(value);
        listener.onMediaEvent(event, name, value, arg);
    }

    @Override
    public void onCounter(String key, long value) {
        Preconditions2.checkNotNull(key);
        listener.onCounter(key, value);
    }

    @Override
    public void onBytesEvent(byte[] data, String name, long value) {
        Preconditions2.checkNotNull(data);
        Preconditions2.requireNonNull(name);
        listener.onBytesEvent(data, name, value);
    }

    @Override
    public void onReady() {
        listener.onReady();
    }

    @Override
    public void onLoadingChanged(boolean flag) {
        listener.onLoadingChanged(flag);
    }

    @Override
    public void onBytesRangeEvent(byte[] data, String name, long a, long b) {
        Preconditions2.checkNotNull(data);
        Preconditions2.requireNonNull(name);
        listener.onBytesRangeEvent(data, name, a, b);
    }

    @Override
    public void onObjectEvent(Object value) {
        Preconditions2.checkNotNull(value);
        listener.onObjectEvent(value);
    }

    @Override
    public void onBytesTimed(byte[] data, long value) {
        Preconditions2.checkNotNull(data);
        listener.onBytesTimed(data, value);
    }

    /**
     * No arguments are checked or forwarded. Any failure moves the controller to FAILED and
     * redraws it.
     */
    @Override
    public void onFailure(PlayerFailover error,
                          MediaEvent request,
                          PlayerRecoveryMode state,
                          PlayerRequest recovery,
                          String url) {
        ContextBinder ctrl2 = controller;
        ContextBinder.setState(ctrl2, LazyMode.FAILED);
        ctrl2.redraw.redraw();
    }

    @Override
    public void onCallback(CallbackPayload event) {
        Preconditions2.checkNotNull(event);
        listener.onCallback(event);
    }

    @Override
    public void onTimedString(long ms, String reason) {
        // Sets STOPPED without a redraw; ms and reason are ignored.
        ContextBinder.setState(controller, LazyMode.STOPPED);
    }

    @Override
    public void onStall() {
        listener.onStall();
    }

    /**
     * SEEKING is set and then straight away replaced by PLAYING or PAUSED, depending on whether
     * the controller is active. So after this call the controller is never left in SEEKING.
     */
    @Override
    public void onSeek(long ms) {
        ContextBinder ctrl2 = controller;
        ContextBinder.setState(ctrl2, LazyMode.SEEKING);
        ContextBinder.setState(ctrl2, ContextBinder.isActive(ctrl2) ? LazyMode.PLAYING : LazyMode.PAUSED);
    }

    @Override
    public void onFlag(boolean enabled) {
        // Sets COMPLETED whatever the flag's value is.
        ContextBinder.setState(controller, LazyMode.COMPLETED);
    }

    @Override
    public void onIntEvent(int state) {
        ContextBinder ctrl2 = controller;
        ContextBinder.setState(ctrl2, ContextBinder.isActive(ctrl2) ? LazyMode.PLAYING : LazyMode.PAUSED);
    }

    @Override
    public void onFailover(PlayerFailover event) {
        Preconditions2.checkNotNull(event);
        listener.onFailover(event);
    }

    @Override
    public void onToggle(boolean flag) {
        listener.onToggle(flag);
    }

    @Override
    public void onNameEvent(String name) {
        Preconditions2.checkNotNull(name);
        listener.onNameEvent(name);
    }

    @Override
    public void onSize(int width, int height) {
        listener.onSize(width, height);
    }

    @Override
    public void onMapEvent(String key, Map data) {}

    @Override
    public void onEnded() {
        listener.onEnded();
    }

    @Override
    public void onListEvent(List value) {
        Preconditions2.checkNotNull(value);
        listener.onListEvent(value);
    }

    @Override
    public void onTrackChanged(TrackFormat prev, TrackFormat next, String name, String value, List list, long arg) {
        RuntimeHelpers.checkNotNull3(prev, next, name);
        Preconditions2.checkNotBlank(value);
        listener.onTrackChanged(prev, next, name, value, list, arg);
    }

    @Override
    public void onResume() {
        // Only redraws; the controller's state is left as it is.
        controller.redraw.redraw();
    }

    @Override
    public void onFailoverTimed(PlayerFailover event, long arg) {
        // Acts only when the controller holds a player and that player's core is not playing. In
        // that case it shows BUFFERING; otherwise the event is ignored.
        ContextBinder ctrl2 = controller;
        GrootVideoPlayer player = ctrl2.grootPlayer;
        if (player != null && !player.renderer.isPlaying()) {
            ContextBinder.setState(ctrl2, LazyMode.BUFFERING);
            ctrl2.redraw.redraw();
        }
    }

    @Override
    public void onMediaEventOnly(MediaEvent event) {
        Preconditions2.checkNotNull(event);
        listener.onMediaEventOnly(event);
    }

    @Override
    public void onFailureWithFlag(PlayerFailover error, String url, long a, long b, boolean flag) {
        // This failure variant pauses rather than failing, and like onFailure it redraws at once.
        ContextBinder ctrl2 = controller;
        ContextBinder.setState(ctrl2, LazyMode.PAUSED);
        ctrl2.redraw.redraw();
    }

    @Override
    public void onFailureFull(PlayerFailover event, String url, long a, long b, boolean v1, boolean v2) {
        Preconditions2.checkValid(event);
        Preconditions2.checkNotBlank(url);
        listener.onFailureFull(event, url, a, b, v1, v2);
    }

    @Override
    public void onRelease() {
        listener.onRelease();
    }

    @Override
    public void onPause() {
        listener.onPause();
    }

    @Override
    public void onVideoSize(int width, int height, float pixelRatio) {
        // Only CONTAIN layouts with a positive size recompute the ratio as width × pixelRatio /
        // height. For example, 1920×1080 at pixelRatio 1.0 gives about 1.778, and 720×576 at
        // pixelRatio 1.0667 gives about 1.333. A zero or negative dimension leaves the old ratio,
        // which avoids dividing by zero.
        if (width > 0 && height > 0 && isWrapContentLayout) {
            aspectRatio = ((double) width * pixelRatio) / height;
            View videoViewArtifact = videoView;
            // A relayout is requested only when videoView is a ViewGroup; instanceof already rules
            // out null.
            if (videoViewArtifact instanceof ViewGroup && videoViewArtifact != null) {
                videoViewArtifact.requestLayout();
            }
        }
    }

    /**
     * Sets PLAYING, then schedules a redraw only when the controller has a surface. While pending
     * is set, later requests do not post the runnable again, so it is queued at most once until
     * something clears the flag.
     */
    @Override
    public void onRequest(PlayerRequest request, String manifestId, String videoId, String transactionId, String sessionId, String connectionInfo, long cacheSize, boolean wasPrefetched) {
        ContextBinder ctrl = controller;
        ContextBinder.setState(ctrl, LazyMode.PLAYING);
        if (ctrl.surface != null) {
            PendingRedraw pr = ctrl.redraw;
            if (!pr.pending) {
                pr.pending = true;
                pr.handler.post(pr.runnable);
            }
        }
    }

    @Override
    public void onRequestStart(PlayerRequest request) {
        Preconditions2.checkNotNull(request);
        listener.onRequestStart(request);
    }

    @Override
    public void onMediaEventAlt(MediaEvent event) {
        Preconditions2.checkNotNull(event);
        listener.onMediaEventAlt(event);
    }

    @Override
    public void onSurfaceDestroyed() {
        listener.onSurfaceDestroyed();
    }
}
